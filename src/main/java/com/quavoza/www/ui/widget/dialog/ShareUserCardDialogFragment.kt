/*
 * Offers a bottom sheet of actions on a user card: share the card to friends, block or unblock,
 * report, and set a remark. The "isAttention" and "isBlack" arguments, each compared with "1",
 * decide whether the remark entry shows and how the block entry is labelled. Sharing navigates
 * directly using the card's arguments, while the other three actions are handed to listener as
 * codes; each click then closes the sheet.
 */
package com.quavoza.www.ui.widget.dialog

import android.view.View
import com.quavoza.www.R
import com.quavoza.www.databinding.DialogFragmentShareUserCardBinding
import com.quavoza.www.room.Navigator
import com.quavoza.www.ui.widget.dialog.base.BaseBottomAnimDialog

class ShareUserCardDialogFragment : BaseBottomAnimDialog(), View.OnClickListener {

    override fun getLayout(): Int = R.layout.dialog_fragment_share_user_card

    private var _binding: DialogFragmentShareUserCardBinding? = null
    private val binding get() = _binding!!

    /**
     * Receives 6 for block, 7 for report and 8 for remark; if it is unset those taps only dismiss.
     */
    var listener: OnClickListener? = null

    val title = "TA真的很有趣"
    /**
     * Rebuilt from the "nickName" argument on every read.
     */
    val desc get() = "快来与${arguments?.getString("nickName")}在YOIO语音一起玩耍吧～"

    override fun init() {
        _binding = DialogFragmentShareUserCardBinding.bind(requireView())
        arguments?.let {
            val needAttention = it.getString("isAttention")
            val isAttention = needAttention == "1"
            val isBlack = it.getString("isBlack") == "1"
            binding.tvRemark.visibility = if (isAttention) View.VISIBLE else View.GONE
            binding.tvBlack.text = if (isBlack) "取消拉黑" else "拉黑"
        }
        binding.apply {
            tvQumiFriends.setOnClickListener(this@ShareUserCardDialogFragment)
            tvBlack.setOnClickListener(this@ShareUserCardDialogFragment)
            tvReport.setOnClickListener(this@ShareUserCardDialogFragment)
            tvRemark.setOnClickListener(this@ShareUserCardDialogFragment)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_qumi_friends -> {
                arguments?.let {
                    val first = it.getString("uid")
                    val second = it.getString("avatar")
                    val three = it.getString("member_no")
                    val four = it.getString("nickName")
                    Navigator.navToShareUserCardActivity(context, first, second, three, four)
                }
            }
            R.id.tv_black -> {
                listener?.onClick(6)
            }
            R.id.tv_report -> {
                listener?.onClick(7)
            }
            R.id.tv_remark -> {
                listener?.onClick(8)
            }
        }
        // Runs after every click handled here, whichever of the four views sent it.
        dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    interface OnClickListener {
        fun onClick(type: Int)
    }
}
