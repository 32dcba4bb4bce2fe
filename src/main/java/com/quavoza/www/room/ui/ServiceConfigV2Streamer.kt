/*
 * Shows a full-width banner that slides in from the right, pauses, then slides out to the left,
 * carrying colored message text over a static, animated or SVGA background. The constructor
 * inflates the view into the given container, setData configures it, and start() waits for one
 * layout pass before running the two slides. SVGA backgrounds are fetched and parsed first,
 * optionally with a circle-cropped icon, and the slide begins only once parsing finishes. Every
 * success path ends in mListener.onAnimEnd() after the slide-out, and the failure paths call it
 * without showing anything, so a caller can queue banners one after another.
 */
package com.quavoza.www.room.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.quavoza.common.glide.GlideApp
import com.quavoza.www.R
import com.quavoza.www.interfaces.CommonCallback
import com.quavoza.www.net.bean.ServiceConfigStreamerBean.DataBean.FlutterBean
import com.quavoza.www.room.base.ChatRoomBaseStreamer
import com.quavoza.www.util.GifCacheUtil
import com.quavoza.www.util.ImgLoader2
import com.quavoza.www.util.StringUtil
import com.quavoza.www.util.ViewUtil

import java.io.File
import java.io.FileInputStream

/**
 * 处理用装扮服务 ，全平台播放跑道
 */
class ServiceConfigV2Streamer(container: ViewGroup) :
    ChatRoomBaseStreamer() {

    /**
     * Holds the non-SVGA background, which is loaded by ImgLoader2 in showAnim.
     */
    private var mIvBg: ImageView? = null
    /**
     * Message text view; it gets the colored SpannableString before the slide starts and is marked
     * selected once the banner has stopped in the middle.
     */
    public var mTvDesc: TextView? = null
    /**
     * Left margin of the inflated root, read once in initView; both slides add or subtract it so
     * the banner starts and ends fully off screen.
     */
    private var mRootLeftMargin = 0 ;
    private var mScreenWidth = 0 // 屏幕宽度
    /**
     * Receives onAnimEnd once per banner, on success or on any load or parse failure.
     */
    public var mListener: ChatRoomBaseStreamer.OnAnimListener? = null

    /**
     * Guidelines that bound the text horizontally; showAnim moves them from the message's margin
     * percentages.
     */
    private var mGuideline1: Guideline? = null
    private var mGuideline2: Guideline? = null

    /**
     * Plays the SVGA background when the message background is a .svga URL.
     */
    private var svgaCustomBg: SVGAImageView? = null

    /**
     * The container and context must be set before initView, which reads both.
     */
    init {
        mContainer = container
        mContext = container.context
        initView()
    }


    /**
     * Can be called again; removing the old root first keeps only one banner in the container.
     */
    fun initView() {

        //每次在容器中找一下，有没有存在的View，如果存在，首先remove
        val layout = mContainer?.findViewById(R.id.layout_room_streamer) as ConstraintLayout?
        if (layout != null) {
            mContainer?.removeView(layout)
        }


        // Inflated without a parent, then added with MATCH_PARENT width (-1) and WRAP_CONTENT
        // height (-2), pinned to the top.
        mAnimView = View.inflate(mContext, R.layout.layout_room_streamer, null)
        val lps = FrameLayout.LayoutParams(-1, -2)
        lps.gravity = Gravity.TOP
        mContainer?.addView(mAnimView, lps)

        mTvDesc = mAnimView?.findViewById(R.id.tv_desc) as TextView?
        mIvBg = mAnimView?.findViewById(R.id.iv_bg) as ImageView?

        svgaCustomBg = mAnimView?.findViewById(R.id.svga_custom_bg) as SVGAImageView?

        //1.得到屏幕尺寸
        mScreenWidth = ViewUtil.getScreenSize(mContext).width()
        // Falls back to 0 if the root's layout params are not margin params.
        val params = mAnimView?.layoutParams as? ViewGroup.MarginLayoutParams
        mRootLeftMargin = params?.leftMargin ?: 0

        mGuideline1 = mAnimView?.findViewById(R.id.guide1)
        mGuideline2 = mAnimView?.findViewById(R.id.guide2)
    }


    /**
     * The banner's width is unknown until it has been laid out, so the slide waits for the next
     * global layout pass and then removes its listener so it runs only once.
     */
    fun start() {
        mContainer?.visibility = View.VISIBLE
        mAnimView?.viewTreeObserver?.addOnGlobalLayoutListener(object  :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                doAnim_layout1()
                mAnimView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })
    }


    //动画1：从最右边弹到正中间
    private fun doAnim_layout1() {
        //1.得到偏移宽度
        val animator = ObjectAnimator.ofFloat(
            mAnimView,
            "translationX",
            (mScreenWidth - mRootLeftMargin).toFloat(),
            0f
        )
        // mAnimTime1 comes from the base class; the end listener is the only one that does work
        // here.
        animator.setDuration(mAnimTime1)
            .addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    //滚到中间后，停留一段时间
                    mTvDesc?.isSelected = true
                    // mAnimTime2 is the pause in the middle, taken from the message interval in
                    // showAnim (1000 ms if missing).
                    mAnimView?.postDelayed({
                        doAnimLayou2()
                    },mAnimTime2)
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
        animator.start()
    }

    //动画2：从中间滚到最左边
    private fun doAnimLayou2() {
        // The slide-out distance uses the measured width plus the left margin; for a 1000 px
        // banner with a 40 px margin it ends at -1040 px, fully off the left edge. A missing view
        // yields 0 and no movement.
        val width: Int = mAnimView?.width ?: 0
        val screenWidth = width + mRootLeftMargin
        val animator = ObjectAnimator.ofFloat(mAnimView, "translationX", 0f, -screenWidth.toFloat())
        animator.duration = mAnimTime3
        animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    //这里动画结束后，删除自己
                    try {
                        if (mAnimView != null) {
                            // Removal is delayed by 500 ms, but onAnimEnd is called right away, so
                            // the listener fires before the view leaves its parent.
                            mAnimView?.postDelayed({
                                if (mAnimView != null) {
                                  var  p =mAnimView?.parent
                                    if( p== null || p is ViewGroup) {
                                        (p  as ViewGroup?)?.removeView(mAnimView)
                                    }
                                }

                            }, 500L)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Signals the end even if the removal above threw.
                    mListener?.onAnimEnd()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
        animator.start()
    }

    override fun setOnAnimEndListener(listener: ChatRoomBaseStreamer.OnAnimListener?) {
        mListener = listener
    }

    /**
     * Entry point from the caller; all setup and the start of animation happen in showAnim.
     */
    override fun setData(streamerMsg: FlutterBean?) {
        showAnim(streamerMsg)
    }

    private fun showAnim(streamerMsg: FlutterBean?) {
        //先计算中间标题的百分比
        val leftPercent = streamerMsg?.leftMargin?.toDouble() ?: 0.0
        val rightPercent = streamerMsg?.rightMargin?.toDouble() ?: 0.0
        if (leftPercent > 0.0) {
            mGuideline1?.setGuidelinePercent(leftPercent.toFloat())
        }
        if (rightPercent > 0.0) {
            mGuideline2?.setGuidelinePercent(1 - rightPercent.toFloat())
        }


        //处理颜色
        val spannableString = SpannableString(streamerMsg?.content)
        // Must be set before start(), because the first slide's end listener reads it.
        mAnimTime2 = streamerMsg?.interval ?: 1000L
        // Each colorList entry colors at most two occurrences of its key, the first and the last.
        // In "A vs B vs A" with key "A", positions 0 and 10 are colored, and any occurrence in
        // between stays the default color.
        streamerMsg?.colorList?.forEach {
            val startIndex = streamerMsg.content?.indexOf(it.key) ?: -1
            val endIndex = streamerMsg.content?.lastIndexOf(it.key) ?: -1
            if (startIndex != -1) {
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor(it.color)),
                    startIndex,
                    startIndex + it.key.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // Skips the second span when the key appears only once, because then the first and
            // last index are the same.
            if (startIndex != endIndex && endIndex != -1) {
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor(it.color)),
                    endIndex,
                    endIndex + it.key.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // Sets the base color for all text; the spans above override it only on their ranges.
        mTvDesc?.setTextColor(Color.parseColor(streamerMsg?.defColor))
        //svga跑道
        if (streamerMsg?.background != null && streamerMsg?.background?.endsWith(".svga") == true) {
            if (!TextUtils.isEmpty(streamerMsg.icon)) {
                try {
                    // Glide loads the icon in the background, circle-cropped to 236x236. Any
                    // failure skips playback and still reports the end so the caller is not left
                    // waiting.
                    mContext?.let {
                        GlideApp.with(it)
                            .asBitmap()
                            .transform(CircleCrop())
                            .load(streamerMsg.icon)
                            .into(object : CustomTarget<Bitmap>(236, 236) {
                                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                    playStreamer(streamerMsg, spannableString, resource)
                                }

                                override fun onLoadFailed(errorDrawable: Drawable?) {
                                    mListener?.onAnimEnd()
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {
                                }
                            })
                    } ?: playStreamer(streamerMsg, spannableString)
                } catch (e: Exception) {
                    mListener?.onAnimEnd()
                }

            }else{
                playStreamer(streamerMsg, spannableString)
            }
        } else {
            //图片或动图跑道跑道
            streamerMsg?.background?.let {
                ImgLoader2.loadImg(
                    mContext,
                    it,
                    mIvBg
                )
            }

            mTvDesc?.text = spannableString

            // Unlike the SVGA path, the slide starts without waiting for the image to load.
            start()
        }

    }

    /**
     * Resolves the background URL to a local file through GifCacheUtil, parses it as SVGA, and
     * only then shows the text and starts the slide. Each failure along the way (no file, parse
     * error, or exception) ends with onAnimEnd and nothing shown.
     */
    private fun playStreamer(
        streamerMsg: FlutterBean?,
        spannableString: SpannableString,
        icon: Bitmap? = null
    ) {
        GifCacheUtil.getFile(
            StringUtil.getFileNameFromUrl(streamerMsg?.background),
            streamerMsg?.background,
            object : CommonCallback<File>() {
                // The file argument may be null; this is treated as a failed download.
                override fun callback(bean: File?) {
                    if (bean != null && bean.absolutePath != null) {
                        try {
                            SVGAParser(mContext).decodeFromInputStream(
                                FileInputStream(bean.absolutePath),
                                "",
                                object : SVGAParser.ParseCompletion {
                                    override fun onComplete(videoItem: SVGAVideoEntity) {
                                        // With an icon, the bitmap replaces the SVGA image slot
                                        // keyed "icon"; without one, the animation plays as
                                        // authored.
                                        if (icon != null) {
                                            val dynamicEntity = SVGADynamicEntity()
                                            dynamicEntity.setDynamicImage(
                                                icon,
                                                "icon"
                                            )
                                            val drawable = SVGADrawable(
                                                videoItem,
                                                dynamicEntity
                                            )
                                            svgaCustomBg?.setImageDrawable(drawable)
                                        } else {
                                            val drawable = SVGADrawable(videoItem)
                                            svgaCustomBg?.setImageDrawable(drawable)
                                        }
                                        svgaCustomBg?.startAnimation()
                                        // The text is set only now, so text and background appear
                                        // together when the slide starts.
                                        mTvDesc?.text = spannableString
                                        start()
                                    }

                                    override fun onError() {
                                        mListener?.onAnimEnd()
                                    }
                                },
                                true
                            )
                        } catch (e: Exception) {
                            mListener?.onAnimEnd()
                        }
                    } else {
                        mListener?.onAnimEnd()
                    }
                }
            })
    }

}
