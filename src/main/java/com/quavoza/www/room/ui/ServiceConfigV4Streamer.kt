/*
 * Plays a room banner animation from an SVGA file. The constructor inflates the banner layout into
 * the given container. setData then positions two guidelines from the message margins and loads
 * the gift icon and both avatars on a worker thread. It fetches the background SVGA file and fills
 * its "gift", "avatar", "avatar2" and "text" slots before starting playback. The listener's
 * onAnimEnd fires when playback finishes and on each caught failure, so setOnAnimEndListener
 * should be called before setData to see early failures.
 */
package com.quavoza.www.room.ui

import android.graphics.Color
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.quavoza.common.glide.GlideApp
import com.quavoza.www.R
import com.quavoza.www.interfaces.CommonCallback
import com.quavoza.www.net.bean.resp.RespRoomStreamerV4
import com.quavoza.www.room.base.ChatRoomBaseStreamer
import com.quavoza.www.util.AppUtil
import com.quavoza.www.util.GifCacheUtil
import com.quavoza.www.util.StringUtil
import com.quavoza.www.util.ViewUtil
import java.io.File
import java.io.FileInputStream

/**
 * 新版流光
 */
class ServiceConfigV4Streamer(container: ViewGroup) : ChatRoomBaseStreamer() {
    private var mScreenWidth = 0
    private var mRootLeftMargin = 0
    private var mGuideline1: Guideline? = null
    private var mGuideline2: Guideline? = null
    /**
     * Every end path calls this through a safe call, so with no listener set the end signal is
     * simply dropped.
     */
    var mListener: ChatRoomBaseStreamer.OnAnimListener? = null
    var svgaCustomBg: SVGAImageView? = null

    init {
        mContainer = container
        mContext = (mContainer as ViewGroup).context
        initView()
    }

    /**
     * 初始化动画布局
     */
    fun initView() {
        // Removing a banner already inflated with the same id keeps a single v4 banner in the
        // container when a new instance is built on the same container.
        val oldLayout = mContainer?.findViewById<ConstraintLayout>(R.id.layout_room_streamer_v4)
        if (oldLayout != null) {
            mContainer?.removeView(oldLayout)
        }
        // Inflated without a parent, so its layout params come only from streamerParams below.
        mAnimView = View.inflate(mContext, R.layout.layout_room_streamer_v4, null)
        val streamerParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        streamerParams.gravity = Gravity.TOP
        mContainer?.addView(mAnimView, streamerParams)
        svgaCustomBg = mAnimView?.findViewById(R.id.svga_custom_bg)
        mScreenWidth = ViewUtil.getScreenSize(mContext).width()
        mRootLeftMargin = (mAnimView?.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
        svgaCustomBg?.setCallback(object : SVGACallback {
            override fun onPause() {
            }

            // Normal end of playback; this is where a successful run reports onAnimEnd.
            override fun onFinished() {
                mListener?.onAnimEnd()
            }

            override fun onRepeat() {
            }

            override fun onStep(frame: Int, percentage: Double) {
            }
        })
        mGuideline1 = mAnimView?.findViewById(R.id.guide1)
        mGuideline2 = mAnimView?.findViewById(R.id.guide2)
    }

    /**
     * 设置动画监听
     */
    override fun setOnAnimEndListener(listener: ChatRoomBaseStreamer.OnAnimListener?) {
        mListener = listener
    }

    /**
     * 设置数据
     */
    override fun setData(streamerMsg: RespRoomStreamerV4.FlutterBean?) {
        // No null check here: a null message still runs, with zero margins and null URLs, and the
        // failed loads end in onAnimEnd.
        showAnim(streamerMsg)
    }

    private fun showAnim(streamerMsg: RespRoomStreamerV4.FlutterBean?) {
        try {
            // Margins are fractions of the banner width. For example, leftMargin 0.1 puts guide1
            // at 10% and rightMargin 0.1 puts guide2 at 0.9. A zero or missing value leaves the
            // layout's own guideline position.
            val left = streamerMsg?.leftMargin?.toDouble() ?: 0.0
            val right = streamerMsg?.rightMargin?.toDouble() ?: 0.0
            if (left > 0) {
                mGuideline1?.post { mGuideline1?.setGuidelinePercent(left.toFloat()) }
            }
            if (right > 0) {
                mGuideline2?.post { mGuideline2?.setGuidelinePercent(1f - right.toFloat()) }
            }
            // With a destroyed activity the animation ends at once instead of starting loads
            // against a dead context.
            if (AppUtil.checkActivityDestroy(mContext)) {
                mListener?.onAnimEnd()
                return
            }
            // Captured as non-null before the thread starts so the worker uses a fixed context.
            val context = mContext!!
            // Glide's submit().get() blocks and must run off the main thread, so the images are
            // loaded on a worker thread. A failure there ends the animation on the main thread.
            Thread {
                try {
                    // Each get() blocks until its bitmap is ready. A failed load throws into the
                    // catch at the end of the thread, which reports the end on the main thread.
                    val giftIcon =
                        GlideApp.with(context).asBitmap().load(streamerMsg?.giftIcon)
                            .submit().get()
                    // Both avatars share these options: rounded corners of 20dp and a fixed
                    // 300x300 pixel size.
                    val requestOptions = RequestOptions.bitmapTransform(
                        RoundedCorners(
                            ViewUtil.convertDIP2PX(
                                context,
                                20
                            )
                        )
                    ).override(300, 300)
                    val avatar = GlideApp.with(context).asBitmap()
                        .load(streamerMsg?.fromAvatar).apply(requestOptions)
                        .submit().get()
                    val avatar2 = GlideApp.with(context).asBitmap()
                        .load(streamerMsg?.toAvatar).apply(requestOptions)
                        .submit().get()
                    // The file name taken from the URL serves as the cache name. The callback
                    // receives the local file or null.
                    GifCacheUtil.getFile(
                        StringUtil.getFileNameFromUrl(streamerMsg?.background),
                        streamerMsg?.background,
                        object : CommonCallback<File?>() {
                            override fun callback(bean: File?) {
                                // A null file means the background could not be obtained, so the
                                // banner ends without playing.
                                if (bean == null || bean.absolutePath == null) {
                                    mListener?.onAnimEnd()
                                    return
                                }
                                try {
                                    val svgaParser = SVGAParser(context)
                                    svgaParser.decodeFromInputStream(FileInputStream(bean.absolutePath), "", object :
                                        SVGAParser.ParseCompletion {
                                        override fun onComplete(videoItem: SVGAVideoEntity) {
                                            try {
                                            val dynamicEntity = SVGADynamicEntity()
                                            //给SVGA中相关图片赋值
                                            dynamicEntity.setDynamicImage(giftIcon, "gift")
                                            dynamicEntity.setDynamicImage(avatar, "avatar")
                                            dynamicEntity.setDynamicImage(avatar2, "avatar2")
                                            //给SVGA中相关文字赋值
                                            val textPaint = TextPaint()
                                            // A defColor that cannot be parsed throws here, and
                                            // the catch around this block turns that into
                                            // onAnimEnd.
                                            textPaint.color = Color.parseColor(streamerMsg?.defColor)
                                            textPaint.textSize = 20f
                                            textPaint.isAntiAlias = true
                                            val spannableStringBuilder =
                                                SpannableStringBuilder(streamerMsg?.content)
                                            // Only the first and last occurrence of each key is
                                            // colored. In "A sent B to A" with key "A", positions
                                            // 0 and 12 get the span, but a third "A" in the middle
                                            // would keep defColor. A key found once gives index1
                                            // == index2, so it gets one span only.
                                            streamerMsg?.colorList?.forEach {
                                                val index1 = streamerMsg?.content?.indexOf(it.key) ?: -1
                                                val index2 = streamerMsg?.content?.lastIndexOf(it.key) ?: -1
                                                if (index1 != -1) {
                                                    spannableStringBuilder.setSpan(
                                                        ForegroundColorSpan(Color.parseColor(it.color)),
                                                        index1,
                                                        index1 + it.key.length,
                                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                                    )
                                                }
                                                if (index1 != index2 && index2 != -1) {
                                                    spannableStringBuilder.setSpan(
                                                        ForegroundColorSpan(Color.parseColor(it.color)),
                                                        index2,
                                                        index2 + it.key.length,
                                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                                    )
                                                }
                                            }
                                            // Text is centered with a line spacing multiplier of
                                            // 1, no extra spacing and no font padding, using the
                                            // 20px paint set above.
                                            val staticLayout = StaticLayout(
                                                spannableStringBuilder,
                                                0,
                                                spannableStringBuilder.length,
                                                textPaint, 0, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false
                                            )
                                            // The laid-out text replaces the SVGA text slot keyed
                                            // "text".
                                            dynamicEntity.setDynamicText(staticLayout, "text")
                                            val svgaDrawable = SVGADrawable(videoItem, dynamicEntity)
                                            svgaCustomBg?.setImageDrawable(svgaDrawable)
                                            // Once playback completes, the SVGA callback's
                                            // onFinished reports the end.
                                            svgaCustomBg?.startAnimation()
                                            } catch (e: Exception) {
                                                mListener?.onAnimEnd()
                                            }
                                        }

                                        // A background file that fails to parse ends the banner
                                        // without playback.
                                        override fun onError() {
                                            mListener?.onAnimEnd()
                                        }
                                    }, true)
                                } catch (e: Exception) {
                                    mListener?.onAnimEnd()
                                }
                            }
                        })
                } catch (e: Exception) {
                    // This runs on the worker thread, so the end is posted to the main handler
                    // before the listener is called.
                    ViewUtil.getMainHandler().post { mListener?.onAnimEnd() }
                }
            }.start()
        } catch (e: Exception) {
            // This catch covers only the synchronous setup. Errors on the worker thread are
            // handled inside the thread itself.
            mListener?.onAnimEnd()
        }
    }
}
