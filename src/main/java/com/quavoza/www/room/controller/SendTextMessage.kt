/*
 * Builds a chat message entity from the current user's profile, stored preferences and room data,
 * then sends it one of four ways chosen by isAt and isBarrage. At-messages go to sendBarrageText
 * or sendRemindUserMsg. A plain barrage is first posted through ChatRoomHttpUtil.barrageSend, and
 * only in that callback is it sent as a room custom message, animated and queued. Plain text goes
 * through sendRoomTextMsg. Each send is started with CoroutinesUtil.launchMain using the lifecycle
 * owner of mContext. Afterwards, qualifying users get a speech bubble on their seat, and
 * non-barrage entities are queued into the local message list.
 */
package com.quavoza.www.room.controller

import com.alibaba.fastjson.JSONObject
import com.quavoza.www.net.bean.UserBean
import com.quavoza.www.net.bean.UserInfo
import com.quavoza.www.net.util.ChatRoomHttpUtil
import com.quavoza.www.net.util.HttpCallback
import com.quavoza.www.net.util.LifeCycleUtil
import com.quavoza.www.room.TRTCVoiceRoomManager
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.data.RoomDataQueueCenter
import com.quavoza.www.room.data.VoiceRoomSeatEntity
import com.quavoza.www.room.model.TRTCVoiceRoom
import com.quavoza.www.room.model.TRTCVoiceRoomCallback
import com.quavoza.www.room.observer.RoomDataObserver
import com.quavoza.www.room.widget.barrage.model.BarrageData
import com.quavoza.www.room.widget.msg.MsgEntity
import com.quavoza.www.util.CommonAppConfig
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.CoroutinesUtil
import com.quavoza.www.util.SpUtil
import com.quavoza.www.util.ToastManager

//发送文字消息
suspend fun RoomController.sendTextMessage(msg: String, isAt: Boolean, userInfo: UserInfo?, isBarrage: Boolean) {
    // The same instance is used by every send path below and is captured by the launched blocks.
    val mTRTCVoiceRoom: TRTCVoiceRoom = TRTCVoiceRoomManager.getInstance().sharedInstance
    val entity = MsgEntity()
    entity.userId = CommonInfoProvider.getImId()
    entity.userName = CommonInfoProvider.getNickName()
    entity.userAvatar = CommonInfoProvider.getAvatar()
    entity.imLevel = CommonInfoProvider.getImLevel()
    entity.content = msg
    entity.isChat = true
    entity.userLabel = SpUtil.getInstance().getStringValue("UserLabelV2")
    entity.bubbleDressImageBase =
        SpUtil.getInstance().getStringValue("bubbleDressImageBase")
    entity.bubbleDressImage = SpUtil.getInstance().getStringValue("bubbleDressImage")
    entity.bubbleDressImage1 = SpUtil.getInstance().getStringValue("bubbleDressImage1")
    entity.bubbleDressImage2 = SpUtil.getInstance().getStringValue("bubbleDressImage2")
    entity.bubbleDressImage3 = SpUtil.getInstance().getStringValue("bubbleDressImage3")
    entity.headDressSvga = SpUtil.getInstance().getStringValue("headDressSvga")
    // Defaults apply when user init or the live bean is null: 2 for vip and charm status, and 1
    // for room vip level and status; guard_id may stay null.
    entity.vip_status = CommonInfoProvider.getUserInit()?.vip_status ?: 2
    entity.charm_status = CommonInfoProvider.getUserInit()?.charm_status ?: 2
    entity.room_vip_level = RoomDataCenter.getInstance().liveBean?.room_vip_level ?: 1
    entity.room_vip_status = RoomDataCenter.getInstance().liveBean?.room_vip_status ?: 1
    entity.charm_level = CommonInfoProvider.getCharmLevel()
    entity.guard_id = RoomDataCenter.getInstance().liveBean?.guard_id

    // At-messages get type 9 and carry the target user and the barrage flag in the payload;
    // configMsg is applied to the json before either send.
    if (isAt) {
        entity.type = 9
        val json = JSONObject()
        json["text"] = msg
        json["remind_user"] = userInfo
        json["isBarrage"] = isBarrage
        configMsg(json)
        entity.toUserInfo = userInfo
        // The final putRoomMsg skips barrages, so this branch passes the entity and this
        // controller along with the json.
        if (isBarrage) {
            CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(mContext?.get()), mContext?.get()) {
                sendBarrageText(msg, mTRTCVoiceRoom, json, this@sendTextMessage, entity, userInfo)
            }
        } else {
            CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(mContext?.get()), mContext?.get()) {
                sendRemindUserMsg(mTRTCVoiceRoom, json)
            }
        }
    } else {
        if (isBarrage) {
            // A plain barrage is only queued locally after the HTTP onSuccess and a room callback
            // code other than 10101.
            entity.type = 12

            CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(mContext?.get()), mContext?.get()) {
                ChatRoomHttpUtil.barrageSend(msg, object : HttpCallback() {
                    override fun onSuccess(code: Int, data: Any?) {
                        // Null data skips the diamond update but the barrage is still sent.
                        // Otherwise data is cast to JSONObject, and its diamond integer, as a
                        // string or null if absent, is written to both the user bean and the app
                        // config.
                        if (null != data) {
                            val dataJson = data as JSONObject
                            val userBean: UserBean? = CommonInfoProvider.getCurrentUserInfo().userBean
                            if (null != userBean) {
                                userBean.setDiamond(
                                    dataJson.getInteger("diamond")?.toString()
                                )
                            }
                            CommonAppConfig.getInstance().setDiamond(dataJson.getInteger("diamond")?.toString())
                        }
                        // A new json holding only text is built here, with no remind_user;
                        // entity.toUserInfo still takes userInfo, which may be null.
                        val json = JSONObject()
                        json["text"] = msg
                        configMsg(json)
                        entity.toUserInfo = userInfo
                        //发送弹幕信息
                        mTRTCVoiceRoom.sendRoomCustomMsg(
                            "cmd_barrage", json.toJSONString(),
                            object : TRTCVoiceRoomCallback.ActionCallback {
                                override fun onCallback(code: Int, msg1: String?) {
                                    // Code 10101 shows the returned text as a toast and skips the
                                    // animation and the local queueing; every other code proceeds.
                                    if (10101 == code) {
                                        ToastManager.showShort(msg1)
                                    } else {
                                        // Each registered animation listener gets its own
                                        // BarrageData with the current avatar and text, then the
                                        // entity is queued once.
                                        CoroutinesUtil.launchIO(LifeCycleUtil.getLifecycleOwner(mContext?.get()), mContext?.get()) {
                                            //动画弹幕
                                            for (roomAnimEvent in RoomDataObserver.roomAnimListener) {
                                                val barrageData = BarrageData()
                                                barrageData.headImg = CommonInfoProvider.getAvatar()
                                                barrageData.content = msg
                                                roomAnimEvent.playBarrage(barrageData)
                                            }
                                            RoomDataQueueCenter.putRoomMsg(entity, true)
                                        }

                                    }
                                }
                            })
                    }

                })
            }
        } else {
            // Only code 10101 is checked on the result; the entity is queued by the final step
            // without waiting for this send.
            entity.type = 12
            val json = JSONObject()
            json["text"] = msg
            configMsg(json)
            CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(mContext?.get()), mContext?.get()) {
                mTRTCVoiceRoom.sendRoomTextMsg(json.toJSONString()) { code, msg ->
                    if (10101 == code) {
                        ToastManager.showShort(msg)
                    }
                }
            }


        }
    }
    // A bubble is shown when user init exists and either vip_status is 1, or charm_level is at
    // least 35 with charm_status 1 while on a seat. Example: vip_status 2, charm_level 40,
    // charm_status 1 and not seated gives no bubble.
    if (CommonInfoProvider.getUserInit() != null &&
        ((CommonInfoProvider.getUserInit().vip_status == 1) ||
                ((CommonInfoProvider.getUserInit().charm_level >= 35) &&
                        (CommonInfoProvider.getUserInit().charm_status == 1) &&
                        RoomDataCenter.getInstance().isMeOnSeat))) {
        //让自己有个发言气泡
        val seatEntity: VoiceRoomSeatEntity? =
            RoomDataQueueCenter.mOnSeatUsers[CommonInfoProvider.getImId()] as VoiceRoomSeatEntity?
        for (roomSeatEvent in RoomDataObserver.roomSeatDataListener) {
            // The seat number is -1 when the user is not in mOnSeatUsers; at-messages display as
            // "@name content", which becomes "@null content" if userInfo is null.
            roomSeatEvent.showTextMsg(
                if (seatEntity == null) -1 else seatEntity.seatNum,
                if (isAt) "@" + userInfo?.userName + " " + entity.content else entity.content,
                ""
            )
        }
    }
    // Both kinds of barrage are excluded here, and the plain barrage path queues inside its own
    // callback.
    if (!isBarrage)
        RoomDataQueueCenter.putRoomMsg(entity, true)
}
