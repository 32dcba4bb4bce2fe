/*
 * Parses content as a seat index (e.g. "3" picks seat 3) and asks the controller to pick that
 * seat; null does nothing, and non-numeric text throws.
 */
package com.quavoza.www.room

import com.quavoza.www.room.data.RoomDataCenter

internal suspend fun pickSeatFromContent(content: String?) {
    content?.let {
        val pickPosition = it.toInt()
        RoomDataCenter.getInstance().controller.pickSeat(pickPosition)
    }
}
