/*
 * Runs the hot-chat room's top-message and text-message flows. Each method makes a backend call
 * through request. On success it hands the result to every listener in
 * RoomDataObserver.roomTopMsgListener, and on failure it shows the error text as a toast. Sending
 * chat text happens in two stages: sendHotTextMsg posts to the backend first, and only after that
 * succeeds does sendTextMsg push the same text into the IM group. sendTextMsg then echoes a local
 * copy to listeners once the IM send succeeds. No state is kept beyond the fixed group id.
 */
package com.quavoza.www.net.presenter

import com.blankj.utilcode.util.GsonUtils
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.quavoza.www.app.AppContext
import com.quavoza.www.net.bean.resp.HotRoomTextMsg
import com.quavoza.www.net.manager.meetRequestManager
import com.quavoza.www.net.util.request
import com.quavoza.www.room.Navigator
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.observer.RoomDataObserver
import com.quavoza.www.room.ui.RoomGlobalMsgView
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.ToastManager

class PresenterRoomHotChat {

    /**
     * The single IM group that sendTextMsg sends to, whatever room number is passed in.
     */
    val groupId = "HotChatRoom"


    fun loadTopMsg() {

        // Listeners first get the raw top-message data, and then, only when msg_list is non-empty,
        // a converted history list.
        request({ meetRequestManager.getTopMsg() }, {
            for (topMsgListener in RoomDataObserver.roomTopMsgListener) {
                topMsgListener.bindTopMsg(it.data)
            }

            if (it.data.msg_list.isNotEmpty()){
                val list = ArrayList<HotRoomTextMsg>()
                for (text in it.data.msg_list) {

                    val msg = HotRoomTextMsg()
                    msg.avatar = text.avatar
                    msg.nickName = text.nickname
                    msg.text = text.msg
                    msg.sex = text.sex
                    msg.uid = text.uid
                    msg.room_type = text.room_type
                    msg.in_room_num = text.in_room_num

                    list.add(msg)

                }
                // Listeners get the list in the reverse of the server's order, so a server list of
                // [a, b, c] is delivered as [c, b, a].
                list.reverse()
                for (listener in RoomDataObserver.roomTopMsgListener) {
                    listener.bindHistory(list)
                }

            }

        }, {
            ToastManager.showShort(it.errorMsg)
        })
    }


    fun sendTextMsg(message: String, sex: Int, room_num: String,
                    room_type: String) {

        // The JSON of this map becomes the IM message's text body, so receivers read these keys. A
        // missing dress id is sent as the string "0".
        val map = HashMap<String, Any>()
        map["text"] = message
        map["sex"] = sex
        map["room_num"] = room_num
        map["room_type"] = room_type
        map["vipLevel"] = CommonInfoProvider.getImLevelInt()
        map["headDressId"] = CommonInfoProvider.getUserInit()?.wear_list?.head_dress_id ?: "0"
        map["messageDressId"] = CommonInfoProvider.getUserInit()?.wear_list?.message_dress_id
                ?: "0"


        val createTextMessage = V2TIMManager.getMessageManager().createTextMessage(GsonUtils.toJson(map))
        // Attaches a fixed JSON tag as cloud custom data, carried alongside the text body.
        createTextMessage.setCloudCustomData("{\"tag\":\"hot_chat_room\"}")
        // A null receiver with a group id makes this a group message, with priority 0,
        // onlineUserOnly false and no offline push info.
        V2TIMManager.getMessageManager().sendMessage(createTextMessage, null, groupId, 0,
                false, null, object : V2TIMSendCallback<V2TIMMessage> {
            override fun onSuccess(t: V2TIMMessage?) {
                //设置昵称 头像 消息发送以后本地上屏
                val msg = HotRoomTextMsg()
                msg.avatar = CommonInfoProvider.getAvatar()
                msg.nickName = CommonInfoProvider.getNickName()
                msg.text = message
                // The local echo uses "-1" when the head dress id is missing, while the sent map
                // uses "0".
                msg.headDressId = CommonInfoProvider.getUserInit()?.wear_list?.head_dress_id ?: "-1"
                msg.vipLevel = CommonInfoProvider.getImLevelInt().toString()
                msg.uid = CommonInfoProvider.getImId()
                msg.userId = CommonInfoProvider.getImId()
                msg.in_room_num = room_num
                msg.room_type = room_type.toString()
                msg.sex = sex
                msg.messageDressId = CommonInfoProvider.getUserInit()?.wear_list?.message_dress_id ?: "0"
                for (listener in RoomDataObserver.roomTopMsgListener) {
                    listener.addLocaMessage(msg)
                }
            }

            // Errors and progress are ignored, so a failed IM send shows nothing and produces no
            // local echo.
            override fun onError(code: Int, desc: String?) {

            }

            override fun onProgress(progress: Int) {

            }
        })


    }


    fun sendHotTextMsg(message: String, sex: Int, room_num: String, room_type: Int) {

        request({
            // The current room id is used, or an empty id when RoomDataCenter.getInstance()
            // returns null.
            meetRequestManager.sendHotTextMsg(message, RoomDataCenter.getInstance()?.roomId ?: "")
        }, {

            // A room_type of 0 is passed on as an empty string, and any other value as its decimal
            // text, so 3 becomes "3".
            if (room_type == 0) {
                sendTextMsg(message, sex, room_num, "")
            } else {
                sendTextMsg(message, sex, room_num, room_type.toString())
            }


        }, {
            ToastManager.showShort(it.errorMsg)
        })

    }

    fun sendTopMsg(message: String, price: String, type: Int = 0) {
        request({
            meetRequestManager.sendTopMsg(message, price)
        }, {

            for (listener in RoomDataObserver.roomTopMsgListener) {
                listener.bindTopResult(it.data)
            }

        }, {

            // Error code 50004 shows a fixed low-balance toast. With the default type 0 it also
            // opens the wallet screen, while any other type shows only the toast.
            if (50004 == it.errCode) {
                ToastManager.showShort("余额不足，请先充值!")

                if (type == 0) {
                    Navigator.navToWalletNewActivity(AppContext.mContext)
                }

            } else {
                ToastManager.showShort(it.errorMsg)
            }

        })
    }


    fun payPwdVerify(pwd: String) {
        request({
            meetRequestManager.payPwdVerif(pwd)
        }, {
            // Success carries no data, so listeners are only told that the password was accepted.
            for (listener in RoomDataObserver.roomTopMsgListener) {
                listener.bindPayPwd()
            }
        }, {
            ToastManager.showShort(it.errorMsg)
        })

    }

    fun getTopMsgPrice() {
        request({
            meetRequestManager.getTopMsgPrice()
        }, {

            // Only the first RoomGlobalMsgView among the listeners receives the price. Other
            // listener types and any later views are skipped.
            var first = true
            for (listener in RoomDataObserver.roomTopMsgListener) {
                if (listener is RoomGlobalMsgView && first) {
                    listener.bindTopPrcie(it.data)
                    first = false
                }
            }


        }, {
            ToastManager.showShort(it.errorMsg)
        })
    }



}
