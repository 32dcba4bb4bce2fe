/*
 * Room-online callbacks for kicks from the room or mic, online and VIP counts passed as strings,
 * and admin grants or removals.
 */
package com.quavoza.www.room.observer

interface RoomOnlineViewListener {
    fun kickRoom(userId: String)
    fun kickMic(userId: String)
    fun getOnlineNum(num: String)
    fun getOnlineVipNum(num: String)
    fun setAdmin(userId: String, isCancel: Boolean)
}
