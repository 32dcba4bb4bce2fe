/*
 * Shows one banner at the top of a container. Construction inflates the banner layout into the
 * container, replacing any earlier copy, and sets up a tap that joins the room named in the
 * message. setData stores the message and waits for the first layout pass. The banner then slides
 * in from the right, holds for mAnimTime2 and slides out to the left. It is removed half a second
 * later, and onAnimEnd goes to the listener. The listener must be set before the exit animation
 * ends, or that callback is lost.
 */
package com.quavoza.www.room.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.opensource.svgaplayer.SVGAImageView
import com.quavoza.www.R
import com.quavoza.www.net.bean.FlutterGiftBean
import com.quavoza.www.room.Navigator
import com.quavoza.www.room.base.ChatRoomBaseStreamer
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.util.AppUtil
import com.quavoza.www.util.ViewUtil

class FlutterGiftStreamer : ChatRoomBaseStreamer {
    /**
     * The container and context are stored before initView, because initView reads both.
     */
    constructor(container: ViewGroup) {
        mContainer = container
        mContext = container.context

        initView()
    }

    private var mGuideline1: Guideline? = null
    private var mGuideline2: Guideline? = null
    private var mTvDesc: TextView? = null
    private var mIvBg: ImageView? = null
    private var streamerMsg: FlutterGiftBean? = null
    private var mListener: ChatRoomBaseStreamer.OnAnimListener? = null
    private var mScreenWidth = 0
    private var mRootLeftMargin: Int = 0
    private var svgaCustomBg: SVGAImageView? = null
    private var mStreamerClick: View? = null

    fun initView() {
        // A destroyed activity gets nothing inflated, and the listener is told the animation
        // ended. When this runs from the constructor, mListener is still null, so no callback
        // happens then.
        if (AppUtil.checkActivityDestroy(mContext)) {
            if (mListener != null) {
                mListener!!.onAnimEnd()
            }
            return
        }
        // A banner left in the container by an earlier streamer is removed first, so banners don't
        // stack.
        var layout = mContainer?.findViewById<ConstraintLayout?>(R.id.layout_room_streamer)
        if (layout != null) {
            mContainer?.removeView(layout)
        }
        // Inflating with a null parent means the layout params come only from the addView call
        // below.
        mAnimView = View.inflate(mContext, R.layout.layout_room_streamer, null)
        var layoutParams = FrameLayout.LayoutParams(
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
        // The tap target stays hidden until the entry slide ends, so the banner can't be tapped
        // while it moves.
        mStreamerClick?.visibility = View.GONE
        mStreamerClick?.setOnClickListener {
            // Navigation happens only when roomNum is not blank and differs from the current room
            // id. Tapping a banner for the room the user is already in does nothing.
            streamerMsg?.roomNum?.takeIf {
                it.isNotBlank()
            }?.takeIf {
                RoomDataCenter.getInstance().roomId != streamerMsg?.roomNum
            }?.apply {
                Navigator.navToJoinLiveChatRoom(
                    mContext,
                    streamerMsg?.roomNum,
                    "21",
                    ""
                )
            }
        }

        mScreenWidth = ViewUtil.getScreenSize(mContext).width()

        // These are the params passed to addView, which set no margin, so mRootLeftMargin ends up
        // 0 here.
        val mParams = mAnimView?.layoutParams
        val params = (mParams as? ViewGroup.MarginLayoutParams)
        mRootLeftMargin = params?.leftMargin ?: 0
    }

    private fun start() {
        mContainer?.visibility = View.VISIBLE
        // The slide waits for a layout pass so that mAnimView has a measured width for the exit
        // distance. The listener removes itself after the first call, so the entry runs once.
        mAnimView?.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                doAnim_layout1()
                mAnimView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun doAnim_layout1() {
        // On a 1080-pixel-wide screen with no margin, the banner moves from translationX 1080 to 0
        // over mAnimTime1.
        val mObjectAnimator =
            ObjectAnimator.ofFloat(
                mAnimView, "translationX",
                (mScreenWidth - mRootLeftMargin).toFloat(), 0f
            )
        mObjectAnimator.setDuration(mAnimTime1)
            .addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    mStreamerClick?.visibility = View.VISIBLE
                    mTvDesc?.isSelected = true
                    // The exit slide starts mAnimTime2 after the banner settles.
                    mAnimView?.postDelayed({ this@FlutterGiftStreamer.doAnimLayou2() }, mAnimTime2)
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        mObjectAnimator.start()
    }

    private fun doAnimLayou2() {
        // The banner moves from 0 to minus (margin plus width), so it clears the left edge. A
        // 1000-pixel-wide banner ends at -1000.
        val mObjectAnimator =
            ObjectAnimator.ofFloat(
                mAnimView,
                "translationX", 0f,
                -(mRootLeftMargin + (mAnimView?.width?.toFloat() ?: 0f))
            )
        mObjectAnimator.setDuration(mAnimTime3)
        mObjectAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                try {
                    if (mAnimView != null) {
                        // The view is detached 500 ms after the slide ends. The listener below is
                        // notified at once, before that removal.
                        mAnimView?.postDelayed({
                            if (mAnimView != null) {
                                val parent = mAnimView?.parent
                                if (parent == null
                                    || parent is ViewGroup
                                ) {
                                    (parent as? ViewGroup)?.removeView(mAnimView)
                                }
                            }
                        }, 500)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                if (mListener != null) {
                    mListener!!.onAnimEnd()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        mObjectAnimator.start()
    }

    override fun setOnAnimEndListener(listener: ChatRoomBaseStreamer.OnAnimListener?) {
        mListener = listener
    }

    /**
     * Each call stores the message and starts a new run.
     */
    override fun setData(streamerMsg: FlutterGiftBean?) {
        this.streamerMsg = streamerMsg
        start()
    }
}
