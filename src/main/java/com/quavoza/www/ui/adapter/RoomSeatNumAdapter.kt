/*
 * Lists seat-count choices, each labelled as the number followed by 个麦位, for example 8个麦位. The row
 * whose Int equals selSeatNum gets the highlighted background, and every other row gets the plain
 * one.
 */
package com.quavoza.www.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.www.R

class RoomSeatNumAdapter : BaseQuickAdapter<Int,BaseViewHolder>(R.layout.item_room_seat_num, ArrayList()) {

    /**
     * 0 highlights nothing unless the list contains 0. After a caller changes it, rows show the
     * new choice only once they are bound again.
     */
    var selSeatNum = 0

    override fun convert(helper: BaseViewHolder?, item: Int?) {
        val numView = helper?.getView<TextView>(R.id.tv_seat_num)
        numView?.text = "${item}个麦位"
        if (selSeatNum==item){
            numView?.setBackgroundResource(R.drawable.shape_ff4972_r11)
        }else{
            numView?.setBackgroundResource(R.drawable.shape_0dffffff_r11)
        }


    }

}
