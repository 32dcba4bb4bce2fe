/*
 * Handles the reply to switching the side audio: a code other than 200 toasts the returned data,
 * and an error toasts its message.
 */
package com.quavoza.www.ui.room

import com.quavoza.www.net.util.HttpCallback
import com.quavoza.www.util.ToastManager

class SwitchSideAudioCallback : HttpCallback() {
    override fun onSuccess(code: Int, data: Any) {
        if (code != 200) {
            ToastManager.showLong(data.toString())
        }
    }

    override fun onError(msg: String) {
        ToastManager.showLong(msg)


    }
}
