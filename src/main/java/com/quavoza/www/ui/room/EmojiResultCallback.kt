/*
 * Reacts to the end of an SVGA animation by showing the seat's result emoji image and then
 * scheduling its removal from the animation layout. The removal is started from an IO coroutine
 * that hands the view change to the main coroutine. The job is stored on the seat view as
 * resultEmoijJob. The other SVGA callbacks do nothing.
 */
package com.quavoza.www.ui.room

import android.view.View
import android.widget.ImageView
import com.opensource.svgaplayer.SVGACallback
import com.tencent.bugly.crashreport.CrashReport
import com.quavoza.www.R
import com.quavoza.www.net.util.LifeCycleUtil
import com.quavoza.www.util.CoroutinesUtil

class EmojiResultCallback(private val seatView: RoomSmallPKSeatView) : SVGACallback {

    override fun onFinished() {
        // Nothing happens if the binding or layout is null, or if the layout holds no view with
        // the seat_emoji_result id.
        seatView.binding1?.animLayout?.findViewById<ImageView>(R.id.seat_emoji_result)?.let {
            it.visibility = View.VISIBLE
            try {
                seatView.resultEmoijJob =
                    CoroutinesUtil.launchIO(
                        LifeCycleUtil.getLifecycleOwner(seatView.context),
                        seatView.context,
                        2000L
                    ) {
                        // Android views must be changed on the main thread, so the IO coroutine
                        // passes the removal to launchMain; it still refers to the result
                        // ImageView.
                        CoroutinesUtil.launchMain(
                            LifeCycleUtil.getLifecycleOwner(
                                seatView.context
                            ),
                            seatView.context,
                        ) { seatView.binding1?.animLayout?.removeView(it) }
                    }
            } catch (e: java.lang.Exception) {
                // Any exception thrown while launching is reported to Bugly instead of escaping
                // the callback.
                CrashReport.postCatchedException(e)
            }
        }
    }

    override fun onPause() {
    }

    override fun onRepeat() {
    }

    override fun onStep(frame: Int, percentage: Double) {
    }

}
