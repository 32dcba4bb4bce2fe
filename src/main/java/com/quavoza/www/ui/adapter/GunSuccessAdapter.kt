/*
 * Binds each GetRedPacket row to item_gun_success by loading the avatar and the gift icon and
 * filling in the nickname and time. The avatar URL gets an image-processing suffix that asks for a
 * 200x200 rounded webp thumbnail. created_at is parsed as "yyyy-MM-dd HH:mm:ss" into a timestamp
 * and then formatted again as "MM-dd HH:mm", so the shown time drops the year and seconds.
 */
package com.quavoza.www.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.quavoza.www.R
import com.quavoza.www.net.bean.GetRedPacket
import com.quavoza.www.util.ImgLoader2
import com.quavoza.www.util.TimeUtil

class GunSuccessAdapter : BaseQuickAdapter<GetRedPacket, BaseViewHolder>(R.layout.item_gun_success, arrayListOf()) {
    override fun convert(helper: BaseViewHolder?, item: GetRedPacket?) {
        val giftImg = helper?.getView<ImageView>(R.id.iv_gift_icon)
        val tvTime = helper?.getView<TextView>(R.id.tv_time)
        val tvNick = helper?.getView<TextView>(R.id.tv_name)
        val itemAvatar = helper?.getView<RoundedImageView>(R.id.avatar)
        if (itemAvatar != null) {
            ImgLoader2.loadImg(mContext, item?.avatar, itemAvatar, "?imageMogr2/format/webp/thumbnail/200x200/iradius/100")
        }
        giftImg?.let { ImgLoader2.loadImg(mContext, item?.gift_icon, it) }
        val date = TimeUtil.date2TimeStamp(item?.created_at, "yyyy-MM-dd HH:mm:ss")
        tvTime?.text = TimeUtil.timeStamp2Date(date, "MM-dd HH:mm")
        tvNick?.text = item?.nickname
    }
}
