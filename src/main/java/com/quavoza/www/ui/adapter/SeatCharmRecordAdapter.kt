/*
 * Binds seat charm record rows: each row shows the user's avatar as a 200x200 webp thumbnail
 * requested through an image query suffix, a rank counted from 1, the nickname and the charm
 * value, and opens that user's home page when tapped.
 */
package com.quavoza.www.ui.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.common.views.FixCircleImageView
import com.quavoza.www.R
import com.quavoza.www.net.bean.resp.RespSeatCharmRecord
import com.quavoza.www.room.Navigator
import com.quavoza.www.ui.widget.view.DrawableTextView
import com.quavoza.www.util.ImgLoader2

class SeatCharmRecordAdapter : BaseQuickAdapter<RespSeatCharmRecord.DataBean, BaseViewHolder>(
    R.layout.item_seat_charm_record, ArrayList()
) {
    override fun convert(helper: BaseViewHolder?, item: RespSeatCharmRecord.DataBean?) {
        val avatar = helper?.getView<FixCircleImageView>(R.id.avatar)
        val tvRank = helper?.getView<TextView>(R.id.tv_rank)
        val tvName = helper?.getView<TextView>(R.id.tv_name)
        val tvDiamond = helper?.getView<DrawableTextView>(R.id.tv_diamond)
        ImgLoader2.loadImg(
            mContext, item?.avatar, avatar, "?imageMogr2/format/webp/thumbnail/200x200/iradius/100"
        )
        // The rank is the position plus one, so row 0 shows 1; a missing holder also gives 1.
        tvRank?.text = "${(helper?.adapterPosition?:0) + 1}"
        tvName?.text = item?.nickname
        tvDiamond?.text = "${item?.charm}"
        tvRank?.setTextColor(
            Color.parseColor(
                when (helper?.adapterPosition) {
                    0 -> "#FFD676"
                    1 -> "#7FCCFF"
                    2 -> "#FFAF7F"
                    else -> "#80ffffff"
                }
            )
        )

        helper?.itemView?.setOnClickListener {
            Navigator.navToUserHome(mContext, item?.uid)
        }
    }
}
