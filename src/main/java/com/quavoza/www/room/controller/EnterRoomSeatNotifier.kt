/*
 * After entering a room, pushes cached seat state outward: the seat list and seat charm go to the
 * TRTCVoiceRoomManager singleton, and the PK list goes to every registered seat-data listener.
 */
package com.quavoza.www.room.controller

import com.quavoza.www.room.TRTCVoiceRoomManager
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.data.RoomDataQueueCenter
import com.quavoza.www.room.observer.RoomDataObserver

/**
 * 进入房间通知座位监听器
 */
suspend fun notifySeatListeners() {
    val seats = RoomDataQueueCenter.seatInfoList
    if (seats != null) {
        TRTCVoiceRoomManager.getInstance().onSeatListChange(seats)
    }

    // 上坑魅力值
    val beans = RoomDataCenter.getInstance().seatCharm
    if (beans != null) {
        TRTCVoiceRoomManager.getInstance().onSeatCharmChange(beans)
    }

    // pk列表
    val pkLists = RoomDataQueueCenter.pkList ?: return
    // Each value is checked for null on its own, so a missing seat list or charm does not stop
    // later steps, but a null PK list returns before any listener is called.
    RoomDataObserver.roomSeatDataListener.forEach { listener ->
        listener.onSeatPkListChange(pkLists)
    }
}
