/*
 * Binds each MedalGift into an item_medal_gift row. The name and icon are applied only when they
 * are non-empty, and a progress label pairs the user's value with the gift total.
 */
package com.quavoza.www.ui.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.www.R
import com.quavoza.www.net.bean.MedalGift
import com.quavoza.www.util.ImgLoader2

class MedalGiftAdapter :
    BaseQuickAdapter<MedalGift, BaseViewHolder>(R.layout.item_medal_gift, arrayListOf()) {

    override fun convert(helper: BaseViewHolder?, item: MedalGift?) {
        val mTvName = helper?.getView<TextView>(R.id.tv_name)
        val ivIcon = helper?.getView<ImageView>(R.id.iv_icon)
        val mTvCon = helper?.getView<TextView>(R.id.tv_con)
        if (!TextUtils.isEmpty(item?.name) && mTvName != null) {
            mTvName.text = item?.name
        }
        if (!TextUtils.isEmpty(item?.icon)) {
            ImgLoader2.loadImg(mContext, item?.icon, ivIcon)
        }
        // Progress reads the user's value over the total, so users_value 3 with gift_total_value
        // 10 shows "3/10".
        mTvCon?.text = "${item?.users_value}/${item?.gift_total_value}"

    }
}
