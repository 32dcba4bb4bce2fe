package com.quavoza.www.room

import com.quavoza.www.eventbus.RoomPKSwitchAudioEvent
import com.quavoza.www.room.observer.RoomDataObserver

/**
 * Passes the PK audio flag (openVoice) to every registered seat listener.
 */
private suspend fun RoomActivity.onRoomPKSwitchAudioEvent(roomPKSwitchAudioEvent: RoomPKSwitchAudioEvent) {
    RoomDataObserver.roomSeatDataListener.forEach { lis ->
        lis.onPKSwitchAudioUserChange(roomPKSwitchAudioEvent.openVoice)
    }
}
