/*
 * Asks the current room controller to show the PK start-play dialog.
 */
package com.quavoza.www.room

import com.quavoza.www.room.data.RoomDataCenter

internal suspend fun showPkStartPlay() {
    RoomDataCenter.getInstance().controller.showPkStartPlayDialog()
}
