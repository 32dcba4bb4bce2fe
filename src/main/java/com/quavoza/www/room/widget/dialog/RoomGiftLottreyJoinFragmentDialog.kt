/*
 * Shows one gift lottery in a dialog and lets the user join it by sending the lottery's condition
 * gift. init creates the presenter, queries the lottery by the "id" argument and registers this
 * dialog as a lottery listener. The presenter answers through bindData, which fills the views and
 * wires the join button, and through sendSuccess after each send. Any lottery update dismisses the
 * dialog. The binding is only valid between onCreateView and onDestroyView.
 */
package com.quavoza.www.room.widget.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.GsonUtils
import com.quavoza.common.glide.GlideApp
import com.quavoza.www.databinding.DialogRoomGiftLotteryBinding
import com.quavoza.www.net.bean.resp.LiveGiftLottery
import com.quavoza.www.net.presenter.PresenterGiftLotteryJoin
import com.quavoza.www.net.presenter.view.ViewGiftLotteryJoin
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.data.RoomDataQueueCenter
import com.quavoza.www.room.observer.RoomDataObserver
import com.quavoza.www.room.observer.RoomGiftLotteryListener
import com.quavoza.www.ui.widget.dialog.base.BaseFragmentDialog

class RoomGiftLottreyJoinFragmentDialog : BaseFragmentDialog(), ViewGiftLotteryJoin, RoomGiftLotteryListener {

    var presenter: PresenterGiftLotteryJoin? = null
    /**
     * The non-null assertion throws if the binding is read before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = _binding!!
    private var _binding: DialogRoomGiftLotteryBinding? = null
    /**
     * Kept so sendSuccess can raise the participation count without querying again.
     */
    var currentData: LiveGiftLottery? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val dialog = dialog!!
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        _binding = DialogRoomGiftLotteryBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no view references after its view is destroyed.
        _binding = null
    }

    override fun getLayout(): Int {
        return 0
    }

    override fun init(view: View) {
        presenter = PresenterGiftLotteryJoin(this)

        val id = arguments?.getString("id")
        // A missing "id" argument is queried as an empty string.
        presenter?.query(id ?: "")

        RoomDataObserver.registerRoomGiftLotteryListener(this, true)
    }

    override fun bindData(data: LiveGiftLottery) {
        this.currentData = data
        data?.apply {
            binding.tvNickname?.text = data.from_nickname
            GlideApp.with(this@RoomGiftLottreyJoinFragmentDialog).load(data.prize.icon).into(binding.ivGift)
            binding.tvGiftName?.text = "" + data.prize.name + " x" + data.prize.num
            binding.tvGiftPrice?.text = "" + data.prize.diamond + "钻"
            // Names longer than 8 characters are cut to their first 8 plus "..."; for example, a
            // 10-character name shows 8 characters and then "...".
            binding.tvToName?.text = if (data.to_nickname.length > 8) data.to_nickname.substring(0, 8) + "..." else data.to_nickname
            binding.tvToGiftName?.text = "" + data.condition_gift?.name + " x" + data.condition_gift?.num
            // For a count above zero, the label has two lines, such as "一键参与\n(已参与3次)" for 3. The
            // first four characters are sized 13dp and the rest 8dp; a count of zero shows only
            // the plain label.
            if (data.participation_num > 0) {
                var tip = "一键参与\n(已参与" + data.participation_num + "次)"
                val spannable: SpannableStringBuilder?
                spannable = SpannableStringBuilder(tip)
                spannable.setSpan(AbsoluteSizeSpan(13, true), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(AbsoluteSizeSpan(8, true), 4, tip.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.tvJoinNum?.text = spannable;
            } else {
                binding.tvJoinNum?.text = "一键参与";
            }


            // The recipient's seat number comes from the on-seat map, and a recipient who is not
            // seated gets "-1".
            val entity = RoomDataQueueCenter.mOnSeatUsers[data.to_uid]
            val hashMapOf = hashMapOf<String, String>()
            val arrayListOf = arrayListOf<HashMap<String, String>>()

            if (entity != null) {
                hashMapOf["sitid"] = "${entity.seatNum}"
            } else {
                hashMapOf["sitid"] = "-1"
            }

            hashMapOf["userId"] = data.to_uid

            // The receiver payload is a list holding one map, serialized to JSON when the button
            // is tapped.
            arrayListOf.add(hashMapOf)


            // The payload is built once per bind. A tap does nothing if the lottery has no
            // condition gift.
            binding.btnJoin?.setOnClickListener {
                // An unset room id is sent as an empty string.
                presenter?.sendRoomGift(GsonUtils.toJson(arrayListOf), data.condition_gift?.gift_id ?: return@setOnClickListener, "1", RoomDataCenter.getInstance().roomId
                        ?: "", 1, data.id)
            }


        }
    }

    override fun liveGiftLotteryUpdate(gift: LiveGiftLottery) {
        // Every update closes the dialog, whichever lottery it concerns, and allowing state loss
        // lets the dismiss run even after the state has been saved.
        dismissAllowingStateLoss()
    }

    override fun sendSuccess() {

        // The count is raised locally. If no data is bound yet, the label shows 1, but nothing is
        // stored.
        val num = (currentData?.participation_num ?: 0) + 1
        currentData?.participation_num = num


        var tip = "一键参与\n(已参与" + num + "次)"
        val spannable: SpannableStringBuilder?
        spannable = SpannableStringBuilder(tip)
        spannable.setSpan(AbsoluteSizeSpan(13, true), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(AbsoluteSizeSpan(8, true), 4, tip.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvJoinNum?.text = spannable;
    }

    override fun lifecycle(): Lifecycle {
        // Gives the presenter this dialog's lifecycle.
        return lifecycle
    }
}
