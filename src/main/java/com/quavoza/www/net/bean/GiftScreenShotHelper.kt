/*
 * Renders gift screenshots into a screen-sized bitmap and saves them as image files. The
 * foreground path waits for the room container's next layout, draws its background, top info and
 * content views, then overlays an inflated gift card. The background path draws only the card.
 * Both fetch the picture through Glide inside a GlobalScope coroutine, and the screen size is
 * cached in the companion and shared by all instances.
 */
package com.quavoza.www.net.bean

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.quavoza.www.R
import com.quavoza.www.app.AppContext
import com.quavoza.www.util.ImageUtil
import com.quavoza.www.util.ViewUtil

import java.util.concurrent.ExecutionException

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class GiftScreenShotHelper {

    /**
     * Shared across instances so the screen size is measured once; zero means not yet measured.
     */
    companion object {
        private var screenWidth = 0
        private var screenHeight = 0
        private var actionBarHeight = 0
    }

    /**
     * Fills the cache on first construction; height adds the status bar so the bitmap covers the
     * full screen.
     */
    init {
        screenWidth = if (screenWidth == 0) {
            ViewUtil.getScreenSize(AppContext.mContext).width()
        } else {
            screenWidth
        }

        screenHeight = if (screenHeight == 0) {
            ViewUtil.getScreenSize(AppContext.mContext).height() + ViewUtil.getStatusBarHeight(
                AppContext.mContext
            )
        } else {
            screenHeight
        }
    }

    /**
     * Does nothing when either argument is null; otherwise capture waits for the container's next
     * global layout pass so its views have sizes.
     */
    fun doScreenShot(container: ViewGroup?, screenShotData: GiftScreenShotData?) {
        if (container == null || screenShotData == null) {
            return
        }
        container.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed first so the capture runs once, not on every later layout.
                container.viewTreeObserver.removeOnGlobalLayoutListener(this)
                drawBitmap(container, screenShotData)
            }
        })
    }

    /**
     * Draws only the gift card with no room views behind it and saves as PNG; null arguments do
     * nothing.
     */
    fun doScreenShotBackground(context: Context?, screenShotData: GiftScreenShotData?) {
        if (context == null || screenShotData == null) {
            return
        }
        GlobalScope.launch {
            try {
                val bitmap = Bitmap.createBitmap(
                    screenWidth,
                    screenHeight,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                // The blocking Glide fetch runs inside the coroutine; a null picture ends the job
                // without saving.
                val shotBitmap = getGiftShotBitmap(context, screenShotData.screenShot) ?: return@launch
                createView(
                    context,
                    screenShotData,
                    shotBitmap,
                    screenWidth,
                    screenHeight
                ).draw(canvas)
                // Gift name plus current millis keeps repeated shots of the same gift from sharing
                // a file name.
                val name = "shot" + screenShotData.giftName + System.currentTimeMillis() + ".png"
                ImageUtil.saveBitmap2File(bitmap, context, name, "png")
            } catch (e: Exception) {
                Log.e("GiftScreenShotHelper", "background screenshot failed", e)
            } finally {
                this.cancel()
            }
        }.start()
    }

    /**
     * Room views are drawn synchronously while laid out; the card is then drawn on the same canvas
     * from the coroutine and saved as JPG.
     */
    internal fun drawBitmap(container: ViewGroup, screenShotData: GiftScreenShotData) {
        val bitmap =
            Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // A missing required room view throws here; the failure is swallowed so the card is still
        // drawn over whatever was already drawn.
        try {
            drawRoomBg(container, canvas)
        } catch (e: Exception) {
        }
        GlobalScope.launch {
            try {
                val shotBitmap = getGiftShotBitmap(
                    container.context,
                    screenShotData.screenShot
                ) ?: return@launch
                createView(
                    container.context,
                    screenShotData,
                    shotBitmap,
                    screenWidth,
                    screenHeight
                ).draw(canvas)
                val name = "shot" + screenShotData.giftName + System.currentTimeMillis() + ".jpg"
                ImageUtil.saveBitmap2File(bitmap, container.context, name, "jpg")
            } catch (e: Exception) {
                Log.e("GiftScreenShotHelper", "screenshot failed", e)
            } finally {
                this.cancel()
            }
        }.start()
    }

    /**
     * Blocks the calling thread until Glide delivers a bitmap center-cropped to screen size; a
     * null url gives null, a failed load throws.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    private fun getGiftShotBitmap(context: Context, url: String?): Bitmap? {
        if (url == null) {
            return null
        }
        val target = Glide.with(context)
            .asBitmap()
            .load(url)
            .centerCrop()
            .submit(screenWidth, screenHeight)
        val b: Bitmap? = target.get()
        return b
    }

    /**
     * Inflates the card detached from any parent, fills texts and picture, then measures and lays
     * it out so draw() works without attaching it.
     */
    private fun createView(
        context: Context,
        screenShotData: GiftScreenShotData,
        bgBitmap: Bitmap,
        width: Int,
        height: Int
    ): View {
        val inflater = LayoutInflater.from(context)
        val root: View? = inflater.inflate(R.layout.layout_gift_screen_shot, null, false)
        val fromView = root?.findViewById<TextView>(R.id.tv_from)
        if (!TextUtils.isEmpty(screenShotData.fromUserIdentityId)) {
            fromView?.text = screenShotData.fromUser + "(" + screenShotData.fromUserIdentityId + ")"
        } else {
            fromView?.text = screenShotData.fromUser.toString()
        }

        val toView = root?.findViewById<TextView>(R.id.tv_to_user)
        toView?.text = screenShotData.toUser

        val giftNameView = root?.findViewById<TextView>(R.id.tv_gift_name)
        giftNameView?.text = screenShotData.giftName

        val giftNumView = root?.findViewById<TextView>(R.id.tv_gift_num)
        // merge the count collected in the background into the shown count
        screenShotData.giftNum += screenShotData.giftNumWhenBg
        screenShotData.giftNumWhenBg = 0
        screenShotData.needLastMake = false
        giftNumView?.text = "*" + screenShotData.giftNum

        val giftFromView = root?.findViewById<TextView>(R.id.tv_from_user)
        giftFromView?.text = screenShotData.fromUser

        val iv = root?.findViewById<ImageView>(R.id.iv_frame)
        iv?.setImageBitmap(bgBitmap)
        // Unspecified specs let children take their wanted sizes before layout forces the root to
        // width × height.
        root!!.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        root.layout(0, 0, width, height)
        return root
    }

    /**
     * Drawing order sets stacking: background, then top info bar, then room content; only the
     * background view may be absent.
     */
    private fun drawRoomBg(container: ViewGroup, canvas: Canvas) {
        var bgImage = container.findViewById<View>(R.id.iv_bg)
        bgImage?.draw(canvas)
        canvas.save()

        container.findViewById<View>(R.id.layout_room_info_top).draw(canvas)
        canvas.save()

        container.findViewById<View>(R.id.room_content_view).draw(canvas)
        canvas.save()
        canvas.save()
    }


}
