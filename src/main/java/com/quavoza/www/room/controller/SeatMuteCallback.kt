/*
 * HTTP callback for seat mute requests: errors are shown as a toast, and success is ignored.
 */
package com.quavoza.www.room.controller

import com.quavoza.www.net.util.HttpCallback
import com.quavoza.www.util.ToastManager

internal class SeatMuteCallback :
        HttpCallback() {
    override fun onError(msg: String) {
        ToastManager.showShort(msg)
    }

    override fun onSuccess(code: Int, data: Any?) {}

}
