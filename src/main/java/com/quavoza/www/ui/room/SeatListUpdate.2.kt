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
 * Rebuilds the on-seat user map and the seat list from a seat snapshot, then notifies seat and
 * top-info listeners.
 */
class SeatListUpdate(private val seatInfos: List<SeatInfo>?) {

    suspend fun run() {
        val vs = ArrayList<VoiceRoomSeatEntity>()
        // Points are saved by seat number so each seat keeps its on-screen position after the
        // rebuild. A repeated seat number keeps the last point read.
        val linkedHashMap = HashMap<Int, Point>()
        //先缓存一下本地的麦上用户的存储情况。
        for ((_, value) in RoomDataQueueCenter.mOnSeatUsers) {
            linkedHashMap[value.seatNum] = value.point
        }
        //清空原有的麦上的用户数据。
        RoomDataQueueCenter.mOnSeatUsers.clear()
        var meOnSeat: VoiceRoomSeatEntity? = null
        // With a null list the map stays empty, listeners get an empty list and isMeOnSeat becomes
        // false.
        seatInfos?.forEach { seatInfo ->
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
            //性别
            voiceRoomSeatEntity.sex = seatInfo.sex
            //爱心数量
            voiceRoomSeatEntity.loveNum = seatInfo.loveNum
            voiceRoomSeatEntity.lnTime = seatInfo.lnTime
            voiceRoomSeatEntity.updateTime = seatInfo.updateTime
            voiceRoomSeatEntity.hat_level = seatInfo.hatLevel
            voiceRoomSeatEntity.room_vip_level = seatInfo.roomVipLevel
            voiceRoomSeatEntity.room_vip_status = seatInfo.roomVipStatus
            //头衔
            voiceRoomSeatEntity.hat_level = seatInfo.hatLevel
            val oldPoint = linkedHashMap[seatInfo.seatNum]
            // A seat with no saved point gets a new Point() at (0, 0).
            voiceRoomSeatEntity.point = oldPoint ?: Point()
            voiceRoomSeatEntity.gameState = seatInfo.gameState
            // Any other status leaves isUsed and isClose at the entity defaults.
            when (seatInfo.status) {
                0 -> {
                    //空麦位
                    voiceRoomSeatEntity.isUsed = false
                    voiceRoomSeatEntity.isClose = false
                }
                1 -> {
                    //有人
                    voiceRoomSeatEntity.isUsed = true
                    voiceRoomSeatEntity.isClose = false
                }
                2 -> {
                    //关闭麦位
                    voiceRoomSeatEntity.isUsed = false
                    voiceRoomSeatEntity.isClose = true
                }
            }
            vs.add(voiceRoomSeatEntity)
            // Seats without a user still go into vs but are not added to the user map.
            if (!TextUtils.isEmpty(seatInfo.user)) {
                RoomDataQueueCenter.mOnSeatUsers[seatInfo.user] = voiceRoomSeatEntity
            }
            if (seatInfo.user == CommonInfoProvider.getImId()) {
                meOnSeat = voiceRoomSeatEntity
            }
        }

        RoomDataObserver.roomSeatDataListener.forEach {
            it.onSeatUserChange(vs)
        }

        RoomDataObserver.roomTopInfoListener.forEach {
            it.updateUserSeat(vs)
        }

        // This is set only after the listeners run, so during their callbacks isMeOnSeat still
        // holds the previous value.
        RoomDataCenter.getInstance().isMeOnSeat = meOnSeat != null

    }

}
