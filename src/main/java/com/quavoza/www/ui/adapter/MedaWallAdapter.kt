/*
 * Binds medal wall entries into item_medal_wall rows. A non-empty name and icon are shown through
 * the TextView and ImgLoader2, and the icon's opacity marks whether the medal was obtained (is_get
 * == 1).
 */
package com.quavoza.www.ui.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.www.R
import com.quavoza.www.net.bean.resp.RespMineMedal
import com.quavoza.www.util.ImgLoader2

class MedaWallAdapter : BaseQuickAdapter<RespMineMedal.DataBean, BaseViewHolder>(R.layout.item_medal_wall,  mutableListOf()) {

    override fun convert(helper: BaseViewHolder?, item: RespMineMedal.DataBean?) {
        val mTvName = helper?.getView<TextView>(R.id.tv_name)
        val mIvIcon = helper?.getView<ImageView>(R.id.iv_icon)
        // Empty or null names and icons are skipped rather than cleared, so a recycled row keeps
        // what it showed before.
        if (!TextUtils.isEmpty(item?.name) && mTvName != null) {
            mTvName.text = item?.name
        }
        if (!TextUtils.isEmpty(item?.icon)) {
            ImgLoader2.loadImg(mContext, item?.icon, mIvIcon)
        }

        // 255 is fully opaque. Any other case, including a null item, is drawn at 153/255, about
        // 60%.
        if (item != null && item.is_get == 1) {
            mIvIcon?.imageAlpha = 255
        } else {
            mIvIcon?.imageAlpha = 153
        }
    }
}
