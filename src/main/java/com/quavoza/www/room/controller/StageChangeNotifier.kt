/*
 * Raises the stage number in RoomDataCenter by one, for example 3 to 4, then calls changeStageBtn
 * on every seat-data listener.
 */
package com.quavoza.www.room.controller

import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.observer.RoomDataObserver

/**
 * 场次加一并通知座位监听器
 */
suspend fun notifyStageChange() {
    val stage = RoomDataCenter.getInstance().stage
    // A null stage stays null, and listeners are still notified.
    if (stage!=null){
        stage.stage = RoomDataCenter.getInstance().stage!!.stage.plus(1)
    }
    RoomDataCenter.getInstance().stage = stage
    RoomDataObserver.roomSeatDataListener.forEach { listener ->
        listener.changeStageBtn()
    }
}
