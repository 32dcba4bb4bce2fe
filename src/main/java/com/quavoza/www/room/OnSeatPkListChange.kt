/*
 * Forwards the PK list unchanged to every registered seat data listener.
 */
package com.quavoza.www.room

import com.quavoza.www.net.bean.resp.RoomSeatPk
import com.quavoza.www.room.observer.RoomDataObserver

//房间位置-改变   PK 信息，回调数据实体
suspend fun onSeatPkListChange(pkList: List<RoomSeatPk>): Unit{
    RoomDataObserver.roomSeatDataListener.forEach { it.onSeatPkListChange(pkList) }
}
