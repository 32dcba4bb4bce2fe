/*
 * When the seat's emoji SVGA animation finishes, this callback shows the result image and
 * schedules its removal. A delayed IO coroutine switches back to the main thread to take the image
 * out of the anim layout, and the job is stored on the seat view as resultEmoijJob.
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

internal class EmojiFinishedCallback(private val mSeatView: RoomSmallGameSeatView) : SVGACallback {
    override fun onPause() {}
    override fun onFinished() {
        // If the binding or the result view is missing, the callback returns without doing
        // anything.
        val emoij_svga_result = mSeatView.binding1?.animLayout
            ?.findViewById<ImageView?>(R.id.seat_emoji_result) ?: return
        emoij_svga_result.setVisibility(View.VISIBLE)
        try {
            // 2秒后切回主线程移除结果表情
            mSeatView.resultEmoijJob = (
                CoroutinesUtil.launchIO(
                    LifeCycleUtil.getLifecycleOwner(mSeatView.getContext()), mSeatView.getContext(), 2000
                ) {
                    CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(mSeatView.getContext()), mSeatView.getContext()) {
                        mSeatView.binding1?.animLayout?.removeView(emoij_svga_result)
                    }
                })
        } catch (e: Exception) {
            // A failure to launch is logged and reported to Bugly instead of being thrown out of
            // the animation callback.
            L.info(mSeatView.TAG, e)
            CrashReport.postCatchedException(e)
        }
    }

    override fun onRepeat() {}
    override fun onStep(frame: Int, percentage: Double) {}

}
