/*
 * Shows the PK result dialog through the room controller, then releases the cached gift choice
 * state.
 */
package com.quavoza.www.room

import com.quavoza.www.bean.PKResultBean
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.ui.widget.dialog.roomgift.GiftChoiceCacheUtils

fun TRTCVoiceRoomManager.showPkResult(bean: PKResultBean){
    RoomDataCenter.instance.controller.showPkResultDialog(bean)
    GiftChoiceCacheUtils.getInstance().release()
}
