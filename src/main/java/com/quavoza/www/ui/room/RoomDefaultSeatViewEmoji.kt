/*
 * Shows an emoji on a room seat as a GIF or SVGA animation, optionally with a static result image,
 * inside the seat's animLayout. Each call first cancels the pending hide job and removes the views
 * from the previous call, then adds fresh views. The SVGA file is decoded on an IO coroutine, and
 * completion or error is handled on the main coroutine.
 */
package com.quavoza.www.ui.room

import android.text.TextUtils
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

fun RoomDefaultSeatView.showEmojiBody(url: String?, result: String?) {
    // A null or empty url does nothing at all, so views from a previous emoji are left in place.
    if (!TextUtils.isEmpty(url)) {
        if (AppUtil.checkActivityDestroy(this.context)) {
            return
        }

        // Cancelling the previous delayed hide stops an earlier timer from removing the views
        // added below.
        if (this.resultEmoijJob != null && this.resultEmoijJob!!.isActive) {
            resultEmoijJob?.cancel()
            resultEmoijJob = null
        }

        val emojiView = binding1?.animLayout?.findViewById<SVGAImageView>(R.id.seat_emoji)
        if (emojiView != null) {
            binding1?.animLayout?.removeView(emojiView)
        }

        // findViewById returns only the first match, and one call can add two views with this id,
        // so the loop repeats until none is left.
        while (true) {
            val resultView = binding1?.animLayout?.findViewById<ImageView>(R.id.seat_emoji_result) ?: break
            binding1?.animLayout?.removeView(resultView)
        }

        if (!TextUtils.isEmpty(result) && !result!!.isBlank()) {
            //结果图片
            val resultView =
                ImageView(context).apply { id = R.id.seat_emoji_result }.also {
                    it.scaleType = ImageView.ScaleType.CENTER_CROP
                }

            // A width and height of -1 mean MATCH_PARENT, so the view fills animLayout.
            binding1?.animLayout?.addView(resultView, -1, -1)
            // The static result image starts hidden; this function makes it visible only in the
            // GIF branch.
            resultView.visibility = View.INVISIBLE
            GlideApp.with(context).load(result).into(resultView)
        }
        if (url != null && url.endsWith("gif")) {
            //结果动画
            val resultView =
                ImageView(context).apply { id = R.id.seat_emoji_result }.also {
                    it.scaleType = ImageView.ScaleType.CENTER_CROP
                }

            binding1?.animLayout?.addView(resultView, -1, -1)
            ImgLoader2.loadImgGifUrl(context, url, resultView)
            // The lookup returns the first child with this id, which is the static result image
            // when one was added above and otherwise the GIF view; only that view is made visible.
            binding1?.animLayout?.findViewById<ImageView>(R.id.seat_emoji_result)
                ?.let {
                    it.visibility = View.VISIBLE

                    // hide the result again after a 2 second delay
                    resultEmoijJob = CoroutinesUtil.launchIO(
                        LifeCycleUtil.getLifecycleOwner(context),
                        context,
                        2000L
                    ) {
                        // When no static result image exists, it and resultView are the same view.
                        launchEmojiRemoval(this@showEmojiBody, it)
                        launchEmojiRemoval(this@showEmojiBody, resultView)
                    }
                }
        } else if (url != null && url.endsWith("svga")) {
            val emojiView = SVGAImageView(context).apply {
                id = R.id.seat_emoji
            }.also {
                // The animation plays twice, and Clear empties the view once it finishes.
                it.loops = 2
                it.fillMode = SVGAImageView.FillMode.Clear
                it.scaleType = ImageView.ScaleType.CENTER_CROP
            }
            binding1?.animLayout?.addView(emojiView, -1, -1)
            // The callback is set before decoding starts so that the error handler below can
            // invoke it.
            emojiView.callback = EmojiAnimCallback(this)

            try {
                CoroutinesUtil.launchIO(
                    LifeCycleUtil.getLifecycleOwner(context),
                    context
                ) {
                    // Decoding and download run off the main thread; each result hops back with
                    // launchMain before any view is touched.
                    val parser = SVGAParser(this@showEmojiBody.context)
                    parser.decodeFromURL(
                        URL(url),
                        object : SVGAParser.ParseCompletion {
                            override fun onComplete(videoItem: SVGAVideoEntity) {
                                CoroutinesUtil.launchMain(
                                    LifeCycleUtil.getLifecycleOwner(this@showEmojiBody.context),
                                    this@showEmojiBody.context
                                ) {
                                    showEmojiOnComplete(
                                        emojiView,
                                        videoItem
                                    )
                                }
                            }

                            // On a parse error the empty SVGA view is removed and the result
                            // image is shown as after playback.
                            override fun onError() {
                                CoroutinesUtil.launchMain(
                                    LifeCycleUtil.getLifecycleOwner(this@showEmojiBody.context),
                                    this@showEmojiBody.context
                                ) {
                                    binding1?.animLayout?.removeView(emojiView)
                                    emojiView.callback?.onFinished()
                                }
                            }
                        }
                    )
                }
            } catch (e: Exception) {
                // Exceptions that reach this catch are logged and reported to Bugly without being
                // rethrown.
                L.info(TAG, e)
                CrashReport.postCatchedException(e)
            }

        }
    }
}
