/*
 * Ignores a successful reply; errors fall to HttpCallback's default handling.
 */
package com.quavoza.www.room.controller

import com.quavoza.www.net.util.HttpCallback

/**
 * 切换房间接口回调
 */
class ExitRoomSwitchCallback :  HttpCallback(){
    override fun onSuccess(code: Int, data: Any) {}
}
