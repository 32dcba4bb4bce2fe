/*
 * Binds each FansBean into the shared user-card row. Glide loads the avatar behind a placeholder
 * image, and the name view shows the remark name, falling back to the nickname. The adapter also
 * keeps an optional click callback, which callers register through onItemInviteListener.
 */
package com.quavoza.www.ui.adapter

import android.text.TextUtils
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.common.views.FixCircleImageView
import com.quavoza.www.R
import com.quavoza.www.net.bean.resp.FansBean

/**
 * describe : 粉丝
 *
 */
class ShareUserToFansAdapter : BaseQuickAdapter<FansBean, BaseViewHolder>(R.layout.item_room_share_user_card, mutableListOf()) {

    var onItemClickListener: OnItemClickListener?=null

    override fun convert(helper: BaseViewHolder?, item: FansBean?) {
        val mTvName = helper?.getView<TextView>(R.id.name)
        val mIvIcon = helper?.getView<FixCircleImageView>(R.id.avatar)
        if (mIvIcon != null) {
            Glide.with(mContext).load(item?.avatar).placeholder(R.mipmap.ic_common_placeholder).into(mIvIcon)
        }

        // TextUtils.isEmpty treats null and "" alike, so a fan with remark_name null and nickname
        // "Mia" shows "Mia".
        if (!TextUtils.isEmpty(item?.remark_name)) {
            mTvName?.text = item?.remark_name
        } else {
            mTvName?.text = item?.nickname
        }

    }

    fun onItemInviteListener(onItemClickListener: OnItemClickListener){
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener{
        fun onItemClick(item: FansBean)
    }
}
