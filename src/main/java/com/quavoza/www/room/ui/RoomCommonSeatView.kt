/*
 * A seat view whose init only configures the ripple, and which applies the room-wide charm
 * visibility flag once it is inflated.
 */
package com.quavoza.www.room.ui

import android.content.Context
import android.util.AttributeSet
import com.quavoza.www.net.util.LifeCycleUtil
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.util.CoroutinesUtil

class RoomCommonSeatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RoomSeatView(context, attrs, defStyleAttr) {

    override suspend fun initView() {
        configRipple()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Coroutine is scoped to the lifecycle owner resolved from the view's own context.
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context) {
            setCharmVisible(
                RoomDataCenter.getInstance().isCharmShow
            )
        }
    }

}
