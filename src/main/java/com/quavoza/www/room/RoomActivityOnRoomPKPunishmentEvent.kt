/*
 * Handles a PK punishment event by releasing the gift choice cache first, then passing the event's
 * punishment time to every registered seat data listener.
 */
package com.quavoza.www.room

import com.quavoza.www.room.controller.RoomController
import com.quavoza.www.eventbus.RoomPKPunishmentEvent
import com.quavoza.www.room.observer.RoomDataObserver
import com.quavoza.www.ui.widget.dialog.roomgift.GiftChoiceCacheUtils

suspend fun RoomController.pkPunishment(roomPKPunishmentEvent: RoomPKPunishmentEvent) {
    GiftChoiceCacheUtils.getInstance().release()
    RoomDataObserver.roomSeatDataListener.forEach { lis ->
        lis.onPKPunishmentUserChange(roomPKPunishmentEvent.punishmentTime)
    }
}
