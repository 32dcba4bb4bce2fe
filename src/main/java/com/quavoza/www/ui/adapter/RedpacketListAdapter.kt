/*
 * Binds received red packet entries into a list. Each row shows the sender's name and avatar, then
 * a label and background chosen from status, then a grey background when the item's isClick is
 * set. Last comes the creation time, reformatted for display.
 */
package com.quavoza.www.ui.adapter

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.quavoza.www.R
import com.quavoza.www.net.bean.resp.RespRedPacket
import com.quavoza.www.util.ImgLoader2
import com.quavoza.www.util.TimeUtil

class RedpacketListAdapter :
    BaseQuickAdapter<RespRedPacket.DataBean, BaseViewHolder>(R.layout.item_red_packet_list, ArrayList()) {

    override fun convert(helper: BaseViewHolder?, item: RespRedPacket.DataBean?) {
        val tvName = helper?.getView<TextView>(R.id.tv_name)
        val ivAvatar = helper?.getView<RoundedImageView>(R.id.avatar)
        val conTainer = helper?.getView<ConstraintLayout>(R.id.con_0)
        val tvStatus = helper?.getView<TextView>(R.id.tv_status)
        val tvTime = helper?.getView<TextView>(R.id.tv_time)

        tvName?.text = item?.from_name
        ivAvatar?.run {
            // The extra string is passed to ImgLoader2 together with the avatar URL as image
            // processing parameters for the thumbnail.
            ImgLoader2.loadImg(mContext, item?.from_avatar, this, "?imageMogr2/format/webp/thumbnail/200x200/iradius/100")
        }

        // status: 1 claimable, 2 expired, 3 claimed
        when (item?.status) {
            // Only statuses 1, 2 and 3 are handled; any other value, or a null item, leaves the
            // label and background as a recycled view last had them.
            1 -> {
                tvStatus?.text = "点击领取红包"
                conTainer?.setBackgroundResource(R.drawable.shape_ffffff_10rb)
            }
            2 -> {
                tvStatus?.text = "已过期"
                conTainer?.setBackgroundResource(R.drawable.shape_d9d8ea_r10)
            }
            3 -> {
                tvStatus?.text = "已领取"
                conTainer?.setBackgroundResource(R.drawable.shape_d9d8ea_r10)
            }
            else -> {}
        }
        // Runs after the status branch so isClick wins, giving even a status 1 row the same grey
        // background as expired or claimed rows.
        if (item != null && item.isClick) {
            conTainer?.setBackgroundResource(R.drawable.shape_d9d8ea_r10)
        }

        // created_at is parsed with the full date-time pattern and shown with the year and seconds
        // dropped.
        val timeStamp = TimeUtil.date2TimeStamp(item?.created_at, "yyyy-MM-dd HH:mm:ss")
        tvTime?.text = TimeUtil.timeStamp2Date(timeStamp, "MM-dd HH:mm")
    }
}
