/*
 * A single callback that receives a red-packet count as an Int.
 */
package com.quavoza.www.room.observer

interface RoomRedPacketListener {
    fun onRoomRedPacketGet(count: Int)
}
