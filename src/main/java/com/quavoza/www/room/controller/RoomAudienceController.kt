/*
 * Extends RoomController with one shared, lazily created instance; entering a room runs the base
 * entry first, then calls TRTCVoiceRoomManager's internal entry only when isMiniBack is false.
 */
package com.quavoza.www.room.controller

import com.quavoza.www.room.TRTCVoiceRoomManager
import com.quavoza.www.util.L
import kotlin.LazyThreadSafetyMode

class RoomAudienceController : RoomController() {
    override fun enterRoom(isMiniBack: Boolean) {
        super.enterRoom(isMiniBack)
        if (!isMiniBack) {
            L.e("isMiniBack" + isMiniBack + "");
            TRTCVoiceRoomManager.getInstance().internalEnterRoom()
        }
    }

    companion object {
        /**
         * SYNCHRONIZED mode makes concurrent first calls to getInstance build and return one
         * single object.
         */
        private val sInstance: RoomAudienceController by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            RoomAudienceController()
        }

        @JvmStatic
        fun getInstance(): RoomAudienceController = sInstance
    }
}
