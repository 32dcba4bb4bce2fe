/*
 * Singleton error handler that takes a MyAppException and returns Unit without acting on it.
 */
package com.quavoza.www.room.controller

import com.quavoza.www.net.util.MyAppException

// 请求失败回调，不做处理
internal object RoomControllerResetStage3 : Function1<MyAppException,Unit>{
    override fun invoke(it: MyAppException) = Unit
}
