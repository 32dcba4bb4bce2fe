/*
 * Wraps a rounded Banner carousel of BannerBean items in a ConstraintLayout. The init block
 * inflates the layout, finds the banner and gives it a rectangle indicator and 2.5 dp corners, and
 * setData then fills it through a fresh DynamicBannerAdapter.
 */
package com.quavoza.www.ui.widget.view

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.quavoza.www.R
import com.quavoza.www.net.bean.BannerBean
import com.quavoza.www.ui.adapter.DynamicBannerAdapter
import com.quavoza.www.util.DpUtil
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator

import java.util.ArrayList

class DynamicPageBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var banner: Banner<BannerBean, DynamicBannerAdapter>? = null
    private var list: ArrayList<BannerBean> = arrayListOf()
    private var adapter: DynamicBannerAdapter? = null

    init{
        inflate(context, R.layout.view_dynamic_page_banner, this)

        // banner is nullable and every later call on it is a safe call, so a missing banner view
        // leaves the carousel unset instead of throwing.
        banner = findViewById(R.id.banner)

        //banner的指示器
        banner?.setIndicator(
            RectangleIndicator(context))

        // banner 设置圆角
        banner?.setBannerRound2(DpUtil.dp2px(2.5f).toFloat())
    }

    fun setData(mbanner: List<BannerBean>){
        // Copies the items into this view's own list, so later changes to the caller's list don't
        // reach the adapter; empty input gives an empty adapter.
        list.clear()
        list.addAll(mbanner)
        adapter = DynamicBannerAdapter(list,context)
        banner?.setAdapter(adapter)

        // Only with two or more items is the pager moved to position 1; zero or one item keeps the
        // default position.
        if(list.size>1){
            banner?.viewPager2?.currentItem = 1
        }

    }
}
