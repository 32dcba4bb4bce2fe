/*
 * Orders seat entities by seatNum ascending via compareValues, which places null before any value.
 */
package com.quavoza.www.ui.widget.dialog.roomgift

import com.quavoza.www.room.data.VoiceRoomSeatEntity

class SeatNumComparator : Comparator<VoiceRoomSeatEntity> {
    override fun compare(first: VoiceRoomSeatEntity, second: VoiceRoomSeatEntity): Int {
        return compareValues(first.seatNum, second.seatNum)
    }
}
