/*
 * Master-seat variant of RoomSeatView whose initView only configures the ripple effect. After
 * inflation it launches a main-thread coroutine, with the lifecycle owner obtained from context,
 * that applies the room-wide isCharmShow flag to the seat.
 */
package com.quavoza.www.room.ui

import android.content.Context
import android.util.AttributeSet

import com.quavoza.www.net.util.LifeCycleUtil
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.util.CoroutinesUtil

class RoomCommonMasterSeatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RoomSeatView(context, attrs, defStyleAttr) {

    override suspend fun initView() {
        configRipple()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        CoroutinesUtil.launchMain(
            LifeCycleUtil.getLifecycleOwner(context),
            context
        ) { setCharmVisible(RoomDataCenter.getInstance().isCharmShow) }
    }

}
