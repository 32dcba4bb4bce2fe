/*
 * Used when the user was still logged in after a reconnect: after rejoining the room group it
 * requests the room status. A failed join is ignored and ends the chain.
 */
package com.quavoza.www.room.controller

import com.tencent.imsdk.v2.V2TIMCallback
import com.quavoza.www.net.util.ChatRoomHttpUtil
import com.quavoza.www.room.data.RoomDataCenter

class RoomControllerRegisterUserStatusListener1OnConnected2 : V2TIMCallback {
    override fun onSuccess() {
        ChatRoomHttpUtil.getRoomStatus(RoomDataCenter.getInstance().roomId,RoomControllerRegisterUserStatusListener1OnConnected2OnSuccess1())
    }

    override fun onError(code: Int, desc: String?) {

    }
}
