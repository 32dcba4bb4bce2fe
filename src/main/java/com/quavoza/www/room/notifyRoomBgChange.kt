/*
 * Tells each room background listener that the room background has changed.
 */
package com.quavoza.www.room

import com.quavoza.www.room.observer.RoomDataObserver

internal suspend fun notifyRoomBgChange() {
    RoomDataObserver.roomBgChangeListener.forEach { listener ->
        listener.onRoomBgChange()
    }
}
