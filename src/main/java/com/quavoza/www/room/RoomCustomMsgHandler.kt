/*
 * Turns custom room commands into room UI updates by parsing each JSON payload with fastjson and
 * fanning the result out through shared state. Chat-bearing commands build a MsgEntity and queue
 * it with RoomDataQueueCenter.putRoomMsg, and may also push barrages, seat text or seat emoji to
 * the listener lists held by RoomDataObserver. "apply_seat" only raises the actionbar queue badge.
 * "clear_screen" and "owner_exit" hop onto the main thread through CoroutinesUtil.launchMain,
 * scoped to the lifecycle owner behind contextRef. Any unrecognised command falls through the when
 * and does nothing.
 */
package com.quavoza.www.room

import android.text.TextUtils
import android.util.Log
import com.alibaba.fastjson.JSONObject
import com.quavoza.www.net.bean.ChatEmojiBean
import com.quavoza.www.net.bean.UserInfo
import com.quavoza.www.net.util.LifeCycleUtil
import com.quavoza.www.room.data.RoomDataQueueCenter
import com.quavoza.www.room.data.VoiceRoomSeatEntity
import com.quavoza.www.room.observer.RoomDataObserver
import com.quavoza.www.room.widget.barrage.model.BarrageData
import com.quavoza.www.room.widget.msg.MsgEntity
import com.quavoza.www.util.CoroutinesUtil

/**
 * Description:解析自定义消息命令字
 */
internal suspend fun TRTCVoiceRoomManager.handleRoomCustomMsg(cmd: String?, message: String, userInfo: UserInfo?) {
    // A null command returns before any parsing, so the message body is ignored entirely.
    cmd ?: return
    when (cmd) {
        "cmd_barrage" -> {
            //整个房间推送弹幕
            val jsonObject: JSONObject = JSONObject.parseObject(message)
            val text: String? = jsonObject.getString("text")
            val avatar: String? = jsonObject.getString("avatar")
            val fromVipLevel: String? = jsonObject.getString("fromVipLevel")
            val charmLevel: String? = jsonObject.getString("charm_level")
            // getIntValue yields 0 for a missing key, so an absent status or level reads as 0
            // rather than failing.
            val vipStatus: Int = jsonObject.getIntValue("vip_status")
            val charmStatus: Int = jsonObject.getIntValue("charm_status")
            val room_vip_level: Int = jsonObject.getIntValue("room_vip_level")
            val room_vip_status: Int = jsonObject.getIntValue("room_vip_status")
            val barrageData = BarrageData()
            barrageData.content = text
            barrageData.headImg = avatar
            // The barrage goes to every animation listener before the chat entry is built, so it
            // plays even if the later steps throw.
            for (listener in RoomDataObserver.roomAnimListener) {
                listener.playBarrage(barrageData)
            }

            val guard_id: String? = jsonObject.getString("guard_id")

            val entity = MsgEntity()
            // userInfo must be non-null for this command; the !! throws here, after the barrage
            // has already played.
            entity.userId = userInfo!!.userId
            entity.userName = userInfo.userName
            entity.userAvatar = userInfo.userAvatar
            entity.imLevel = fromVipLevel
            entity.charm_level = charmLevel
            entity.type = 12
            entity.content = text
            entity.vip_status = vipStatus
            entity.charm_status = charmStatus
            entity.room_vip_level = room_vip_level
            entity.room_vip_status = room_vip_status
            val user_labelV2 = jsonObject.getString("user_labelV2")
            val user_label = jsonObject.getString("user_label")
            Log.e("1232132132132136666", "user_labelV2:$user_labelV2")
            Log.e("1232132132132136666", "user_label:$user_label")
            // The V2 label wins whenever it is non-empty; for example, user_label "a" with
            // user_labelV2 "" keeps "a", while user_labelV2 "b" gives "b".
            var labelUrl = user_label
            if (!TextUtils.isEmpty(user_labelV2)) labelUrl = user_labelV2
            if (!TextUtils.isEmpty(labelUrl)) entity.userLabel = labelUrl

            // Each bubble image is copied only when non-empty, so blank payload values leave the
            // entity's defaults untouched.
            val img_base: String? = jsonObject.getString("bubbleDressImageBase")
            if (!TextUtils.isEmpty(img_base)) entity.bubbleDressImageBase = img_base
            val img: String? = jsonObject.getString("bubbleDressImage")
            if (!TextUtils.isEmpty(img)) entity.bubbleDressImage = img
            val img1: String? = jsonObject.getString("bubbleDressImage1")
            if (!TextUtils.isEmpty(img1)) entity.bubbleDressImage1 = img1
            val img2: String? = jsonObject.getString("bubbleDressImage2")
            if (!TextUtils.isEmpty(img2)) entity.bubbleDressImage2 = img2
            val img3: String? = jsonObject.getString("bubbleDressImage3")
            if (!TextUtils.isEmpty(img3)) entity.bubbleDressImage3 = img3
            if (!TextUtils.isEmpty(guard_id)) entity.guard_id = guard_id

            // The entry is queued before the seat check, so it reaches the chat list whether or
            // not the sender is seated.
            RoomDataQueueCenter.putRoomMsg(entity)
            // Seat text is shown only for senders found in mOnSeatUsers under their userId.
            val bigAvatarModel: VoiceRoomSeatEntity? = RoomDataQueueCenter.mOnSeatUsers.get(userInfo.userId)
            // Either branch suffices: vipLevel of at least 23 with vip_status 1, or charm_level of
            // at least 35 with charm_status 1. For example, charm_level "40" with charm_status 1
            // passes, while a non-numeric charm_level counts as 0 and fails the charm branch.
            if (bigAvatarModel != null && ((entity.vipLevel >= 23 && entity.vip_status == 1) || ((entity.charm_level?.toIntOrNull() ?: 0) >= 35 && entity.charm_status == 1))) {
                for (notify in RoomDataObserver.roomSeatDataListener) notify.showTextMsg(bigAvatarModel.seatNum, entity.content, "")
            }
        }
        "apply_seat" -> {
            //审核列表需要Badge
            for (listener in RoomDataObserver.roomActionbarListener)
                // Only turns the badge on; nothing in this function turns it off.
                listener.setQueueCountVisible(true)
        }
        "remind_user" -> {
            val jsonObject = JSONObject.parseObject(message)
            val text: String? = jsonObject.getString("text")
            val isBarrage = jsonObject.getBoolean("isBarrage")
            val avatar: String? = jsonObject.getString("avatar")
            val charm_level = jsonObject.getString("charm_level")
            val vip_status = jsonObject.getIntValue("vip_status")
            val charm_status = jsonObject.getIntValue("charm_status")
            val room_vip_level = jsonObject.getIntValue("room_vip_level")
            val room_vip_status = jsonObject.getIntValue("room_vip_status")
            // The reminded user arrives as a nested JSON string inside the payload and is parsed
            // into a second UserInfo.
            val user: UserInfo? = JSONObject.parseObject(jsonObject.getString( "remind_user"), UserInfo::class.java)

            val guard_id = jsonObject.getString("guard_id")

            val entity = MsgEntity()
            // Unlike "cmd_barrage", the sender here is read null-safely, so a null userInfo leaves
            // the sender fields null instead of throwing.
            entity.userId = userInfo?.userId
            entity.userName = userInfo?.userName
            entity.userAvatar = userInfo?.userAvatar
            entity.imLevel = userInfo?.imLevel
            entity.content = text
            entity.toUserInfo = user
            entity.type = 9
            entity.charm_level = charm_level
            entity.vip_status = vip_status
            entity.charm_status = charm_status
            entity.room_vip_level = room_vip_level
            entity.room_vip_status = room_vip_status
            if(!TextUtils.isEmpty(guard_id)) entity.guard_id = guard_id
            RoomDataQueueCenter.putRoomMsg(entity)

            // isBarrage is a nullable Boolean, so a missing key counts as false and no barrage is
            // played.
            if (isBarrage == true) {
                for (listener in RoomDataObserver.roomAnimListener) {
                    // Each listener gets its own BarrageData instance rather than one shared
                    // object.
                    val barrageData = BarrageData()
                    barrageData.headImg = avatar
                    // For example, user "Ann" with text "hi" yields "@Ann hi"; a missing user
                    // yields "@ hi".
                    barrageData.content = "@" + (user?.userName ?: "") + " " + text
                    listener.playBarrage(barrageData)
                }
            }
        }
        "emoji" -> {
            //座位动画表情
            val jsonObject: JSONObject = JSONObject.parseObject(message)
            val emoji = jsonObject.getString("emoji")
            val bean = JSONObject.parseObject(emoji, ChatEmojiBean::class.java)
            // sitid must be present, since the !! throws on a missing key.
            val sitid = jsonObject.getInteger("sitid")!!
            // A negative seat index skips the seat animation, but the chat entry below can still
            // be added.
            if (sitid >= 0) {
                for (notify in RoomDataObserver.roomSeatDataListener) {
                    notify.showEmoji(sitid, bean.url, bean.result)
                }
            }
            // A chat entry is produced only when the fromVipLevel key exists, even if its value is
            // null.
            if (jsonObject.containsKey("fromVipLevel")) {
                val fromVipLevel = jsonObject.getString("fromVipLevel")
                val charmLevel: String? = jsonObject.getString("charm_level")
                val guard_id = jsonObject.getString("guard_id")

                val vipStatus: Int = jsonObject.getIntValue("vip_status")
                val charmStatus: Int = jsonObject.getIntValue("charm_status")
                val room_vip_level: Int = jsonObject.getIntValue("room_vip_level")
                val room_vip_status: Int = jsonObject.getIntValue("room_vip_status")

                val entity = MsgEntity()
                entity.url = bean?.url
                entity.type = 5
                entity.userId = userInfo?.userId
                entity.userName = userInfo?.userName
                entity.userAvatar = userInfo?.userAvatar
                entity.imLevel = fromVipLevel
                entity.emoji_result = bean?.result
                entity.charm_level = charmLevel
                entity.vip_status = vipStatus
                entity.charm_status = charmStatus
                entity.room_vip_level = room_vip_level
                entity.room_vip_status = room_vip_status

                val user_labelV2 = jsonObject.getString("user_labelV2")
                val user_label = jsonObject.getString("user_label")
                var labelUrl = user_label
                if (!TextUtils.isEmpty(user_labelV2)) labelUrl = user_labelV2
                val img_base: String? = jsonObject.getString("bubbleDressImageBase")
                if (!TextUtils.isEmpty(labelUrl)) entity.userLabel = labelUrl
                if (!TextUtils.isEmpty(img_base)) entity.bubbleDressImageBase = img_base

                val img: String? = jsonObject.getString("bubbleDressImage")
                if (!TextUtils.isEmpty(img)) entity.bubbleDressImage = img
                val img1: String? = jsonObject.getString("bubbleDressImage1")
                if (!TextUtils.isEmpty(img1)) entity.bubbleDressImage1 = img1
                val img2: String? = jsonObject.getString("bubbleDressImage2")
                if (!TextUtils.isEmpty(img2)) entity.bubbleDressImage2 = img2
                val img3: String? = jsonObject.getString("bubbleDressImage3")
                if (!TextUtils.isEmpty(img3)) entity.bubbleDressImage3 = img3
                // Unlike "cmd_barrage", this branch also carries the head-dress SVGA into the
                // entity.
                val head_dress_svga: String? = jsonObject.getString("headDressSvga")
                if (!TextUtils.isEmpty(head_dress_svga)) entity.headDressSvga = head_dress_svga
                if (!TextUtils.isEmpty(guard_id)) entity.guard_id = guard_id

                RoomDataQueueCenter.putRoomMsg(entity)
            }
        }
        "clear_screen" -> CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(contextRef?.get()), contextRef?.get()) {
            clearRoomMsgListeners()
        }
        "owner_exit" -> CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(contextRef?.get()), contextRef?.get()) {
            onRecvRoomCustomMsgOwnerExit()
        }
    }
}

/** 房主退出：房间结束，交给房间结束监听（RoomActivity 退出房间并显示结束页） */
private suspend fun onRecvRoomCustomMsgOwnerExit() {
    // Every registered room-finish listener is notified in list order.
    RoomDataObserver.roomFinishListener.forEach { it.onRoomFisnih() }
}
