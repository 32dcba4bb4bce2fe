/*
 * Rebuilds the room's seat list from server seat data and broadcasts it. It saves each listed
 * user's Point by seat number, clears mOnSeatUsers, and converts each SeatInfo into a
 * VoiceRoomSeatEntity that keeps its seat's old Point. Occupied seats are then registered again by
 * user id, the pks entities are appended, the seat and top-info listeners are notified, and
 * isMeOnSeat is set last.
 */
package com.quavoza.www.room

import android.graphics.Point
import android.text.TextUtils
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.data.RoomDataQueueCenter
import com.quavoza.www.room.data.VoiceRoomSeatEntity
import com.quavoza.www.room.model.impl.base.SeatInfo
import com.quavoza.www.room.model.impl.room.impl.IMProtocol
import com.quavoza.www.room.observer.RoomDataObserver
import com.quavoza.www.util.CommonInfoProvider

internal suspend fun updateServiceSeatInfo(seatInfoList: List<SeatInfo>?, pks: ArrayList<VoiceRoomSeatEntity>, attrMap: Map<String, String>) {
    val orderedRoomSeatInfoList = mutableListOf<VoiceRoomSeatEntity>()
    var mSelfSeatInfo: VoiceRoomSeatEntity? = null
    // 数据更新前，清空上一个座位表-暂存旧的位置数据
    val map = HashMap<Int, Point>()
    for ((_, value) in RoomDataQueueCenter.mOnSeatUsers) {
        map[value.seatNum] = value.point
    }
    // Clearing here drops users who left their seats. With a null seatInfoList the map stays
    // empty.
    RoomDataQueueCenter.mOnSeatUsers.clear()
    seatInfoList?.forEach {
        val seatEntity = VoiceRoomSeatEntity().apply {
            seatNum = it.seatNum
            userId = it.user
            isSeatMute = it.mute
            charm = it.charm.toString()
            head_dress_url = it.headDressUrl
            rippleUrl = it.rippleUrl
            userAvatar = it.avatar
            userName = it.nickname
            loveNum = it.loveNum
            loveToUid = it.loveToUid
            lovePublic = it.lovePublic
            sex = it.sex
            loveNum = it.loveNum
            lnTime = it.lnTime
            updateTime = it.updateTime
            hat_level = it.hatLevel
            room_vip_level = it.roomVipLevel
            room_vip_status = it.roomVipStatus
            hat_level = it.hatLevel

        }

        // A seat number with no saved position gets a new Point(), which is (0, 0).
        seatEntity.point = map[it.seatNum] ?: Point()

        seatEntity.gameState = it.gameState

        // Status 0 sets neither flag, 1 sets isUsed and 2 sets isClose. Any other value leaves the
        // entity's default flags.
        when (it.status) {
            0 -> {
                seatEntity.isUsed = false
                seatEntity.isClose = false
            }
            1 -> {
                seatEntity.isUsed = true
                seatEntity.isClose = false
            }
            2 -> {
                seatEntity.isUsed = false
                seatEntity.isClose = true
            }
            else -> {}
        }

        orderedRoomSeatInfoList.add(seatEntity)
        // Only seats with a non-empty user id are registered, so empty seats never appear in
        // mOnSeatUsers.
        if (!TextUtils.isEmpty(it.user)) {
            RoomDataQueueCenter.mOnSeatUsers[it.user] = seatEntity
        }

        if (it.user == CommonInfoProvider.getImId()) {
            mSelfSeatInfo = seatEntity
        }
    }

    // The pks entities go after all server seats, so the first seatInfoList.size entries follow
    // the server's order.
    orderedRoomSeatInfoList.addAll(pks)
    for (listener in RoomDataObserver.roomSeatDataListener) {
        listener.onSeatUserChange(orderedRoomSeatInfoList)
        listener.updateCharms(IMProtocol.getSeatCharmListFromAttr(attrMap))
    }

    for (listener in RoomDataObserver.roomTopInfoListener) {
        listener.updateUserSeat(orderedRoomSeatInfoList)
    }

    // True only if some seat's user matched getImId(). A null list gives false.
    RoomDataCenter.getInstance().isMeOnSeat = mSelfSeatInfo != null
}
