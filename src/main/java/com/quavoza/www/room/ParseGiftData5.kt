/*
 * Queues a batch of small gift streamer entries in RoomDataQueueCenter, skipping the call entirely
 * when the list is empty.
 */
package com.quavoza.www.room

import com.blankj.utilcode.util.CollectionUtils
import com.quavoza.www.net.bean.resp.RoomGiftSmallStreamer
import com.quavoza.www.room.data.RoomDataQueueCenter

fun parseGiftData5(giftSmallBeanLists: ArrayList<RoomGiftSmallStreamer>) {
    if (!CollectionUtils.isEmpty(giftSmallBeanLists)) {
        RoomDataQueueCenter.putGiftSmallStreamer(giftSmallBeanLists)
    }
}
