/*
 * Forwards the new per-seat charm list unchanged to every registered seat data listener, each
 * receiving the same list.
 */
package com.quavoza.www.room

import com.quavoza.www.net.bean.resp.RoomSeatCharm
import com.quavoza.www.room.observer.RoomDataObserver

suspend fun TRTCVoiceRoomManager.onSeatCharmChange(seatCharmList: List<RoomSeatCharm>) {
    val roomSeatDataListener = RoomDataObserver.roomSeatDataListener
    for (listener in roomSeatDataListener) {
        listener.updateCharms(seatCharmList)
    }
}
