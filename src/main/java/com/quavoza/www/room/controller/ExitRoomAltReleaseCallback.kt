package com.quavoza.www.room.controller

import com.quavoza.www.net.util.HttpCallback
import com.quavoza.www.room.data.RoomDataQueueCenter

/**
 * 退房接口完全释放回调
 */
class ExitRoomAltReleaseCallback(private val callback: HttpCallback?) : HttpCallback() {
    /**
     * The outer callback runs before release, so it still sees room data.
     */
    override fun onSuccess(code: Int, data: Any) {
        callback?.onSuccess(code, data)
        RoomDataQueueCenter.release(false)
    }

    /**
     * Errors reach the outer callback before release, as on success.
     */
    override fun onError(msg: String) {
        callback?.onError(msg)
        RoomDataQueueCenter.release(false)
    }
}
