/*
 * Sends the given JSON as a "remind_user" room custom message, showing a toast only for error code
 * 10101 and ignoring every other result.
 */
package com.quavoza.www.room.controller

import com.alibaba.fastjson.JSONObject
import com.quavoza.www.room.model.TRTCVoiceRoom
import com.quavoza.www.util.ToastManager

fun sendRemindUserMsg(
    sharedInstance: TRTCVoiceRoom,
    jsonObject: JSONObject
) {
    sharedInstance.sendRoomCustomMsg(
        "remind_user",
        jsonObject.toJSONString()
    ) { errorCode: Int, errorMessage: String ->
        if (10101 == errorCode) {
            ToastManager.showShort(errorMessage)
        }
    }
}
