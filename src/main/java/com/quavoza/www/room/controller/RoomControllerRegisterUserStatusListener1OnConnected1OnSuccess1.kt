package com.quavoza.www.room.controller

import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.quavoza.www.room.data.RoomDataCenter

/**
 * After a successful V2TIM login, this rejoins the current room's IM group with an empty message,
 * and the next callback checks the room status. Login errors are dropped.
 */
class RoomControllerRegisterUserStatusListener1OnConnected1OnSuccess1 :
    V2TIMCallback {
    override fun onSuccess() {
        V2TIMManager.getInstance()
            .joinGroup(
                RoomDataCenter.getInstance().roomId,
                "",
                RoomControllerRegisterUserStatusListener1OnConnected1OnSuccess1OnSuccess1()
            )
    }

    override fun onError(
        code: Int,
        desc: String
    ) = Unit
}
