/*
 * Ticks every second and rewrites the layout's PK countdown label with the time left until
 * layout.downTime. The status given at construction picks the text: 3 shows the in-progress prefix
 * and 4 the punishment prefix.
 */
package com.quavoza.www.ui.room

import android.os.CountDownTimer
import com.quavoza.www.util.TimeUtil

class PkCountdownTimer(
    millisInFuture: Long,
    private val layout: RoomSmallPKSeatLayout,
    private val mypkStatus: Int,
) :
    CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {

        // Time left is measured against the wall clock rather than the millisUntilFinished
        // argument.
        val numValue =
            TimeUtil.formatCalfLoveRoomTime(
                layout.downTime - System.currentTimeMillis()
            )

        when (mypkStatus) {
            3 -> {
                layout.binding?.tvPkCountdown?.setText("PK进行中 ${numValue}")
            }
            4 -> {
                layout.binding?.tvPkCountdown?.setText("PK惩罚中 ${numValue}")
            }
            else -> {}
        }

    }

    override fun onFinish() {

    }

}
