/*
 * Handles the room status on the still-logged-in path. Success reloads the group attributes, using
 * an empty id when roomId is null. An error shows a toast and exits the room.
 */
package com.quavoza.www.room.controller

import com.quavoza.www.net.util.HttpCallback
import com.quavoza.www.room.TRTCVoiceRoomManager
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.util.ToastManager

class RoomControllerRegisterUserStatusListener1OnConnected2OnSuccess1 :
    HttpCallback() {
    override fun onSuccess(code: Int, data: Any?) {
        TRTCVoiceRoomManager.getInstance().getGroupAttributes(RoomDataCenter.getInstance().roomId?:"", RoomControllerRegisterUserStatusListener1OnConnected2OnSuccess1OnSuccess1())
    }

    override fun onError(msg: String?) {
        ToastManager.showShort("房间异常，请重新进入房间~")
        RoomDataCenter.getInstance().controller.exitRoom(false,null)
    }
}
