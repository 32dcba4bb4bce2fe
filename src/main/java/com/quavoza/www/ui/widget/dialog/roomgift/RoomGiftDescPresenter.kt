/*
 * Presenter that relays EventGiftDesc events from the default EventBus to its view. It registers
 * in create and unregisters in destroy, so events reach the view only between those two calls.
 * Each event is delivered on the main thread and passed unchanged to updateViewData.
 */
package com.quavoza.www.ui.widget.dialog.roomgift

import com.quavoza.www.eventbus.EventGiftDesc
import com.quavoza.www.net.api.BasePresenter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RoomGiftDescPresenter(rootView: IRoomGiftDescView) : BasePresenter<IRoomGiftDescView>(rootView) {
    var rootView: IRoomGiftDescView = rootView

    override fun destroy() {
        super.destroy()
        EventBus.getDefault().unregister(this)
    }

    override fun create() {
        super.create()
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGiftDescEvent(event: EventGiftDesc) {
        rootView.updateViewData(event)
    }
}
