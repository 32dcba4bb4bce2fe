/*
 * Shows an avatar bubble that the user can drag around the screen and that glides to the nearer
 * side edge when released. notifyData picks the avatar and sets up the drag threshold, edge margin
 * and animator. onTouchEvent then runs a down, move, up cycle that shares the original-position
 * fields and the isMove flag. A release without real movement counts as a tap and goes to the
 * registered OnClickListener, while every release starts MoveAnimator, which steps the view toward
 * the edge on the main looper for 400 ms.
 */
package com.quavoza.www.ui.widget.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

import com.makeramen.roundedimageview.RoundedImageView
import com.tencent.bugly.crashreport.CrashReport
import com.quavoza.core.log.L
import com.quavoza.www.R
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.ImgLoader2
import com.quavoza.www.util.ViewUtil

import kotlin.math.abs

class CalfLoveGuideFloatingView : FrameLayout {
    private var listener: OnClickListener? = null
    val TAG = CalfLoveGuideFloatingView::class.java.simpleName

    /**
     * 第一次触碰view时候的横坐标
     */
    var mDownRawX = 0F

    /**
     * 第一次触碰view时候的纵坐标
     */
    var mDownRawY = 0F

    /**
     * 触摸时候的view所在的横坐标
     */
    private var mOriginalX = 0f

    /**
     * 触摸时候的view所在的纵坐标
     */
    private var mOriginalY = 0f

    /**
     * 触摸时候的手指所在的横坐标
     */
    private var mOriginalRawX = 0f

    /**
     * 触摸时候的手指所在的纵坐标
     */
    private var mOriginalRawY = 0f

    /**
     * 上次手指点击的时间
     */
    private var mLastTouchDownTime: Long = 0

    /**
     * 自动移动的类
     */
    private var mMoveAnimator: MoveAnimator? = null

    /**
     * 横向的边距
     */
    private var MARGIN_EDGE = 0f
    /**
     * Upper bound for y while dragging; notifyData sets it to 0, so the bubble can reach the top
     * of its parent.
     */
    private var mStatusBarHeight = 0

    /**
     * 屏幕横向宽度
     */
    private var mScreenWidth = 0

    /**
     * 屏幕向下的高度
     */
    private var mScreenHeight = 0

    /**
     * 偏移的距离，区分是点击还是拖拽
     */
    private var touchOffset = 0F

    /**
     * Set once a drag passes touchOffset; read and cleared on ACTION_UP to tell a tap from a drag.
     */
    private var isMove = false

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context) : super(context) {
        init(context)
    }

    private fun init(context: Context) {
        inflate(context, R.layout.layout_flaoting_calf_love_guide_view, this)
        notifyData()

    }

    fun notifyData() {
        try {
            val sex = CommonInfoProvider.getSex()
            val ivAvatar = findViewById<RoundedImageView>(R.id.iv_avatar)
            ImgLoader2.loadImg(context, when {
                // && binds tighter than ||, so the girl avatar is shown when sex is 1 and the calf
                // love sex is 0, or whenever the calf love sex is 2; sex 2 with calf love sex 0
                // gets the man avatar.
                sex == 1 && CommonInfoProvider.getCalfLoveSex() == 0 || CommonInfoProvider.getCalfLoveSex() == 2 -> R.drawable.ic_calf_love_thumb_avatar_girl
                else -> R.drawable.ic_calf_love_thumb_avatar_man
            }, ivAvatar)
            MARGIN_EDGE = ViewUtil.convertDIP2PX(context, 12).toFloat()
            mMoveAnimator = MoveAnimator()
            mStatusBarHeight = 0
            // Tap tolerance scales with screen height: a 1920 px tall screen gives 6.4 px, and
            // smaller finger drift still counts as a tap.
            touchOffset = ViewUtil.getScreenSize(context).height() / 300f
            isClickable = true
            // width may still be 0 before layout, so this range is computed again on each
            // ACTION_DOWN.
            updateSize()
        } catch (e: Exception) {
            L.info(TAG, e)
            CrashReport.postCatchedException(e)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Stops the parent from intercepting the gesture, so a scrolling container can't
                // take over the drag.
                this.parent.requestDisallowInterceptTouchEvent(true)
                changeOriginalTouchParams(event)
                updateSize()
                // Cancels any edge glide still in progress so it doesn't fight the finger.
                mMoveAnimator?.stop()
                mDownRawX = event.rawX
                mDownRawY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                this.parent.requestDisallowInterceptTouchEvent(true)
                updateViewPosition(event)
            }
            MotionEvent.ACTION_UP -> {
                moveToEdge()

                if (!isMove) {
                    dealClickEvent()
                }
                isMove = false
            }
        }
        // Consumes every event so this view keeps receiving the rest of the gesture.
        return true
    }

    /**
     * 更新View所在的位置
     * @param event
     */
    private fun updateViewPosition(event: MotionEvent) {
        // 更新浮动窗口位置参数
        val offsetX = event.rawX - mDownRawX
        val offsetY = event.rawY - mDownRawY
        // Until the finger has moved touchOffset or more from the down point on at least one axis,
        // the view stays put and the gesture is still a tap.
        if (abs(offsetX) < touchOffset && abs(offsetY) < touchOffset) return
        isMove = true
        // Position follows the finger relative to where both were at ACTION_DOWN; x is not clamped
        // here, and moveToEdge corrects it on release.
        this.x = mOriginalX + event.rawX - mOriginalRawX
        var desY = mOriginalY + event.rawY - mOriginalRawY
        if (desY < mStatusBarHeight) desY = mStatusBarHeight.toFloat()
        // y is held between mStatusBarHeight and mScreenHeight minus the view height, which keeps
        // the bubble clear of the bottom 100 dp.
        y = if (desY > mScreenHeight - this.height) (mScreenHeight - this.height).toFloat() else desY
    }

    /**
     * 保存手指按下时的坐标
     * @param event
     */
    private fun changeOriginalTouchParams(event: MotionEvent) {
        mOriginalX = this.x
        mOriginalY = this.y
        mOriginalRawX = event.rawX
        mOriginalRawY = event.rawY
        mLastTouchDownTime = System.currentTimeMillis()
    }

    /**
     * 更新移动范围
     */
    private fun updateSize() {
        // mScreenWidth is the largest x at which the whole view still fits, not the screen width
        // itself.
        mScreenWidth = ViewUtil.getScreenSize(context).width() - width
        mScreenHeight =
            ViewUtil.getScreenSize(context).height() - ViewUtil.convertDIP2PX(context, 100)
    }

    private inner class MoveAnimator : Runnable {
        private val handler = Handler(Looper.getMainLooper())
        private var destinationX = 0f
        private var destinationY = 0f
        private var startingTime: Long = 0
        fun start(x: Float, y: Float) {
            destinationX = x
            destinationY = y
            startingTime = System.currentTimeMillis()
            handler.post(this)
        }

        override fun run() {
            // Ends the loop without reposting when the root view has no parent.
            if (rootView == null || rootView.parent == null) {
                return
            }
            // Progress is elapsed time over 400 ms, capped at 1.
            val progress =
                1.0f.coerceAtMost((System.currentTimeMillis() - startingTime) / 400f)
            // Each frame covers that fraction of the remaining gap: at 200 ms it moves half of
            // what is left, and at 400 ms or later progress is 1, so the view lands exactly on the
            // target and no further frame is posted.
            val deltaX = (destinationX - this@CalfLoveGuideFloatingView.x) * progress
            val deltaY = (destinationY - this@CalfLoveGuideFloatingView.y) * progress
            move(deltaX, deltaY)
            if (progress < 1) {
                handler.post(this)
            }
        }

        fun stop() {
            handler.removeCallbacks(this)
        }
    }

    /**
     * 移动到边缘
     */
    private fun moveToEdge() {
        // Target x is 12 dp from the left, or 12 dp short of the right-most x at which the view
        // fits; y keeps its current value.
        val moveToX = if (isNearestLeft()) MARGIN_EDGE else mScreenWidth - MARGIN_EDGE
        mMoveAnimator!!.start(moveToX, y)
    }

    /**
     * 判读是否更移动到左侧
     * @return
     */
    private fun isNearestLeft(): Boolean {
        // Integer halving of the travel range: a 1080 px screen with a 200 px view gives
        // mScreenWidth 880 and middle 440, so x 300 snaps left and x 500 snaps right.
        val middle: Int = mScreenWidth / 2
        return x < middle
    }

    private fun move(deltaX: Float, deltaY: Float) {
        x += deltaX
        y += deltaY
    }

    private fun dealClickEvent() {
        listener?.onClick()
    }

    interface OnClickListener {
        fun onClick()
    }

    fun getListener(): OnClickListener? {
        return this.listener
    }

    fun setListener(listener: OnClickListener?) {
        this.listener = listener
    }
}
