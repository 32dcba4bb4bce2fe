/*
 * Fills the carousel's circular image children: the first one always shows a fixed default seat
 * image, the next ones show the given URLs in order, and any children left over are hidden.
 */
package com.quavoza.www.ui.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.quavoza.common.views.FixCircleImageView
import com.quavoza.www.R
import com.quavoza.www.util.ImgLoader2

class XiaoWoAvatarCarousel : AutoAvatarCarousel {

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : this(context, attrs, defStyleAttr, 0) {
        View.inflate(context, R.layout.view_xiaowo_avatar_carousel, this)
    }

    override fun setData(data: List<String?>?) {
        list = data
        // With data of size 2 and four children, child 0 gets the default image, children 1 and 2
        // load data[0] and data[1], and child 3 is hidden.
        for (i in 0..childCount) {
            val child = getChildAt(i)
            val civImg: FixCircleImageView? = child as? FixCircleImageView
            when(i) {
                0 -> ImgLoader2.loadImg(context, R.drawable.ic_xiaowo_avatar_default_seat, civImg)
                in 1..((data?.size ?: 0)) -> {
                    civImg?.visibility = View.VISIBLE
                    ImgLoader2.loadImg(context, data?.get(i - 1), civImg, "?imageMogr2/format/webp/thumbnail/150x150/iradius/75")
                }
                else -> {
                    // 人数不够 隐藏其他控件
                    civImg?.visibility = View.GONE
                }
            }

        }
    }
}
