/*
 * Shows an emoji on a seat, either as a gif or as an SVGA animation, inside the seat's animation
 * layout, and can add a result image on top. Each call first cancels any pending delayed removal
 * and removes earlier emoji views, so only one emoji set is shown at a time. In the gif branch, a
 * delayed coroutine whose job is kept in resultEmoijJob removes the views. The SVGA branch decodes
 * off the main thread and switches back to the main thread to play or discard the view.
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

fun RoomSmallPKSeatView.showEmojiResult(url: String?,result: String?) {
    // Returning here skips the cleanup below, so any emoji already on screen stays.
    if (TextUtils.isEmpty(url) || AppUtil.checkActivityDestroy(getContext())) {
        return
    }
    // A pending removal from the previous call must not fire after this call has started.
    if(resultEmoijJob != null && resultEmoijJob!!.isActive) {
        resultEmoijJob?.cancel()
        resultEmoijJob = null
    }
    binding1 ?.animLayout?.findViewById<SVGAImageView?>(R.id.seat_emoji) ?.let {
        binding1?.animLayout?.removeView(it)
    }
    // The gif view and the result image both use seat_emoji_result, and findViewById returns only
    // the first match, so the loop repeats until none is left.
    while (true) {
        val old = binding1?.animLayout?.findViewById<ImageView?>(R.id.seat_emoji_result) ?: break
        binding1?.animLayout?.removeView(old)
    }

    // This image stays invisible here; only the gif branch below makes it visible.
    if(!result.isNullOrBlank()) {
        ImageView(context).apply {
            id = R.id.seat_emoji_result
            scaleType = ImageView.ScaleType.CENTER_CROP
        }.also {
            binding1?.animLayout?.addView(it, -1, -1)
            it.visibility = View.INVISIBLE
            GlideApp.with(context).load(result).into(it)
        }
    }

    // Only the suffix decides the branch. A url ending in neither "gif" nor "svga" adds no
    // animation view, and any result image stays hidden.
    if(url?.endsWith("gif") == true) {
        ImageView(context).apply {
            id = R.id.seat_emoji_result
            scaleType = ImageView.ScaleType.CENTER_CROP
        }.also {
            binding1?.animLayout?.addView(it, -1, -1)
            ImgLoader2.loadImgGifUrl(context, url, it)

            // the first view with this id is the (still hidden) result image, if any
            binding1?.animLayout?.findViewById<ImageView?>(R.id.seat_emoji_result)?.let { shown ->
                shown.visibility = View.VISIBLE
                // Hide after a delay of 2000, keeping the job so the next call can cancel it; the
                // gif view goes too when a result image was shown instead.
                resultEmoijJob = CoroutinesUtil.launchIO(
                    LifeCycleUtil.getLifecycleOwner(context) ,
                    context ,
                    2000){
                    // With no result image, shown is the gif view itself, so both calls receive
                    // the same view.
                    EmojiLaunchRemove(this@showEmojiResult, shown).run()
                    EmojiLaunchRemove(this@showEmojiResult, it).run()
                }
            }
        }
    }else if(url?.endsWith("svga") == true) {
        SVGAImageView(context).apply {
            id = R.id.seat_emoji
            // The animation plays twice. Clear fill mode blanks the view once playback stops
            // instead of holding the last frame.
            this.loops = 2
            this.fillMode = SVGAImageView.FillMode.Clear
            scaleType = ImageView.ScaleType.CENTER_CROP
        }.also {
            binding1?.animLayout?.addView(it, -1, -1)
            it.callback = EmojiResultCallback(this@showEmojiResult)
            // Decoding runs in an IO coroutine. Both completion callbacks move back to the main
            // thread before they touch views.
            try {
                CoroutinesUtil.launchIO(LifeCycleUtil.getLifecycleOwner(context) , context) {
                    SVGAParser(context).decodeFromURL(
                        URL(url), object : SVGAParser.ParseCompletion {
                            override fun onComplete(videoItem: SVGAVideoEntity) {
                                CoroutinesUtil.launchMain(
                                    LifeCycleUtil.getLifecycleOwner(context) ,
                                    context
                                ) {
                                    // The video item must be set before startAnimation, or there
                                    // is nothing to play.
                                    it.videoItem = videoItem
                                    it.startAnimation()
                                }
                            }

                            override fun onError() {
                                CoroutinesUtil.launchMain(
                                    LifeCycleUtil.getLifecycleOwner(context) ,
                                    context
                                ) {
                                    // On a decode failure the view is removed and onFinished is
                                    // called by hand, so the same finish handling runs as after
                                    // normal playback.
                                    binding1?.animLayout?.removeView(it)
                                    it.callback?.onFinished()
                                }
                            }
                        })
                }
            }catch (e: Exception) {
                L.info(TAG, e)
                CrashReport.postCatchedException(e)
            }


        }
    }

}
