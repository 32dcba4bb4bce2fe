/*
 * Passes the bean carried by a PK info event, unchanged, to each listener in the room's seat data
 * listener collection, with no other work.
 */
package com.quavoza.www.room

import com.quavoza.www.room.controller.RoomController
import com.quavoza.www.eventbus.RoomPKIntoEvent
import com.quavoza.www.room.observer.RoomDataObserver

suspend fun RoomController.enterAudioRoomPkStartSecond(pKInfoChangeEvent: RoomPKIntoEvent) {
    for (listener in RoomDataObserver.roomSeatDataListener) {
        listener.onPKInfoUserChange(
        pKInfoChangeEvent.userIntoPKRoomBean
        )
    }
}
