package com.quavoza.www.room.controller

import com.quavoza.www.net.bean.resp.RespRoomQuickSay
import com.quavoza.www.room.data.RoomDataCenter

/**
 * 房间内快捷语回调
 */
val roomQuickSayHandler: (RespRoomQuickSay) -> Unit = {
    // 快捷语
    RoomDataCenter.getInstance().quickMsgList = it.data
}
