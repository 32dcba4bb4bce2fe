package com.quavoza.www.room

import com.quavoza.www.eventbus.RoomPKGiftEvent
import com.quavoza.www.room.observer.RoomDataObserver

internal suspend fun dispatchPKGiftChange(pKGiftChangeEvent: RoomPKGiftEvent) {
    // Forwards the event's bean unchanged to each registered seat-data listener.
    for (listener in RoomDataObserver.roomSeatDataListener) {
        listener.onPKGiftUserChange(
            pKGiftChangeEvent.pKGiftChangBean
        )
    }
}
