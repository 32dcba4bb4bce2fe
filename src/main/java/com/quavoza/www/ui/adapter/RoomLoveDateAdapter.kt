/*
 * Binds each RespKightVip.DataBean into an item_knight_vip row. Glide loads the icon into a
 * RatioImageView, and the name and introduce text fill tv_name and tv_desc.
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

class RoomLoveDateAdapter : BaseQuickAdapter<RespKightVip.DataBean, BaseViewHolder>(R.layout.item_knight_vip, arrayListOf()) {
    override fun convert(helper: BaseViewHolder?, item: RespKightVip.DataBean?) {
        val mTvName = helper?.getView<TextView>(R.id.tv_name)
        val ivIcon = helper?.getView<RatioImageView>(R.id.iv_icon)
        val mTvDesc = helper?.getView<TextView>(R.id.tv_desc)

        // Logs the item's name through L.e on every bind.
        L.e("mTvName?.text" + item?.name)

        ivIcon?.let {
            Glide.with(mContext).load(item?.icon).into(it)
        }
        mTvName?.text = item?.name
        mTvDesc?.text = item?.introduce
    }


}
