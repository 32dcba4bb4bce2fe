/*
 * Applies a seat mute change: it updates the local user's cached seat entity only when that user
 * sits at the given index, then forwards the change to every seat listener.
 */
package com.quavoza.www.room

import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.data.RoomDataQueueCenter
import com.quavoza.www.room.observer.RoomDataObserver
import com.quavoza.www.util.CommonInfoProvider

//房间位置-禁止讲话
suspend fun onSeatMute( index: Int, isMute: Boolean ) {
    val mMeUserOnSeatEntity = RoomDataQueueCenter.mOnSeatUsers[CommonInfoProvider.getImId()]
    if (mMeUserOnSeatEntity != null) {
        if (mMeUserOnSeatEntity.seatNum == index) {
            mMeUserOnSeatEntity.isSeatMute = isMute
            // Only muting sets muteLocalAudio; an unmute leaves the flag as it was.
            if (isMute) {
                RoomDataCenter.getInstance().muteLocalAudio = true
            }
        }
    }
    RoomDataObserver.roomSeatDataListener.forEach { it.onSeatMute(index, isMute) }
}
