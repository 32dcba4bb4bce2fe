/*
 * Queues small gift streamer animation entries in RoomDataQueueCenter and skips the call when the
 * list is empty.
 */
package com.quavoza.www.room

import com.blankj.utilcode.util.CollectionUtils
import com.quavoza.www.net.bean.resp.RoomGiftSmallStreamer
import com.quavoza.www.room.data.RoomDataQueueCenter

//13 礼物相关的动画数据
suspend fun parseGiftData13(streamerList: ArrayList<RoomGiftSmallStreamer>): Unit{
    if(!CollectionUtils.isEmpty(streamerList)) RoomDataQueueCenter.putGiftSmallStreamer(streamerList)
}
