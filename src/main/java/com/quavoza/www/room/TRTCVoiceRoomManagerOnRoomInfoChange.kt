/*
 * Notifies every registered background-change listener that room info changed, passing no data.
 */
package com.quavoza.www.room

import com.quavoza.www.room.observer.RoomDataObserver

suspend fun TRTCVoiceRoomManager.onRoomInfoChange() {
    val roomBgChangeListener = RoomDataObserver.roomBgChangeListener
    for (listener in roomBgChangeListener) {
        listener.onRoomBgChange()
    }
}
