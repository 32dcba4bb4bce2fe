/*
 * Binds one lottery-gift entry per row: the gift image, its name, and its diamond price with the 钻
 * suffix. Each row is filled only from its own item, and the adapter keeps no selection or click
 * state.
 */
package com.quavoza.www.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.www.R
import com.quavoza.www.net.bean.resp.RespGiftLotteryConfig
import com.quavoza.www.util.ImgLoader2

class LuckyConditionGiftAdapter : BaseQuickAdapter<RespGiftLotteryConfig.DataBean.ListBean,BaseViewHolder>(R.layout.item_lucky_condition_gift, ArrayList()) {
    override fun convert(helper: BaseViewHolder?, item: RespGiftLotteryConfig.DataBean.ListBean?) {

        val giftIcon = helper?.getView<ImageView>(R.id.iv_gift)
        val giftName = helper?.getView<TextView>(R.id.tv_gift_name)
        val priceView = helper?.getView<TextView>(R.id.tv_price)

        if (giftIcon!=null){
            ImgLoader2.loadImg(mContext,item?.icon,giftIcon)
        }
        giftName?.text = item?.name
        // The value goes through a string template, so a null diamond is shown as null钻 rather
        // than an empty label.
        priceView?.text = "${item?.diamond}钻"




    }

}
