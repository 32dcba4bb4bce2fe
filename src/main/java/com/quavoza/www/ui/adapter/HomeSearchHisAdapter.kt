/*
 * Shows each search-history string in the row's text view; a null item sets null text, which the
 * TextView shows as empty.
 */
package com.quavoza.www.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.www.R

class HomeSearchHisAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_his_search, ArrayList()) {
    override fun convert(helper: BaseViewHolder?, item: String?) {
        val tv_his = helper?.getView<TextView>(R.id.tv_his)
        tv_his?.text = item

    }

}
