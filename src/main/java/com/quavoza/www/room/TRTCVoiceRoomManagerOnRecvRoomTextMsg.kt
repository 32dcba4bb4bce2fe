/*
 * Turns one incoming room text message into a MsgEntity, queues it for the chat list, and may also
 * show it over the sender's seat. A payload starting with "{" is read as JSON for content and
 * level, charm and VIP fields. Any other payload is used as raw content, with the level taken from
 * userInfo. Sender identity always comes from userInfo. Decorations come from a second parse of
 * the same message, which gives an empty object for non-JSON text.
 */
package com.quavoza.www.room

import android.text.TextUtils
import android.util.Log
import com.alibaba.fastjson.JSONObject
import com.tencent.bugly.crashreport.CrashReport
import com.quavoza.core.log.L
import com.quavoza.www.net.bean.UserInfo
import com.quavoza.www.room.data.RoomDataQueueCenter
import com.quavoza.www.room.observer.RoomDataObserver
import com.quavoza.www.room.widget.msg.MsgEntity
import com.quavoza.www.util.JSONObjectUtils
import kotlin.text.startsWith

suspend fun TRTCVoiceRoomManager.onRecvRoomTextMsg(message: String?, userInfo: UserInfo?) {
    // imMsg is never null here; the nullable type only forces the !! and ?. calls below.
    var imMsg: MsgEntity? = MsgEntity()
    if (message != null && message.startsWith("{")) {
        try {
            val jsonObject = JSONObject.parseObject(message)
            imMsg!!.content = JSONObjectUtils.getString(jsonObject, "text")
            // When both keys are present, "vipLevel" wins because it is assigned second; e.g.
            // fromVipLevel "5" and vipLevel "8" give imLevel "8".
            if (jsonObject.containsKey("fromVipLevel") && !TextUtils.isEmpty(jsonObject.getString("fromVipLevel"))) {
                imMsg.imLevel = jsonObject.getString("fromVipLevel")
            }
            if (jsonObject.containsKey("vipLevel") && !TextUtils.isEmpty(jsonObject.getString("vipLevel"))) {
                imMsg.imLevel = jsonObject.getString("vipLevel")
            }
            if (jsonObject.containsKey("charm_level")) {
                imMsg.charm_level = jsonObject.getString("charm_level")
            }
            if (jsonObject.containsKey("vip_status")) {
                imMsg.vip_status = jsonObject.getIntValue("vip_status")
            }
            if (jsonObject.containsKey("charm_status")) {
                imMsg.charm_status = jsonObject.getIntValue("charm_status")
            }
            if (jsonObject.containsKey("room_vip_level")) {
                imMsg.room_vip_level = jsonObject.getIntValue("room_vip_level")
            }
            if (jsonObject.containsKey("room_vip_status")) {
                imMsg.room_vip_status = jsonObject.getIntValue("room_vip_status")
            }
            if (jsonObject.containsKey("guard_id")) {
                imMsg.guard_id = jsonObject.getString("guard_id")
            }
        } catch (e: Exception) {
            L.info(TAG, e)
            CrashReport.postCatchedException(e)
            Log.e("YOIO", "parseMsgList error: $e")
        }
    } else {
        imMsg!!.content = message
        imMsg.imLevel = userInfo?.imLevel
    }

    // userInfo must be non-null here, even for JSON messages that carried their own level fields.
    imMsg?.userId = userInfo!!.userId
    imMsg?.userName = userInfo!!.userName
    imMsg?.userAvatar = userInfo!!.userAvatar

    // Parsed again so that non-JSON text falls back to an empty object and every decoration lookup
    // below returns null.
    val jsonObject = try { JSONObject.parseObject(message) } catch (e: Exception) { null } ?: JSONObject()

    val user_label = jsonObject.getString("user_label")
    val user_labelV2 = jsonObject.getString("user_labelV2")
    var userLabel = user_label
    // A non-empty user_labelV2 takes precedence over user_label; if both are empty, userLabel on
    // the entity is left unset.
    if (!TextUtils.isEmpty(user_labelV2)) {
        userLabel = user_labelV2
    }
    if (!TextUtils.isEmpty(userLabel)) {
        imMsg!!.userLabel = userLabel
    }
    //气泡框 头像框
    val bubbleDressImageBase = jsonObject.getString("bubbleDressImageBase")
    if (!TextUtils.isEmpty(bubbleDressImageBase)) {
        imMsg!!.bubbleDressImageBase = bubbleDressImageBase
    }
    val bubbleDressImage = jsonObject.getString("bubbleDressImage")
    if (!TextUtils.isEmpty(bubbleDressImage)) {
        imMsg!!.bubbleDressImage = bubbleDressImage
    }
    val bubbleDressImage1 = jsonObject.getString("bubbleDressImage1")
    if (!TextUtils.isEmpty(bubbleDressImage1)) {
        imMsg!!.bubbleDressImage1 = bubbleDressImage1
    }
    val bubbleDressImage2 = jsonObject.getString("bubbleDressImage2")
    if (!TextUtils.isEmpty(bubbleDressImage2)) {
        imMsg!!.bubbleDressImage2 = bubbleDressImage2
    }
    val bubbleDressImage3 = jsonObject.getString("bubbleDressImage3")
    if (!TextUtils.isEmpty(bubbleDressImage3)) {
        imMsg!!.bubbleDressImage3 = bubbleDressImage3
    }
    val headDressSvga = jsonObject.getString("headDressSvga")
    if (!TextUtils.isEmpty(headDressSvga)) {
        imMsg!!.headDressSvga = headDressSvga
    }

    imMsg!!.type = 12
    imMsg.isChat = true
    // 消息分发
    RoomDataQueueCenter.putRoomMsg(imMsg)
    //仅当用户在座位上才显示
    val voiceRoomSeatEntity = RoomDataQueueCenter.mOnSeatUsers[userInfo!!.userId]
    if (voiceRoomSeatEntity == null || imMsg.vipLevel < 23) {
        return
    }
    // A missing or non-numeric charm_level counts as 0; e.g. charm_level "40" with charm_status 1
    // passes even when vip_status is 0.
    if (imMsg.vip_status == 1 || ((imMsg.charm_level?.toIntOrNull() ?: 0) >= 35 && imMsg.charm_status == 1)) {
        val roomSeatDataListener = RoomDataObserver.roomSeatDataListener
        for (listener in roomSeatDataListener) {
            listener.showTextMsg(voiceRoomSeatEntity.seatNum, imMsg.content, "")
        }
    }


}
