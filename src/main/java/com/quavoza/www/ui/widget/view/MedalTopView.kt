/*
 * Frame layout holding one ImageView, centred at its wrapped size. showData passes the bean's icon
 * and that ImageView to ImgLoader2.loadImg, so every call loads into the same view.
 */
package com.quavoza.www.ui.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.quavoza.www.net.bean.resp.RespMedalDetail
import com.quavoza.www.util.ImgLoader2

/**
 * One page of the medal detail pager: the big icon of one medal level.
 */
class MedalTopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Created together with the layout and added exactly once, in init.
     */
    private val ivIcon = ImageView(context)

    init {
        addView(ivIcon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun showData(bean: RespMedalDetail.DataBean) {
        ImgLoader2.loadImg(context, bean.icon, ivIcon)
    }
}
