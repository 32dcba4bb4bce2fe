/*
 * Shows a bottom dialog with the user's fan team task list, the team header, and the user's own
 * rank and intimacy exp. The binding is inflated in onCreateView and cleared in onDestroyView, and
 * init uses it to wire clicks, set up the task list and ask PresenterFansTeamTask to load. The
 * presenter answers through bindData, which fills every header view and replaces the task list in
 * one pass. Tapping the rank area closes this dialog and opens the rank dialog through the room
 * controller.
 */
package com.quavoza.www.ui.widget.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavoza.www.R
import com.quavoza.www.databinding.DialogFansTeamRankTaskBinding
import com.quavoza.www.net.bean.resp.FansTeamBean
import com.quavoza.www.net.bean.resp.RespFansTeamTask
import com.quavoza.www.net.presenter.PresenterFansTeamTask
import com.quavoza.www.net.presenter.view.ViewFansTeamTask
import com.quavoza.www.room.Navigator
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.ui.adapter.FansTeamTaskAdapter
import com.quavoza.www.ui.widget.dialog.base.BaseBottomAnimDialog
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.ImgLoader2
import com.quavoza.www.util.ViewUtil

class FansTeamRankTaskDialog : BaseBottomAnimDialog(), ViewFansTeamTask, View.OnClickListener {
    override fun getLayout(): Int {
        return R.layout.dialog_fans_team_rank_task
    }

    /**
     * Both are created in init, which replaces any presenter or adapter set through the setters
     * below.
     */
    private var presenter: PresenterFansTeamTask? = null
    private var adapter: FansTeamTaskAdapter? = null
    fun getPresenter(): PresenterFansTeamTask? {
        return presenter
    }

    fun setPresenter(presenter: PresenterFansTeamTask?) {
        this.presenter = presenter
    }

    fun getAdapter(): FansTeamTaskAdapter? {
        return adapter
    }

    fun setAdapter(adapter: FansTeamTaskAdapter?) {
        this.adapter = adapter
    }

    private var _binding: DialogFansTeamRankTaskBinding? = null

    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogFansTeamRankTaskBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun init() {
        binding.ivHelp?.setOnClickListener(this)
        binding.layoutFansTeamRank?.setOnClickListener(this)
        adapter = FansTeamTaskAdapter()
        binding.rv?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rv?.adapter = adapter
        presenter = PresenterFansTeamTask(this)
        presenter?.loadData()
    }

    override fun bindData(data: RespFansTeamTask.DataBean) {
        data?.let {
            //头像
            val childCount = binding.layoutAvatar?.childCount ?: 0
            val avatarList = data.fans_team_avatar_list
            for (i in 0 until childCount) {
                val child = binding.layoutAvatar?.getChildAt(i)
                val img = child as? ImageView
                if (avatarList.isNullOrEmpty() || i > avatarList.size - 1) {
                    img?.visibility = View.GONE
                } else {
                    img?.visibility = View.VISIBLE
                    ImgLoader2.loadImg(
                        context,
                        avatarList[i],
                        img,
                        "?imageMogr2/format/webp/thumbnail/200x200"
                    )
                }
            }
            //我的排名信息
            val myFansTeamInfo = data.my_fans_team_info
            binding.tvNickname?.text = CommonInfoProvider.getNickName()
            binding.tvRank?.text = myFansTeamInfo.rank.toString()
            // An empty gap makes the text show the total exp in bold with the highlight color;
            // otherwise it shows the remaining gap to the next level in a dimmer color.
            if (TextUtils.isEmpty(myFansTeamInfo.gap_next_exp)) {
                binding.tvExp?.text = "${myFansTeamInfo.exp}\n亲密值"
                binding.tvExp?.setTextColor(Color.parseColor("#FFBD24"))
                binding.tvExp?.paint?.isFakeBoldText = true
            } else {
                // Bold is reset explicitly because the paint keeps the flag from an earlier
                // bindData call on the same view.
                binding.tvExp?.paint?.isFakeBoldText = false
                binding.tvExp?.text = "距离升级还差${myFansTeamInfo.gap_next_exp}亲密值"
                binding.tvExp?.setTextColor(Color.parseColor("#80FFFFFF"))
            }
            binding.tvFansTeamPersionNum?.text = "粉丝榜${data.fans_team_num}人"
            ImgLoader2.loadImg(
                context,
                data.fans_team_avatar,
                binding.ivAvatar,
                "?imageMogr2/format/webp/thumbnail/200x200"
            )
            ImgLoader2.loadImg(
                context,
                CommonInfoProvider.getAvatar(),
                binding.avatar,
                "?imageMogr2/format/webp/thumbnail/200x200"
            )
            binding.tvFansTeamName?.text = data.fans_team_name + "的粉丝团"
            // The icon bitmap comes from CommonInfoProvider using the user's team name and level,
            // and a missing level falls back to 0; if no bitmap is returned, the icon view is
            // hidden.
            val bean = FansTeamBean()
            bean.name = data.my_fans_team_info?.name
            bean.level = data.my_fans_team_info?.level?.toInt() ?: 0
            bean.status = 1
            val bitmap = CommonInfoProvider.getFansTeamIcon(bean)
            bitmap?.let {
                val height = bitmap.height
                val width = bitmap.width
                val iconWidth = ViewUtil.convertDIP2PX(context, 18)
                // Scales the bitmap to a fixed 18 dp side while keeping its aspect ratio; the
                // value named iconHeight ends up as the view width, and iconWidth as the height.
                // Example: if convertDIP2PX returns 54 for a bitmap 40 px tall and 120 px wide,
                // the width is 54 / 40 * 120 = 162.
                val iconHeight = (iconWidth * 0.01 * 100 / height * width).toInt()
                var layoutParams = binding.tvFansTeamIcon?.layoutParams
                // A view without layout params gets new ones with the same width and height as the
                // update branch.
                if (layoutParams == null) {
                    layoutParams = ViewGroup.LayoutParams(iconHeight, iconWidth)
                } else {
                    layoutParams.height = iconWidth
                    layoutParams.width = iconHeight
                }
                binding.tvFansTeamIcon?.layoutParams = layoutParams
                binding.tvFansTeamIcon?.setImageBitmap(bitmap)
                binding.tvFansTeamIcon?.visibility = View.VISIBLE
            } ?: let {
                binding.tvFansTeamIcon?.visibility = View.GONE
            }
            adapter?.setNewData(data.task_list)
        }
    }

    override fun lifecycle(): Lifecycle = this.lifecycle

    override fun onClick(p0: View?) {
        val id = p0?.id
        if (id == R.id.iv_help) {
            Navigator.navToHtml(context, "https://api.example/api/v1/article/20")

        } else if (id == R.id.layout_fans_team_rank) {
            // This dialog is dismissed before the rank dialog is shown, with state loss allowed so
            // the dismissal still goes through after the host state is saved.
            dismissAllowingStateLoss()
            RoomDataCenter.getInstance().controller.showFansTeamRankDialog()
        }
    }

}
