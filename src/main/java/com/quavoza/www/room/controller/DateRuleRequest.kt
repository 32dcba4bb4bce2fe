/*
 * Suspends while fetching the date rule for the room held in RoomDataCenter's live bean.
 */
package com.quavoza.www.room.controller

import com.quavoza.www.net.bean.resp.RespDateRuleBean
import com.quavoza.www.net.manager.roomRequestCoroutine
import com.quavoza.www.room.data.RoomDataCenter
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun requestDateRule(): BaseResponse<RespDateRuleBean> {
    val roomBean = RoomDataCenter.getInstance().liveBean
    // With no live bean, null is passed as the room number.
    return roomRequestCoroutine.dateRule(roomBean?.room_num)
}
