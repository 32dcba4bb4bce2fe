/*
 * Relays success and error to the optional wrapped callback; on error the base HttpCallback
 * handling runs before the relay.
 */
package com.quavoza.www.room.controller

import com.quavoza.www.net.util.HttpCallback

/**
 * 获取个人信息回调，结果转发给外部回调
 */
class GetPersonInfoCallback(private val callback: HttpCallback?):HttpCallback() {
    override fun onSuccess(code: Int, data: Any) {
        callback?.onSuccess(code,data)
    }

    override fun onError(msg: String) {
        super.onError(msg)
        callback?.onError(msg)
    }
}
