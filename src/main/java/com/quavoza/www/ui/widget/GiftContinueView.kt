/*
 * Shows a gift combo counter that the user can hold to keep sending, with the label "X" followed
 * by clicks times the per-click amount. showClick(singleCount) starts a combo at one click; each
 * press on ivContinueview posts repeatRunnable, which adds a click, asks callBack.canClick and,
 * while allowed, pulses the counter and reposts itself every second. Every showClick restarts the
 * spinner rotation and a two second timer whose runnable hides the view, reports the final count
 * through onFinish and resets it. The combo therefore ends two seconds after the last pulse, or at
 * once when canClick refuses.
 */
package com.quavoza.www.ui.widget

import android.animation.Animator
import android.animation.AnimatorInflater
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import com.nineoldandroids.animation.AnimatorSet
import com.nineoldandroids.animation.ObjectAnimator
import com.quavoza.www.R
import com.quavoza.www.databinding.LayoutGiftContinueBinding
import com.quavoza.www.room.widget.BaseConstraintLayout

class GiftContinueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseConstraintLayout(context, attrs, defStyleAttr) {
    private var anim: com.nineoldandroids.animation.AnimatorSet? = null
    private var rotateAnim: Animator? = null
    private val binding: LayoutGiftContinueBinding
    private var clickCount = 0
    /**
     * Amount per click; the label shows clickCount times this, e.g. 5 with three clicks gives
     * "X15".
     */
    private var singleSendCount = 0L
    var callBack: ContinueCallBack? = null
    private var downTime = 0L
    /**
     * System long press timeout in milliseconds, used on release to tell a tap from a hold.
     */
    private val longPressThreshold = ViewConfiguration.getLongPressTimeout()

    // 添加一个重复点击的Handler和Runnable
    val repeatHandler = Handler(Looper.getMainLooper())
    val repeatInterval = 1000L  // 1秒重复一次
    /**
     * Ends the combo; it is posted with a two second delay and removed before each repost, so only
     * the latest timer is pending.
     */
    var runnable: Runnable? = Runnable {
        visibility = View.GONE
        callBack?.onFinish(clickCount)
        clickCount = 0
    }
    /**
     * Runs once right after ACTION_DOWN and then every repeatInterval while held, e.g. count 1
     * becomes 2 on the press and 3 a second later if canClick(2) returned true.
     */
    private val repeatRunnable = object : Runnable {
        override fun run() {
            addClickCount()
            if (callBack?.canClick(clickCount) == true) {
                showClick()
                repeatHandler.postDelayed(this, repeatInterval)
            } else {
                runnable?.run() // 如果不能继续点击，立即执行完成回调
            }
        }
    }

    /**
     * Starts a new combo at one click with the given multiplier; the lock is this view, shared
     * with showClick().
     */
    @Synchronized
    fun showClick(singleCount: Long) {
        singleSendCount = singleCount
        clickCount = 1
        refreshText()
        showClick()
    }


    @Synchronized
    fun showClick() {

        // Hidden only while no click has been counted.
        if (clickCount >= 1) {
            binding.itContinueMultiply.visibility = View.VISIBLE
        } else {
            binding.itContinueMultiply.visibility = View.GONE
        }

        // Cancelling before starting makes a pulse already in progress restart from scale 1.0.
        anim?.cancel()
        makeSureAnim()
        anim?.start()
        showVapAnim()
        visibility = View.VISIBLE
    }

    /**
     * Sets up the two second finish timer and the hold-to-repeat touch handling, then loads the
     * rotation animator for ivSpinner; until that load, rotateAnim is null and the rotation calls
     * do nothing.
     */
    override suspend fun initView() {
        binding.ivContinueview.post {
            rotateAnim?.cancel()
            rotateAnim?.start()
        }
        // 移除旧的Runnable
        binding.ivContinueview.removeCallbacks(runnable)
        // 2秒后执行完成回调
        binding.ivContinueview.postDelayed(runnable, 2000)

        binding.ivContinueview.setOnTouchListener { view, event ->
            when (event.action) {
                // The counter goes up on press, not on release, so a quick tap also adds one click
                // before performClick runs.
                android.view.MotionEvent.ACTION_DOWN -> {
                    // 记录按下时间
                    downTime = System.currentTimeMillis()
                    // 开始重复点击
                    repeatHandler.post(repeatRunnable)
                    return@setOnTouchListener true
                }

                // Either way the repeat stops, but the finish timer already scheduled by the last
                // showClick still runs and ends the combo.
                android.view.MotionEvent.ACTION_UP, android.view.MotionEvent.ACTION_CANCEL -> {
                    // 停止重复点击
                    repeatHandler.removeCallbacks(repeatRunnable)
                    // 如果是短按(小于长按阈值)，执行单次点击
                    if (System.currentTimeMillis() - downTime < longPressThreshold) {
                        performClick()
                    }
                    return@setOnTouchListener true
                }

                else -> return@setOnTouchListener false
            }
        }

        // 初始化旋转动画
        rotateAnim = AnimatorInflater.loadAnimator(context, R.animator.rotate_180_to_negative)
        rotateAnim?.setTarget(binding.ivSpinner)
    }

    init {
        binding = LayoutGiftContinueBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Resets and hides without calling onFinish, because the pending finish timer is removed.
     */
    fun release() {
        clickCount = 0
        binding.ivContinueview.removeCallbacks(runnable)
        binding.itContinueMultiply.visibility = View.GONE
        visibility = View.GONE
    }

    fun showVapAnim() {
        binding.ivContinueview.post {
            rotateAnim?.cancel()
            rotateAnim?.start()
        }
        // 移除旧的Runnable
        binding.ivContinueview.removeCallbacks(runnable)
        // 2秒后执行完成回调
        binding.ivContinueview.postDelayed(runnable, 2000)
    }

    /**
     * Built once and reused until detach: three 100 ms stages scale the label from 1.0 to 0.9, 0.9
     * to 1.1 and 1.1 back to 1.0, about 300 ms in all.
     */
    private fun makeSureAnim() {
        if (anim == null) {
            anim = AnimatorSet()
            val first = AnimatorSet()
            first.playTogether(
                ObjectAnimator.ofFloat(binding.itContinueMultiply, "scaleX", 1.0f, 0.9f),
                ObjectAnimator.ofFloat(binding.itContinueMultiply, "scaleY", 1.0f, 0.9f)
            )

            val two = AnimatorSet()
            two.playTogether(
                ObjectAnimator.ofFloat(binding.itContinueMultiply, "scaleX", 0.9f, 1.1f),
                ObjectAnimator.ofFloat(binding.itContinueMultiply, "scaleY", 0.9f, 1.1f)
            )

            val three = AnimatorSet()
            three.playTogether(
                ObjectAnimator.ofFloat(binding.itContinueMultiply, "scaleX", 1.1f, 1.0f),
                ObjectAnimator.ofFloat(binding.itContinueMultiply, "scaleY", 1.1f, 1.0f)
            )

            anim?.playSequentially(first, two, three)
            anim?.setDuration(100)
        }
    }

    /**
     * Drops the animation and the callback, so a reattached view rebuilds anim on the next
     * showClick and needs callBack set again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        anim?.cancel()
        anim = null
        callBack = null
        binding.ivContinueview.removeCallbacks(runnable)
    }

    /**
     * Calls onClick for every added click before the label is redrawn.
     */
    private fun addClickCount() {
        clickCount++
        callBack?.onClick()
        refreshText()
    }

    private fun refreshText() {
        binding.itContinueMultiply.setText("X" + clickCount * singleSendCount)
    }

    /**
     * canClick receives the count after the increment and decides whether holding continues;
     * onFinish receives the final count before it is reset to zero.
     */
    interface ContinueCallBack {
        fun onClick()
        fun canClick(clickCount: Int): Boolean
        fun onFinish(clickCount: Int)
    }
}
