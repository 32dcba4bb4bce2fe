/*
 * Tells every registered top-info listener to update its room collect state.
 */
package com.quavoza.www.room.controller

import com.quavoza.www.room.observer.RoomDataObserver

suspend fun RoomController.setRoomCollect(){
    RoomDataObserver.roomTopInfoListener.forEach { listener ->
        listener.setRoomCollect()
    }
}
