/*
 * Fills each item_room_badge row by loading the VipLevelconBean icon into iv_badge with Glide,
 * scoped to the adapter's context.
 */
package com.quavoza.www.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.www.R
import com.quavoza.www.net.bean.VipLevelconBean

class RoomBadgeAdapter : BaseQuickAdapter<VipLevelconBean, BaseViewHolder>(R.layout.item_room_badge, arrayListOf()) {
    override fun convert(helper: BaseViewHolder?, item: VipLevelconBean?) {
        helper?.getView<ImageView>(R.id.iv_badge)?.let {
            Glide.with(mContext).load(item?.icon).into(it)
        }
    }

}
