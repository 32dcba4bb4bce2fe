/*
 * Callbacks for seat-related room state: seated users, side-room seats, seat mute, per-seat text
 * and emoji, charms, order dispatch, gift records and user volumes. Most are abstract suspend
 * functions, so every implementer must provide them and callers need a coroutine. Six methods have
 * empty default bodies, so implementers override only the ones they use.
 */
package com.quavoza.www.room.observer

import com.quavoza.www.bean.PKGiftChangBean
import com.quavoza.www.bean.UserIntoPKRoomBean
import com.quavoza.www.net.bean.GiftGiveRecord
import com.quavoza.www.net.bean.resp.RespRoomOrder
import com.quavoza.www.net.bean.resp.RoomSeatCharm
import com.quavoza.www.net.bean.resp.RoomSeatPk
import com.quavoza.www.room.data.VoiceRoomSeatEntity

import java.util.ArrayList
import java.util.HashMap

interface RoomSeatDataListener {
    suspend fun onSeatUserChange(onSeatUsers: List<VoiceRoomSeatEntity>)
    /**
     * Both the list and sideUserId are nullable, and entries in the list may also be null, so
     * implementers check each level.
     */
    suspend fun onSideSeatUserChange(list: ArrayList<VoiceRoomSeatEntity?>?,
                                     time: Long,
                                     sideRoomId: Int,
                                     sideUserId: String?,
                                     pkStatus: Int) {}
    suspend fun onSeatPkListChange(pkList: List<RoomSeatPk>?)
    suspend fun onPKInfoUserChange(pk: UserIntoPKRoomBean?) {}
    suspend fun onPKGiftUserChange(pk: PKGiftChangBean?) {}
    suspend fun onSeatMute(seatIndex: Int, mute: Boolean)
    suspend fun showTextMsg(seatIndex: Int, text: String, popBgPath: String)
    suspend fun showEmoji(seatIndex: Int, emoji: String, result: String)
    /**
     * show is a nullable Boolean, so implementers handle null as well as true and false.
     */
    suspend fun showSubscribe(show: Boolean?)
    suspend fun updateCharms(charmList: List<RoomSeatCharm>?)
    suspend fun changeMeOnSeat(meOnSeat: Boolean)
    suspend fun changeStageBtn()
    suspend fun changeSeatNum()
    suspend fun setCharmVisible(visible: Boolean)
    suspend fun setIsOpenBossSeat(open: Boolean)
    suspend fun onMuteAllRemoteAudio()
    suspend fun onDateRightView()
    suspend fun onDispathOrder(dispathOrder: RespRoomOrder?)
    suspend fun showGiftSendRecord(giftRecord: GiftGiveRecord)
    suspend fun onUserVolumeUpdate(userVolumes: HashMap<String,Int>)
    suspend fun onSeatSelectStatusChange(seatRandomList: java.util.ArrayList<String>)
    suspend fun onPKPunishmentUserChange(punishmentTime: String) {}
    suspend fun onPKSwitchAudioUserChange(switchAudio: String) {}
    suspend fun onPKWaitUserChange() {}
    suspend fun onStartSeatGuide(userId: String)
}
