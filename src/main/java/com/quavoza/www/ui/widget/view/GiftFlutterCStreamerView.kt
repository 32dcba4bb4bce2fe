/*
 * Shows one gift banner at a time: the view slides from the right screen edge to the centre, holds
 * while its inner content scrolls across in a repeating loop, then slides off to the left and
 * releases itself. show() stores the bean, fills the child views through setInfo(), builds the
 * outer enter/hold/exit AnimatorSet once in initAnim() and starts it from playAni(). The hold
 * phase starts the content loop on entry and stops it on exit. The exit phase calls release(),
 * which clears the bean and notifies callBack so an owner can queue the next banner.
 */
package com.quavoza.www.ui.widget.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.quavoza.www.databinding.LayoutRoomFlutterGiftCBinding
import com.quavoza.www.dialog.RoomActivityWebDialogV2
import com.quavoza.www.interfaces.CommonCallback
import com.quavoza.www.net.bean.FlutterGiftBean
import com.quavoza.www.net.util.HttpCallback
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.ui.account.QuitPKDialog
import com.quavoza.www.util.AppUtil
import com.quavoza.www.util.GifCacheUtil
import com.quavoza.www.util.ImgLoader2
import com.quavoza.www.util.StringUtil
import java.io.File
import java.io.FileInputStream

/**
 * 礼物飘屏：右侧进入、居中停留并循环滚动内容、左侧退出
 *
 */

class GiftFlutterCStreamerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    val TAG = "GiftFlutterCStreamerView"
    lateinit var binding: LayoutRoomFlutterGiftCBinding

    /**
     * Non-null from the moment show() is called until release(); isEmpty() reads it to decide
     * whether this view can take a new gift.
     */
    private var flutterGiftBean: FlutterGiftBean? = null

    /**
     * The outer slide-in, hold and slide-out set; built once and reused by every later show().
     */
    private var fadeInOutAnim: Animator? = null
    /**
     * The current content-scroll loop; replaced on each loop pass and cleared by
     * stopMarqueeAnim().
     */
    private var marqueeAnim: Animator? = null

    // 典型参数（按需改）
    private var enterDuration = 500L   // 右→中
    private var exitDuration = 500L    // 中→左
    /**
     * Total time the banner stays centred; the content loop repeats for as long as this lasts.
     */
    private var holdDuration = 8000L   // 内容全部显示时停留
    /**
     * Scroll speed of the content: with a 600 px parent and 200 px content, each slide covers 400
     * px, so it takes 2000 ms at 200 px/s.
     */
    private var speedPxPerSec = 200f       // 流动速度 px/s
    /**
     * Pause with the content centred on each loop pass; this value is passed in place of
     * startMarqueeLoop's own 2000 ms default.
     */
    private var marqueeHoldDuration = 1000L // 流动停留(缓冲)

    /** 视图释放后的回调 */
    var callBack: ReleaseCallBack? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Child views must be bound here, after inflation, because every other method reaches them
        // through binding.
        binding = LayoutRoomFlutterGiftCBinding.bind(this)
        // ⭐ 关闭裁剪
        clipChildren = false
        //设置初始在屏幕最右侧
        translationX = Resources.getSystem().displayMetrics.widthPixels.toFloat()
    }

    interface ReleaseCallBack{
        fun onRelease()
    }

    /**
     * Drops the owner callback so a detached view cannot report a release, and removes its
     * children.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        callBack = null
        removeAllViews()
    }

    /**
     * Built inside post() so the view has been measured; if the width is still 0 nothing is built
     * and the next show() tries again.
     */
    private fun initAnim() {
        if (fadeInOutAnim != null) return
        post {
            val viewWidth = this@GiftFlutterCStreamerView.width
            if (viewWidth == 0) return@post

            // 屏幕宽度
            val screenWidth = Resources.getSystem().displayMetrics.widthPixels.toFloat()
            val startX = screenWidth
            // 中心位置
            val centerX = ((screenWidth - viewWidth) / 2f).coerceAtLeast(0f)
            // Ends one full view width past the left edge, so the banner is fully off screen when
            // release() runs.
            val endX = -viewWidth.toFloat()

            // 初始在最右侧
            this@GiftFlutterCStreamerView.translationX = startX
            // 右 → 中
            val enter = ObjectAnimator.ofFloat(
                this, "translationX", startX, centerX
            ).apply {
                duration = enterDuration
                interpolator = AccelerateInterpolator()
            }

            // 中间停留，期间循环滚动内容
            val hold = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = holdDuration
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        // The flag must be set before the loop starts because startMarqueeLoop()
                        // returns at once without it.
                        playMarqueeIng = true
                        startMarqueeLoop(speedPxPerSec, marqueeHoldDuration)
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // Stops the content loop before the exit slide begins.
                        stopMarqueeAnim()
                    }
                })
            }

            // 中 → 左
            val exit = ObjectAnimator.ofFloat(
                this, "translationX", centerX, endX
            ).apply {
                duration = exitDuration
                interpolator = DecelerateInterpolator()
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        //释放掉
                        release()
                    }
                })
            }
            // 组合动画
            fadeInOutAnim = AnimatorSet().apply {
                playSequentially(enter, hold, exit)
            }
        }
    }

    private var onRelease = false

    /**
     * onRelease is true only for the duration of this synchronous body and is back to false before
     * callBack runs, so the owner sees isEmpty() as true inside onRelease().
     */
    internal fun release() {
        onRelease = true
        visibility = View.GONE
        stopMarqueeAnim()
        fadeInOutAnim?.cancel()
        marqueeAnim?.cancel()
        flutterGiftBean = null
        onRelease = false
        callBack?.onRelease()
    }

    /**
     * True only when no gift is held and release() is not mid-way.
     */
    fun isEmpty(): Boolean {
        return flutterGiftBean == null && !onRelease
    }

    @Synchronized
    fun show(flutterGiftBean: FlutterGiftBean) {
        this.flutterGiftBean = flutterGiftBean
        post {
            setInfo(flutterGiftBean)
            visibility = View.VISIBLE
            // initAnim() posts its build and playAni() posts its start after it, so the set
            // exists, when the width allows, before playAni checks it.
            initAnim()
            playAni()
        }
    }

    /**
     * Gates startMarqueeLoop(); cleared first in stopMarqueeAnim() so posted loop restarts stop.
     */
    private var playMarqueeIng = false

    private fun playAni() {
        post {
            if (fadeInOutAnim == null) return@post
            initMarqueePos()
            // 播放动画
            fadeInOutAnim?.start()
        }
    }

    /**
     * Moves the content to its parent's right edge so it is hidden until the hold phase scrolls it
     * in; left unchanged if the parent has no width yet.
     */
    private fun initMarqueePos() {
        val parentWidth = (binding.marqueeContent.parent as? ViewGroup)?.width ?: return
        if (parentWidth > 0) {
            binding.marqueeContent.translationX = parentWidth.toFloat()
        }
    }

    private fun setInfo(flutterGiftBean: FlutterGiftBean) {
        // Skips all binding when the hosting activity is already destroyed.
        if (context == null || AppUtil.checkActivityDestroy(context)) return
        // The background is fetched through a file cache keyed by the file name taken from the
        // URL, then decoded as SVGA and played; decode errors leave the background empty.
        GifCacheUtil.getFile(
            StringUtil.getFileNameFromUrl(flutterGiftBean.background),
            flutterGiftBean.background,
            object : CommonCallback<File>() {
                override fun callback(bean: File?) {
                    if (bean != null) {
                        val istream = FileInputStream(bean)
                        SVGAParser(context).decodeFromInputStream(
                            istream,
                            "", object : SVGAParser.ParseCompletion {
                                override fun onComplete(videoItem: SVGAVideoEntity) {
                                    binding.ivFlutterGiftBg.videoItem = videoItem
                                    binding.ivFlutterGiftBg.startAnimation()
                                }

                                override fun onError() {

                                }
                            }, true
                        )
                    }
                }

            })

        binding.tvIndex1.text = flutterGiftBean.titleHead
        ImgLoader2.loadImg(context, flutterGiftBean.avatar, binding.ivAvatarA)
        binding.tvUserA.text = flutterGiftBean.nickName
        binding.tvSendPlace.text = flutterGiftBean.titleMid
        binding.marqueeContent.setOnClickListener {
            Log.e(TAG, "skipValue : ${flutterGiftBean.skipValue}")
            // skipType "1" opens the web dialog on skipValue; any other value asks for
            // confirmation and then switches room to skipValue, doing nothing if it is null.
            if (TextUtils.equals(flutterGiftBean.skipType, "1")) {
                val dialog =
                    RoomActivityWebDialogV2(context, flutterGiftBean.skipValue)
                dialog.showPopupWindow()
            } else {
                val dialog = QuitPKDialog(context, "是否选择跳转到对应房间?")
                dialog.showPopupWindow()
                dialog.setOnUnBindHintDialogClickListener {
                    flutterGiftBean.skipValue?.let {
                        RoomDataCenter.getInstance().controller.exitRoomSwitch(
                            true,
                            it,
                            "",
                            object : HttpCallback() {
                                override fun onSuccess(code: Int, data: Any) {

                                }

                                override fun onError(msg: String) {
                                    super.onError(msg)
                                }
                            }
                        )
                    }
                }
            }

        }
        // Only an explicit uid of 0 hides the receiver avatar; with a null or empty receiveList
        // the left side is null, which is not 0L, so the avatar stays visible and is loaded with a
        // null URL.
        if (flutterGiftBean.receiveList?.firstOrNull()?.uid != 0L) {
            binding.ivAvatarB.visibility = View.VISIBLE
            ImgLoader2.loadImg(
                context,
                flutterGiftBean.receiveList?.firstOrNull()?.avatar,
                binding.ivAvatarB
            )
        } else {
            // 隐藏头像
            binding.ivAvatarB.visibility = View.GONE
        }
        if (TextUtils.isEmpty(flutterGiftBean.receiveList?.firstOrNull()?.nickName)) {
            binding.tvUserB.text = ""
        } else {
            binding.tvUserB.text = flutterGiftBean.receiveList?.firstOrNull()?.nickName.toString()
        }
        binding.tvIndex2.text = flutterGiftBean.titleEnd

    }

    /**
     * One pass slides the content from the parent's right edge to centre, pauses, then slides it
     * off the left; the end listener posts the next pass, so the loop runs until playMarqueeIng is
     * cleared.
     */
    fun startMarqueeLoop(speedPxPerSec: Float = 180f, holdDuration: Long = 2000L) {
        if (!playMarqueeIng) return
        val parentWidth = (binding.marqueeContent.parent as? ViewGroup)?.width ?: return
        val contentWidth = binding.marqueeContent.width
        // Without measured widths no pass is started, and the loop does not restart on its own.
        if (parentWidth <= 0 || contentWidth <= 0) return

        val startX = parentWidth.toFloat()
        // Content wider than its parent is clamped to 0, so its right part stays clipped during
        // the pause.
        val centerX = ((parentWidth - contentWidth) / 2f).coerceAtLeast(0f)
        val endX = -contentWidth.toFloat()

        // 右 -> 中（匀速）
        val enter = ObjectAnimator.ofFloat(binding.marqueeContent, "translationX", startX, centerX)
            .apply {
                // Duration from distance and speed keeps the slide speed the same for any content
                // width.
                duration = ((startX - centerX) / speedPxPerSec * 1000).toLong()
                interpolator = LinearInterpolator()
            }

        // 中间停留（固定时长）
        val hold = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = holdDuration
        }

        // 中 -> 左（匀速）
        val exit = ObjectAnimator.ofFloat(binding.marqueeContent, "translationX", centerX, endX)
            .apply {
                duration = ((centerX - endX) / speedPxPerSec * 1000).toLong()
                interpolator = LinearInterpolator()
            }

        marqueeAnim?.cancel()
        val loopAnim = AnimatorSet().apply {
            playSequentially(enter, hold, exit)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    post {
                        startMarqueeLoop(speedPxPerSec, holdDuration)
                    }
                }
            })
        }
        loopAnim.start()
        marqueeAnim = loopAnim
    }

    /**
     * Clearing the flag before cancel matters: cancelling fires the set's end listener, which
     * posts another pass, and that pass returns at once on the cleared flag.
     */
    fun stopMarqueeAnim() {
        playMarqueeIng = false
        marqueeAnim?.cancel()
        marqueeAnim = null
    }
}
