/*
 * Passes a room order, which may be null, to each listener in roomSeatDataListener.
 */
package com.quavoza.www.room

import com.quavoza.www.net.bean.resp.RespRoomOrder
import com.quavoza.www.room.observer.RoomDataObserver

internal suspend fun dispatchOrder(order: RespRoomOrder?) {
    RoomDataObserver.roomSeatDataListener.forEach { listener ->
        listener.onDispathOrder(order)
    }
}
