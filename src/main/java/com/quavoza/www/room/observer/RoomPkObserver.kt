/*
 * Single callback for team PK changes, where the bean may be null.
 */
package com.quavoza.www.room.observer

import com.quavoza.www.room.data.TeamPkBean

interface RoomPkObserver {
    fun onRoomPkChange(bean: TeamPkBean?)
}
