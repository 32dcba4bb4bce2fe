/*
 * Suspends while sending the given stage and the live room's number; either one may be null and is
 * passed as is.
 */
package com.quavoza.www.room.controller

import com.quavoza.www.net.manager.roomRequestCoroutine
import com.quavoza.www.room.data.RoomDataCenter
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 请求下一场次
 */
suspend fun requestNextStage(stage:Int?):BaseResponse<Any>{
    val roomBean = RoomDataCenter.getInstance().liveBean
    return roomRequestCoroutine.nextStage(
        stage,roomBean?.room_num
    )
}
