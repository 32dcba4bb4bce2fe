/*
 * Rebuilds the seat list from SeatInfo records and gives each seat the screen Point that was
 * stored for it before. It then refreshes the shared on-seat user map, passes the new list to the
 * seat and top-info listeners, and records whether the current user holds a seat.
 * RoomDataQueueCenter.mOnSeatUsers is both read and rewritten here, so the old points must be
 * collected before the map is cleared.
 */
package com.quavoza.www.ui.room

import android.graphics.Point
import android.text.TextUtils

import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.data.RoomDataQueueCenter
import com.quavoza.www.room.data.VoiceRoomSeatEntity
import com.quavoza.www.room.model.impl.base.SeatInfo
import com.quavoza.www.room.observer.RoomDataObserver
import com.quavoza.www.util.CommonInfoProvider

/**
 * 游戏房上麦
 */
internal class SeatUserUpdate(private val mSeatInfoList: List<SeatInfo>?) {
    suspend fun run() {
        val newVoiceRoomSeatEntityList: MutableList<VoiceRoomSeatEntity> = ArrayList()
        val seatPointMap: MutableMap<Int, Point?> = HashMap()
        // Points are keyed by seat number rather than by user, so a seat keeps its position even
        // when a different user sits in it.
        for ((_, value) in RoomDataQueueCenter.mOnSeatUsers) {
            seatPointMap[value.seatNum] = value.point
        }
        // The map is cleared so that only users from the new list remain in it; a null list leaves
        // it empty.
        RoomDataQueueCenter.mOnSeatUsers.clear()
        var mMeVoiceRoomSeatEntity: VoiceRoomSeatEntity? = null
        if (mSeatInfoList != null) {
            for (seatInfo in mSeatInfoList) {
                val voiceRoomSeatEntity = VoiceRoomSeatEntity()
                voiceRoomSeatEntity.seatNum = seatInfo.seatNum
                voiceRoomSeatEntity.userId = seatInfo.user
                voiceRoomSeatEntity.isSeatMute = seatInfo.mute
                voiceRoomSeatEntity.charm = seatInfo.charm.toString()
                voiceRoomSeatEntity.head_dress_url = seatInfo.headDressUrl
                voiceRoomSeatEntity.rippleUrl = seatInfo.rippleUrl
                voiceRoomSeatEntity.userAvatar = seatInfo.avatar
                voiceRoomSeatEntity.userName = seatInfo.nickname
                voiceRoomSeatEntity.loveNum = seatInfo.loveNum
                voiceRoomSeatEntity.loveToUid = seatInfo.loveToUid
                voiceRoomSeatEntity.lovePublic = seatInfo.lovePublic
                voiceRoomSeatEntity.sex = seatInfo.sex
                voiceRoomSeatEntity.loveNum = seatInfo.loveNum
                voiceRoomSeatEntity.lnTime = seatInfo.lnTime
                voiceRoomSeatEntity.updateTime = seatInfo.updateTime
                voiceRoomSeatEntity.hat_level = seatInfo.hatLevel
                voiceRoomSeatEntity.room_vip_level = seatInfo.roomVipLevel
                voiceRoomSeatEntity.room_vip_status = seatInfo.roomVipStatus
                voiceRoomSeatEntity.hat_level = seatInfo.hatLevel
                // A seat with no stored point, such as one whose user ID was empty in the previous
                // update, gets a new Point() at (0, 0).
                var point = seatPointMap[seatInfo.seatNum]
                if (point == null) {
                    point = Point()
                }
                voiceRoomSeatEntity.point = point
                voiceRoomSeatEntity.gameState = seatInfo.gameState
                // Status 0 marks the seat neither used nor closed, 1 marks it used, and 2 marks it
                // closed. Any other value leaves both flags at the entity's defaults.
                when (seatInfo.status) {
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
                }
                newVoiceRoomSeatEntityList.add(voiceRoomSeatEntity)
                // Only seats with a non-empty user ID go into the map, keyed by that ID.
                if (!TextUtils.isEmpty(seatInfo.user)) {
                    RoomDataQueueCenter.mOnSeatUsers[seatInfo.user] = voiceRoomSeatEntity
                }
                if (seatInfo.user == CommonInfoProvider.getImId()) {
                    mMeVoiceRoomSeatEntity = voiceRoomSeatEntity
                }
            }
        }
        for (roomSeatDataListener in RoomDataObserver.roomSeatDataListener) {
            roomSeatDataListener.onSeatUserChange(newVoiceRoomSeatEntityList)
        }
        for (listener in RoomDataObserver.roomTopInfoListener) {
            listener.updateUserSeat(newVoiceRoomSeatEntityList)
        }
        // This flag is set after the listeners have run. It is false when no seat's user equals
        // CommonInfoProvider.getImId(), which includes the case of a null list.
        RoomDataCenter.getInstance().isMeOnSeat = mMeVoiceRoomSeatEntity != null
    }

}
