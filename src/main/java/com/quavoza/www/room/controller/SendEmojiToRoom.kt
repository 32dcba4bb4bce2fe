/*
 * Sends an emoji as a room message and echoes it locally. The sender's seat is looked up by IM id,
 * and a seated sender sees the emoji on their seat through every seat listener before anything is
 * sent. The JSON payload holds the seat number, the emoji bean and whatever configMsg adds, and it
 * goes out on the main coroutine as an "emoji" custom message. A type 5 MsgEntity built from the
 * cached profile, the room data and stored decoration keys is queued into the room messages
 * whatever the send result.
 */
package com.quavoza.www.room.controller

import com.alibaba.fastjson.JSONObject
import com.quavoza.www.net.bean.ChatEmojiBean
import com.quavoza.www.net.util.LifeCycleUtil
import com.quavoza.www.room.TRTCVoiceRoomManager
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.data.RoomDataQueueCenter
import com.quavoza.www.room.observer.RoomDataObserver
import com.quavoza.www.room.widget.msg.MsgEntity
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.CoroutinesUtil
import com.quavoza.www.util.SpUtil
import com.quavoza.www.util.ToastManager

suspend fun RoomController.sendEmojiToRoom(
    chatEmojiBean: ChatEmojiBean?,
    controller: RoomController
) {
    // Seats are keyed by IM id, so a missing entry means the current user holds no seat.
    val mSelfSeatData = RoomDataQueueCenter.mOnSeatUsers.get(CommonInfoProvider.getImId())
    val jsonObject = JSONObject()
    if (mSelfSeatData == null) {
        // -2 marks a sender who is not on a seat
        jsonObject.put("sitid", -2)
    } else {
        jsonObject.put("sitid", mSelfSeatData.seatNum)
        RoomDataObserver.roomSeatDataListener
            .forEach {
                // A null bean shows with empty url and result strings instead of nulls.
                it.showEmoji(mSelfSeatData.seatNum, chatEmojiBean?.url ?: "", chatEmojiBean?.result ?: "")
            }
    }
    jsonObject.put("emoji", chatEmojiBean)
    // configMsg runs after sitid and emoji are set, so it sees both keys.
    controller.configMsg(jsonObject)

    val sharedInstance = TRTCVoiceRoomManager.getInstance().sharedInstance
    CoroutinesUtil.launchMain(
        LifeCycleUtil.getLifecycleOwner(controller.mContext?.get()),
        controller.mContext?.get()
    ) {
        sharedInstance.sendRoomCustomMsg(
            "emoji",
            jsonObject.toJSONString()
        ) { errorCode: Int, errorMessage: String ->
            if (10101 == errorCode) {
                // Only error 10101 is reported, and success and other codes leave no trace here.
                ToastManager.showShort(errorMessage)
            }
        }
    }

    val msgEntity = MsgEntity()
    msgEntity.url = chatEmojiBean?.url
    msgEntity.picture = chatEmojiBean?.picture
    msgEntity.emoji_result = chatEmojiBean?.result
    msgEntity.type = 5
    msgEntity.userId = CommonInfoProvider.getImId()
    msgEntity.userName = CommonInfoProvider.getNickName()
    msgEntity.userAvatar = CommonInfoProvider.getAvatar()
    msgEntity.imLevel = CommonInfoProvider.getImLevel()
    msgEntity.charm_level = CommonInfoProvider.getCharmLevel()
    // Both lines throw if getUserInit() returns null, so user init data must be loaded before an
    // emoji is sent.
    msgEntity.vip_status = CommonInfoProvider.getUserInit()!!.vip_status
    msgEntity.charm_status = CommonInfoProvider.getUserInit()!!.charm_status
    // Without a live bean, both room VIP fields fall back to 1.
    msgEntity.room_vip_level = RoomDataCenter.getInstance().liveBean?.room_vip_level ?: 1
    msgEntity.room_vip_status = RoomDataCenter.getInstance().liveBean?.room_vip_status ?: 1
    msgEntity.userLabel = SpUtil.getInstance().getStringValue("UserLabelV2")
    msgEntity.bubbleDressImageBase = SpUtil.getInstance().getStringValue("bubbleDressImageBase")
    msgEntity.bubbleDressImage = SpUtil.getInstance().getStringValue("bubbleDressImage")
    msgEntity.bubbleDressImage1 = SpUtil.getInstance().getStringValue("bubbleDressImage1")
    msgEntity.bubbleDressImage2 = SpUtil.getInstance().getStringValue("bubbleDressImage2")
    msgEntity.bubbleDressImage3 = SpUtil.getInstance().getStringValue("bubbleDressImage3")
    msgEntity.headDressSvga = SpUtil.getInstance().getStringValue("headDressSvga")
    msgEntity.guard_id = RoomDataCenter.getInstance().liveBean?.guard_id
    RoomDataQueueCenter.putRoomMsg(msgEntity, true)
}
