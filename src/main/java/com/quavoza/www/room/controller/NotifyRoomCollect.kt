/*
 * Tells each listener registered for room top info to refresh its collect state, in list order.
 */
package com.quavoza.www.room.controller

import com.quavoza.www.room.observer.RoomDataObserver

suspend fun notifyRoomCollectListeners() {
    val listeners = RoomDataObserver.roomTopInfoListener
    for (listener in listeners) {
        listener.setRoomCollect()
    }
}
