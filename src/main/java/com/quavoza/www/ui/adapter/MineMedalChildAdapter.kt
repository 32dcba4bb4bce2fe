/*
 * Binds one medal cell. The background and the wear marker depend on whether the medal is in
 * category "0" or another category, and the icon is loaded only when one is present.
 */
package com.quavoza.www.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.www.R
import com.quavoza.www.net.bean.MedalBean
import com.quavoza.www.util.ImgLoader2

class MineMedalChildAdapter :
    BaseQuickAdapter<MedalBean, BaseViewHolder>(R.layout.item_mine_medal_chlid, arrayListOf()) {

    override fun convert(helper: BaseViewHolder?, item: MedalBean?) {
        val mTvName = helper?.getView<TextView>(R.id.tv_name)
        val bgIcon = helper?.getView<ImageView>(R.id.iv_0)
        val ivIcon = helper?.getView<ImageView>(R.id.iv_icon)
        val icWear = helper?.getView<ImageView>(R.id.iv_wear)
        if (!TextUtils.isEmpty(item?.name) && mTvName != null) {
            mTvName.text = item?.name
        }
        // Category "0" cells use ic_mine_medal_0 for a slot without an icon and ic_mine_medal_1
        // for a filled one, and they never show the wear marker.
        if (TextUtils.equals("0", item?.category_id)) {
            // 穿戴勋章
            if (TextUtils.isEmpty(item?.icon)) {
                // 没有图标
                bgIcon?.setImageResource(R.mipmap.ic_mine_medal_0)
            } else {

                bgIcon?.setImageResource(R.mipmap.ic_mine_medal_1)

            }
            icWear?.visibility = View.GONE
        } else {
            bgIcon?.setImageResource(R.mipmap.ic_mine_medal_2)
            // Outside category "0", the wear marker appears only when is_wearing is 1.
            if (item != null && 1 == item.is_wearing) {
                icWear?.visibility = View.VISIBLE
            } else {
                icWear?.visibility = View.GONE
            }

        }
        if (!TextUtils.isEmpty(item?.icon)) {
            ImgLoader2.loadImg(mContext, item?.icon ?: "", ivIcon)
        }
    }
}
