/*
 * Shows each string in the list as the text of tv_content in its own row, passing a null item to
 * setText unchanged.
 */
package com.quavoza.www.ui.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.www.R

class RoomHasOrderAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_room_has_order, ArrayList()) {


    override fun convert(helper: BaseViewHolder?, item: String?) {
        helper?.getView<TextView>(R.id.tv_content)?.setText(item)
    }
}
