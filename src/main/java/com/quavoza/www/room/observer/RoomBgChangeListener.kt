/*
 * Suspend background change callback, plus plain requests to show the menu and rank view.
 */
package com.quavoza.www.room.observer

interface RoomBgChangeListener {
    suspend fun onRoomBgChange()
    fun showRoomMenu()
    fun showRankView()
}
