/*
 * Passes seatView1's entity to every registered room order listener's showBossEntity, and does
 * nothing when that seat has no entity.
 */
package com.quavoza.www.room.ui

import com.quavoza.www.room.observer.RoomDataObserver

fun RoomDispathSeatLayout.showBossEntities() {
    if(seatView1.getSeatEntity() != null) {
        for (l in RoomDataObserver.roomOrderListener) {
            l.showBossEntity(seatView1.getSeatEntity())
        }
    }
}
