/*
 * Sets the current live order's status to 2, calls dispatChange, then asks the room controller to
 * show the order-over view with the order id, but only for a user on seat 0, the room creator or
 * an admin.
 */
package com.quavoza.www.room.ui

import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.data.RoomDataQueueCenter
import com.quavoza.www.util.CommonInfoProvider

fun RoomDispathSeatLayout.finishRoomOverOrder() {
    RoomDataCenter.getInstance().liveBean?.order?.status = 2
    dispatChange()
    val entity = RoomDataQueueCenter
        .mOnSeatUsers[CommonInfoProvider.getImId()]
    // The current user is looked up in the on-seat map by IM id, so a user on no seat gets null
    // here and passes only as creator or admin.
    if ((entity != null && entity.seatNum == 0) ||
        RoomDataCenter.getInstance().isCreator() ||
        RoomDataCenter.getInstance().isAdmin() ) {
        RoomDataCenter.getInstance().controller.showRoomOverOrder(
            RoomDataCenter.getInstance().liveBean?.order?.id
        )
    }
}
