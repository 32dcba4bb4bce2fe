/*
 * Fills each row of a red packet record list, choosing between two layouts by whether the entry
 * has an avatar. With an avatar, the row shows that picture, the name, the gift label and small
 * diamond text. Without one, it shows the red packet icon, the total count as the name, and larger
 * diamond text. Price, gift icon and a shortened time are set on every row either way.
 */
package com.quavoza.www.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.quavoza.www.R
import com.quavoza.www.net.bean.resp.RespRedPacketRecord
import com.quavoza.www.util.ImgLoader2
import com.quavoza.www.util.TimeUtil

class RedPacketRecordAdapter : BaseQuickAdapter<RespRedPacketRecord.DataBean,BaseViewHolder>(R.layout.item_red_record, ArrayList()) {
    override fun convert(helper: BaseViewHolder?, item: RespRedPacketRecord.DataBean?) {
        val avatar = helper?.getView<RoundedImageView>(R.id.avatar)
        val nameView = helper?.getView<TextView>(R.id.tv_name)
        val timeView = helper?.getView<TextView>(R.id.tv_time)
        val iconView = helper?.getView<ImageView>(R.id.iv_icon)
        val diamondView = helper?.getView<TextView>(R.id.tv_diamond)
        val redIcon = helper?.getView<ImageView>(R.id.red_icon)
        val giftView = helper?.getView<TextView>(R.id.tv_gift)

        // Both branches set every visibility and text size explicitly, because a recycled row
        // keeps whatever state the previous item left on it.
        if (!TextUtils.isEmpty(item?.avatar)){
            avatar?.let {
                ImgLoader2.loadImg(mContext,item?.avatar,it,"?imageMogr2/format/webp/thumbnail/100x100/iradius/50")

            }
            redIcon?.visibility=View.GONE
            iconView?.visibility=View.VISIBLE
            avatar?.visibility=View.VISIBLE
            giftView?.visibility=View.VISIBLE
            nameView?.text = item?.name
            diamondView?.textSize=11f
        }else{
            nameView?.text ="${item?.total}个"
            redIcon?.visibility=View.VISIBLE
            avatar?.visibility=View.GONE
            // INVISIBLE hides the gift icon but keeps its space in the layout, while the gift
            // label uses GONE and gives up its space.
            iconView?.visibility=View.INVISIBLE
            giftView?.visibility=View.GONE
            diamondView?.textSize=16f
        }
        diamondView?.text = "${item?.price}钻"
        giftView?.text = item?.gift_name
        iconView?.let {
            ImgLoader2.loadImg(mContext,item?.gift_icon,it)

        }
        // created_at is parsed with the pattern yyyy-MM-dd HH:mm:ss and printed again as MM-dd
        // HH:mm, which drops the year and the seconds.
        timeView?.text = TimeUtil.timeStamp2Date(TimeUtil.date2TimeStamp(item?.created_at,"yyyy-MM-dd HH:mm:ss"),"MM-dd HH:mm")


    }

}
