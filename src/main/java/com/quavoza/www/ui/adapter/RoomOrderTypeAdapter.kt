/*
 * Shows dispatch type names as a tappable list. It hides the divider under the final row and shows
 * the item whose select field is 1 in bold with a highlight colour. Taps on the text go to the
 * listener stored by onItemClickListener(), which receives the tapped item. The adapter never
 * changes select itself.
 */
package com.quavoza.www.ui.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.www.R
import com.quavoza.www.net.bean.resp.RespDispatchType

class RoomOrderTypeAdapter : BaseQuickAdapter<RespDispatchType.DataBean,BaseViewHolder>(R.layout.item_room_order_type,ArrayList()) {

    var onItemClickListenerLister: onItemClickListener? = null
    override fun convert(helper: BaseViewHolder?, item: RespDispatchType.DataBean?) {
        val tv = helper?.getView<TextView?>(R.id.tv_str)
        val view1 = helper?.getView<View?>(R.id.view_1)
        tv?.text = item?.name
        // Only the text view takes clicks, not the whole row.
        tv?.setOnClickListener(View.OnClickListener {
            if (onItemClickListenerLister!=null){
                onItemClickListenerLister?.onItemClick(item)
            }
        })
        // With three items, positions 0 and 1 keep the divider and position 2, which equals
        // data.size - 1, hides it. The else branch restores the divider when a recycled last row
        // is reused at another position.
        if (null != helper&& (data.size-1 == helper.layoutPosition)){
            view1?.visibility = View.GONE
        }else{
            view1?.visibility = View.VISIBLE
        }

        // Both branches set colour and typeface, so a recycled selected row does not carry its
        // bold styling into an unselected item.
        if (null != item && 1 == item.select){
            tv?.setTextColor(Color.parseColor("#FF2E57"))
            tv?.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        }else{
            tv?.setTextColor(Color.parseColor("#333333"))
            tv?.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))

        }

    }
    interface onItemClickListener{
        fun onItemClick(item: RespDispatchType.DataBean?)
    }

    fun  onItemClickListener(onItemClickListenerLister2: onItemClickListener){
        onItemClickListenerLister = onItemClickListenerLister2
    }
}
