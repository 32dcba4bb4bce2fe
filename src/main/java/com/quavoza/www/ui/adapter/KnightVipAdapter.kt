/*
 * Binds RespKightVip.DataBean items into item_knight_vip rows: Glide loads the icon URL into the
 * RatioImageView, and the name and introduce texts fill the two TextViews.
 */
package com.quavoza.www.ui.adapter

import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.www.R
import com.quavoza.www.net.bean.resp.RespKightVip
import com.quavoza.www.ui.widget.view.RatioImageView
import com.quavoza.www.util.L

class KnightVipAdapter : BaseQuickAdapter<RespKightVip.DataBean, BaseViewHolder>(R.layout.item_knight_vip, mutableListOf()) {
    override fun convert(helper: BaseViewHolder?, item: RespKightVip.DataBean?) {
        val mTvName = helper?.getView<TextView>(R.id.tv_name)
        val mIvIcon = helper?.getView<RatioImageView>(R.id.iv_icon)
        val mTvDesc = helper?.getView<TextView>(R.id.tv_desc)
        L.e("mTvName?.text" + item?.name)
        // The Glide request is tied to mContext, the adapter's context, and runs only when the row
        // has the icon view.
        mIvIcon?.apply { Glide.with(mContext).load(item?.icon).into(mIvIcon) }
        mTvName?.text = item?.name
        mTvDesc?.text = item?.introduce ?: null
    }
}
