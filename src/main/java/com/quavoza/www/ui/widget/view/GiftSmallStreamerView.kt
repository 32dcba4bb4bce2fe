/*
 * Shows one gift message as a banner that slides in from the left, counts up repeated sends with a
 * pulsing number, then slides out and resets itself. show() fills the views and starts the
 * slide-in, whose end calls loopContinue(). loopContinue() moves showNum toward continueNum one
 * pulse at a time, and each pulse re-enters it 150 ms after ending. Once the count has caught up,
 * startJob() waits minTime and then starts the slide-out, which ends in release() and callBack.
 * update() raises continueNum and cancels a pending slide-out, so a new send keeps the banner up.
 */
package com.quavoza.www.ui.widget.view

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnticipateOvershootInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.nineoldandroids.animation.Animator
import com.tencent.bugly.crashreport.CrashReport
import com.quavoza.common.views.FixCircleImageView
import com.quavoza.core.log.L
import com.quavoza.www.R
import com.quavoza.www.net.bean.resp.RoomGiftSmallStreamer
import com.quavoza.www.util.AppUtil
import com.quavoza.www.util.ImgLoader2
import com.quavoza.www.util.ViewUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * onFinishInflate looks up tv_num and tv_quantity, so the inflated layout must already contain
 * them at that point.
 */
class GiftSmallStreamerView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    // slideInAnim and fadeOutAnim come from nineoldandroids, while continueAnim is a framework
    // ObjectAnimator, so their listener types differ.
    private var slideInAnim: Animator? = null
    private var fadeOutAnim: Animator? = null
    private var continueAnim: ObjectAnimator? = null
    // Non-null while the banner is in use; isEmpty() reads it, and release() clears it.
    var smallStreamer: RoomGiftSmallStreamer? = null
    // When true, loopContinue() steps one count per pulse; when false, it jumps straight to
    // continueNum.
    var showTrans = false
    var callBack: ReleaseCallBack? = null

    // Idle time in milliseconds after the counter catches up before the slide-out starts.
    private val minTime = 3000L

    /**
     * 消息等待超时任务
     */
    private var job: Job? = null

    /**
     * 连送赠送的礼物数量
     */
    private var continueNum = 0
    /**
     * 计数
     */
    private var giftNum = 1

    // Count currently displayed; the label shows giftNum * showNum.
    private var showNum = 0

    // Set and cleared within release(), and read by isEmpty().
    private var onRelease = false

    // Blocks loopContinue() from starting another step while a pulse and its 150 ms pause are
    // still pending.
    private var isShowContinueAnim = false


    override fun onFinishInflate() {
        super.onFinishInflate()
        // continueAnim scales tv_num up to 1.3, so children must be allowed to draw past their
        // bounds.
        clipChildren = false
        initAnim()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        slideInAnim?.apply {
            cancel()
            removeAllListeners()
        }
        fadeOutAnim?.apply {
            cancel()
            removeAllListeners()
        }
        continueAnim?.apply {
            cancel()
            removeAllListeners()
        }
        // Cancelling the timer stops a slide-out and release() from firing after the view is
        // detached.
        if (job != null && job!!.isActive) {
            job?.cancel()
            job = null
        }
        callBack = null
        removeAllViews()
    }


    private fun startJob() {
        // Only one timer runs at a time; while one is active, its existing deadline stays in
        // force.
        if (job != null && job!!.isActive) {
            return
        }
        job = GlobalScope.launch(Dispatchers.Default) {
            delay(minTime)
            // The animator must be started on the main thread, so the call hops back after the
            // delay.
            withContext(Dispatchers.Main) {
                fadeOutAnim?.start()
            }
        }
    }

    private fun initAnim() {
        // Moves from one screen width left of the resting position back to 0.
        slideInAnim = com.nineoldandroids.animation.ObjectAnimator.ofFloat(
                this, "translationX", -ViewUtil.getScreenSize(context).width().toFloat(), 0f
        )
        slideInAnim?.duration = 400L
        slideInAnim?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {}

            override fun onAnimationEnd(animation: Animator?) {
                loopContinue()
            }

            override fun onAnimationCancel(animation: Animator?) {}

            override fun onAnimationStart(animation: Animator?) {
                visibility = View.VISIBLE
                this@GiftSmallStreamerView?.alpha = 1f
            }
        })

        fadeOutAnim = com.nineoldandroids.animation.ObjectAnimator.ofFloat(
                this, "translationX", 0f, -ViewUtil.getScreenSize(context).width().toFloat()
        )
        fadeOutAnim?.duration = 200L
        fadeOutAnim?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {}
            override fun onAnimationEnd(animation: Animator?) {
                release()
            }

            override fun onAnimationCancel(animation: Animator?) {}
            override fun onAnimationStart(animation: Animator?) {}
        })

        // Alpha goes 0.4, then 0.7 at the halfway point, then 1; scale goes 1.3, then 1.15 at 60%,
        // then 1.
        val alphaKeyframe1 = Keyframe.ofFloat(0.0f, 0.4f)// 透明
        val alphaKeyframe2 = Keyframe.ofFloat(0.5f, 0.7f)
        val alphaKeyframe3 = Keyframe.ofFloat(1.0f, 1.0f)

        val scaleKeyframeStart = Keyframe.ofFloat(0.0f, 1.3f)// 连送的时候缩放
        val scaleKeyframe1 = Keyframe.ofFloat(0.6f, 1.15f)
        val scaleKeyframe2 = Keyframe.ofFloat(1.0f, 1.0f)

        // 透明渐变
        val alpha = PropertyValuesHolder.ofKeyframe("alpha", alphaKeyframe1, alphaKeyframe2, alphaKeyframe3)
        // 缩放渐变
        val scaleX = PropertyValuesHolder.ofKeyframe("scaleX", scaleKeyframeStart, scaleKeyframe1, scaleKeyframe2)
        val scaleY = PropertyValuesHolder.ofKeyframe("scaleY", scaleKeyframeStart, scaleKeyframe1, scaleKeyframe2)
        val tvQuantity = findViewById<TextView>(R.id.tv_quantity)
        tvQuantity.pivotX = 0f
        tvQuantity.pivotY = 0f
        continueAnim = ObjectAnimator.ofPropertyValuesHolder(
                findViewById<TextView>(R.id.tv_num),
                scaleX, scaleY, alpha
        )
        continueAnim?.interpolator = AnticipateOvershootInterpolator()
        continueAnim?.duration = 150L
        continueAnim?.addListener(object : android.animation.Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: android.animation.Animator) {}

            override fun onAnimationEnd(animation: android.animation.Animator) {
                // The flag is cleared only after this 150 ms pause, so consecutive pulses are
                // spaced at least that far apart.
                postDelayed({
                    isShowContinueAnim = false
                    loopContinue()
                }, 150)
            }

            override fun onAnimationCancel(animation: android.animation.Animator) {}

            override fun onAnimationStart(animation: android.animation.Animator) {
                tvQuantity.visibility = View.VISIBLE
            }
        })



        // If the font fails to load, the error is logged and reported, and the default typeface
        // stays in place.
        try {
            tvQuantity.typeface = Typeface.createFromAsset(context.assets, "gift_continue_font.ttf")
        } catch (e: Exception) {
            L.info(TAG, e)
            CrashReport.postCatchedException(e)
        }
    }

    /**
     * 重置
     */
    private fun  release() {
        // Counters return to their start values so a reused view counts from zero; callBack is
        // called last, after every field is reset.
        onRelease = true
        continueNum = 0
        showNum = 0
        giftNum = 1
        visibility = View.GONE
        smallStreamer = null
        showTrans = false
        onRelease = false
        findViewById<TextView>(R.id.tv_num).text = ""
        findViewById<TextView>(R.id.tv_quantity).text = ""
        val knightImg = findViewById<ImageView>(R.id.iv_knight)
        knightImg.setImageBitmap(null)
        knightImg.visibility = View.GONE
        callBack?.onRelease()
    }

    @Synchronized
    private fun loopContinue() {
        if (isShowContinueAnim) {
            return
        }
        // With continueNum 3, showNum 1 and showTrans true, it shows x(giftNum*2), and the next
        // pulse shows x(giftNum*3); with showTrans false, a single pulse jumps to 3.
        if (showNum < continueNum) {
            if (showTrans) {
                showNum++
            } else {
                showNum = continueNum
            }
            isShowContinueAnim = true
            findViewById<TextView>(R.id.tv_num).text = "x${giftNum * showNum}"
            continueAnim?.run {
                if (isRunning) {
                    cancel()
                }
                start()
            }
        } else {
            // The count has caught up, so the idle countdown toward the slide-out begins.
            startJob()
        }
    }

    fun isEmpty(): Boolean {
        // A view in the middle of release() does not count as empty.
        return smallStreamer == null && !onRelease
    }

    @Synchronized
    fun show(smallStreamer: RoomGiftSmallStreamer){
        // slideInAnim is null until onFinishInflate, so calls made before that are ignored.
        if (slideInAnim != null) {
            this.smallStreamer = smallStreamer
            // With a sessionId, the display starts at sessionQuantity with no count-up, and
            // giftNum becomes the multiplier; without one, showNum keeps its value (0 after
            // release) and loopContinue counts up.
            if (!TextUtils.isEmpty(smallStreamer.sessionId)) {
                showNum = smallStreamer.sessionQuantity
                giftNum = smallStreamer.giftNum
            }
            continueNum = smallStreamer.sessionQuantity
            setInfo(smallStreamer)
            slideInAnim?.start()
        }
    }

    @Synchronized
    fun update(smallStreamer: RoomGiftSmallStreamer) {
        // Cancelling the idle timer keeps the banner up; loopContinue() restarts the timer once
        // the new count is shown.
        if (job != null && job!!.isActive) {
            job?.cancel()
        }
        this.smallStreamer = smallStreamer
        continueNum = smallStreamer.sessionQuantity
        loopContinue()
    }



    private fun setInfo(smallStreamer: RoomGiftSmallStreamer) {
        if (context == null || AppUtil.checkActivityDestroy(context)) return
        ImgLoader2.loadImg(context, smallStreamer.avatar, findViewById<FixCircleImageView>(R.id.iv_avatar))
        ImgLoader2.loadImg(context, smallStreamer.giftIcon, findViewById<ImageView>(R.id.iv_gift))
        findViewById<TextView>(R.id.tv_num).text = "x${giftNum * showNum}"
        findViewById<TextView>(R.id.tv_from_name).text = smallStreamer.fromNickName
        findViewById<TextView>(R.id.tv_to_name).text = smallStreamer.toNickName
        findViewById<TextView>(R.id.tv_gift_name).text = smallStreamer.giftName

        // Integer division truncates: giftNum 10 and diamond 2000 give 10*2000/100 = 200, which
        // selects bg_1.
        val giftValue = smallStreamer.giftNum * smallStreamer.diamond / 100
        val bgView = findViewById<ImageView>(R.id.iv_gift_small_streamer_bg)
        // when takes the first range that matches, so boundary values go to the lower tier: 100
        // maps to bg_0 and 500 to bg_1. A negative value matches no range and leaves the
        // background unchanged.
        when (giftValue) {
            in 0..100 -> bgView.setBackgroundResource(R.drawable.bg_room_gift_continue_0)
            in 100..500 -> bgView.setBackgroundResource(R.drawable.bg_room_gift_continue_1)
            in 500..1000 -> bgView.setBackgroundResource(R.drawable.bg_room_gift_continue_2)
            in 1000..Int.MAX_VALUE -> bgView.setBackgroundResource(R.drawable.bg_room_gift_continue_3)
        }


        findViewById<ImageView>(R.id.iv_knight).visibility = View.GONE
    }

    // Called at the end of release(), once every field is reset.
    interface ReleaseCallBack {
        fun onRelease()
    }

    val TAG = GiftSmallStreamerView::class.java.simpleName
}
