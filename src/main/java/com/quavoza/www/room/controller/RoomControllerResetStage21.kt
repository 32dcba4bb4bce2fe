/*
 * Sets the stored stage to 1 and has each seat-data listener refresh its stage button.
 */
package com.quavoza.www.room.controller

import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.observer.RoomDataObserver

suspend fun RoomController.setStagOne(){
    // With no listeners the stage is never changed. A null stage stays null.
    RoomDataObserver.roomSeatDataListener.forEach { listener ->
        val stage = RoomDataCenter.getInstance().stage
        stage?.stage = 1
        RoomDataCenter.getInstance().stage = stage
        listener.changeStageBtn()
    }
}
