/*
 * Shows a horizontal row of badge images, each loaded by Glide as a bitmap from a webp-formatted
 * URL, at a fixed height from ViewUtil.convertDIP2PX(context, 18). setData and setNewData follow
 * the same steps. They reuse child views by index, append a new ImageView when a slot has none,
 * hide slots whose URL is empty and hide every child past the list's end. When a bitmap arrives,
 * the slot's width is set from the picture's aspect ratio. setNewData reads each bean's icon and
 * status, and a null or empty list makes either method hide the whole view.
 */
package com.quavoza.www.util

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.quavoza.common.glide.GlideApp
import com.quavoza.www.R
import com.quavoza.www.net.bean.VipLevelconBean
import jp.wasabeef.glide.transformations.GrayscaleTransformation

class IconListView : LinearLayout {

    constructor(context: Context) : this(context,null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs,0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr,3)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes)

    init {
        View.inflate(context, R.layout.view_icon_list, this)
    }

    /**
     * Takes one URL per slot, and each URL gets the webp format suffix through
     * StringUtil.getImageUrl before loading.
     */
    fun setData(list: List<String>?) {
        // Returns before touching any view when AppUtil.checkActivityDestroy reports true; the
        // same check runs again when each bitmap arrives, because loads finish later.
        if (AppUtil.checkActivityDestroy(context)) return
        if (list != null && list.isNotEmpty()) {
            visibility = View.VISIBLE
            val size = list.size
            var i = 0
            while (i < size) {
                // The slot is looked up by index; if the child at i is missing or is not an
                // ImageView, a fresh one is appended at the end of the row rather than placed at
                // i.
                var imageView: ImageView? = getChildAt(i) as? ImageView
                if (imageView == null) {
                    imageView = ImageView(context)
                    val params = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            ViewUtil.convertDIP2PX(context, 18))
                    imageView.layoutParams = params
                    addView(imageView)
                }
                // An empty URL hides the slot but keeps it, so later icons still sit at their list
                // index.
                if (TextUtils.isEmpty(list[i])) {
                    imageView?.visibility = View.GONE
                    i++
                    continue
                }
                imageView?.visibility = View.VISIBLE

                GlideApp.with(context)
                        .asBitmap()
                        .load(StringUtil.getImageUrl(list[i], "?imageMogr2/format/webp"))
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                if (AppUtil.checkActivityDestroy(context)) return
                                if (imageView != null){
                                    // 固定高度，宽度按图片比例缩放
                                    val height = ViewUtil.convertDIP2PX(context, 18)
                                    // widthRatio works out to height divided by bitmap height;
                                    // with a height of 54 px and a 120 x 40 bitmap it is 1.35,
                                    // giving a width of 162 px.
                                    val widthRatio = (height * 0.01) * 100 / resource.height
                                    val width = (resource.width * widthRatio).toInt()
                                    val layoutParams = imageView?.layoutParams
                                    layoutParams?.height = height
                                    layoutParams?.width = width
                                    // FIT_XY stretches the bitmap to exactly these bounds, which
                                    // already keep its aspect ratio.
                                    imageView?.scaleType = ImageView.ScaleType.FIT_XY
                                    imageView?.layoutParams = layoutParams
                                    imageView?.setImageBitmap(resource)
                                }
                            }
                        })
                i++
            }

            // Here i equals size, so this pass hides children left from a longer earlier list
            // without removing them, and the next call can reuse them.
            val childCount = childCount
            while (i < childCount) {
                val childAt = getChildAt(i)
                if (childAt != null) {
                    childAt.visibility = View.GONE
                }
                i++
            }

        } else {
            visibility = View.GONE
        }
    }

    /**
     * Same flow as setData, except the URL comes from each bean's icon and the bean's status is
     * also checked.
     */
    fun setNewData(list: List<VipLevelconBean>?) {
        if (AppUtil.checkActivityDestroy(context)) return
        if (list != null && list.isNotEmpty()) {
            visibility = View.VISIBLE
            val size = list.size
            var i = 0
            while (i < size) {
                var imageView: ImageView? = getChildAt(i) as? ImageView
                if (imageView == null) {
                    imageView = ImageView(context)
                    val params = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            ViewUtil.convertDIP2PX(context, 18))
                    imageView.layoutParams = params
                    addView(imageView)
                }
                val icon = list[i].icon
                if (TextUtils.isEmpty(icon)) {
                    imageView?.visibility = View.GONE
                    i++
                    continue
                }
                imageView?.visibility = View.VISIBLE
                val load = GlideApp.with(context)
                        .asBitmap()
                        .load(StringUtil.getImageUrl(icon, "?imageMogr2/format/webp"))
                // When status equals 2, the builder is handed a GrayscaleTransformation before the
                // cache options and target are set.
                if (2 == list[i].status){
                    load.transform(GrayscaleTransformation())
                }
                load.skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                if (AppUtil.checkActivityDestroy(context)) return
                                if (imageView != null){
                                    // 固定高度，宽度按图片比例缩放
                                    val height = ViewUtil.convertDIP2PX(context, 18)
                                    val widthRatio = (height * 0.01) * 100 / resource.height
                                    val width = (resource.width * widthRatio).toInt()
                                    val layoutParams = imageView?.layoutParams
                                    layoutParams?.height = height
                                    layoutParams?.width = width
                                    imageView?.scaleType = ImageView.ScaleType.FIT_XY
                                    imageView?.layoutParams = layoutParams
                                    imageView?.setImageBitmap(resource)
                                }
                            }
                        })
                i++
            }

            val childCount = childCount
            while (i < childCount) {
                val childAt = getChildAt(i)
                if (childAt != null) {
                    childAt.visibility = View.GONE
                }
                i++
            }

        } else {
            visibility = View.GONE
        }
    }
}
