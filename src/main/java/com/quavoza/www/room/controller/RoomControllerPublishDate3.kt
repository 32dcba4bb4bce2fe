/*
 * Singleton handler that takes a MyAppException and returns Unit, so the failure is neither logged
 * nor retried.
 */
package com.quavoza.www.room.controller

import com.quavoza.www.net.util.MyAppException

// 请求失败回调，不做处理
internal object RoomControllerPublishDate3 : Function1<MyAppException,Unit>{
    override fun invoke(it: MyAppException) = Unit
}
