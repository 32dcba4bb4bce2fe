/*
 * Passes the latest gift record to each seat listener's showGiftSendRecord; a null record reaches
 * no listener.
 */
package com.quavoza.www.room

import com.quavoza.www.net.bean.GiftGiveRecord
import com.quavoza.www.room.observer.RoomDataObserver

//12   赠送礼物记录一条
suspend fun parseGiftData12(latestGiveGiftRecord: GiftGiveRecord?): Unit{
    RoomDataObserver.roomSeatDataListener.forEach {latestGiveGiftRecord?.let { giftGiveRecord -> it.showGiftSendRecord(giftGiveRecord) } }
}
