/*
 * Parses an HTTP reply into a new user recharge bean with fastjson, then shows the controller's
 * web dialog with the bean's active link.
 */
package com.quavoza.www.room

import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import com.quavoza.www.bean.NewUserRechargeBean
import com.quavoza.www.net.util.HttpCallback
import com.quavoza.www.room.data.RoomDataCenter

class RoomActivityShowFirstRechargeDialog : HttpCallback() {

    override fun onSuccess(code: Int, data: Any) {
        val newUserRechargeBean: NewUserRechargeBean? =
            JSONObject.parseObject(data.toString(), NewUserRechargeBean::class.java)
        // A null parse result is skipped without showing anything.
        if (newUserRechargeBean != null) {
            // Both checks must pass, and TextUtils.isEmpty treats a null link the same as an empty
            // one.
            if (newUserRechargeBean.isNewUser && !TextUtils.isEmpty(newUserRechargeBean.activeLink)) {
                RoomDataCenter.instance.controller.showWebDialog(newUserRechargeBean.activeLink)
            }
        }
    }

    override fun onError(msg: String?) {
        // Errors only get the base class handling, and no dialog is shown.
        super.onError(msg)
    }
}
