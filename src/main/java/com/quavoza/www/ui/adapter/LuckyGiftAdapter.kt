/*
 * Shows lottery gifts like the condition-gift list, but marks one chosen row. The public sel field
 * holds the chosen adapter position, and convert shows the v_sel marker only on the row whose
 * layout position equals it. The marker moves only when rows are bound again after sel changes.
 */
package com.quavoza.www.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.www.R
import com.quavoza.www.net.bean.resp.RespGiftLotteryConfig
import com.quavoza.www.util.ImgLoader2

class LuckyGiftAdapter : BaseQuickAdapter<RespGiftLotteryConfig.DataBean.ListBean, BaseViewHolder>(R.layout.item_lucky_gift, ArrayList()) {

     /**
      * The value -1 matches no layout position, so no row is marked until a caller assigns one.
      */
     var sel = -1

    override fun convert(helper: BaseViewHolder?, item: RespGiftLotteryConfig.DataBean.ListBean?) {
        val giftIcon = helper?.getView<ImageView>(R.id.iv_gift)
        val giftName = helper?.getView<TextView>(R.id.tv_gift_name)
        val priceView = helper?.getView<TextView>(R.id.tv_price)
        val selView = helper?.getView<View>(R.id.v_sel)
        if (giftIcon !=null){
            ImgLoader2.loadImg(mContext,item?.icon,giftIcon)
        }

        giftName?.text = item?.name
        priceView?.text = "${item?.diamond}钻"

        if (helper!=null&&sel==helper.layoutPosition){
            selView?.visibility= View.VISIBLE
        }else{
            selView?.visibility= View.GONE
        }







    }
}
