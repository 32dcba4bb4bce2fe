/*
 * A seat view in which seat 0 is the host seat and the other seats keep their own numbers.
 * configSeatId sets the labels, the border and the empty-avatar placeholder. configSeatText
 * updates only the labels and the border. The charm setting is read from RoomDataCenter on the
 * main thread after inflation. The data and state overrides pass straight through to RoomSeatView.
 */
package com.quavoza.www.room.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.quavoza.www.R
import com.quavoza.www.databinding.LayoutRoomSeatBinding
import com.quavoza.www.net.util.LifeCycleUtil
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.data.VoiceRoomSeatEntity
import com.quavoza.www.util.CoroutinesUtil

class RoomPersionSeatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RoomSeatView(context, attrs,defStyleAttr) {
    var binding6: LayoutRoomSeatBinding? = null
    override suspend fun initView() {
        // Until initView binds the layout, binding6 is null, so the seat configuration calls have
        // no effect.
        binding6 = LayoutRoomSeatBinding.bind(this)
        configRipple()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context) {
            val charmShow = RoomDataCenter.getInstance().isCharmShow
            setCharmVisible(charmShow)
        }
    }
    override fun configSeatId() {
        // Seat 0 is the host: the number is hidden, the avatar border is turned off, and the host
        // placeholder replaces the common one.
        if (seatNumber == 0){
            binding6?.imgHead?.isShowBorder = false
            binding6?.tvSeatNum?.visibility = View.GONE
            binding6?.tvEmpty?.text = "主播"
            binding6?.imgHead?.setEmptyAvatar(R.mipmap.ic_seat_view_host_empty)
            binding6?.ivIcSeatFamousBrand?.visibility = View.GONE
            binding6?.ivIcSeatFamousBrand?.setImageResource(R.mipmap.ic_zhu_bo)
        }else{
            // There is no offset here, unlike the game seat view, so seatNumber 3 shows "3" and
            // "3号麦位".
            binding6?.tvSeatNum?.text = seatNumber.toString()
            binding6?.tvEmpty?.text = "${seatNumber}号麦位"
            binding6?.imgHead?.setEmptyAvatar(R.mipmap.ic_seat_view_common_empty)
            binding6?.ivIcSeatFamousBrand?.visibility = View.GONE
        }
    }

    /**
     * This leaves the avatar placeholder and the brand icon as configSeatId set them, and changes
     * only the number, the text and the host border.
     */
    override fun configSeatText() {
        if (seatNumber == 0){
            binding6?.tvSeatNum?.visibility = View.GONE
            binding6?.tvEmpty?.text = "主播位"
            binding6?.imgHead?.isShowBorder = false
        }else{
            binding6?.tvSeatNum?.text = seatNumber.toString()
            binding6?.tvEmpty?.text = "${seatNumber}号麦位"
        }
    }
    /**
     * This only delegates, so seat data is shown exactly as RoomSeatView shows it.
     */
    override suspend fun setUserViewData(seatEntity: VoiceRoomSeatEntity) {
        super.setUserViewData(seatEntity)
    }

    override suspend fun showEmpty() {
        super.showEmpty()
    }

    override suspend fun showClose() {
        super.showClose()
    }
}
