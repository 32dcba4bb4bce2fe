/*
 * Lists love-rule rows, each showing a hat image from `hat_url` and the `love` text. The sex given
 * at construction picks the avatar for every row: 1 shows the boy image and hides `view_girl`, and
 * any other value shows the girl image with that view visible.
 */
package com.quavoza.www.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.common.views.FixCircleImageView
import com.quavoza.www.R
import com.quavoza.www.net.bean.resp.RespLoveRuleBean
import com.quavoza.www.util.ImgLoader2

class RoomCapRuleAdapter(sex : Int) : BaseQuickAdapter<RespLoveRuleBean.DataBean, BaseViewHolder>(
    R.layout.item_room_cap_rule,
    ArrayList()
) {
    /**
     * Changing this affects only rows bound afterwards, so visible rows keep their old avatar
     * until they are refreshed.
     */
    var mSex = sex
    override fun convert(helper: BaseViewHolder?, item: RespLoveRuleBean.DataBean?) {
        val tvOrder = helper?.getView<TextView>(R.id.tv_num)
        val imgCap = helper?.getView<ImageView>(R.id.iv_cap)
        val viewGirl = helper?.getView<View>(R.id.view_girl)
        val imgHead = helper?.getView<FixCircleImageView>(R.id.avatar)
        if (1 == mSex) {
            imgHead?.setImageResource(R.mipmap.ic_cap_boy)
            viewGirl?.visibility = View.GONE
        } else {
            imgHead?.setImageResource(R.mipmap.ic_cap_girl)
            viewGirl?.visibility = View.VISIBLE
        }
        if (imgCap != null) {
            ImgLoader2.loadImg(imgCap.context, item?.hat_url, imgCap)
        }
        tvOrder?.text = item?.love
    }
}
