/*
 * Turns a PK start event's user list into seat entities and hands them to each seat data listener,
 * with the PK end time, room id and first user's id.
 */
package com.quavoza.www.room

import com.quavoza.www.room.controller.RoomController
import com.quavoza.www.bean.PKUserBean
import com.quavoza.www.eventbus.RoomStartPKEvent
import com.quavoza.www.room.data.VoiceRoomSeatEntity
import com.quavoza.www.room.observer.RoomDataObserver
import com.quavoza.www.ui.widget.dialog.roomgift.GiftChoiceCacheUtils

suspend fun RoomController.startPK(roomStartPKEvent: RoomStartPKEvent) {
    // The gift choice cache is released before any listener is told about the new seats.
    GiftChoiceCacheUtils.getInstance().release()
    RoomDataObserver.roomSeatDataListener.forEach { lis ->
        val sitDownUserEntities = ArrayList<VoiceRoomSeatEntity?>()
        val pKUserBeans: List<PKUserBean.PkUsersListBean> =
            roomStartPKEvent.pKUserBean.pkUsersList
        for (i in 0 until pKUserBeans.size) {
            val sitDownUserEntity = VoiceRoomSeatEntity()
            // Ids and scores become strings by concatenation, e.g. userId 42 gives "42" and score
            // 15 gives loveNum "15".
            sitDownUserEntity.userId = "" + pKUserBeans[i].userId
            sitDownUserEntity.userAvatar = pKUserBeans[i].avatar
            // Each seat starts open, keeping the seat number the server sent.
            sitDownUserEntity.isClose = false
            sitDownUserEntity.seatNum = pKUserBeans[i].seatNum
            sitDownUserEntity.userName = pKUserBeans[i].nickName
            sitDownUserEntity.loveNum = "" + pKUserBeans[i].score
            sitDownUserEntities.add(sitDownUserEntity)
        }
        lis.onSideSeatUserChange(
            sitDownUserEntities,
            roomStartPKEvent.pKUserBean.endTime,
            roomStartPKEvent.pKUserBean.roomId,
            roomStartPKEvent.pKUserBean?.pkUsersList?.get(0)?.userId.toString(),
            3
        )
    }
}
