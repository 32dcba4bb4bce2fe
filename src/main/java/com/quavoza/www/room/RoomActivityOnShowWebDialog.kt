/*
 * When a popup is dismissed, posts a message refresh event on the default EventBus.
 */
package com.quavoza.www.room

import com.quavoza.www.eventbus.RefreshMsgWebEvent
import org.greenrobot.eventbus.EventBus
import razerdp.basepopup.BasePopupWindow

class RoomActivityOnShowWebDialog :
    BasePopupWindow.OnDismissListener() {

    override fun onDismiss() {
        // A new event is posted on every dismissal.
        EventBus.getDefault().post(RefreshMsgWebEvent())
    }
}
