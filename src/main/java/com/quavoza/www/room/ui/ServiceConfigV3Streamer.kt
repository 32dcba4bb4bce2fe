/*
 * Shows a room banner that slides in from the right, pauses, slides out to the left and then tells
 * a listener it has ended. The constructor inflates the banner layout into the given container,
 * replacing any earlier copy, and caches its views, the screen width and the left margin. setData
 * passes the message to showAnim, which places the guidelines, builds the colored text and picks a
 * background. For an SVGA background it loads the gift icon with Glide, then fetches and decodes
 * the SVGA file before calling start; for any other background it loads the image and calls start
 * at once. start waits for a layout pass, then runs doAnim_layout1 and doAnimLayou2 in turn, and
 * each load or decode failure calls onAnimEnd instead of showing the banner.
 */
package com.quavoza.www.room.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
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
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.quavoza.common.glide.GlideApp
import com.quavoza.www.R
import com.quavoza.www.interfaces.CommonCallback
import com.quavoza.www.net.bean.resp.RespRoomStreamerV3
import com.quavoza.www.room.base.ChatRoomBaseStreamer
import com.quavoza.www.util.GifCacheUtil
import com.quavoza.www.util.ImgLoader2
import com.quavoza.www.util.StringUtil
import com.quavoza.www.util.ViewUtil
import java.io.File
import java.io.FileInputStream

class ServiceConfigV3Streamer(container: ViewGroup) : ChatRoomBaseStreamer() {
    /**
     * Called through onAnimEnd when the slide-out finishes or when the SVGA path fails; set
     * through setOnAnimEndListener.
     */
    var mListener: OnAnimListener? = null

    /**
     * Their percents are set in showAnim from the message's left and right margins.
     */
    private var mGuideline1: Guideline? = null
    private var mGuideline2: Guideline? = null

    /**
     * Plays the decoded SVGA background, and is used only when the background URL ends in .svga.
     */
    var svgaCustomBg: SVGAImageView? = null

    var mTvDesc: TextView? = null
    private var mIvBg: ImageView? = null


    init {
        // These base-class fields must be set before initView, which reads both.
        mContainer = container
        mContext = container.context
        initView()
    }

    fun initView() {
        // Removes a banner left in the same container by an earlier instance, so only one stays
        // attached.
        var oldView = mContainer?.findViewById<ConstraintLayout>(R.id.layout_room_streamer_v3)
        if (oldView != null) {
            mContainer?.removeView(oldView)
        }
        mAnimView = View.inflate(mContext, R.layout.layout_room_streamer_v3, null).apply {
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, and the top gravity pins
            // the banner to the container's top edge.
            val params = FrameLayout.LayoutParams(-1, -2)
            params.gravity = Gravity.TOP
            mContainer?.addView(this, params)
        }
        mTvDesc = mAnimView?.findViewById(R.id.tv_desc)
        mIvBg = mAnimView?.findViewById(R.id.iv_bg)
        svgaCustomBg = mAnimView?.findViewById(R.id.svga_custom_bg)
        mScreenWidth = ViewUtil.getScreenSize(mContext).width()

        // The params are read after addView, so they are the FrameLayout ones; a type without
        // margins gives 0. Both slides add this margin so the banner starts and ends fully off
        // screen.
        var params = mAnimView?.layoutParams as? ViewGroup.MarginLayoutParams
        mRootLeftMargin = params?.leftMargin ?: 0
        mGuideline1 = mAnimView?.findViewById(R.id.guide1)
        mGuideline2 = mAnimView?.findViewById(R.id.guide2)
    }


    private var mRootLeftMargin = 0
    private var mScreenWidth: Int = 0


    internal fun start() {
        mContainer?.visibility = View.VISIBLE
        // Widths are known only after layout, so the slide waits for the next global layout; the
        // listener removes itself so the slide runs once.
        mAnimView?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                doAnim_layout1()
                mAnimView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })
    }

    // Slides the banner in from the right edge, then schedules the slide-out
    private fun doAnim_layout1() {
        // The slide starts at screen width minus left margin, e.g. 1080 - 24 = 1056 px, which puts
        // the left edge just past the screen's right edge. It ends at the laid-out position.
        val animatorX: ObjectAnimator = ObjectAnimator.ofFloat(
            mAnimView,
            "translationX",
            (mScreenWidth - mRootLeftMargin).toFloat(),
            0f
        )
        animatorX.duration = mAnimTime1
        animatorX.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Selecting the TextView lets a marquee run, if the layout enables one, while the
                // banner rests for mAnimTime2 ms.
                mTvDesc?.isSelected = true
                mAnimView?.postDelayed({
                    doAnimLayou2()
                }, mAnimTime2)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        animatorX.start()
    }

    // Slides the banner out to the left and removes it from its parent
    private fun doAnimLayou2() {
        // The view moves left by its width plus the left margin, e.g. 1000 + 24 = 1024 px, so its
        // right edge ends past the screen's left edge. A null view moves by the margin alone.
        val transX = (mAnimView?.width ?: 0) + mRootLeftMargin
        val animator = ObjectAnimator.ofFloat(
            mAnimView,
            "translationX",
            0f,
            -transX.toFloat()
        )
        animator.duration = mAnimTime3
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                try {
                    if (mAnimView != null) {
                        // Removal waits 500 ms after the slide ends, while onAnimEnd below is
                        // called right away.
                        mAnimView?.postDelayed({
                            val parent = mAnimView?.parent
                            if (parent == null || parent is ViewGroup) {
                                (parent as? ViewGroup)?.removeView(mAnimView)
                            }
                        }, 500)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                mListener?.onAnimEnd()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        animator.start()
    }

    override fun setOnAnimEndListener(listener: OnAnimListener?) {
        mListener = listener
    }

    override fun setData(streamerMsg: RespRoomStreamerV3.FlutterBean?) {
        showAnim(streamerMsg)
    }

    private fun showAnim(
        streamerMsg: RespRoomStreamerV3.FlutterBean?
    ) {
        // Margins are fractions of the width; zero or missing keeps the layout's own percent. E.g.
        // leftMargin 0.05 and rightMargin 0.1 put the guidelines at 5% and 90%.
        val leftMargin: Double = streamerMsg?.leftMargin ?: 0.0
        val rightMargin: Double = streamerMsg?.rightMargin ?: 0.0

        if (leftMargin > 0) {
            mGuideline1?.setGuidelinePercent(leftMargin.toFloat())
        }
        if (rightMargin > 0) {
            mGuideline2?.setGuidelinePercent(1 - rightMargin.toFloat())
        }

        var desc = streamerMsg?.content
        var styleDesc = SpannableString(desc)
        // interval sets the pause between slide-in and slide-out, 1000 ms if absent.
        mAnimTime2 = streamerMsg?.interval ?: 1000
        // Colors the first and the last occurrence of each key
        streamerMsg?.colorList?.forEach {
            // Both searches are case-sensitive, so index1 and index2 are both -1 when the key does
            // not occur or desc is null.
            var index1 = desc?.indexOf(it.key, 0, false) ?: -1
            var index2 = desc?.lastIndexOf(it.key) ?: -1
            if (index1 != -1) {
                styleDesc.setSpan(
                    ForegroundColorSpan(Color.parseColor(it.color)),
                    index1,
                    index1 + it.key.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // Equal indices mean one match, already colored above, or none. With three matches the
            // middle one keeps the default color.
            if (index1 == index2) return@forEach
            if (index2 == -1) return@forEach
            styleDesc.setSpan(
                ForegroundColorSpan(Color.parseColor(it.color)),
                index2,
                index2 + it.key.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Sets the color of the text outside the key spans.
        mTvDesc?.setTextColor(Color.parseColor(streamerMsg?.defColor))


        // SVGA background: load the gift icon first and inject it into the "stub1" slot
        if (streamerMsg?.background != null && streamerMsg.background!!.endsWith(".svga")) {
            mContext?.let {
                GlideApp.with(it)
                    .asBitmap()
                    .load(streamerMsg.giftIcon)
                    .into(object : SimpleTarget<Bitmap?>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                            // The SVGA file is fetched only once the icon bitmap is ready, so the
                            // bitmap is at hand when the slot is filled. A null file from
                            // GifCacheUtil ends the banner.
                            GifCacheUtil.getFile(
                                StringUtil.getFileNameFromUrl(streamerMsg.background),
                                streamerMsg.background,
                                object : CommonCallback<File>() {
                                    override fun callback(bean: File?) {
                                        try {
                                            if (bean != null) {
                                                // The text is set and start is called only in
                                                // onComplete, so the banner slides in with its
                                                // background ready.
                                                SVGAParser(mContext).decodeFromInputStream(
                                                    FileInputStream(bean.absolutePath),
                                                    "",
                                                    object : SVGAParser.ParseCompletion {
                                                        override fun onComplete(videoItem: SVGAVideoEntity) {
                                                            val dynamicEntity = SVGADynamicEntity()
                                                            // The gift icon shows only if "stub1" matches an
                                                            // image key inside the SVGA file.
                                                            dynamicEntity.setDynamicImage(resource, "stub1")
                                                            val drawable = SVGADrawable(videoItem, dynamicEntity)
                                                            svgaCustomBg?.setImageDrawable(drawable)
                                                            svgaCustomBg?.startAnimation()
                                                            mTvDesc?.text = styleDesc
                                                            start()
                                                        }

                                                        override fun onError() {
                                                            mListener?.onAnimEnd()
                                                        }
                                                    },
                                                    true
                                                )
                                            } else {
                                                mListener?.onAnimEnd()
                                            }
                                        } catch (ex: Exception) {
                                            // An exception while opening or decoding the file ends
                                            // the banner through the listener instead of
                                            // propagating.
                                            mListener?.onAnimEnd()
                                        }
                                    }
                                })
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            // If the gift icon fails to load, the SVGA file is never fetched and
                            // the banner ends.
                            mListener?.onAnimEnd()
                        }
                    })
            }

            // Skips the plain-image path below, since start runs later from the decode callback.
            return
        }


        // For a plain image, loading and start happen at once; a null background leaves mIvBg as
        // it is.
        streamerMsg?.background?.let { ImgLoader2.loadImg(mContext, it, mIvBg) }
        mTvDesc?.text = styleDesc
        start()
    }

}
