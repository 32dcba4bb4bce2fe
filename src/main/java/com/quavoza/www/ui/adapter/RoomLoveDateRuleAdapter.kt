/*
 * Binds love-rule entries. The bottom strip is shown only when dress_icon is non-empty. Glide
 * loads dress_icon into the head view and url into the main image, and love_num and desc fill the
 * two text views.
 */
package com.quavoza.www.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.www.R
import com.quavoza.www.net.bean.resp.RespLoveRuleBean

class RoomLoveDateRuleAdapter :
    BaseQuickAdapter<RespLoveRuleBean.DataBean, BaseViewHolder>(R.layout.item_room_love_rule, ArrayList()) {

    override fun convert(helper: BaseViewHolder?, item: RespLoveRuleBean.DataBean?) {
        val tvNum = helper?.getView<TextView>(R.id.tv_num)
        val img = helper?.getView<ImageView>(R.id.img)
        val tvName = helper?.getView<TextView>(R.id.tv_name)
        val ivHead = helper?.getView<ImageView>(R.id.iv_head)
        val layoutBottom = helper?.getView<LinearLayout>(R.id.layout_bottom)

        if (!TextUtils.isEmpty(item?.dress_icon)) {
            layoutBottom?.visibility = View.VISIBLE
        } else {
            layoutBottom?.visibility = View.GONE
        }

        // The head image is requested even when dress_icon is empty; only the strip's visibility
        // depends on that value.
        ivHead?.let { Glide.with(mContext).load(item?.dress_icon).into(it) }

        img?.let { Glide.with(mContext).load(item?.url).into(it) }

        tvNum?.text = item?.love_num

        tvName?.text = item?.desc


    }
}
