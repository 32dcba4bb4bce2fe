/*
 * A ConstraintLayout that plays queued room "dating" animations one at a time. When the observer
 * signals, it takes the next bind-date item from RoomDataQueueCenter and flies a small icon along
 * a curve from the sender's seat to the receiver's seat. It then fetches and decodes an SVGA file
 * and plays it with the avatars, names, date, room and description filled in. isShowAnim keeps a
 * single chain running: completion, close and most skip paths call takeDatingAnimReceive again,
 * which drains the queue and clears the flag when it is empty. The save button asks for storage
 * permission, then draws the SVGA view into a bitmap saved as a jpg.
 */
package com.quavoza.www.room.ui

import android.Manifest
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.PathMeasure
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.animation.LinearInterpolator
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PermissionUtils
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.quavoza.www.R
import com.quavoza.www.app.AppContext
import com.quavoza.www.databinding.LayoutRoomDatingAnimLayoutBinding
import com.quavoza.www.interfaces.CommonCallback
import com.quavoza.www.net.bean.resp.RespBindDate
import com.quavoza.www.net.util.LifeCycleUtil
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.data.RoomDataQueueCenter
import com.quavoza.www.room.observer.RoomDataObserver
import com.quavoza.www.room.observer.RoomDatingAnimListener
import com.quavoza.www.util.AppUtil
import com.quavoza.www.util.CoroutinesUtil
import com.quavoza.www.util.GifCacheUtil
import com.quavoza.www.util.ImageUtil
import com.quavoza.www.util.StringUtil
import com.quavoza.www.util.TimeUtil
import com.quavoza.www.util.ToastManager
import com.quavoza.www.util.ViewUtil

import java.io.File
import java.io.FileInputStream

import kotlinx.coroutines.cancel

/**
 * 约会动画
 */
class RoomDatingAnimLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), RoomDatingAnimListener {

    /**
     * Null until onFinishInflate binds it, so every use goes through safe calls.
     */
    private var binding: LayoutRoomDatingAnimLayoutBinding? = null

    /**
     * One parser instance shared through the library, initialised with the application context
     * rather than this view's context.
     */
    private val mParser: SVGAParser = SVGAParser.shareParser()

    init {
        mParser.init(AppContext.mContext)
    }

    /**
     * Reused x/y buffer that getPosTan fills on every animation frame; only one thumb animation
     * runs at a time, so sharing it is consistent.
     */
    private val mCurrentPosition = FloatArray(2)

    /**
     * True while a chain of animations is in progress; only takeDatingAnimReceive clears it, once
     * the queue returns nothing.
     */
    var isShowAnim = false

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Binding has to wait until inflation has finished, because the child views do not exist
        // before then.
        binding = LayoutRoomDatingAnimLayoutBinding.bind(this)
        initView()
    }

    private fun initView() {
        // Registered with true here and matched by the false call in onDetachedFromWindow.
        RoomDataObserver.registerRoomDatingAnimListener(this, true)

        binding?.svga?.callback = object : SVGACallback {
            override fun onPause() {

            }

            // When one SVGA finishes, the next queued item is pulled before the buttons are
            // hidden; if a new animation starts, playDatingAnim shows the buttons again later.
            override fun onFinished() {
                //播放结束
                takeDatingAnimReceive()
                binding?.ivClose?.visibility = GONE
                binding?.tvSave?.visibility = GONE
            }

            override fun onRepeat() {

            }

            override fun onStep(frame: Int, percentage: Double) {

            }

        }

        binding?.tvSave?.setOnClickListener {
            checkPermission() //申请权限
        }

        binding?.ivClose?.setOnClickListener {
            // Stops the animation and clears the frame, then moves the chain on exactly as a
            // natural finish would.
            binding?.svga?.stopAnimation(true)
            binding?.svga?.setImageBitmap(null);
            takeDatingAnimReceive()
        }
    }

    /**
     * 申请权限
     */
    private fun checkPermission() {
        // On API 33 and above the media read permissions take the place of the legacy
        // external-storage pair used in the else branch.
        if (Build.VERSION.SDK_INT >= 33) {
            PermissionUtils.permission(
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            ).callback(object : PermissionUtils.FullCallback {
                override fun onGranted(permissionsGranted: MutableList<String>) {
                   drawBitmap()
                }

                override fun onDenied(
                    permissionsDeniedForever: MutableList<String>,
                    permissionsDenied: MutableList<String>
                ) {
                    ToastManager.showShort("请先打存储权限")
                }
            }).request()
        } else {
            PermissionUtils.permission(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).callback(object : PermissionUtils.FullCallback {
                override fun onGranted(permissionsGranted: MutableList<String>) {
                    drawBitmap()
                }

                override fun onDenied(
                    permissionsDeniedForever: MutableList<String>,
                    permissionsDenied: MutableList<String>
                ) {
                    ToastManager.showShort("请先打存储权限")
                }
            }).request()
        }
    }


    private fun drawBitmap() {
        // Drawing and saving run in an IO coroutine tied to the context's lifecycle owner;
        // exceptions are swallowed and the finally block cancels the receiving scope.
        CoroutinesUtil.launchIO(
            LifeCycleUtil.getLifecycleOwner(context), context
        ) {
            try {
                // draw the animation onto a screen-sized bitmap
                val bitmap = Bitmap.createBitmap(
                    ViewUtil.getScreenSize(AppContext.mContext).width(),
                    ViewUtil.getScreenSize(AppContext.mContext).height(),
                    Bitmap.Config.ARGB_8888
                )
                // The bitmap is screen-sized, but only the SVGA view's current frame is drawn into
                // it at its own origin.
                val canvas = Canvas(bitmap)
                binding?.svga?.draw(canvas)
                //保存文件
                val fileName = "shot_dating" + System.currentTimeMillis() + ".jpg"
                // The millisecond timestamp gives each save a distinct file name.
                ImageUtil.saveBitmap2File(bitmap, context, fileName, "jpg")
            } catch (e: Exception) {
            } finally {
                this.cancel()
            }
        }
    }

    /**
     * Starts a chain only when none is running; otherwise the new item stays queued and the
     * running chain picks it up after the current animation.
     */
    override suspend fun onDatingAnimReceive() {
        //收到约会动画
        if (!isShowAnim) {
            isShowAnim = true
            takeDatingAnimReceive()
        }
    }


    /**
     * 获取礼物约会动画，并处理播放
     */
    fun takeDatingAnimReceive() {
        // Returns the next queued item, or null when the queue is empty, which ends the chain.
        val data = RoomDataQueueCenter.takeGiftDateAnim()
        if (data == null) {
            isShowAnim = false
            return
        }
        //缩略动画，从A移动到B
        playDatingThumbAnim(data)
    }

    /**
     * 缩略动画，从A移动到B
     */
    fun playDatingThumbAnim( data:RespBindDate) {
        // Items with an empty sender or receiver uid are skipped by going straight to the next
        // queued item.
        if (TextUtils.isEmpty(data.fromUid) || TextUtils.isEmpty(data.toUid)) {
            takeDatingAnimReceive()
            return
        }
        // Both users must currently be in the on-seat map, keyed by uid; their seat point supplies
        // the path endpoints.
        val userA = RoomDataQueueCenter.mOnSeatUsers[data.fromUid]
        val userB = RoomDataQueueCenter.mOnSeatUsers[data.toUid]
        if (userA == null || userB == null || AppUtil.checkActivityDestroy(context)) {
            takeDatingAnimReceive()
            return
        }
        val imageView = ImageView(context)
        // A fresh icon is created for each item and removed again when its animation ends or is
        // cancelled.
        imageView.id = R.id.dating_thumb_anim
        imageView.setImageResource(R.mipmap.ic_select_seat)

        val width = ViewUtil.convertDIP2PX(context, 26)
        val height = ViewUtil.convertDIP2PX(context, 22)
        // The view is added without constraints, so it sits at the layout's top-left, and the
        // translations below position it in absolute layout coordinates.
        binding?.root?.addView(imageView, LayoutParams(width, height))

        imageView.setPivotX(width / 2f)
        imageView.setPivotY(height / 2f) //设置缩放的中心点

        // Half the icon size is subtracted so the icon's centre lands on the seat point; e.g. at
        // density 3 (78x66 px) a seat at (300,500) gives (261,467).
        val fromX = userA.point.x - (width / 2)
        val fromY = userA.point.y - (height / 2)
        val toX = userB.point.x - (width / 2)
        val toY = userB.point.y - (height / 2)
        val path = Path()
        path.moveTo(fromX.toFloat(), fromY.toFloat())
        // The curve peaks 100dp above the higher endpoint (the smaller y); e.g. fromY 467, toY 800
        // at density 3 gives 467 - 300 = 167.
        val yPoint =
            if (fromY > toY) toY - ViewUtil.convertDIP2PX(context, 100) else fromY - ViewUtil.convertDIP2PX(
                context,
                100
            )  //Y轴最高点
        // Control x is the horizontal midpoint (fromX 261, toX 661 gives 461); when both x values
        // match, it shifts 100dp toward the screen centre so the path still bows sideways.
        path.quadTo(
            (if (fromX == toX) (if (fromX < ViewUtil.getScreenSize(context)
                    .width() / 2
            ) fromX + ViewUtil.convertDIP2PX(context, 100) else fromX - ViewUtil.convertDIP2PX(
                context,
                100
            )) else if (fromX > toX) toX + (fromX - toX) / 2 else fromX + (toX - fromX) / 2).toFloat()
            ,
            yPoint.toFloat(),
            toX.toFloat(),
            toY.toFloat()
        ) //控制点

        // move the thumb along the path
        val pathMeasure = PathMeasure(path, false)
        // Animating the distance along the path, rather than x or y, together with the linear
        // interpolator gives constant speed over the 1000 ms.
        val valueAnimator = ValueAnimator.ofFloat(0f, pathMeasure.length)
        valueAnimator.setDuration(1000)
        valueAnimator.setInterpolator(LinearInterpolator()) //设置线性插值器
        valueAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            // The position at the current distance along the path is written into mCurrentPosition
            // and applied directly as the translation.
            pathMeasure.getPosTan(value, mCurrentPosition, null)
            imageView.translationX = mCurrentPosition[0]
            imageView.translationY = mCurrentPosition[1]
        }
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // If the hosting activity is gone, this returns before removing the icon or
                // continuing to the SVGA stage.
                if (AppUtil.checkActivityDestroy(context)) {
                    return
                }
                // 在这里处理动画结束后的操作
                if (imageView != null) {
                    binding?.root?.removeView(imageView)
                }
                // Hands the item's animation bean to the download-and-decode stage.
                checkDatingAnim(data.anim)
            }

            // Cancellation only removes the icon; it does not advance the queue.
            override fun onAnimationCancel(animation: Animator) {
                if (AppUtil.checkActivityDestroy(context)) {
                    return
                }
                // 在这里处理动画被取消后的操作
                if (imageView != null) {
                    binding?.root?.removeView(imageView)
                }
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })
        valueAnimator.start()
    }


     fun checkDatingAnim(data: RespBindDate.DateBean?) {
        Log.e("TAG_Dating", GsonUtils.toJson(data).toString())
        // A missing bean or empty URL skips to the next queued item.
        if (data == null || TextUtils.isEmpty(data.url)) {
            takeDatingAnimReceive()
            return
        }
        // The file name derived from the URL serves both as the cache file name and as the
        // parser's cache key.
        val fileName: String = StringUtil.getFileNameFromUrl(data.url)
        GifCacheUtil.getFile(fileName, data.url, object : CommonCallback<File>() {
            override fun callback(bean: File) {
                // The final true asks the parser to close the FileInputStream itself once decoding
                // is done.
                mParser.decodeFromInputStream(
                    FileInputStream(bean),
                    fileName,
                    object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            playDatingAnim(videoItem, data)
                        }

                        // A decode failure moves the chain on to the next item.
                        override fun onError() {
                            takeDatingAnimReceive()
                        }
                    },
                    true
                )
            }
        })
    }

    /**
     * 播放约会动画
     */
    fun playDatingAnim(videoItem: SVGAVideoEntity, data: RespBindDate.DateBean) {
        // Each key passed to setDynamicImage and setDynamicText must match an image or text key
        // inside the SVGA file for that slot to be replaced.
        val dynamicEntity = SVGADynamicEntity()

        // The suffix requests a 300x300 webp thumbnail with a 150 px corner radius, the same for
        // both avatars.
        var avatar = StringUtil.getImageUrl(
            data.fromAvatar,
            "?imageMogr2/format/webp/thumbnail/300x300/iradius/150"
        )
        dynamicEntity.setDynamicImage(avatar, "avatar_left")

        avatar = StringUtil.getImageUrl(
            data.toAvatar,
            "?imageMogr2/format/webp/thumbnail/300x300/iradius/150"
        )
        dynamicEntity.setDynamicImage(avatar, "avatar_right")

        var textPaint = TextPaint()
        textPaint.setColor(Color.parseColor("#FFFFFF"))
        textPaint.textSize = 24f
        textPaint.setShadowLayer(3f, 0f, 1f, Color.parseColor("#000000"))

        // Names longer than 4 characters keep their first 4 plus "..."; a 6-character name becomes
        // 4 characters plus the ellipsis, and a 4-character name stays unchanged.
        val name_left = if (data.fromName.length > 4) data.fromName.substring(
            0, 4
        ) + "..." else data.fromName
        dynamicEntity.setDynamicText(name_left, textPaint, "name_left")
        val name_right = if (data.toName.length > 4) data.toName.substring(
            0, 4
        ) + "..." else data.toName
        dynamicEntity.setDynamicText(name_right, textPaint, "name_right")

        // Today's date as yyyy-MM-dd, laid out centred with StaticLayout in a 52f paint.
        var shijian = TimeUtil.getDateTimeString(System.currentTimeMillis(), "yyyy-MM-dd")
        textPaint = TextPaint()
        textPaint.setColor(Color.parseColor("#FFFFFF"))
        textPaint.setTextSize(52f)
        textPaint.setShadowLayer(3f, 0f, 1f, Color.parseColor("#000000"))
        dynamicEntity.setDynamicText(
            StaticLayout(
                shijian,
                0,
                shijian.length,
                textPaint,
                0,
                Layout.Alignment.ALIGN_CENTER,
                1.0f,
                0.0f,
                false
            ), "shijian"
        )

        // The room name falls back to empty when there is no live bean and is cut to 5 characters
        // plus "..." if longer.
        var roomName = RoomDataCenter.getInstance().liveBean?.name ?: ""
        roomName = if (roomName.length > 5) roomName.substring(0, 5) + "..." else roomName
        shijian = "牵手房间：" + roomName
        val fangjianhao = RoomDataCenter.getInstance().liveBean?.nice_num

        // Produces the room label followed by the room number in parentheses, e.g.
        // "牵手房间：name(123)".
        shijian = "$shijian($fangjianhao)"
        textPaint = TextPaint()
        textPaint.setColor(Color.parseColor("#FFFFFF"))
        textPaint.setTextSize(40f)
        textPaint.setShadowLayer(3f, 0f, 1f, Color.parseColor("#000000"))
        dynamicEntity.setDynamicText(
            StaticLayout(
                shijian,
                0,
                shijian.length,
                textPaint,
                0,
                Layout.Alignment.ALIGN_CENTER,
                1.0f,
                0.0f,
                false
            ), "fangjianhao"
        )

        textPaint = TextPaint()
        textPaint.setColor(Color.parseColor("#FFFFFF"))
        textPaint.setTextSize(36f)
        textPaint.setShadowLayer(3f, 0f, 1f, Color.parseColor("#000000"))
        // The description goes in the "wenan" slot as plain text, with a smaller 36f paint.
        dynamicEntity.setDynamicText( data.desc, textPaint, "wenan")

        // The dynamic entity is attached together with the video item before start, so the
        // replacements show from the first frame; the buttons stay visible until the finish or
        // close handlers hide them.
        binding?.svga?.setVideoItem(videoItem, dynamicEntity)
        binding?.svga?.startAnimation()

        binding?.ivClose?.visibility = VISIBLE
        binding?.tvSave?.visibility = VISIBLE

    }


    override fun onDetachedFromWindow() {
        // Unregisters before super so that no further queue notifications reach a detached view.
        RoomDataObserver.registerRoomDatingAnimListener(this, false)
        super.onDetachedFromWindow()
    }

}
