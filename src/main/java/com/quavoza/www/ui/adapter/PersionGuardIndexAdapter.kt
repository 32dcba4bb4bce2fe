/*
 * Binds each PersionGuard into an item_guard_index row. The name goes into tv_name, and the icon
 * is loaded through ImgLoader2 with a query suffix asking for a 200x200 webp thumbnail.
 */
package com.quavoza.www.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.www.R
import com.quavoza.www.net.bean.resp.PersionGuard
import com.quavoza.www.util.ImgLoader2

class PersionGuardIndexAdapter : BaseQuickAdapter<PersionGuard, BaseViewHolder>(R.layout.item_guard_index, arrayListOf()) {

    override fun convert(helper: BaseViewHolder?, item: PersionGuard?) {
        val mTvName = helper?.getView<TextView>(R.id.tv_name)
        val ivIcon = helper?.getView<ImageView>(R.id.iv_icon)
        ImgLoader2.loadImg(mContext, item?.icon, ivIcon, "?imageMogr2/format/webp/thumbnail/200x200")
        mTvName?.text = item?.name

    }

}
