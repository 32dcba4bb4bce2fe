/*
 * Suspend callbacks that push top-bar room info: name, topic, hot number, turnover, member count,
 * leaders, thumb, seated users, collect and lock status. Only setRoomISShowPK is non-suspend, and
 * it has an empty default body.
 */
package com.quavoza.www.room.observer

import com.quavoza.www.net.bean.LeaderBean
import com.quavoza.www.room.data.VoiceRoomSeatEntity

interface RoomTopInfoListener {
    suspend fun updateRoomName(name: String)
    suspend fun updateRoomTopic(topic: String)
    suspend fun updateHotRank()
    suspend fun setHotNum(num: Long)
    suspend fun updateTurnover(turnover: Long)
    suspend fun changeMember(num: Int)
    suspend fun updateLeaderList()
    suspend fun updateThumb(thumb: String)
    suspend fun setLeaderList(mLeaderList: List<LeaderBean>)
    suspend fun updateUserSeat(onSeatUsers: List<VoiceRoomSeatEntity>)
    suspend fun setRoomCollect()
    fun setRoomISShowPK(isShowPK: Boolean) {}
    suspend fun updateLockStatus()

}
