/*
 * Ignores a successful reply; errors fall to HttpCallback's default handling.
 */
package com.quavoza.www.room.controller

import com.quavoza.www.net.util.HttpCallback

/**
 * 退房接口回调
 */
class ExitRoomCallback : HttpCallback() {
    override fun onSuccess(code: Int, data: Any) {}
}
