/*
 * Ignores a successful reply and shows any error message as a short toast.
 */
package com.quavoza.www.room.controller

import com.quavoza.www.net.util.HttpCallback
import com.quavoza.www.util.ToastManager

class CloseSeatCallback : HttpCallback() {
    override fun onSuccess(code: Int, data: Any) {}

    override fun onError(msg: String) {
        ToastManager.showShort(msg)
    }
}
