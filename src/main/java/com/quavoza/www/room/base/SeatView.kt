/*
 * Contract for a room seat: its seat number, seat PK updates, popup text messages and user guides.
 */
package com.quavoza.www.room.base

import com.quavoza.www.net.bean.resp.RoomSeatPk

interface SeatView {

    var seatNumber: Int

    fun onSeatPkListChange(seatPkInfo: RoomSeatPk.Bean?, style: Int)
    fun showTextMsg(content: String, bgPathPop: String?)
    fun startSeatGuide(userId: String?)
}
