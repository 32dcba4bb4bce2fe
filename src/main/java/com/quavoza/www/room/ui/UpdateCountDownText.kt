/*
 * Shows overTime, formatted by StringUtil, in tv_time, or sets null text when overTime is null.
 */
package com.quavoza.www.room.ui

import com.quavoza.www.util.StringUtil

fun RoomDispathSeatLayout.updateCountDownText() {
    tv_time.text = overTime?.let { StringUtil.formatTimeMumite(it) }
}
