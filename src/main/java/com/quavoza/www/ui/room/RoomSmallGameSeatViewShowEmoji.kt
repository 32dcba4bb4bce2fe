/*
 * Shows an emoji on a seat view's animation layer. A GIF URL is shown as an image and removed
 * after two seconds. An SVGA URL is decoded off the main thread and played twice. Each call first
 * clears the seat_emoji and seat_emoji_result views left by an earlier call and cancels that
 * call's pending removal job, so those view ids and the job are the state shared between calls. An
 * optional result image is added hidden under the emoji.
 */
package com.quavoza.www.ui.room

import android.view.View
import android.widget.ImageView
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.bugly.crashreport.CrashReport
import com.quavoza.common.glide.GlideApp
import com.quavoza.core.log.L
import com.quavoza.www.R
import com.quavoza.www.net.util.LifeCycleUtil
import com.quavoza.www.util.AppUtil
import com.quavoza.www.util.CoroutinesUtil
import com.quavoza.www.util.ImgLoader2
import java.net.URL

fun RoomSmallGameSeatView.showEmoji(url: String?, result: String?) {
    if (!url.isNullOrEmpty() && !AppUtil.checkActivityDestroy(context)) {
        // Cancelling keeps an earlier two-second timer from removing views that this call adds.
        if (resultEmoijJob?.isActive == true) {
            resultEmoijJob?.cancel()
            resultEmoijJob = null
        }
        binding1?.animLayout?.findViewById<SVGAImageView>(R.id.seat_emoji)?.let {
            binding1?.animLayout?.removeView(it)
        }

        // findViewById returns only the first matching child, so the loop repeats until none is
        // left; two result views exist when a result image and a GIF were both added.
        while (true) {
            val old = binding1?.animLayout?.findViewById<ImageView>(R.id.seat_emoji_result) ?: break
            binding1?.animLayout?.removeView(old)
        }
        if (!result.isNullOrBlank()) {
            val imgView = ImageView(context)
            imgView.id = R.id.seat_emoji_result
            imgView.scaleType = ImageView.ScaleType.CENTER_CROP
            // -1 and -1 are MATCH_PARENT for width and height, so the image fills animLayout.
            binding1?.animLayout?.addView(imgView, -1, -1)
            // The result image stays hidden here; on the GIF path it can be revealed just below.
            imgView.visibility = View.INVISIBLE
            GlideApp.with(context).load(result).into(imgView)
        }

        if (url.endsWith("gif")) {
            val imgView = ImageView(context)
            imgView.id = R.id.seat_emoji_result
            imgView.scaleType = ImageView.ScaleType.CENTER_CROP
            binding1?.animLayout?.addView(imgView, -1, -1)
            ImgLoader2.loadImgGifUrl(context, url, imgView)
            // findViewById returns the first child with this id. When a result image was added
            // above, that earlier view is found and shown; otherwise the GIF view itself is found.
            binding1?.animLayout?.findViewById<ImageView>(R.id.seat_emoji_result)?.let {
                it.visibility = View.VISIBLE
                // Removes the shown result after a delay
                resultEmoijJob = CoroutinesUtil.launchIO(
                    LifeCycleUtil.getLifecycleOwner(context),
                    context,
                    2000L
                ) {
                    // The job body runs after a 2000 ms delay off the main thread, so post moves
                    // the view removal back to the UI thread.
                    binding1?.animLayout?.post {
                        binding1?.animLayout?.removeView(it)
                        binding1?.animLayout?.removeView(imgView)
                    }
                }
            }
        } else if (url.endsWith("svga")) {
            val emojiView = SVGAImageView(context)
            emojiView.id = R.id.seat_emoji
            // The animation plays twice, and Clear blanks the view after the last loop.
            emojiView.loops = 2
            emojiView.fillMode = SVGAImageView.FillMode.Clear
            emojiView.scaleType = ImageView.ScaleType.CENTER_CROP
            binding1?.animLayout?.addView(emojiView, -1, -1)
            emojiView.callback = EmojiFinishedCallback(this)

            try {
                CoroutinesUtil.launchIO(LifeCycleUtil.getLifecycleOwner(context), context) {
                    // Decoding fetches over the network; both completion callbacks switch to the
                    // main thread before touching views.
                    SVGAParser(context).decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context) {
                                emojiView.setVideoItem(videoItem)
                                emojiView.startAnimation()
                            }
                        }

                        override fun onError() {
                            CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context) {
                                binding1?.animLayout?.removeView(emojiView)
                                // After a failed decode the view is removed and the finish
                                // callback still runs, so callers see the same end as after a
                                // played animation.
                                emojiView.callback?.onFinished()
                            }
                        }
                    })
                }
            } catch (e: Exception) {
                L.info(TAG, e)
                CrashReport.postCatchedException(e)
            }
        }
    }
}
