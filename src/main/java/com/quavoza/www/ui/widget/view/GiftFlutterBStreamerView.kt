/*
 * Shows a gift banner that slides in from the right edge, pauses near the center while an inner
 * marquee row scrolls across, then slides out to the left. show stores the bean and posts three
 * steps in order: setInfo fills the views, initAnim builds the enter/hold/exit sequence once, and
 * playAni starts it. The hold phase drives the marquee loop through playMarqueeIng. When the exit
 * ends, release clears the bean and notifies callBack so the owner can show the next gift.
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
import com.quavoza.www.databinding.LayoutRoomFlutterGiftBBinding
import com.quavoza.www.interfaces.CommonCallback
import com.quavoza.www.net.bean.FlutterGiftBean
import com.quavoza.www.util.AppUtil
import com.quavoza.www.util.GifCacheUtil
import com.quavoza.www.util.ImgLoader2
import com.quavoza.www.util.StringUtil
import java.io.File
import java.io.FileInputStream

class GiftFlutterBStreamerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(
    context, attrs, defStyleAttr, defStyleRes
) {

    lateinit var binding: LayoutRoomFlutterGiftBBinding
    private var flutterGiftBean: FlutterGiftBean? = null
    /**
     * True only while release runs, so isEmpty reports busy during teardown; release resets it
     * before calling back.
     */
    private var onRelease: Boolean = false
    /**
     * Built once, on the first show where the view has a non-zero width, and reused afterwards, so
     * its positions come from that first measurement.
     */
    private var fadeInOutAnim: Animator? = null
    var callBack: GiftFlutterBStreamerView.ReleaseCallBack? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = LayoutRoomFlutterGiftBBinding.bind(this)
        // 初始隐藏
        clipChildren = false
        // Parks the banner one screen width to the right, off screen until the enter animation
        // runs.
        translationX = Resources.getSystem().displayMetrics.widthPixels.toFloat()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        callBack = null
        removeAllViews()
    }

    private fun initAnim() {
        if (fadeInOutAnim != null) return
        // Posted so width is read after layout; with zero width nothing is built, and playAni then
        // skips playing.
        post() {
            val width = this.width
            if (width == 0) return@post
            val screenWidth = Resources.getSystem().displayMetrics.widthPixels
            val visibleTarget = (screenWidth - width) / 2f
            // Centers the banner, e.g. screen 1080 and width 800 give 140; a banner 1200 wide
            // gives -60, which is clamped to 0 so it stays left-aligned.
            val actualCenter = visibleTarget.coerceAtLeast(0f)
            // 初始隐藏
            translationX = screenWidth.toFloat()

            // 1. 右侧 -> 正中央
            val enterAnim = ObjectAnimator.ofFloat(this, "translationX", screenWidth.toFloat(), actualCenter).apply {
                duration = enterDuration
                interpolator = AccelerateInterpolator() // 进场: 加速
            }

            // 2. 停留
            val holdAnim = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = holdDuration
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        // 进场结束，触发 marquee
                        playMarqueeIng = true
                        // Uses the fields speedPxPerSec (200) and marqueeHoldDuration (1000), not
                        // the method defaults; the flag is set first because startMarqueeLoop
                        // returns at once while it is false.
                        startMarqueeLoop(speedPxPerSec, marqueeHoldDuration)
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // 停留结束，停止 marquee
                        stopMarqueeAnim()
                    }
                })
            }

            // 3. 正中央 -> 左侧外
            val exitAnim: ValueAnimator = ObjectAnimator.ofFloat(this, "translationX", actualCenter, -(width.toFloat())).apply {
                duration = exitDuration
                interpolator = DecelerateInterpolator() // 退场: 减速
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // 退场结束，释放
                        release()
                    }
                })
            }

            // 4. 组合动画
            fadeInOutAnim = AnimatorSet().apply {
                playSequentially(enterAnim, holdAnim, exitAnim)
            }
        }
    }

    /**
     * Ends the current gift: hides the view, stops the marquee and the banner sequence, forgets
     * the bean, then calls back; the exit animation's end calls it.
     */
    internal fun release() {
        onRelease = true
        visibility = GONE
        stopMarqueeAnim()
        fadeInOutAnim?.cancel()
        flutterGiftBean = null
        onRelease = false
        callBack?.onRelease()
    }

    /**
     * Free only when no bean is held and no release is running; show sets the bean at once, so the
     * view counts as busy before its posted work runs.
     */
    fun isEmpty(): Boolean {
        var empty = true
        if (flutterGiftBean != null || onRelease) {
            empty = false
        }
        return empty
    }

    @Synchronized
    fun show(flutterGiftBean: FlutterGiftBean) {
        this.flutterGiftBean = flutterGiftBean
        post {
            setInfo(flutterGiftBean)
            visibility = VISIBLE // 显示视图
            initAnim()
            playAni()
        }
    }

    private fun playAni() {
        // Queued after the post from initAnim, so the sequence built there already exists when
        // this runs.
        post() {
            if (fadeInOutAnim == null) return@post
            initMarqueePos()
            fadeInOutAnim?.start() // 开始动画
        }
    }

    /**
     * Puts the marquee content at its parent's right edge so it starts hidden; skipped while the
     * parent has no width.
     */
    private fun initMarqueePos(){
        var parent = binding.marqueeContent.parent
        val containerWidth: Int
        if (parent is ViewGroup) containerWidth = parent.width
        else return
        if (containerWidth > 0) binding.marqueeContent.translationX = containerWidth.toFloat()
    }

    private fun setInfo(bean: FlutterGiftBean) {
        if (context == null || AppUtil.checkActivityDestroy(context)) return
        // Fetches the background through the cache under a name taken from the URL, then decodes
        // it as SVGA and plays it; a decode error leaves the background empty.
        GifCacheUtil.getFile(StringUtil.getFileNameFromUrl(bean.background), bean.background, object : CommonCallback<File>() {
            override fun callback(bean: File?) {
                if (bean != null) {
                    val fis = FileInputStream(bean)
                    val parser = SVGAParser(context)
                    parser.decodeFromInputStream(fis, "", object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            binding.ivFlutterGiftBg.setVideoItem(videoItem)
                            binding.ivFlutterGiftBg.startAnimation()
                        }

                        override fun onError() {
                        }
                    }, true)
                }
            }
        })
        binding.tvUserA.text = bean.nickName
        binding.tvUserB.text = bean.receiveList?.firstOrNull()?.nickName
        ImgLoader2.loadImg(context, bean.receiveList?.firstOrNull()?.giftIcon, binding.ivGift)
        // Joins gift name and quantity of the first receiver with "*", e.g. "Rose" and 3 give
        // "Rose*3"; missing values leave just "*".
        binding.tvGiftInfo.text = "${bean.receiveList?.firstOrNull()?.giftName ?: ""}*${bean.receiveList?.firstOrNull()?.quantity ?: ""}"
    }

    // -------------------------------- 循环滚动 -------------------------------
    private var marqueeAnim: Animator? = null //全局的动画对象
    /**
     * Loop guard: the hold phase sets it, stopMarqueeAnim clears it, and startMarqueeLoop only
     * runs while it is true.
     */
    internal var playMarqueeIng: Boolean = false

    private var enterDuration = 500L // 进场时长
    private var exitDuration = 500L // 退场时长
    private var holdDuration = 6000L // 停留时长
    internal var speedPxPerSec = 200f //滚动速度
    internal var marqueeHoldDuration = 1000L //marquee停留时间

    fun stopMarqueeAnim() {
        // Cleared before cancel because cancelling ends the set and fires its end listener, which
        // would otherwise start another pass.
        playMarqueeIng = false // 停止循环标志
        marqueeAnim?.cancel()
        marqueeAnim = null
    }

    /**
     * One pass moves marqueeContent at constant speed from the container's right edge to its
     * center, holds, then moves out past the left edge; e.g. container 600, content 200, 200 px/s
     * give center 200, 2000 ms in, then 2000 ms out to -200.
     */
    fun startMarqueeLoop(speedPxPerSec: Float = 180f, holdDuration: Long = 2000L) {
        if (!playMarqueeIng) return
        val parent = binding.marqueeContent.parent
        val containerWidth = if (parent is ViewGroup) parent.width else return
        val contentWidth = binding.marqueeContent.width
        if (containerWidth <= 0 || contentWidth <= 0) return

        val startX = containerWidth.toFloat()
        val visibleTarget = (containerWidth - contentWidth) / 2f //停留位置
        val centerX = visibleTarget.coerceAtLeast(0f)
        val endX = (-contentWidth).toFloat() // 最左端位置(使隐藏)

        // 第一阶段：右 -> 中滚动
        val toCenter = ObjectAnimator.ofFloat(binding.marqueeContent, "translationX", startX, centerX).apply {
            duration = ((startX - centerX) / speedPxPerSec * 1000).toLong()
            interpolator = LinearInterpolator()
        }

        /// 停留动画
        val holdAnim = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = holdDuration
        }

        // 第二阶段：中 -> 左滚动
        val toLeft = ObjectAnimator.ofFloat(binding.marqueeContent, "translationX", centerX, endX).apply {
            duration = ((centerX - endX) / speedPxPerSec * 1000).toLong()
            interpolator = LinearInterpolator()
        }

        marqueeAnim?.cancel()
        marqueeAnim = AnimatorSet().apply {
            playSequentially(toCenter, holdAnim, toLeft)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Repeats the pass with the same speed and hold until the flag is cleared.
                    if (playMarqueeIng) {
                        startMarqueeLoop(speedPxPerSec, holdDuration)
                    }
                }
            })
            start()
        }
    }


    /**
     * The owner implements it; onRelease runs at the end of each release.
     */
    interface ReleaseCallBack {
        fun onRelease()
    }
}
