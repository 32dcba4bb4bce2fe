/*
 * Lists dispatch entries with a nickname, an avatar and a selection icon. Row taps go to the
 * listener set through setOnItemClickListener, together with the row's layout position. The
 * adapter only draws selection from each item's select field. Changing that field and refreshing
 * the row is up to the listener's owner.
 */
package com.quavoza.www.ui.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.common.views.FixCircleImageView
import com.quavoza.www.R
import com.quavoza.www.net.bean.resp.RespDispatchType
import com.quavoza.www.util.ImgLoader2

class RoomOrderAdapter : BaseQuickAdapter<RespDispatchType.DataBean, BaseViewHolder>(R.layout.item_order_over, ArrayList()) {

    private var onItemClickListener: OnItemClickListener ?= null

    override fun convert(helper: BaseViewHolder?, item: RespDispatchType.DataBean?) {
        val tvName = helper?.getView<TextView>(R.id.tv_name)
        val iv = helper?.getView<FixCircleImageView?>(R.id.avatar)
        val ivSelect = helper?.getView<ImageView?>(R.id.iv_select)

        tvName?.text = item?.nick_name
        ImgLoader2.loadImg(mContext,item?.avatar,iv,"?imageMogr2/format/webp/thumbnail/100x100/iradius/50")
        // Taps are ignored while no listener is set or the item is null.
        helper?.itemView?.setOnClickListener { v ->
            if (onItemClickListener != null && null != item){
                onItemClickListener?.onItemClick(item,helper.layoutPosition)
            }
        }
        // Only select == 1 counts as selected; 0, any other value and a null item show the
        // unselected icon.
        if (null != item && 1 == item.select){
            ivSelect?.setImageResource(R.mipmap.ic_order_selected)
        }else{
            ivSelect?.setImageResource(R.mipmap.ic_order_select)
        }
    }

    interface OnItemClickListener{
        fun onItemClick(order : RespDispatchType.DataBean ?,position: Int)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener){
        this.onItemClickListener = onItemClickListener
    }
}
