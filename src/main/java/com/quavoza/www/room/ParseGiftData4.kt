/*
 * Hands the latest gift-giving record to each registered room seat listener; a null record
 * notifies no listener.
 */
package com.quavoza.www.room

import com.quavoza.www.net.bean.GiftGiveRecord
import com.quavoza.www.room.observer.RoomDataObserver

suspend fun parseGiftData4(latestGiveGiftRecord: GiftGiveRecord?) {
    //发送记录
    RoomDataObserver.roomSeatDataListener.apply {
        forEach {
            latestGiveGiftRecord?.let { it1 -> it.showGiftSendRecord(it1) }
        }
    }
}
