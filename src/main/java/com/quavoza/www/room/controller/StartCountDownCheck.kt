/*
 * Decides whether to post a reminder message into the room queue, and cancels the calling scope
 * once it is no longer needed.
 */
package com.quavoza.www.room.controller

import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.data.RoomDataQueueCenter
import com.quavoza.www.room.widget.msg.MsgEntity
import com.quavoza.www.util.MMKVProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

suspend fun CoroutineScope.checkCountDownMessage(key: String) {
    var entity = MsgEntity()
    // When liveBean.type is 9, the reminder is about following the host and is skipped if
    // is_attention is 1. Otherwise it is about collecting the room and is skipped if is_collect is
    // true.
    if(RoomDataCenter.getInstance().liveBean?.let { it.type == 9 } == true){
        if(RoomDataCenter.getInstance().liveBean?.let { it.is_attention == 1 } == true){
            cancel()
            return
        }
        entity.content = "关注主播，TA的直播不再错过"
    } else {//  点点收藏（房间收藏）
        if(RoomDataCenter.getInstance().liveBean?.let { it.is_collect } == true){
            cancel()
            return
        }
        entity.content = "点点收藏，下次不再迷路"
    }
    var room_time = RoomDataCenter.getInstance()?.room_collect_time ?: 0L
    // A null room_collect_time counts as 0. Only then is the message queued as type 14, the key
    // stored as "1", and the scope cancelled.
    if(room_time == 0L){
        entity.type = 14
        RoomDataQueueCenter.putRoomMsg(entity)
        MMKVProvider.put(key, "1")
        cancel()
    }
}
