package com.quavoza.www.room.observer

import com.quavoza.www.room.data.TeamPkBean

interface RoomPkObserver {
    /**
     * Receives the full TeamPkBean each time the room PK changes.
     */
    fun onRoomPkChange(bean: TeamPkBean)
}
