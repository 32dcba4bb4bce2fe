/*
 * Shows the same kind of badge row as IconListView, but takes only a string list and uses a height
 * from ViewUtil.convertDIP2PX(context, 7). Each slot keeps its current Glide target in its tag. On
 * the next setData that target is cleared before a new load starts, and when Glide clears a target
 * the slot swaps the bitmap for the placeholder. Empty URLs hide their slot, extra children are
 * hidden, and a null or empty list hides the view.
 */
package com.quavoza.www.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.quavoza.common.glide.GlideApp
import com.quavoza.www.R

class IconSmallListView : LinearLayout {

    constructor(context: Context) : this(context,null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs,0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : this(context, attrs, defStyleAttr, 3)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes)

    init {
        View.inflate(context, R.layout.view_small_icon_list, this)
    }

    fun setData(list: List<String>?) {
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
                            ViewUtil.convertDIP2PX(context, 7))
                    imageView.layoutParams = params
                    addView(imageView)
                }
                // A slot hidden here keeps its earlier tag and target, because clearing happens
                // only on the non-empty path.
                if (TextUtils.isEmpty(list[i])) {
                    imageView?.visibility = View.GONE
                    i++
                    continue
                }
                imageView?.visibility = View.VISIBLE
                // A reused slot drops its earlier load, so a late old picture cannot replace this one.
                (imageView?.tag as? Target<*>)?.let { GlideApp.with(context).clear(it) }
                // into returns the target object, which is kept as the tag so the next call can
                // clear it.
                imageView?.tag = GlideApp.with(context)
                        .asBitmap()
                        .load(StringUtil.getImageUrl(list[i], "?imageMogr2/format/webp"))
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                if (AppUtil.checkActivityDestroy(context)) return
                                if (imageView != null){
                                    // 固定高度，宽度按图片比例缩放
                                    val height = ViewUtil.convertDIP2PX(context, 7)
                                    // Same ratio as the larger row: with a height of 21 px and a
                                    // 60 x 30 bitmap, the width becomes 42 px.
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

                            // Glide may reuse the bitmap once its load is cleared, so the slot lets go of it.
                            override fun onLoadCleared(placeholder: Drawable?) {
                                imageView?.setImageDrawable(placeholder)
                            }
                        })
                i++
            }

            val childCount = childCount
            // Children past the list's end are hidden, not removed, and keep their tag, so a later
            // longer list clears their old load before reusing them.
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
