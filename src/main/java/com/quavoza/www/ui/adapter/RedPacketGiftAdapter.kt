/*
 * Binds red packet gift items into a list, setting each row's icon, count and name from one
 * RedGiftBean.
 */
package com.quavoza.www.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.www.R
import com.quavoza.www.net.bean.resp.RespRedPacket
import com.quavoza.www.util.ImgLoader2

class RedPacketGiftAdapter :
    BaseQuickAdapter<RespRedPacket.RedGiftBean, BaseViewHolder>(R.layout.item_red_packet_gift, ArrayList()) {

    override fun convert(helper: BaseViewHolder?, item: RespRedPacket.RedGiftBean?) {
        val mIvGift = helper?.getView<ImageView>(R.id.iv_gift)
        val mTvNum = helper?.getView<TextView>(R.id.tv_num)
        val mTvName = helper?.getView<TextView>(R.id.tv_name)
        mIvGift?.run {
            ImgLoader2.loadImg(mContext, item?.icon, this)
        }
        // The count follows an x, so num 3 is shown as x3.
        mTvNum?.text = "x${item?.num}"
        // A null name is shown as empty text.
        mTvName?.text = "${item?.name ?: ""}"
    }
}
