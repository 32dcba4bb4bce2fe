/*
 * Calls onDateRightView on each listener in RoomDataObserver.roomSeatDataListener.
 */
package com.quavoza.www.room

import com.quavoza.www.room.observer.RoomDataObserver

internal suspend fun notifyDateRightView() {
    RoomDataObserver.roomSeatDataListener.forEach { listener ->
        listener.onDateRightView()
    }
}
