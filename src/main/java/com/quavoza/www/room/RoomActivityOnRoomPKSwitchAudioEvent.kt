/*
 * Passes the voice state from a PK audio switch event to every registered seat data listener, in
 * registration order.
 */
package com.quavoza.www.room

import com.quavoza.www.room.controller.RoomController
import com.quavoza.www.eventbus.RoomPKSwitchAudioEvent
import com.quavoza.www.room.observer.RoomDataObserver

suspend fun RoomController.updateAudioPKMic(roomPKSwitchAudioEvent: RoomPKSwitchAudioEvent) {
    RoomDataObserver.roomSeatDataListener.forEach { lis ->
        lis.onPKSwitchAudioUserChange(roomPKSwitchAudioEvent.openVoice)
    }
}
