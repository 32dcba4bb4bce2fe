/*
 * Rebuilds the room's seat list from server SeatInfo records and publishes it. It saves each
 * seated user's point by seat number, clears RoomDataQueueCenter.mOnSeatUsers, builds one
 * VoiceRoomSeatEntity per SeatInfo with the saved point, refills the map by user id, then notifies
 * every RoomSeatDataListener and updates isMeOnSeat.
 */
package com.quavoza.www.ui.room

import android.graphics.Point
import android.text.TextUtils
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.data.RoomDataQueueCenter
import com.quavoza.www.room.data.VoiceRoomSeatEntity
import com.quavoza.www.room.model.impl.base.SeatInfo
import com.quavoza.www.room.observer.RoomDataObserver
import com.quavoza.www.room.observer.RoomSeatDataListener
import com.quavoza.www.util.CommonInfoProvider
import kotlin.jvm.internal.Ref

internal suspend fun checkServiceSeatInfoOnSuccess(mSeatInfoList: Ref.ObjectRef<List<SeatInfo>>) {
    val voiceRoomSeatEntities: MutableList<VoiceRoomSeatEntity> = ArrayList()
    // Keyed by seat number; if two map entries share a seat number, the one iterated later wins.
    val lastPointMap: MutableMap<Int, Point> = HashMap()
    for ((_, value) in RoomDataQueueCenter.mOnSeatUsers) {
        lastPointMap[value.seatNum] = value.point
    }
    // Cleared before rebuilding so users who are no longer seated drop out of the map.
    RoomDataQueueCenter.mOnSeatUsers.clear()
    val currentUser = Ref.ObjectRef<VoiceRoomSeatEntity>()
    val seatInfoList = mSeatInfoList.element
    // A null list gives listeners an empty entity list and sets isMeOnSeat to false.
    if (seatInfoList != null) {
        for (info: SeatInfo in seatInfoList) {
            val voiceRoomSeatEntity = VoiceRoomSeatEntity()
            voiceRoomSeatEntity.seatNum = info.seatNum

            voiceRoomSeatEntity.userId = info.user
            voiceRoomSeatEntity.isSeatMute = info.mute
            voiceRoomSeatEntity.charm = info.charm.toString()
            voiceRoomSeatEntity.head_dress_url = info.headDressUrl
            voiceRoomSeatEntity.rippleUrl = info.rippleUrl
            voiceRoomSeatEntity.userAvatar = info.avatar
            voiceRoomSeatEntity.userName = info.nickname
            voiceRoomSeatEntity.loveNum = info.loveNum
            voiceRoomSeatEntity.loveToUid = info.loveToUid
            voiceRoomSeatEntity.lovePublic = info.lovePublic
            voiceRoomSeatEntity.sex = info.sex
            voiceRoomSeatEntity.loveNum = info.loveNum
            voiceRoomSeatEntity.lnTime = info.lnTime
            voiceRoomSeatEntity.updateTime = info.updateTime
            voiceRoomSeatEntity.hat_level = info.hatLevel
            voiceRoomSeatEntity.room_vip_level = info.roomVipLevel
            voiceRoomSeatEntity.room_vip_status = info.roomVipStatus
            voiceRoomSeatEntity.hat_level = info.hatLevel
            var lastPoint = lastPointMap[info.seatNum]
            // A seat with no previous entry gets a fresh Point(), which is (0, 0).
            if (lastPoint == null) {
                lastPoint = Point()
            }
            voiceRoomSeatEntity.point = lastPoint
            // Status 0 clears both flags, 1 sets isUsed and 2 sets isClose; any other value leaves
            // both at the entity's defaults.
            when (info.status) {
                0 -> {
                    voiceRoomSeatEntity.isUsed = false
                    voiceRoomSeatEntity.isClose = false
                }

                1 -> {
                    voiceRoomSeatEntity.isUsed = true
                    voiceRoomSeatEntity.isClose = false
                }

                2 -> {
                    voiceRoomSeatEntity.isUsed = false
                    voiceRoomSeatEntity.isClose = true
                }

                else -> {}
            }
            voiceRoomSeatEntities.add(voiceRoomSeatEntity)
            // Only seats with a non-empty user id are indexed, so empty seats never enter
            // mOnSeatUsers.
            if (!TextUtils.isEmpty(info.user)) {
                RoomDataQueueCenter.mOnSeatUsers.put(info.user, voiceRoomSeatEntity)
            }
            // 记录本地用户所在的麦位
            if (info.user == CommonInfoProvider.getImId()) {
                currentUser.element = voiceRoomSeatEntity
            }
        }
    }
    for (i: RoomSeatDataListener in RoomDataObserver.roomSeatDataListener) {
        i.onSeatUserChange(voiceRoomSeatEntities)
    }
    // Set after the listeners run, so during onSeatUserChange they still see the previous
    // isMeOnSeat value.
    RoomDataCenter.getInstance().isMeOnSeat = currentUser.element != null
}
