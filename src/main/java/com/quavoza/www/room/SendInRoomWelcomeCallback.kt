/*
 * Passes welcome-send errors to the base HttpCallback handling and does nothing on success.
 */
package com.quavoza.www.room

import com.quavoza.www.net.util.HttpCallback

class SendInRoomWelcomeCallback : HttpCallback() {

    override fun onError(msg: String?) {
        super.onError(msg)
    }

    override fun onSuccess(code: Int, data: Any?) {
    }
}
