/*
 * A game-room seat view that binds the seat layout onto itself, hides the boss marker and numbers
 * seats from zero, so seatNumber 1 is labelled 0. Once inflation finishes, it reads the charm
 * setting from RoomDataCenter and applies it in a coroutine on the main thread.
 */
package com.quavoza.www.room.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.quavoza.www.R
import com.quavoza.www.databinding.LayoutRoomSeatBinding
import com.quavoza.www.net.util.LifeCycleUtil
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.util.CoroutinesUtil

class RoomGameSeatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RoomSeatView(context, attrs, defStyleAttr) {
    var binding3: LayoutRoomSeatBinding? = null
    override suspend fun initView() {
        // Binding here uses the children already inflated under this view; until it runs, binding3
        // is null and every safe call in configSeatId does nothing.
        binding3 = LayoutRoomSeatBinding.bind(this)
        showBoss = false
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
        // For example, seatNumber 3 gives the label "2" and the empty text "2号麦位".
        binding3?.tvSeatNum?.text = (seatNumber-1).toString()
        binding3?.tvEmpty?.text = "${seatNumber-1}号麦位"
        binding3?.imgHead?.setEmptyAvatar(R.mipmap.ic_seat_view_common_empty)
        binding3?.ivIcSeatFamousBrand?.visibility = View.GONE
    }
}
