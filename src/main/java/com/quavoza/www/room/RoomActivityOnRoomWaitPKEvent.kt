/*
 * Notifies every registered seat data listener that the room is waiting for PK.
 */
package com.quavoza.www.room

import com.quavoza.www.room.controller.RoomController
import com.quavoza.www.room.observer.RoomDataObserver

suspend fun RoomController.waitPK() {
    RoomDataObserver.roomSeatDataListener.forEach { lis ->
        lis.onPKWaitUserChange()
    }
}
