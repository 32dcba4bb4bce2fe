/*
 * Tells every registered room message listener to clear its messages.
 */
package com.quavoza.www.room

import com.quavoza.www.room.observer.RoomDataObserver

internal suspend fun clearRoomMsgs() {
    RoomDataObserver.roomMsgListener.forEach { lis ->
        lis.clearMsg()
    }
}
