/*
 * Suspends while fetching the quick-phrase list, keyed by the live room bean's type and room
 * number.
 */
package com.quavoza.www.room.controller

import com.quavoza.www.net.bean.resp.RespRoomQuickSay
import com.quavoza.www.net.manager.roomRequestCoroutine
import com.quavoza.www.room.data.RoomDataCenter
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 请求房间内中快捷语列表
 */
suspend fun requestRoomQuick():BaseResponse<RespRoomQuickSay>{
    val bean = RoomDataCenter.getInstance().liveBean
    // When no live bean is set, both arguments are null.
    return roomRequestCoroutine.getRoomQuickSay(
        bean?.type, bean?.room_num
    )
}
