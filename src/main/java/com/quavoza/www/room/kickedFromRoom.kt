/*
 * Leaves the room after a kick, then shows a short toast to the user.
 */
package com.quavoza.www.room

import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.util.ToastManager

internal suspend fun kickedFromRoom() {
    RoomDataCenter.getInstance().controller.exitRoom(false)
    ToastManager.showShort("你已被踢出聊天室")
}
