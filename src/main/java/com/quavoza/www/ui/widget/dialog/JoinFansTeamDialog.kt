/*
 * A bottom dialog for joining a fans team by sending a gift. The presenter loads the team's data
 * into bindData, which fills the avatars, member count, price button and rights grid, and stores
 * giftId. The join button puts the live room's user into list as the one recipient. It then either
 * sends the gift directly or first shows a pay-password prompt, whose entry goes to payPwdVerty.
 * giftId, id_2 and list are shared between the click handler and bindPay, so bindData has to run
 * before a join can send anything.
 */
package com.quavoza.www.ui.widget.dialog

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.quavoza.www.R
import com.quavoza.www.databinding.DialogJoinFansTeamBinding
import com.quavoza.www.net.bean.resp.RespFansTeamIndex
import com.quavoza.www.net.presenter.PresenterJoinFansTeam
import com.quavoza.www.net.presenter.view.ViewJoinFansTeam
import com.quavoza.www.room.Navigator
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.ui.adapter.FansTeamRightAdapter
import com.quavoza.www.ui.widget.dialog.base.BaseBottomAnimDialog
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.DialogUtil
import com.quavoza.www.util.ImgLoader2
import com.quavoza.www.util.ToastManager

class JoinFansTeamDialog : BaseBottomAnimDialog(), View.OnClickListener, ViewJoinFansTeam {
    private var _binding: DialogJoinFansTeamBinding?= null
    /**
     * Valid only between init and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Set only by bindData, so a join click before the data arrives returns without sending.
     */
    lateinit var giftId:String
    var presenter: PresenterJoinFansTeam?= null

    /**
     * The recipient list sent as JSON by both send paths; each join click rebuilds it.
     */
    var list: java.util.ArrayList<HashMap<String?, Any?>?> = java.util.ArrayList<HashMap<String?, Any?>?>()
    /**
     * Gives the setter the JVM name setId.
     */
    @set:JvmName("setId")
    var id_2: String =""
    override fun getLayout(): Int {
        return R.layout.dialog_join_fans_team
    }

    override fun init() {
        _binding = DialogJoinFansTeamBinding.bind(requireView())

        binding.ivHelp.setOnClickListener(this)
        binding.layoutFansTeamRank.setOnClickListener(this)
        binding.btnJoinFansTeam.setOnClickListener(this)

        // The presenter gets this dialog as its view, and the loaded data comes back through
        // bindData.
        presenter= PresenterJoinFansTeam(this).apply {
            this.loadData()
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.layout_fans_team_rank ->{
                // The dialog closes before the rank dialog opens, so the two are not shown
                // together.
                dismissAllowingStateLoss()
                RoomDataCenter.getInstance().controller.showFansTeamRankDialog()
            }
            R.id.iv_help->{
                Navigator.navToHtml(context,"https://app.example/api/v1/article/20")
            }
            R.id.btn_join_fans_team->{
                if (!::giftId.isInitialized)return
                id_2 = RoomDataCenter.getInstance().liveBean?.user?.id?.toString() ?: ""
                // The one recipient entry, the live room's user with sitid 0; sendGift receives
                // the whole list as JSON.
                list.clear()
                list.add(java.util.HashMap<String?, Any?>().apply {
                    this["userId"] = id_2
                    this["sitid"] = 0
                })
                // An empty id means the room has no user id, so nothing is sent, although the
                // entry was already added to list.
                if (TextUtils.isEmpty(id_2)) return
                // The password prompt is shown only when is_pay_pwd is 1 and hasInputPwd is 2;
                // otherwise the gift goes out at once. After a prompt, sending is left to bindPay,
                // which reuses list and giftId.
                if ( 1 == CommonInfoProvider.getUserInit().is_pay_pwd && 2 == CommonInfoProvider.hasInputPwd ) {
                    DialogUtil.showPayPWD(
                        context,
                        object : DialogUtil.SexCallback1 {
                            override fun onConfirmClick(sex: Int, sexString: String?) {
                                presenter?.payPwdVerty(sexString.toString())
                            }
                            override fun onCancelClick() {
                            }
                        }
                    ).show()
                } else {
                    presenter?.sendGift(GsonUtils.toJson(list), giftId)
                }
            }
        }
    }

    override fun bindData(data: RespFansTeamIndex.DataBean) {
        data ?: return
        giftId = data.gift_id


        var childCount = binding.layoutAvatar.childCount

        var fans_team_avatar_list = data.fans_team_avatar_list
        // Each avatar slot i shows the i-th URL if it exists and is hidden otherwise. For example,
        // 5 slots and 3 URLs give slots 0–2 visible and slots 3–4 gone. Children that are not
        // ImageViews are left untouched.
        for (i in 0 until childCount){
            var childAt = binding.layoutAvatar.getChildAt(i)
            var imageView = childAt as? ImageView

            if (fans_team_avatar_list!= null &&!fans_team_avatar_list.isNullOrEmpty()&&i <= fans_team_avatar_list.size - 1){
                imageView?.visibility =View.VISIBLE
                ImgLoader2.loadImg(context,fans_team_avatar_list[i],imageView,"?imageMogr2/format/webp/thumbnail/200x200")
            }else{
                imageView?.visibility =View.GONE
            }
        }

        binding.tvFansTeamPersionNum.text = "粉丝榜${data.fans_team_num}人"
        binding.btnJoinFansTeam.text = "加入粉丝团（${data.price}钻）"
        ImgLoader2.loadImg(context,data.fans_team_avatar,binding.ivAvatar,"?imageMogr2/format/webp/thumbnail/200x200")
        binding.tvFansTeamName.text = "${data.fans_team_name}的粉丝团"

        data.right_list?.apply {
            if (isNotEmpty()){
                // The span count equals the number of rights, so they all sit in one row; 4 rights
                // give 4 columns. A null or empty list leaves the grid as it was.
                binding.rvRight.layoutManager = GridLayoutManager(context,data.right_list.size)
                var adapter = FansTeamRightAdapter()
                binding.rvRight.adapter = adapter
                adapter.setNewData(data.right_list)
            }
        }
    }

    /**
     * The success path closes this dialog and then opens the fans team rank dialog, as the rank
     * row click does.
     */
    override fun sendSuccess() {
        dismissAllowingStateLoss()
        ToastManager.showShort("恭喜成功加入粉丝团")
        RoomDataCenter.getInstance().controller.showFansTeamRankDialog()

    }
    /**
     * Sends with the recipient list and giftId saved by the last join click, and stops if that
     * click found no user id.
     */
    override fun bindPay() {
        if (TextUtils.isEmpty(id_2)) return
        presenter?.sendGift(GsonUtils.toJson(list), giftId)
    }
    override fun lifecycle(): Lifecycle {
        // Gives the presenter this fragment's lifecycle.
        return lifecycle
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so that destroyed views are not held.
        _binding =null
    }
}
