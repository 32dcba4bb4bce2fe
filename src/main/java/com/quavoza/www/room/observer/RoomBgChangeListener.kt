package com.quavoza.www.room.observer

/**
 * A single suspending callback, stored through RoomDataObserver.registerRoomBgChangeListener.
 */
interface RoomBgChangeListener {
    suspend fun onRoomBgChange()
}
