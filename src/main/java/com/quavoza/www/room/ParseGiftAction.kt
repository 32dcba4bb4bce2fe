/*
 * A suspending entry point that just forwards the gift to parseGiftData.
 */
package com.quavoza.www.room

import com.quavoza.www.net.bean.resp.RoomMsgGiftParse

suspend fun TRTCVoiceRoomManager.parseGiftAction(gift: RoomMsgGiftParse) {
    parseGiftData(gift)
}
