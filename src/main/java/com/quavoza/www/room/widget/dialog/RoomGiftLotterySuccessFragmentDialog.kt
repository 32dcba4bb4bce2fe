/*
 * Shows a lottery result handed over through NativeDataHolder: the winner's avatar and nickname,
 * the prize icon, its name with count, its diamond price, and a title image chosen by whether the
 * winner is the current user. The dialog is dismissed from its button or by a delayed coroutine,
 * and both paths allow state loss.
 */
package com.quavoza.www.room.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import com.quavoza.common.glide.GlideApp
import com.quavoza.www.R
import com.quavoza.www.databinding.DialogRoomGiftLotterySuccessBinding
import com.quavoza.www.net.bean.resp.LuckySuccessEntity
import com.quavoza.www.room.NativeDataHolder
import com.quavoza.www.ui.widget.dialog.base.BaseFragmentDialog
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.CoroutinesUtil

/**
 * <pre>
 * 房间礼物抽奖结果的dialog
 * </pre>
 */
class RoomGiftLotterySuccessFragmentDialog : BaseFragmentDialog() {
    private var _binding: DialogRoomGiftLotterySuccessBinding? = null
    private val binding: DialogRoomGiftLotterySuccessBinding
        get() = checkNotNull(_binding)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        //去掉对话框的默认标题
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)

        _binding = DialogRoomGiftLotterySuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun init(view: View) {
        // The entity is removed from the holder under this key, so it must be put there before the
        // dialog is shown; a missing or wrong-typed value makes the cast throw.
        val luckySuccessEntity = NativeDataHolder.removeData("RoomGiftLotterySuccessDialog") as LuckySuccessEntity
        binding.tvDesc?.visibility = View.INVISIBLE
        binding.avatar?.let { avatar ->
            GlideApp.with(this).load(luckySuccessEntity.winAvatar).into(avatar)
        }
        binding.tvNickname?.text = luckySuccessEntity.winNickname
        GlideApp.with(this).load(luckySuccessEntity.prize.icon).into(binding.ivGift)
        // Name and count are joined as text, e.g. name "Rose" with num 3 gives "Rose x3".
        binding.tvGiftName?.text = luckySuccessEntity.prize.name.plus(" x").plus(luckySuccessEntity.prize.num)
        binding.tvGiftPrice?.text = "${luckySuccessEntity.prize.diamond}钻"
        // The winner's uid is compared with the current IM id to choose between the won and
        // not-won title images.
        binding.ivTitle.setImageResource(
            if (luckySuccessEntity.winUid.equals(CommonInfoProvider.getImId())) R.mipmap.ic_i_won_the_prize else R.mipmap.ic_failed_to_win_the_prize
        )
        binding.btnDissmiss?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // closes the dialog by itself after 3 seconds
        CoroutinesUtil.launchMain(this, context, 3000L) {
            dismissAllowingStateLoss()
        }
    }

    override fun getLayout() = 0

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
