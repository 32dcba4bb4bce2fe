/*
 * Passes the selected seat mic ids to each registered seat-data listener, iterating a snapshot of
 * the copy-on-write list.
 */
package com.quavoza.www.ui.widget.dialog.roomgift

import com.quavoza.www.room.observer.RoomSeatDataListener

import java.util.concurrent.CopyOnWriteArrayList

internal suspend fun clearSeatSel(
    roomSeatDataListener: CopyOnWriteArrayList<RoomSeatDataListener>,
    seatMicIds: java.util.ArrayList<String>
) {
    roomSeatDataListener.forEach {
        it.onSeatSelectStatusChange(seatMicIds)
    }
}
