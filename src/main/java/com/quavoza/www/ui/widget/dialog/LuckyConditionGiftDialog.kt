/*
 * Shows a bottom sheet with a four-column grid of condition gifts, taken from the "data" list in
 * the arguments, and hands the tapped gift to listener before closing. Before showing, the caller
 * sets listener and, through setDiamond, a diamond ceiling. A positive ceiling rejects any gift
 * worth more than it, while 0 lets every gift through.
 */
package com.quavoza.www.ui.widget.dialog

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.quavoza.www.R
import com.quavoza.www.databinding.DialogConditionLuckyGiftBinding
import com.quavoza.www.net.bean.resp.RespGiftLotteryConfig
import com.quavoza.www.ui.adapter.LuckyConditionGiftAdapter
import com.quavoza.www.ui.widget.dialog.base.BaseBottomAnimTransparentDialog
import com.quavoza.www.util.ToastManager
import com.quavoza.www.util.ViewUtil

class LuckyConditionGiftDialog : BaseBottomAnimTransparentDialog() {
    override fun getLayout() = R.layout.dialog_condition_lucky_gift

    interface OnConditionGiftListener {
        fun onClickGift(data: RespGiftLotteryConfig.DataBean.ListBean)
    }

    var listener: OnConditionGiftListener? = null

    override fun onStart() {
        super.onStart()
        // The window height is 0.6454 of the screen height, truncated: a 2000 px screen gives a
        // 1290 px dialog.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            (ViewUtil.getScreenSize(context).height() * 0.6454).toInt()
        )
    }

    var selectGiftmond: Int? = 0
    fun setDiamond(giftmond: Int) {
        selectGiftmond = giftmond
    }

    private var _binding: DialogConditionLuckyGiftBinding? = null
    private val binding get() = _binding!!

    var adapter: LuckyConditionGiftAdapter? = null
    override fun init() {
        _binding = DialogConditionLuckyGiftBinding.bind(requireView())
        binding.rvGift.layoutManager = GridLayoutManager(context, 4)
        adapter = LuckyConditionGiftAdapter()
        binding.rvGift.adapter = adapter
        val data: ArrayList<RespGiftLotteryConfig.DataBean.ListBean>? =
            arguments?.getParcelableArrayList("data")
        adapter?.setNewData(data)
        // The adapter was given the same list, so position indexes straight into data. With a
        // ceiling of 100, a 200-diamond gift shows a toast and the dialog stays open; an
        // 80-diamond gift is passed on.
        adapter?.setOnItemClickListener { _, _, position ->
            var item = data!![position]
            if (selectGiftmond!! > 0) {
                if (selectGiftmond!! < item.diamond) {
                    ToastManager.showShort("需选择价值比抽奖礼物小的礼物!")
                    return@setOnItemClickListener
                }
            }
            listener?.onClickGift(item)
            dismissAllowingStateLoss()
        }
        binding.ivBack.setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun onDestroyView() {
        // The listener and binding are dropped with the view, so the dialog keeps no reference to
        // the caller or to a destroyed layout.
        listener = null
        _binding = null
        super.onDestroyView()
    }
}
