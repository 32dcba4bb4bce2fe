/*
 * Single non-suspend finish callback, registered through RoomDataObserver.
 */
package com.quavoza.www.room.observer

interface RoomFinishListener {
    fun onRoomFisnih()
}
