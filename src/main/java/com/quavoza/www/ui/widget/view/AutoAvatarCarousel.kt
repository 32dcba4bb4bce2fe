/*
 * Shows circular avatar images held as child views of an inflated layout, one image URL per child,
 * and hides the children that get no URL. The three-argument constructor reads size, count, border
 * and timing values from styled attributes. setData maps list index to child index.
 */
package com.quavoza.www.ui.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.quavoza.common.views.FixCircleImageView
import com.quavoza.www.R
import com.quavoza.www.util.ImgLoader2

/**
 * 头像轮播类
 */
open class AutoAvatarCarousel : FrameLayout {
    // 外观大小
    var size = 0
    /**
     * Keeps 5 only on the four-argument path. The other constructor overwrites it from the
     * attribute, with a default of 0.
     */
    var maxSize = 5
    var borderColor = 0
    var borderWidth = 0
    var duration = 0L
    var delayDuration = 0L
    var translationX = 0
    /**
     * The last list passed to setData, kept for subclasses.
     */
    protected var list: List<String?>? = null

    /**
     * Calls super directly, so it neither inflates the layout nor reads attributes, and every
     * field keeps its declared default.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : this(context, attrs, defStyleAttr,0) {
        View.inflate(context, R.layout.view_auto_avatar_carousel, this)
        val array = context.obtainStyledAttributes(attrs, com.tencent.qcloud.tim.uikit.R.styleable.AutoAvatarCarousel,defStyleAttr,0)
        size = array.getDimensionPixelSize(com.tencent.qcloud.tim.uikit.R.styleable.AutoAvatarCarousel_c_size, 0)
        maxSize = array.getInteger(com.tencent.qcloud.tim.uikit.R.styleable.AutoAvatarCarousel_c_max_size, 0)
        borderColor = array.getColor(com.tencent.qcloud.tim.uikit.R.styleable.AutoAvatarCarousel_c_border_color, 0xFFFFFF)
        borderWidth = array.getDimensionPixelSize(com.tencent.qcloud.tim.uikit.R.styleable.AutoAvatarCarousel_c_border_width, 0)
        duration = array.getInteger(com.tencent.qcloud.tim.uikit.R.styleable.AutoAvatarCarousel_c_duration, 500).toLong()
        delayDuration = array.getInteger(com.tencent.qcloud.tim.uikit.R.styleable.AutoAvatarCarousel_c_delay_duration, 500).toLong()
        // Integer division happens first: size 100 gives 100/4*3 = 75, and size 10 gives 2*3 = 6.
        translationX = size / 4 * 3
        array.recycle()
    }

    open fun setData(list: List<String?>?) {
        this.list = list
        val childCount = childCount
        // Walks the children, not the list. URLs beyond childCount are ignored, and a null or
        // empty list hides every image child.
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // A child that is not a FixCircleImageView yields a null img, so the safe calls leave
            // it untouched.
            val img = child as? FixCircleImageView
            if (i < (list?.size ?: 0)) {
                img?.visibility = VISIBLE
                // A null entry is still passed to the loader, and its image is made visible.
                ImgLoader2.loadImg(context, list?.get(i), img, "?imageMogr2/format/webp/thumbnail/150x150/iradius/75")
            } else {
                img?.visibility = GONE
            }
        }
    }
}
