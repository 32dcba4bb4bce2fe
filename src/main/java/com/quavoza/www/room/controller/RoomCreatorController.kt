/*
 * Room controller for the room creator, kept as one lazily built instance. It adds to the base
 * controller's enter and close steps. Entering starts the voice room only when isMiniBack is
 * false. Closing also tells the server that the room is closed.
 */
package com.quavoza.www.room.controller

import com.quavoza.www.net.util.ChatRoomHttpUtil
import com.quavoza.www.net.util.HttpCallback
import com.quavoza.www.room.TRTCVoiceRoomManager
import com.quavoza.www.room.data.RoomDataCenter

class RoomCreatorController : RoomController() {
    override fun enterRoom(isMiniBack: Boolean) {
        super.enterRoom(isMiniBack)
        if (!isMiniBack) {
            TRTCVoiceRoomManager.getInstance().internalEnterRoom()
        }

    }

    override fun exitRoom(isEnterRoom: Boolean, callback: HttpCallback?) {
        super.exitRoom(isEnterRoom, callback)

    }

    override fun closeChatRoom() {
        super.closeChatRoom()
        // The closeRoom flag is set only after the server reports success, so a failed request
        // leaves it unchanged.
        ChatRoomHttpUtil.chatRoomClose(RoomDataCenter.getInstance()?.roomId, object : HttpCallback() {
            override fun onSuccess(code: Int, data: Any?) {
                RoomDataCenter.getInstance()?.closeRoom = true
            }
        })
    }

    companion object {
        /**
         * SYNCHRONIZED makes concurrent first calls to getInstance share one built instance.
         */
        private val instanceLazy: Lazy<RoomCreatorController> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {RoomCreatorController()}

        @JvmStatic
        fun getInstance():RoomCreatorController {
            return instanceLazy.value
        }
    }

}
