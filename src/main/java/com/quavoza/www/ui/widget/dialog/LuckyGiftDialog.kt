/*
 * Lets the user set up a surprise gift draw: pick a prize from a horizontal list, pick a condition
 * gift in a child LuckyConditionGiftDialog, choose the host on seat 0 or themselves as recipient,
 * then send. PresenterLuckyGift loads the config, which bindData splits into the prize adapter and
 * the condition list, and it also sends the draw request. Every choice calls notifySendBtn to
 * re-evaluate the send button. When a pay password is required, the recipient and prize id are
 * kept in fields so bindPayPwd can send them later.
 */
package com.quavoza.www.ui.widget.dialog

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavoza.common.glide.GlideApp
import com.quavoza.www.R
import com.quavoza.www.databinding.DialogLuckyGiftBinding
import com.quavoza.www.net.bean.resp.RespGiftLotteryConfig
import com.quavoza.www.net.presenter.PresenterLuckyGift
import com.quavoza.www.net.presenter.view.ViewLuckyGift
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.data.RoomDataQueueCenter
import com.quavoza.www.ui.adapter.LuckyGiftAdapter
import com.quavoza.www.ui.widget.dialog.base.BaseBottomAnimDialog
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.DialogUtil
import com.quavoza.www.util.ToastManager

/**
 * @describe 惊喜礼物窗口
 */
class LuckyGiftDialog : BaseBottomAnimDialog(), ViewLuckyGift {
    override fun getLayout() = R.layout.dialog_lucky_gift

    private var _binding: DialogLuckyGiftBinding? = null
    private val binding get() = _binding!!

    var adapter: LuckyGiftAdapter? = null
    var presenter: PresenterLuckyGift? = null
    var conditionGift: RespGiftLotteryConfig.DataBean.ListBean? = null
    /**
     * Holds the condition gifts appended by bindData; it is handed to the condition dialog as its
     * "data" list.
     */
    var list = ArrayList<RespGiftLotteryConfig.DataBean.ListBean>()

    /**
     * Holds the diamond value of the selected prize, 0 until one is chosen; it is passed to the
     * condition dialog as the ceiling.
     */
    var selectGiftmond: Int? = 0
    var toUid: String? = ""
    var itemString: Int? = 0

    override fun init() {
        _binding = DialogLuckyGiftBinding.bind(requireView())

        // The first seatInfoList entry is treated as the host seat and is read only once, here. If
        // it has no user, the mic box is unchecked and the name cleared, and any later click on
        // the mic box unchecks it again with a toast.
        val info = RoomDataQueueCenter.seatInfoList?.get(0)
        if (info?.user == null) {
            binding.cbMic.isChecked = false
            binding.rbName.text = ""
        } else {
            binding.rbName.text = info?.nickname
        }
        binding.cbMic.setOnClickListener {
            if (info?.user == null) {
                binding.cbMic.isChecked = false
                ToastManager.showShort("当前主持麦上为空")
            }
        }
        binding.rvLuckyGift.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = LuckyGiftAdapter()
        // A prize worth fewer diamonds than the chosen condition gift is rejected. With a
        // 50-diamond condition gift, a 30-diamond prize shows a toast and a 60-diamond prize
        // becomes selected. Before any condition gift is chosen, every prize is accepted.
        adapter?.setOnItemClickListener { _, _, position ->
            var item = adapter?.getItem(position)!!
            if (conditionGift != null) {
                if (item.diamond!! < conditionGift?.diamond ?: 0) {
                    ToastManager.showShort("需选择价值比参与礼物小的礼物!")
                    return@setOnItemClickListener
                }
            }
            // sel marks the highlighted row; notifyDataSetChanged redraws all rows so the previous
            // highlight clears.
            adapter?.sel = position
            selectGiftmond = item.diamond
            adapter?.notifyDataSetChanged()
            notifySendBtn()
        }
        binding.rvLuckyGift.adapter = adapter

        presenter = PresenterLuckyGift(this)
        presenter?.loadData()

        binding.layoutJoinGiftInfo.setOnClickListener {
            val conditionLuckerGiftDialog = LuckyConditionGiftDialog()
            selectGiftmond?.let { it1 -> conditionLuckerGiftDialog.setDiamond(it1) }
            conditionLuckerGiftDialog.listener = object : LuckyConditionGiftDialog.OnConditionGiftListener {
                override fun onClickGift(data: RespGiftLotteryConfig.DataBean.ListBean) {
                    conditionGift = data
                    notifySendBtn()

                    binding.apply {
                        ivJoinGiftImg.visibility = View.VISIBLE
                        tvJoinGiftName.visibility = View.VISIBLE
                        tvJoinGiftEmpty.visibility = View.GONE
                        GlideApp.with(this@LuckyGiftDialog).load(data.icon).into(ivJoinGiftImg)
                        tvJoinGiftName.text = data.name
                    }
                }
            }
            val bundle = Bundle()
            // The list goes under "data", the key the condition dialog reads in its init.
            bundle.putParcelableArrayList("data", list)
            conditionLuckerGiftDialog.arguments = bundle
            conditionLuckerGiftDialog.show(childFragmentManager, "LuckyConditionGiftDialog")
        }
        binding.radioGroup.setOnCheckedChangeListener { radioGroup, i -> notifySendBtn() }

        binding.btnSend.setOnClickListener {
            val item = adapter?.getItem(adapter?.sel!!)
            var user: String? = ""
            if (binding.cbMic.isChecked) {
                // Takes the key of the on-seat entry whose seatNum is 0. If several match, the
                // last one wins; if none match, user stays empty.
                for (item1 in RoomDataQueueCenter.mOnSeatUsers.entries) {
                    if (item1.value.seatNum == 0) {
                        user = item1.key
                    }
                }
            } else if (binding.cbSelf.isChecked) {
                user = CommonInfoProvider.getImId()
            }
            toUid = user
            itemString = item?.id ?: 0
            // When is_pay_pwd is 1 and hasInputPwd is 2, the send waits on a password dialog.
            // Otherwise the draw is sent at once, with a condition id of 0 if none was chosen.
            if (1 == CommonInfoProvider.getUserInit().is_pay_pwd && 2 == CommonInfoProvider.hasInputPwd) {
                DialogUtil.showPayPWD(context, object : DialogUtil.SexCallback1 {
                    override fun onConfirmClick(sex: Int, sexString: String?) {
                        presenter?.payPwdVerty(sexString.toString())
                    }

                    override fun onCancelClick() {}
                }).show()
            } else {
                toUid?.let { it1 ->
                    presenter?.sendLiveGiftLottery(
                        it1, item?.id ?: 0, conditionGift?.id ?: 0
                    )
                }
            }
        }
        binding.ivProblem.setOnClickListener {
            RoomDataCenter.getInstance().controller.showWebRule(1)
        }
    }


    override fun bindData(data: RespGiftLotteryConfig.DataBean) {
        // Prizes replace the adapter data, while condition gifts are appended to list rather than
        // replacing it.
        adapter?.setNewData(data?.prize_list)
        data?.let {
            it.condition_gift_list?.let { it1 -> list.addAll(it1) }
        }
    }

    override fun dismissOwner() {
        dismissAllowingStateLoss()
    }

    override fun bindPayPwd() {
        // Sends using the recipient and prize id that the send button stored in toUid and
        // itemString.
        toUid?.let { uid ->
            itemString?.let { presenter?.sendLiveGiftLottery(uid, it, conditionGift?.id ?: 0) }
        }
    }

    override fun lifecycle(): Lifecycle {
        return lifecycle
    }

    fun notifySendBtn() {
        // The button is enabled only when a prize is selected (sel is not -1), the mic or self box
        // is checked, and a condition gift is set.
        binding!!.btnSend.isEnabled =
            (adapter?.sel != -1 && (binding!!.cbMic!!.isChecked || binding!!.cbSelf!!.isChecked)) && conditionGift != null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared once the view is destroyed, so binding must not be read after
        // this runs.
        _binding = null
    }

}
