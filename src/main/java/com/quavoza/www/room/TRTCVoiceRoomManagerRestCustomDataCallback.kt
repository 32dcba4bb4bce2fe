/*
 * Handles the result of a room attribute query. On success it rebuilds the seat list, publishes it
 * to RoomDataQueueCenter, and records the invitation in jsonObject as a chat visitor when the
 * current user holds seat 0 or 1. Thrown exceptions and reported errors both dismiss the room
 * loading indicator.
 */
package com.quavoza.www.room

import android.text.TextUtils
import android.util.Log

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.quavoza.core.log.L
import com.quavoza.www.bean.ReceiveInvitationBean
import com.quavoza.www.chat.ui.data.TuikitMsgData
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.data.RoomDataQueueCenter
import com.quavoza.www.room.data.VoiceRoomSeatEntity
import com.quavoza.www.room.model.impl.room.impl.IMProtocol
import com.quavoza.www.util.CommonInfoProvider

/**
 * jsonObject must carry the invitation as a JSON string under the data key.
 */
class TRTCVoiceRoomManagerRestCustomDataCallback(
    private val manager: TRTCVoiceRoomManager,
    private val jsonObject: JSONObject
) : V2TIMValueCallback<Map<String, String>> {

    override fun onSuccess(attrMap: Map<String, String>) {
        val mapSize = attrMap.size
        val seatInfoList = IMProtocol.getSeatListFromAttr(
            attrMap,
            mapSize
        )
        try {
            // This is assigned before the null check, so a null parse result also replaces the
            // shared seat list with null.
            RoomDataQueueCenter.seatInfoList = seatInfoList

            if (seatInfoList != null) {
                for (item in seatInfoList) {
                    VoiceRoomSeatEntity()
                    // only the first two seats accept the invitation as a chat visitor
                    if (TextUtils.equals(item.user, CommonInfoProvider.getImId())) {
                        if (item.seatNum == 0 || item.seatNum == 1) {
                            Log.e("ssssssssss","1100")
                            Log.e("ssssssssssss",jsonObject.getString("data"))
                            val invitationBean = JSON.parseObject(jsonObject.getString("data"),ReceiveInvitationBean::class.java)
                            // An invitation without a room id is dropped.
                            if(!TextUtils.isEmpty(invitationBean.roomId)) {
                                TuikitMsgData.getInstance().putChatVistor(invitationBean)
                            }
                        }
                    }
                }
            }

        } catch (e: Exception) {
            // Parse or seat errors are logged, reported to Bugly and end loading; the success path
            // leaves loading untouched.
            L.info(manager.TAG, e)
            CrashReport.postCatchedException(e)
            RoomDataCenter.getInstance().controller.dismissLoading()
        }
    }

    override fun onError(code: Int, desc: String) {
        RoomDataCenter.getInstance().controller.dismissLoading()
    }

}
