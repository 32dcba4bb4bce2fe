package com.quavoza.www.room

import com.alibaba.fastjson.JSONObject
import com.tencent.imsdk.v2.V2TIMManager
import com.quavoza.www.eventbus.ChangeRoomModeEvent
import com.quavoza.www.net.bean.RoomSeatPkEntity
import com.quavoza.www.net.bean.UserInfo
import com.quavoza.www.net.util.ChatRoomHttpUtil
import com.quavoza.www.net.bean.resp.RoomSeatCharm
import com.quavoza.www.net.bean.resp.RoomSeatPk
import com.quavoza.www.net.util.LifeCycleUtil
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.CoroutinesUtil
import com.quavoza.www.room.model.impl.base.SeatInfo
import com.tencent.trtc.TRTCCloudDef
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus
import com.quavoza.www.room.onRecvRoomTextMsg as recvRoomTextMsg
import com.quavoza.www.room.onSeatCharmChange as seatCharmChange

/*
 * The coroutine bodies TRTCVoiceRoomManager launches for its room callbacks; each hands the
 * callback's data to the piece that handles it. The pieces whose names equal the manager's own
 * callbacks are reached through import aliases, so a task never calls the callback again.
 */

internal fun TRTCVoiceRoomManager.roomInfoChangeTask(): suspend CoroutineScope.() -> Unit = {
    onRoomInfoChange()
}

internal fun seatListChangeTask(seatInfoList: List<SeatInfo>?, manager: TRTCVoiceRoomManager): suspend CoroutineScope.() -> Unit = {
    onSeatListChange(seatInfoList, manager)
}

internal fun seatMuteTask(index: Int, isMute: Boolean): suspend CoroutineScope.() -> Unit = {
    onSeatMute(index, isMute)
}

internal fun userVolumeTask(userVolumes: List<TRTCCloudDef.TRTCVolumeInfo>?): suspend CoroutineScope.() -> Unit = {
    onUserVolumeUpdate(userVolumes)
}

internal fun recvRoomTextMsgTask(message: String?, manager: TRTCVoiceRoomManager, userInfo: UserInfo?): suspend CoroutineScope.() -> Unit = {
    manager.recvRoomTextMsg(message, userInfo)
}

internal fun recvRoomCustomMsgTask(cmd: String?, message: String?, userInfo: UserInfo?, manager: TRTCVoiceRoomManager): suspend CoroutineScope.() -> Unit = {
    if (message != null) {
        manager.handleRoomCustomMsg(cmd, message, userInfo)
    }
}

internal fun invitationTask(content: String?): suspend CoroutineScope.() -> Unit = {
    pickSeatFromContent(content)
}

internal fun seatPkListChangeTask(pkList: List<RoomSeatPk>?): suspend CoroutineScope.() -> Unit = {
    if (pkList != null) {
        onSeatPkListChange(pkList)
    }
}

internal fun TRTCVoiceRoomManager.seatCharmChangeTask(seatCharmList: List<RoomSeatCharm>): suspend CoroutineScope.() -> Unit = {
    seatCharmChange(seatCharmList)
}

/*
 * Server pushes arrive as {"type": code, "data": ...}. Type 1100 (an invitation for the seat 0/1
 * holder) is read against the room's seat attributes; type 1020 (a gift given in the room) carries
 * the id of the gift notice, which the room fetches and shows; 1201-1203 are the seat PK's
 * invitation, end and refusal; 1101-1107 the cross-room PK's stages (onCrossPkPush); 1400 a change
 * of the room's mode (its small game); other types have no handler here.
 */
internal fun restCustomDataTask(customStr: String?, manager: TRTCVoiceRoomManager): suspend CoroutineScope.() -> Unit = {
    if (customStr != null) {
        val jsonObject = JSONObject.parseObject(customStr)
        when (jsonObject.getIntValue("type")) {
            1100 -> V2TIMManager.getGroupManager().getGroupAttributes(
                RoomDataCenter.getInstance().roomId, null,
                TRTCVoiceRoomManagerRestCustomDataCallback(manager, jsonObject)
            )
            1020 -> ChatRoomHttpUtil.getData(jsonObject.getString("data"), GiftParseCallback(manager))
            1201, 1202, 1203 -> onSeatPkPush(
                jsonObject.getIntValue("type"),
                JSONObject.parseObject(jsonObject.getString("data"), RoomSeatPkEntity::class.java)
            )
            in 1101..1107 -> onCrossPkPush(jsonObject.getIntValue("type"), jsonObject.getString("data"), manager)
            // 1400: the room's mode changed (a small game picked or left); the room takes it and switches.
            1400 -> jsonObject.getJSONObject("data").let { mode ->
                RoomDataCenter.getInstance().liveBean?.apply { room_mode = mode.getIntValue("room_mode"); game_id = mode.getIntValue("game_id"); game_url = mode.getString("game_url") }
                EventBus.getDefault().post(ChangeRoomModeEvent(mode.getIntValue("game_id")))
            }
            // 1300: a user kicked out of the room; the one kicked leaves it.
            1300 -> if (jsonObject.getJSONObject("data")?.getString("uid") == CommonInfoProvider.getImId()) {
                CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(manager.contextRef?.get()), manager.contextRef?.get()) { kickedFromRoom() }
            }
        }
    }
}
