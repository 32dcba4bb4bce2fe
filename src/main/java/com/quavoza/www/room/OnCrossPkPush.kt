package com.quavoza.www.room

import com.alibaba.fastjson.JSON
import com.quavoza.www.bean.PKGiftChangBean
import com.quavoza.www.bean.PKResultBean
import com.quavoza.www.bean.PKUserBean
import com.quavoza.www.bean.UserIntoPKRoomBean
import com.quavoza.www.eventbus.RoomPKGiftEvent
import com.quavoza.www.eventbus.RoomPKIntoEvent
import com.quavoza.www.eventbus.RoomPKPunishmentEvent
import com.quavoza.www.eventbus.RoomPKSwitchAudioEvent
import com.quavoza.www.eventbus.RoomStartPKEvent
import com.quavoza.www.eventbus.RoomWaitPKEvent
import com.quavoza.www.room.data.RoomDataCenter
import com.tencent.imsdk.v2.V2TIMManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * A cross-room PK push: 1101 the PK starts (the other room and its seated users), 1102 a gift
 * changed the scores, 1103 the result, 1104 the punishment stage, 1105 waiting again, 1106 the
 * other room's audio switched, 1107 the PK state of a room one comes back into. The seat 0 holder
 * connects to or leaves the other room through the seat callbacks; the room reacts to the events.
 */
internal suspend fun onCrossPkPush(type: Int, data: String?, manager: TRTCVoiceRoomManager) {
    val roomId = RoomDataCenter.getInstance().roomId
    when (type) {
        1101 -> {
            val bean = JSON.parseObject(data, PKUserBean::class.java)
            V2TIMManager.getGroupManager().getGroupAttributes(roomId, null, PkStartSeatCallback(manager, bean))
            EventBus.getDefault().postSticky(RoomStartPKEvent(bean))
            withContext(Dispatchers.Main) { showPkStartPlay() }
        }
        1102 -> {
            val bean = JSON.parseObject(data, PKGiftChangBean::class.java)
            V2TIMManager.getGroupManager().getGroupAttributes(roomId, null, PkGiftChangeSeatCallback(manager, bean))
            EventBus.getDefault().postSticky(RoomPKGiftEvent(bean))
        }
        1103 -> withContext(Dispatchers.Main) { manager.showPkResult(JSON.parseObject(data, PKResultBean::class.java)) }
        1104 -> EventBus.getDefault().postSticky(RoomPKPunishmentEvent(JSON.parseObject(data).getString("punishmentTime")))
        1105 -> EventBus.getDefault().postSticky(RoomWaitPKEvent())
        1106 -> EventBus.getDefault().postSticky(RoomPKSwitchAudioEvent(JSON.parseObject(data).getString("openVoice")))
        1107 -> EventBus.getDefault().postSticky(RoomPKIntoEvent(JSON.parseObject(data, UserIntoPKRoomBean::class.java)))
    }
}
