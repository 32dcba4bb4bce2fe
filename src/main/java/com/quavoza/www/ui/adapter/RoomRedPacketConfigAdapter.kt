/*
 * Lists red packet prizes, with each row showing the prize icon, name, diamond price with the 钻
 * suffix, and quantity. Rows are bound only from their own item.
 */
package com.quavoza.www.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.www.R
import com.quavoza.www.net.bean.resp.RespRedPacketConfig
import com.quavoza.www.ui.widget.view.DrawableTextView
import com.quavoza.www.util.ImgLoader2

class RoomRedPacketConfigAdapter : BaseQuickAdapter<RespRedPacketConfig.PrizeList, BaseViewHolder>(R.layout.item_room_redconfig, ArrayList()) {

    var tag_name:String?=null

    override fun convert(helper: BaseViewHolder?, item: RespRedPacketConfig.PrizeList?) {
        val giftIcon = helper?.getView<ImageView>(R.id.iv_gift)
        val giftName = helper?.getView<TextView>(R.id.tv_gift_name)
        val priceView = helper?.getView<DrawableTextView>(R.id.tv_gift_price)
        val numView = helper?.getView<TextView>(R.id.tv_num)


        giftIcon?.let {
            ImgLoader2.loadImg(mContext,item?.icon,it)
        }
        giftName?.text = item?.name
        priceView?.text = "${item?.diamond}钻"
        // The quantity is prefixed with x, so a num of 3 shows x3, and a null num shows xnull.
        numView?.text = "x${item?.num}"

        helper?.itemView?.setOnClickListener {

        }

    }



}
