/*
 * Plays an emoji effect inside a seat's animLayout. Views and any pending removal job from an
 * earlier effect are cleared first, then an optional result image is added but hidden. A GIF emoji
 * shows at once, with the result image if there is one, and a job stored in resultEmoijJob removes
 * both. An SVGA emoji is decoded off the main thread and played, then reveals the result image,
 * whose removal job is stored the same way so the next call can cancel it.
 */
package com.quavoza.www.room.ui

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.quavoza.common.glide.GlideApp
import com.quavoza.www.R
import com.quavoza.www.net.util.LifeCycleUtil
import com.quavoza.www.util.AppUtil
import com.quavoza.www.util.CoroutinesUtil
import com.quavoza.www.util.ImgLoader2
import java.net.URL

/**
 * 表情包 特效展示
 */

private suspend fun showEmojiEffect(view: RoomSeatView, emoji: String?, result: String?) {
    // Stops early when there is no emoji or the seat's activity is already destroyed.
    if (TextUtils.isEmpty(emoji) || AppUtil.checkActivityDestroy(view.context)) return
    // A removal still pending from an earlier effect is cancelled and cleared before that effect's
    // views are torn down below.
    if (view.resultEmoijJob?.isActive == true) {
        view.resultEmoijJob?.cancel()
        view.resultEmoijJob = null
    }
    view.binding?.animLayout?.findViewById<SVGAImageView?>(R.id.seat_emoji)?.let {
        view.binding?.animLayout?.removeView(it)
    }
    // The result image and the GIF view can both carry seat_emoji_result, and findViewById returns
    // one match at a time, so the loop runs until none is left.
    while (true) {
        val old = view.binding?.animLayout?.findViewById<ImageView?>(R.id.seat_emoji_result) ?: break
        view.binding?.animLayout?.removeView(old)
    }
    //先加载最终展示 背景的gif
    if (!result.isNullOrBlank()) {
        val resultView = ImageView(view.context).apply {
            id = R.id.seat_emoji_result
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        // The -1 sizes are MATCH_PARENT, so the view fills the layout.
        view.binding?.animLayout?.addView(resultView, -1, -1)
        // Stays hidden until the effect ends and the GIF branch or the SVGA onFinished reveals it.
        resultView.visibility = View.INVISIBLE
        GlideApp.with(view.context).load(result).into(resultView)
    }
    //GIF 展示
    if (emoji?.endsWith("gif") == true) {
        //如果有GIF
        val resultView = ImageView(view.context).apply {
            id = R.id.seat_emoji_result
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        view.binding?.animLayout?.addView(resultView, -1, -1)
        ImgLoader2.loadImgGifUrl(view.context, emoji, resultView)
        // findViewById returns the first child with this id, so final is the result image when one
        // was added above, and otherwise the GIF view itself.
        val final =
            view.binding?.animLayout?.findViewById<ImageView?>(R.id.seat_emoji_result) ?: return
        final.visibility = View.VISIBLE
        view.resultEmoijJob =
            CoroutinesUtil.launchIO(
                LifeCycleUtil.getLifecycleOwner(view.context),
                view.context, 2_000
            ) {
                //延时后移除最终结果
                CoroutinesUtil.launchMain(
                    LifeCycleUtil.getLifecycleOwner(view.context),
                    view.context
                ) {
                    // When final is the GIF view, the second removal finds nothing left to remove.
                    view.binding?.animLayout?.removeView(final)
                    view.binding?.animLayout?.removeView(resultView)
                }
            }
    } else if (emoji?.endsWith("svga") == true) {
        //svga 展示
        val emojiView = SVGAImageView(view.context).apply {
            id = R.id.seat_emoji
            //这里设置两个循环，循环结束后才开始展示 最终结果
            loops = 2
            // Clear blanks the last frame when playback stops, so the revealed result image is not
            // covered by it.
            fillMode = SVGAImageView.FillMode.Clear
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        view.binding?.animLayout?.addView(emojiView, -1, -1)
        emojiView.callback = object : SVGACallback {
            override fun onFinished() {
                // With no result URL there is no image to reveal, and the emptied SVGA view is
                // left in place until the next call removes it.
                val final =
                    view.binding?.animLayout?.findViewById<ImageView?>(R.id.seat_emoji_result)
                        ?: return
                final.visibility = View.VISIBLE
                view.resultEmoijJob =
                    CoroutinesUtil.launchIO(
                        LifeCycleUtil.getLifecycleOwner(view.context),
                        view.context, 2_000
                    ) {
                        CoroutinesUtil.launchMain(
                            LifeCycleUtil.getLifecycleOwner(view.context),
                            view.context
                        ) {
                            // Only the result image is removed here; the emoji view stays until a
                            // later call removes it at the start.
                            view.binding?.animLayout?.removeView(final)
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
        // Decoding runs in an IO coroutine, and both callbacks switch back to the main thread
        // before touching views.
        CoroutinesUtil.launchIO(LifeCycleUtil.getLifecycleOwner(view.context), view.context) {
            SVGAParser(view.context).decodeFromURL(URL(emoji), object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    CoroutinesUtil.launchMain(
                        LifeCycleUtil.getLifecycleOwner(view.context),
                        view.context
                    ) {
                        emojiView?.videoItem = videoItem
                        emojiView?.startAnimation()
                    }
                }

                // On failure the animation view is dropped and the result image is shown as
                // after playback.
                override fun onError() {
                    CoroutinesUtil.launchMain(
                        LifeCycleUtil.getLifecycleOwner(view.context),
                        view.context
                    ) {
                        view.binding?.animLayout?.removeView(emojiView)
                        // Calling onFinished directly reuses the same reveal-and-remove path as a
                        // completed animation.
                        emojiView.callback?.onFinished()
                    }
                }
            })
        }
    }
}
