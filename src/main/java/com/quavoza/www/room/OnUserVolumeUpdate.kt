/*
 * Turns TRTC volume entries into a map from user id to volume and passes it to the seat listeners;
 * a null list gives an empty map.
 */
package com.quavoza.www.room

import com.tencent.trtc.TRTCCloudDef
import com.quavoza.www.room.observer.RoomDataObserver

//UserVolumeUpdate回调
suspend fun onUserVolumeUpdate(userVolumes: List<TRTCCloudDef.TRTCVolumeInfo>?): Unit{
    val volumeMap = HashMap<String, Int>()
    userVolumes?.forEach {
        // If a user id appears more than once, the last volume wins.
        volumeMap[it.userId] = it.volume
    }
    RoomDataObserver.roomSeatDataListener.forEach { it.onUserVolumeUpdate(volumeMap) }
}
