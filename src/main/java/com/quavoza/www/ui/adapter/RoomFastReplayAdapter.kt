/*
 * Lists quick-reply strings one per row, each written unchanged into tv_replay.
 */
package com.quavoza.www.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.www.R

class RoomFastReplayAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_room_fast_replay, arrayListOf()) {

    override fun convert(helper: BaseViewHolder?, item: String?) {
        val tvReplay = helper?.getView<TextView>(R.id.tv_replay)
        tvReplay?.text = item
    }

}
