/*
 * Handles the end of a seat's emoji SVGA playback by showing the result image in animLayout and
 * scheduling its removal through a coroutine bound to the seat's lifecycle owner.
 */
package com.quavoza.www.ui.room

import android.view.View
import android.widget.ImageView
import com.opensource.svgaplayer.SVGACallback
import com.tencent.bugly.crashreport.CrashReport
import com.quavoza.core.log.L
import com.quavoza.www.R
import com.quavoza.www.net.util.LifeCycleUtil
import com.quavoza.www.util.CoroutinesUtil

internal class EmojiAnimCallback(private val seatView: RoomDefaultSeatView) : SVGACallback {
    override fun onRepeat() {
    }

    override fun onStep(frame: Int, percentage: Double) {
    }

    override fun onPause() {
    }

    override fun onFinished() {
        // If the layout or the result view is missing, nothing is shown or scheduled.
        val emojiResult = seatView.binding1?.animLayout?.findViewById<ImageView>(R.id.seat_emoji_result)
        if (emojiResult != null) {
            emojiResult.visibility = View.VISIBLE
            try {
                // The job is kept on seatView.resultEmoijJob; a launch failure is logged and
                // reported to Bugly instead of thrown.
                seatView.resultEmoijJob =
                    CoroutinesUtil.launchIO(LifeCycleUtil.getLifecycleOwner(seatView.context),
                        seatView.context, 2000) { launchEmojiRemoval(seatView, emojiResult) }
            } catch (e: Exception) {
                L.info(seatView.TAG, e)
                CrashReport.postCatchedException(e)
            }
        }
    }
}
