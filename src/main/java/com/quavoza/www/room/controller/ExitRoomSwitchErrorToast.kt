/*
 * Shows a long toast with the reply code when it is not 200; otherwise nothing.
 */
package com.quavoza.www.room.controller

import com.quavoza.www.net.util.HttpCallback
import com.quavoza.www.util.ToastManager

class ExitRoomSwitchErrorToast :  HttpCallback(){
    override fun onSuccess(code: Int, data: Any) {
        if (code != 200) {
            ToastManager.showLong("退房接口异常 异常码: $code")
        }
    }
}
