/*
 * Shows a one-off banner at the top of a room container that slides in from the right, holds for a
 * configurable interval, slides out to the left, then removes itself. The constructor inflates and
 * attaches the banner view. setData fills it and starts the show. If the background is an SVGA
 * file, an optional circle-cropped icon is loaded first, then the cached file is parsed and played
 * before sliding. Any other background is loaded as an image and the slide starts at once. start()
 * waits for a layout pass so the view's width is known, and every failure path ends by reporting
 * the end to the listener.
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
import com.quavoza.www.net.bean.ServiceConfigStreamerBean
import com.quavoza.www.room.Navigator
import com.quavoza.www.room.base.ChatRoomBaseStreamer
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.util.AppUtil
import com.quavoza.www.util.GifCacheUtil
import com.quavoza.www.util.ImgLoader2
import com.quavoza.www.util.StringUtil
import com.quavoza.www.util.ViewUtil

import java.io.File
import java.io.FileInputStream

/**
 * The container and context go into the base class fields and the view is built during
 * construction, so setData can fill the views as soon as the object exists.
 */
class ServiceConfigStreamer(container: ViewGroup) :ChatRoomBaseStreamer() {
    private var mScreenWidth = 0
    /**
     * Left margin of the banner in its container. It is subtracted from both slide distances so
     * the banner starts just past the right screen edge and ends just past the left one.
     */
    private var mRootLeftMargin = 0
    private var mGuideline1: Guideline? = null
    private var mGuideline2: Guideline? = null
    private var mTvDesc: TextView? = null
    private var mIvBg: ImageView? = null
    private var svgaCustomBg: SVGAImageView? = null
    private var mStreamerClick: View? = null
    /**
     * Kept after setData so the click handler can read the target room number later.
     */
    private var streamerMsg: ServiceConfigStreamerBean.DataBean.FlutterBean? = null
    private var mListener: ChatRoomBaseStreamer.OnAnimListener? = null
    init {
        mContainer = container
        mContext = mContainer!!.context
        initView()
    }
    fun initView() {
        // For a destroyed activity nothing is inflated or added, so the view fields stay null and
        // later calls on them do nothing.
        if (AppUtil.checkActivityDestroy(mContext)) {
            mListener?.onAnimEnd()
            return
        }
        // Removes an earlier banner whose root carries the same id, so repeated streamers in one
        // container don't stack.
        val llOld = mContainer?.findViewById<ConstraintLayout>(R.id.layout_room_streamer)
        if (llOld != null) {
            mContainer?.removeView(llOld)
        }

        mAnimView =
            View.inflate(mContext, R.layout.layout_room_streamer, null)
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.gravity = Gravity.TOP

        mContainer?.addView(mAnimView, layoutParams)

        mTvDesc = mAnimView?.findViewById(R.id.tv_desc)
        mIvBg = mAnimView?.findViewById(R.id.iv_bg)
        svgaCustomBg = mAnimView?.findViewById(R.id.svga_custom_bg)
        mGuideline1 = mAnimView?.findViewById(R.id.guide1)
        mGuideline2 = mAnimView?.findViewById(R.id.guide2)
        mStreamerClick = mAnimView?.findViewById(R.id.v_streamer_click)
        // The click area stays hidden until the slide-in finishes, so taps during the entrance do
        // nothing.
        mStreamerClick?.visibility = View.GONE
        mStreamerClick?.setOnClickListener {

            // No navigation without a room number, or when that room is already the current room.
            if(streamerMsg?.roomNum.isNullOrBlank()){
                return@setOnClickListener
            }
            if(RoomDataCenter.getInstance().getRoomId().equals(streamerMsg?.roomNum)){
                return@setOnClickListener
            }
            Navigator.navToJoinLiveChatRoom(mContext, streamerMsg?.roomNum, "21", "")

        }
        mScreenWidth = ViewUtil.getScreenSize(mContext).width()
        mRootLeftMargin = (mAnimView?.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
    }



    /**
     * The container is made visible before animating. The slide waits for the first global layout
     * so mAnimView.width is measured, and the listener removes itself so the animation runs only
     * once.
     */
    internal fun start() {
        mContainer?.visibility = View.VISIBLE
        mAnimView?.viewTreeObserver?.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                doAnim_layout1()
                mAnimView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * Slides from the right edge to its resting place. For example, with a 1080 px screen and a 0
     * margin, translationX goes from 1080 to 0 over mAnimTime1.
     */
    private fun doAnim_layout1() {
        val ani = ObjectAnimator.ofFloat(
            mAnimView, "translationX",
            (mScreenWidth - mRootLeftMargin).toFloat(), 0f
        )

        ani.setDuration(mAnimTime1).addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                mStreamerClick?.visibility = View.VISIBLE
                // Marks the text view selected, which a marquee ellipsize needs before it scrolls.
                mTvDesc?.isSelected = true
                // Holds the banner for mAnimTime2, the message interval set in showAnim, before
                // sliding out.
                mAnimView?.postDelayed({
                    doAnimLayou2()
                }, this@ServiceConfigStreamer.mAnimTime2)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        ani.start()
    }

    private fun doAnimLayou2() {
        // Exit offset that puts the whole view past the left edge. With a 0 margin and a 1080 px
        // wide view, it is -1080.
        val v = (0 - this.mRootLeftMargin) - (mAnimView?.width ?: 0)
        val ani = ObjectAnimator.ofFloat(
            mAnimView, "translationX",
            0f, v.toFloat()
        )
        ani.setDuration(mAnimTime3).addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                try {
                    if (null != mAnimView) {
                        // Detaching is deferred 500 ms, and the view is only removed from a
                        // ViewGroup parent.
                        mAnimView?.postDelayed({
                            if (null != mAnimView) {
                                val parent = mAnimView?.parent
                                if (parent == null || parent is ViewGroup) {
                                    (parent as? ViewGroup)?.removeView(mAnimView)
                                }
                            }
                        }, 500)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                // The listener is told right away, before the deferred removal runs.
                mListener?.onAnimEnd()

            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        ani.start()
    }

    override fun setOnAnimEndListener(listener: ChatRoomBaseStreamer.OnAnimListener?) {
        this.mListener = listener
    }
    /**
     * Entry point that starts the whole show. The message is stored first so the click handler
     * sees it.
     */
    override fun setData(streamerMsg: ServiceConfigStreamerBean.DataBean.FlutterBean?){
        this.streamerMsg = streamerMsg
        showAnim(streamerMsg)
    }

    private fun showAnim(streamerMsg: ServiceConfigStreamerBean.DataBean.FlutterBean?) {
        // Margins are fractions of the banner width, and a missing or zero value keeps the
        // layout's guideline. For example, rightMargin 0.1 puts guide2 at 0.9.
        val leftMargin = streamerMsg?.leftMargin ?: 0.0
        val rightMargin = streamerMsg?.rightMargin ?: 0.0
        if(leftMargin > 0.0)
            mGuideline1?.setGuidelinePercent(leftMargin.toFloat())
        if(rightMargin > 0.0)
            mGuideline2?.setGuidelinePercent(1.0f - rightMargin.toFloat())
        val spannableString = SpannableString(streamerMsg?.content)
        // The hold time falls back to 4000 ms when the message has no interval.
        mAnimTime2 = streamerMsg?.interval ?: 4000
        // color the first and last occurrence of each key
        streamerMsg?.colorList?.forEach {
            // Occurrences between the first and the last keep the default color. If a key appears
            // once, start equals end and only one span is set. For "a-b-a-b-a" with key "a",
            // indices 0 and 8 are colored.
            val start = streamerMsg.content?.indexOf(it.key) ?: -1
            val end = streamerMsg.content?.lastIndexOf(it.key) ?: -1
            if (start != -1) {
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor(it.color)),
                    start,
                    start + it.key.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            if (start != end && end != -1) {
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor(it.color)),
                    end,
                    end + it.key.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // Base color for every character not covered by a color span.
        mTvDesc?.setTextColor(Color.parseColor(streamerMsg?.defColor))

        if (streamerMsg?.background?.endsWith(".svga") == true) {
            // Without an icon, the SVGA plays without a dynamic image.
            if(TextUtils.isEmpty(streamerMsg.icon)){
                playStreamer(streamerMsg, spannableString, null)
                return
            }
            try {
                // Loads the 236×236 circle-cropped bitmap without blocking. Any failure ends
                // the banner without showing it.
                val context = mContext
                if (context == null) {
                    playStreamer(streamerMsg, spannableString, null)
                    return
                }
                // CircleCrop runs before the bitmap is delivered.
                GlideApp.with(context)
                    .asBitmap()
                    .transform(CircleCrop())
                    .load(streamerMsg.icon)
                    .into(object : CustomTarget<Bitmap>(236, 236) {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            playStreamer(streamerMsg, spannableString, resource)
                        }

                        // Clearing is ignored, because the bitmap is only handed on to
                        // playStreamer.
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            mListener?.onAnimEnd()
                        }
                    })
                // Skips the plain-image path below. For SVGA backgrounds the text is set and the
                // slide started inside playStreamer.
                return
            } catch (e: Exception) {
                mListener?.onAnimEnd()
                return
            }
        }
        // Non-SVGA path: the background goes into mIvBg and the slide starts at once, without
        // waiting for the image to load.
        streamerMsg?.background?.let { mIvBg?.let { it1 -> ImgLoader2.loadImg(mContext, it, it1) } }
        mTvDesc?.text = spannableString
        start()
    }

    /**
     * Fetches the SVGA file through GifCacheUtil, keyed by the file name taken from the background
     * URL. It then parses the file and plays it, with the icon if one is given.
     */
    private fun playStreamer(streamerMsg: ServiceConfigStreamerBean.DataBean.FlutterBean?,spannableString: SpannableString, icon:Bitmap?) {
        val fileName = StringUtil.getFileNameFromUrl(streamerMsg?.background)
        GifCacheUtil.getFile(fileName, streamerMsg?.background, object : CommonCallback<File>() {
            override fun callback(bean: File?) {
                // A null file or path, a parse error or an exception while opening the stream all
                // end the banner without sliding it in.
                if (null != bean && null != bean.absolutePath) try {
                    SVGAParser(mContext).decodeFromInputStream(
                        FileInputStream(
                            bean.absolutePath
                        ),"", object : SVGAParser.ParseCompletion {
                            override fun onComplete(videoItem: SVGAVideoEntity) {
                                if (icon != null) {
                                    val dynamicEntity = SVGADynamicEntity()
                                    // Replaces the SVGA image whose key is "icon" with the loaded
                                    // bitmap.
                                    dynamicEntity.setDynamicImage(icon, "icon")
                                    val drawable = SVGADrawable(videoItem, dynamicEntity)
                                    svgaCustomBg?.setImageDrawable(drawable)
                                } else {
                                    val drawable = SVGADrawable(videoItem)
                                    svgaCustomBg?.setImageDrawable(drawable)
                                }
                                // The text is set and the slide started only after parsing
                                // succeeds, so the banner never enters with an empty background.
                                svgaCustomBg?.startAnimation()
                                mTvDesc?.text = spannableString
                                start()
                            }

                            override fun onError() {
                                mListener?.onAnimEnd()
                            }
                        }, true)
                } catch (e: Exception) {
                    mListener?.onAnimEnd()
                } else {
                    mListener?.onAnimEnd()
                }
            }
        })
    }

}
