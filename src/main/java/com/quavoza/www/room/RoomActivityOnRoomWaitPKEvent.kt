package com.quavoza.www.room

import com.quavoza.www.room.observer.RoomDataObserver

/**
 * Carries no event data; only tells every seat listener that PK is waiting.
 */
private suspend fun RoomActivity.onRoomWaitPKEvent() {
    RoomDataObserver.roomSeatDataListener.forEach { lis ->
        lis.onPKWaitUserChange()
    }
}
