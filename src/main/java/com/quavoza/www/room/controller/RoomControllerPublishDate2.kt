/*
 * Singleton function that accepts any result and discards it by returning Unit.
 */
package com.quavoza.www.room.controller

// 请求成功回调，不做处理
internal object RoomControllerPublishDate2 : Function1<Any,Unit>{
    override fun invoke(it: Any)= Unit
}
