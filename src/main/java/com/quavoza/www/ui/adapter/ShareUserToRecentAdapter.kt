/*
 * Binds each RecentUser into the same user-card layout the fans list uses. Glide loads the avatar
 * with a placeholder, and the name view shows the nickname.
 */
package com.quavoza.www.ui.adapter

import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.common.views.FixCircleImageView
import com.quavoza.www.R
import com.quavoza.www.net.bean.resp.RecentUser

/**
 * 最近分享的
 */
class ShareUserToRecentAdapter : BaseQuickAdapter<RecentUser, BaseViewHolder>(R.layout.item_room_share_user_card, mutableListOf()) {

    override fun convert(helper: BaseViewHolder?, item: RecentUser?) {
        val mTvName = helper?.getView<TextView>(R.id.name)
        val mIvIcon = helper?.getView<FixCircleImageView>(R.id.avatar)
        if (mIvIcon != null) {
            Glide.with(mContext).load(item?.avatar).placeholder(R.mipmap.ic_common_placeholder).into(mIvIcon)
        }

        // Unlike the fans list, no remark name is consulted; a null nickName leaves the name view
        // empty.
        mTvName?.text = item?.nickName

    }


}
