/*
 * Shows each string from the given list in a single text view, and writes an empty string for a
 * null item.
 */
package com.quavoza.www.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.www.R

class RoomQuickAdapter(list:List<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_room_quick, list) {

    override fun convert(helper: BaseViewHolder?, item: String?) {
        val tvContent = helper?.getView<TextView>(R.id.tv_content)
        tvContent?.text = item ?: ""
    }
}
