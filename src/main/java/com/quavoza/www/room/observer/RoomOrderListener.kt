package com.quavoza.www.room.observer

import com.quavoza.www.room.data.VoiceRoomSeatEntity

/**
 * The dispatch-order panels: who sits on the boss seat (seat 1), the order number and hiding the
 * dispatch icon.
 */
interface RoomOrderListener {

    fun showBossEntity(seatEntity: VoiceRoomSeatEntity?)

    fun showOrderNum(orderNum: String?)

    fun hideDispathIcon()
}
