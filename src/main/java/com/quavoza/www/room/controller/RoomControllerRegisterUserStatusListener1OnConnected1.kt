/*
 * Handles the signature response: it records the login time, stores the new sign and logs into
 * V2TIM with the saved im_id. A successful login continues the rejoin chain. Errors are ignored,
 * so nothing is retried.
 */
package com.quavoza.www.room.controller

import com.alibaba.fastjson.JSONObject
import com.tencent.imsdk.v2.V2TIMManager
import com.quavoza.www.net.util.HttpCallback
import com.quavoza.www.util.MMKVProvider
import com.quavoza.www.util.SpUtil

class RoomControllerRegisterUserStatusListener1OnConnected1 : HttpCallback() {
    override fun onSuccess(code: Int, data: Any) {
        MMKVProvider.put("login_time",System.currentTimeMillis())
        // The cast throws a ClassCastException if data is not a JSONObject.
        val json = data as JSONObject
        val sign = json.getString("sign")
        val imId = SpUtil.getInstance().getStringValue("im_id")
        // The new sign is saved before the login call, so later reads of im_sign get the fresh
        // value.
        SpUtil.getInstance().setStringValue("im_sign", sign)
        V2TIMManager.getInstance().login(imId, sign, RoomControllerRegisterUserStatusListener1OnConnected1OnSuccess1())
    }

    override fun onError(msg: String) {
    }
}
