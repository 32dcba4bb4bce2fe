/*
 * Handles the HTTP response that issues an IM signature. It records the login time, stores the
 * sign as im_sign, and then logs into V2TIM with the saved im_id, which leads on to joining the
 * room group.
 */
package com.quavoza.www.room

import com.alibaba.fastjson.JSONObject
import com.tencent.imsdk.v2.V2TIMManager
import com.quavoza.www.net.util.HttpCallback
import com.quavoza.www.util.MMKVProvider
import com.quavoza.www.util.SpUtil

class RoomActivityLoginRequestCallback : HttpCallback() {
    override fun onSuccess(code: Int, data: Any) {
        //获取登录成功时间
        MMKVProvider.put("login_time", System.currentTimeMillis())
        // A payload that is not a JSONObject throws here, after login_time has already been
        // written.
        val jsonObject = data as JSONObject
        val sign = jsonObject.getString("sign")
        val identifier = SpUtil.getInstance().getStringValue("im_id")
        SpUtil.getInstance().setStringValue("im_sign", sign)
        V2TIMManager.getInstance().login(identifier, sign, RoomActivityLoginCallback())
    }

    override fun onError(msg: String) {

    }

}
