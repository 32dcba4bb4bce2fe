/*
 * Shows a list of time values given in seconds as whole-minute labels and keeps one selected row,
 * starting at row 0; a tap stores that row's position and redraws all rows so only that row is
 * highlighted, and getSelTime returns the seconds at that position.
 */
package com.quavoza.www.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.www.R

class RoomTeamPkSelTimeAdapter
    : BaseQuickAdapter<Int, BaseViewHolder>
    (
    R.layout.item_room_team_pk_sel_time,
    emptyList()
) {

    var mPosition: Int = 0

    override fun convert(helper: BaseViewHolder?, item: Int?) {
        // Integer division drops the remainder, so 90 shows as 1分钟.
        helper?.getView<TextView>(R.id.tv_time)?.text = "${item?.div(60)}分钟"
        if (helper != null) {
            if (mPosition == helper.layoutPosition){
                helper.itemView?.setBackgroundResource(R.drawable.shape_ab9bff_7459ff_r8)
            }else{
                helper.itemView?.setBackgroundResource(R.drawable.shape_4d110e2e_r8)
            }
        }
        helper?.itemView?.setOnClickListener {
            mPosition = helper.layoutPosition
            notifyDataSetChanged()
        }
    }


    fun getSelTime():Int?{
        return data[mPosition]
    }

}
