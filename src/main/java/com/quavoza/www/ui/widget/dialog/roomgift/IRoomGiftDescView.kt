/*
 * View contract that receives gift description events, delivered to it by RoomGiftDescPresenter.
 */
package com.quavoza.www.ui.widget.dialog.roomgift

import com.quavoza.www.eventbus.EventGiftDesc

import unnamed.BaseView

interface IRoomGiftDescView : BaseView {

    fun updateViewData(desc: EventGiftDesc)
}
