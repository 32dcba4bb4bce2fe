/*
 * Receives results of an HTTP request and ignores both success and error outcomes.
 */
package com.quavoza.www.room

import com.quavoza.www.net.util.HttpCallback

class RoomActivityQueryRoomPKState : HttpCallback() {

    override fun onSuccess(code: Int, data: Any) {

    }

    override fun onError(msg: String){

    }
}
