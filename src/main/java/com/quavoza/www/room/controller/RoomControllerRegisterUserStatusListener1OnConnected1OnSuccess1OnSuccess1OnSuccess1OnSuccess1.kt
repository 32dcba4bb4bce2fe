/*
 * Last step of the relogin path: a non-zero code from loading the group attributes shows a
 * room-error toast and exits the room, and code 0 does nothing.
 */
package com.quavoza.www.room.controller

import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.model.impl.base.TXCallback
import com.quavoza.www.util.ToastManager

class RoomControllerRegisterUserStatusListener1OnConnected1OnSuccess1OnSuccess1OnSuccess1OnSuccess1 :
    TXCallback {
    override fun onCallback(code: Int, msg: String?) {
        if (code != 0) {
            ToastManager.showShort("房间异常，请重新进入房间~")
            RoomDataCenter.getInstance().controller.exitRoom(
                false, null
            )
        }
    }
}
