package com.quavoza.www.ui.adapter

import android.view.View
import com.quavoza.www.ui.widget.VerticalBannerView

/**
 * Items of a VerticalBannerView: the view makes each row with getView and fills it with setItem.
 */
abstract class BaseBannerAdapter<T>(datas: List<T>?) {

    private val mDatas: List<T> = datas ?: emptyList()

    fun getCount(): Int = mDatas.size

    fun getItem(position: Int): T = mDatas[position]

    abstract fun getView(parent: VerticalBannerView?): View

    abstract fun setItem(view: View?, data: T?)
}
