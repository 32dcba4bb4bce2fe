/*
 * Suspending request that sends a welcome for the given uuid, scoped to the current room id held
 * by the shared data center.
 */
package com.quavoza.www.room.controller

import com.quavoza.www.net.bean.resp.RespSayElect
import com.quavoza.www.net.manager.roomRequestCoroutine
import com.quavoza.www.room.data.RoomDataCenter
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun sayWelcomeRequest(uuid: String): BaseResponse<RespSayElect>{
    return roomRequestCoroutine.roomSayWelcome(uuid, RoomDataCenter.getInstance().roomId)
}
