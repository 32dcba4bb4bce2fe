/*
 * Binds each fan-team right entry to its name and its icon, loaded with an image-processing query
 * that asks for WebP format.
 */
package com.quavoza.www.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.www.R
import com.quavoza.www.net.bean.resp.RespFansTeamIndex
import com.quavoza.www.util.ImgLoader2
import java.util.ArrayList

class FansTeamRightAdapter : BaseQuickAdapter<RespFansTeamIndex.DataBean.RightBean, BaseViewHolder>(
    R.layout.item_fans_team_right,
    ArrayList()
) {
    override fun convert(helper: BaseViewHolder?, item: RespFansTeamIndex.DataBean.RightBean?) {

        val rightIcon = helper?.getView<ImageView>(R.id.iv_right_icon)
        val rightName = helper?.getView<TextView>(R.id.tv_right_name)
        // A null icon URL or a missing view is passed straight to ImgLoader2.
        ImgLoader2.loadImg(mContext, item?.icon, rightIcon, "?imageMogr2/format/webp")
        rightName?.text = item?.name
    }
}
