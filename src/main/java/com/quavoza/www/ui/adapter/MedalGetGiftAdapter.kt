/*
 * Binds MedalPrize items into item_medal_get_gift rows, setting the name text and loading the icon
 * through ImgLoader2 only when each value is non-empty.
 */
package com.quavoza.www.ui.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.www.R
import com.quavoza.www.net.bean.MedalPrize
import com.quavoza.www.util.ImgLoader2

class MedalGetGiftAdapter : BaseQuickAdapter<MedalPrize, BaseViewHolder>(R.layout.item_medal_get_gift, mutableListOf()) {
    override fun convert(helper: BaseViewHolder?, item: MedalPrize?) {
        val mTvName = helper?.getView<TextView>(R.id.tv_name)
        val mIvIcon = helper?.getView<ImageView>(R.id.iv_icon)
        // Skipping empty values leaves a recycled row's earlier name or image in place.
        if (!TextUtils.isEmpty(item?.name) && mTvName != null) {
            mTvName.text = item?.name
        }
        if (!TextUtils.isEmpty(item?.icon)) {
            ImgLoader2.loadImg(mContext, item?.icon, mIvIcon)
        }
    }
}
