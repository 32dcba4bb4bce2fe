/*
 * Suspending select-love request that sends the target uid, the choice and both seat numbers with
 * the current room's room_num, which may be null.
 */
package com.quavoza.www.room.controller

import com.quavoza.www.net.manager.roomRequestCoroutine
import com.quavoza.www.room.data.RoomDataCenter
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun selectLoveRequest(toUid: String, selectLove: Int?, fromSeatNum: Int?, toSeatNum: Int?) : BaseResponse<Any>{
    val room_num = RoomDataCenter.getInstance()?.liveBean?.room_num
    return roomRequestCoroutine.selectLove(toUid, selectLove, room_num, fromSeatNum, toSeatNum)
}
