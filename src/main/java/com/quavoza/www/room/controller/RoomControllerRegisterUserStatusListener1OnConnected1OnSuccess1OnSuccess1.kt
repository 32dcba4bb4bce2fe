package com.quavoza.www.room.controller

import com.tencent.imsdk.v2.V2TIMCallback
import com.quavoza.www.net.util.ChatRoomHttpUtil
import com.quavoza.www.room.data.RoomDataCenter

/**
 * Once the group is rejoined, this asks the server for the room status. A failed group join is
 * ignored, so the chain stops there.
 */
class RoomControllerRegisterUserStatusListener1OnConnected1OnSuccess1OnSuccess1 : V2TIMCallback {
    override fun onSuccess() {
        ChatRoomHttpUtil.getRoomStatus(RoomDataCenter.getInstance().roomId, RoomControllerRegisterUserStatusListener1OnConnected1OnSuccess1OnSuccess1OnSuccess1())
    }

    override fun onError(code: Int, desc: String?) {
    }
}
