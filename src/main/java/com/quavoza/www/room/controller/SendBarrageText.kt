/*
 * Charges for a text barrage over HTTP, then broadcasts and displays it. On success the returned
 * diamond balance goes to the cached user and the app config, and the caller's JSON is sent as a
 * "remind_user" room message. Only a send result of 0 leads on, inside an IO coroutine, to playing
 * the barrage on every animation listener and queueing the message entity.
 */
package com.quavoza.www.room.controller

import com.alibaba.fastjson.JSONObject
import com.quavoza.www.net.bean.UserInfo
import com.quavoza.www.net.util.ChatRoomHttpUtil
import com.quavoza.www.net.util.HttpCallback
import com.quavoza.www.net.util.LifeCycleUtil
import com.quavoza.www.room.data.RoomDataQueueCenter
import com.quavoza.www.room.model.TRTCVoiceRoom
import com.quavoza.www.room.observer.RoomDataObserver
import com.quavoza.www.room.widget.barrage.model.BarrageData
import com.quavoza.www.room.widget.msg.MsgEntity
import com.quavoza.www.util.CommonAppConfig
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.CoroutinesUtil
import com.quavoza.www.util.ToastManager

fun RoomController.sendBarrageText(
    msg: String,
    sharedInstance: TRTCVoiceRoom,
    jsonObject: JSONObject,
    controller: RoomController,
    msgEntity: MsgEntity,
    info: UserInfo?
) {
    // Nothing below runs unless the HTTP callback reaches onSuccess, because no other callback
    // method is overridden here.
    ChatRoomHttpUtil.barrageSend(msg, object : HttpCallback() {
        override fun onSuccess(code: Int, data: Any?) {
            // A null data skips the balance update, but the room message below is still sent.
            data?.let {
                data as JSONObject
                (CommonInfoProvider.getCurrentUserInfo().getUserBean())?.let { user ->
                    user.setDiamond(data.getInteger("diamond")?.toString())
                }
                // Both copies get the same value, and a missing "diamond" key passes null to both
                // setters.
                CommonAppConfig.getInstance().setDiamond(data.getInteger("diamond")?.toString())
            }
            sharedInstance.sendRoomCustomMsg(
                "remind_user",
                jsonObject.toJSONString()
            ) { errorCode: Int, errorMessage: String ->
                if (0 == errorCode) {
                    // play the barrage animation, then append the message to the room list
                    CoroutinesUtil.launchIO(
                        LifeCycleUtil.getLifecycleOwner(controller.mContext?.get()),
                        controller.mContext?.get()
                    ) {
                        RoomDataObserver.roomAnimListener.forEach {
                            val barrageData = BarrageData()
                            barrageData.headImg = CommonInfoProvider.getAvatar()
                            // The name and text are joined with no separator, so userName "Ann"
                            // and msg "hi" give "Annhi".
                            barrageData.content = info?.userName + msg
                            it.playBarrage(barrageData)
                        }
                        RoomDataQueueCenter.putRoomMsg(msgEntity, true)
                    }
                } else if (10101 == errorCode) {
                    // Only 10101 reaches the user, and any other nonzero code is dropped silently.
                    ToastManager.showShort(errorMessage)
                }
            }
        }
    })
}
