/*
 * A banner that slides a gift notice in from the right edge of the screen, holds it near the
 * centre while an inner strip scrolls across, then slides it out to the left. show() stores the
 * bean and posts setInfo, initAnim and playAni to the UI thread. initAnim builds a single enter,
 * hold and exit AnimatorSet once the view has a width, and playAni starts it. The hold phase runs
 * startMarqueeLoop, which keeps restarting itself while playMarqueeIng is true. When the exit
 * ends, release hides the view, clears the bean and notifies callBack, and isEmpty then reports
 * the view as free.
 */
package com.quavoza.www.ui.widget.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.quavoza.www.databinding.LayoutRoomFlutterGiftABinding
import com.quavoza.www.interfaces.CommonCallback
import com.quavoza.www.net.bean.FlutterGiftBean
import com.quavoza.www.util.AppUtil
import com.quavoza.www.util.GifCacheUtil
import com.quavoza.www.util.ImgLoader2
import com.quavoza.www.util.StringUtil
import java.io.File
import java.io.FileInputStream

class GiftFlutterAStreamerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Bound in onFinishInflate, so it must not be touched before the children are inflated.
     */
    lateinit var binding: LayoutRoomFlutterGiftABinding
    private var flutterGiftBean: FlutterGiftBean? = null
    private var fadeInOutAnim: Animator? = null
    private var marqueeAnim: Animator? = null
    /**
     * Set true and reset to false within the same release() call, so isEmpty effectively depends
     * only on flutterGiftBean.
     */
    private var onRelease: Boolean = false

    interface ReleaseCallBack {
        fun onRelease()
    }

    var callBack: ReleaseCallBack? = null

    /**
     * The marquee loop only runs while this flag is true, and clearing it is what ends the
     * self-repeating loop.
     */
    internal var playMarqueeIng: Boolean = false


    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = LayoutRoomFlutterGiftABinding.bind(this)
        // 允许子 View（如头像、礼物图标）飞入飞出
        clipChildren = false

        // 初始放在屏幕最右侧，等待动画入场
        translationX = Resources.getSystem().displayMetrics.widthPixels.toFloat()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        callBack = null
        // The binding still holds references to the removed children.
        this.removeAllViews()
    }

    private var enterDuration: Long = 500L
    private var exitDuration: Long = 500L
    private var holdDuration: Long = 8000L
    /**
     * Passed to startMarqueeLoop in place of that method's own default of 180.
     */
    internal var speedPxPerSec: Float = 200f
    internal var marqueeHoldDuration:Long=1000L
    private fun initAnim() {
        // The set is built once and reused for every later show, so its start, centre and end
        // positions come from the first successful layout.
        if (fadeInOutAnim != null) return
        post {
            val contentWidth = this@GiftFlutterAStreamerView.width
            // 如果 contentWidth 还为 0，说明还没 layout，不创建动画
            if (contentWidth == 0) return@post
            val screenWidth = Resources.getSystem().displayMetrics.widthPixels
            val startX = screenWidth.toFloat()

            // 居中 X 坐标
            val centerX = ((screenWidth - contentWidth) / 2f).coerceAtLeast(0f)
            val endX = -contentWidth.toFloat()

            translationX = startX
            // 入场动画：飞到屏幕中央
            val enter = ObjectAnimator.ofFloat(this, "translationX", startX, centerX).apply {
                duration = this@GiftFlutterAStreamerView.enterDuration
                interpolator = AccelerateInterpolator()
            }
            // 停留动画：停留期间播放跑马灯
            val hold = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = this@GiftFlutterAStreamerView.holdDuration
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        playMarqueeIng = true

                        // 启动无限跑马灯
                        startMarqueeLoop(this@GiftFlutterAStreamerView.speedPxPerSec,this@GiftFlutterAStreamerView.marqueeHoldDuration)

                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // stopMarqueeAnim clears playMarqueeIng before it cancels. Cancelling an
                        // AnimatorSet also fires onAnimationEnd, so the repost in startMarqueeLoop
                        // then returns immediately instead of looping.
                        stopMarqueeAnim()
                    }
                })
            }
            // 退场动画：从居中飞到屏幕最左侧
            val exit = ObjectAnimator.ofFloat(this, "translationX", centerX, endX).apply {
                duration = this@GiftFlutterAStreamerView.exitDuration
                interpolator = DecelerateInterpolator()
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // 动画全部完成后彻底释放视图
                        release()
                    }
                })
            }
            // 组合：入场 → 停留 → 退场
            fadeInOutAnim = AnimatorSet().apply {
                playSequentially(enter, hold, exit)
            }
        }
    }

    internal fun release() {
        onRelease = true
        visibility = GONE
        stopMarqueeAnim()
        // Cancelling stops the view from starting another cycle when release is called before the
        // exit animation finishes.
        fadeInOutAnim?.cancel()
        marqueeAnim?.cancel()
        flutterGiftBean = null
        onRelease=false

        // 通知回调视图已释放
        callBack?.onRelease()
    }

    fun isEmpty(): Boolean {
        // True once no bean is held, either before the first show or after release.
        return flutterGiftBean == null&&!onRelease
    }

    @Synchronized
    fun show(flutterGiftBean: FlutterGiftBean) {
        // The bean is assigned under the lock right away, so isEmpty turns false before the posted
        // UI work runs.
        this.flutterGiftBean = flutterGiftBean
        post {
            setInfo(flutterGiftBean)
            this.visibility = VISIBLE
            // initAnim posts its build step before playAni posts the start, and the main looper
            // runs them in that order, so the set exists when playAni's block runs.
            initAnim()
            playAni()

        }
    }

    private fun playAni() {
        post {
            val anim = fadeInOutAnim ?: return@post
            // Parks the strip just past the right edge of its parent before each run. This is
            // skipped if the parent has no width yet.
            initMarqueePos()
            anim.start()
        }
    }

    private fun initMarqueePos() {
        val parent = binding.marqueeContent.parent as? android.view.ViewGroup ?: return
        val containerWidth = parent.width
        if (containerWidth > 0) {
            binding.marqueeContent.translationX = containerWidth.toFloat()
        }
    }

    private fun setInfo(flutterGiftBean: FlutterGiftBean) {
        // Skips all binding once the hosting activity is gone.
        if (context == null || AppUtil.checkActivityDestroy(context)) {
            return
        }
        GifCacheUtil.getFile(
            StringUtil.getFileNameFromUrl(flutterGiftBean.background),
            flutterGiftBean.background,
            object : CommonCallback<File?>() {
                override fun callback(bean: File?) {
                    if (bean != null) {
                        val inputStream = FileInputStream(bean)
                        SVGAParser(context).decodeFromInputStream(
                            inputStream,
                            "",
                            object : SVGAParser.ParseCompletion {
                                // Parse failures are ignored, leaving the background as it was.
                                override fun onError() {}
                                override fun onComplete(videoItem: SVGAVideoEntity) {
                                    binding.ivFlutterGiftBg.videoItem = videoItem
                                    binding.ivFlutterGiftBg.startAnimation()
                                }
                            },
                            true
                        )
                    }
                }
            })
        ImgLoader2.loadImg(context, flutterGiftBean.avatar, binding.ivAvatarA)
        binding.tvUserA.text = flutterGiftBean.nickName
        binding.tvRoomName.text = flutterGiftBean.roomName
        // Only the first receiver is shown. A null or empty receiveList makes every one of these
        // lookups null.
        ImgLoader2.loadImg(context, flutterGiftBean.receiveList?.firstOrNull()?.avatar, binding.ivAvatarB)
        binding.tvUserB.text = flutterGiftBean.receiveList?.firstOrNull()?.nickName
        // An empty or null receiveList leaves these fields' values blank.
        binding.tvPrice.text = "${flutterGiftBean.receiveList?.firstOrNull()?.giftPrice ?: ""}"
        ImgLoader2.loadImg(context, flutterGiftBean.receiveList?.firstOrNull()?.giftIcon, binding.ivGift)
        // Example: a giftName of "Rose" and a quantity of 3 give "Rose*3". With no receiver the
        // text is just "*".
        binding.tvGiftInfo.text =
            "${flutterGiftBean.receiveList?.firstOrNull()?.giftName ?: ""}*${flutterGiftBean.receiveList?.firstOrNull()?.quantity ?: ""}"
    }

    fun stopMarqueeAnim() {
        playMarqueeIng = false
        marqueeAnim?.cancel()
        marqueeAnim = null
    }

    /**
     * Runs a strip animation in three parts: the strip moves in at a constant speed, pauses at the
     * centre for holdDuration, then moves out.
     */
    fun startMarqueeLoop(speedPxPerSec: Float = 180f, holdDuration: Long = 2000L) {
        if (!playMarqueeIng) return

        val parent = binding.marqueeContent.parent as? ViewGroup ?: return
        val containerWidth = parent.width
        val contentWidth = binding.marqueeContent.width
        // A strip or parent that has not been laid out ends the loop without posting a retry.
        if (containerWidth <= 0 || contentWidth <= 0) return

        val startX = containerWidth.toFloat()
        val centerX = ((containerWidth - contentWidth) / 2f).coerceAtLeast(0f)
        val endX = -contentWidth.toFloat()

        val moveIn = ObjectAnimator.ofFloat(binding.marqueeContent, "translationX", startX, centerX).apply {
            // Duration is distance divided by speed. For a 500 px container and 300 px strip at
            // 200 px/s, the centre is 100, so moving in takes 400/200 seconds, which is 2000 ms.
            duration = ((startX - centerX) / speedPxPerSec * 1000).toLong()
            interpolator = LinearInterpolator()
        }
        val hold = ValueAnimator.ofFloat(0f, 1f).apply { duration = holdDuration }
        val moveOut = ObjectAnimator.ofFloat(binding.marqueeContent, "translationX", centerX, endX).apply {
            // Continuing the same example, moving from 100 to -300 is 400 px, which is also 2000
            // ms.
            duration = ((centerX - endX) / speedPxPerSec * 1000).toLong()
            interpolator = LinearInterpolator()
        }

        // Any running loop is cancelled first, so only one loop drives marqueeContent at a time.
        marqueeAnim?.cancel()
        marqueeAnim = AnimatorSet().apply {
            playSequentially(moveIn, hold, moveOut)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // 循环调用
                    this@GiftFlutterAStreamerView.post {
                        startMarqueeLoop(speedPxPerSec, holdDuration)
                    }
                }
            })
            start()
        }
    }
}
