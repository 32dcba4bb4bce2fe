/*
 * Lowers RoomDataCenter's shared online member count by one on each call.
 */
package com.quavoza.www.room

import com.quavoza.www.room.data.RoomDataCenter

fun TRTCVoiceRoomManager.decrementOnlineMember(){
    RoomDataCenter.instance.mOnlineMember--
}
