/*
 * Binds fan-team ranking rows. Each row shows an avatar thumbnail, the nickname, and experience
 * shortened by StringUtil.charm2Wan. It also shows a rank taken from the row position and a team
 * badge bitmap that CommonInfoProvider builds from name, level and status. The badge is scaled to
 * a fixed 18dp height with its aspect ratio kept, and it is hidden when no bitmap comes back.
 */
package com.quavoza.www.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.www.R
import com.quavoza.www.net.bean.resp.FansTeamBean
import com.quavoza.www.net.bean.resp.RespFansTeamRank
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.ImgLoader2
import com.quavoza.www.util.StringUtil
import com.quavoza.www.util.ViewUtil
import java.util.ArrayList

class FansTeamRankAdapter : BaseQuickAdapter<RespFansTeamRank.DataBean.ListBean, BaseViewHolder>(
    R.layout.item_fans_team_rank,
    ArrayList()
) {
    override fun convert(helper: BaseViewHolder?, item: RespFansTeamRank.DataBean.ListBean?) {

        val avatar = helper?.getView<ImageView>(R.id.avatar)
        val tvNickname = helper?.getView<TextView>(R.id.tv_nickname)
        val tvFansIcon = helper?.getView<ImageView>(R.id.tv_fans_icon)
        val tvRank = helper?.getView<TextView>(R.id.tv_rank)
        val tvExp = helper?.getView<TextView>(R.id.tv_exp)
        ImgLoader2.loadImg(mContext, item?.avatar, avatar, "?imageMogr2/format/webp/thumbnail/200x200")
        tvNickname?.text = item?.nickname
        tvExp?.text = StringUtil.charm2Wan(item?.exp)
        // The rank is position + 1, so the list must already be in rank order: the first row shows
        // "1".
        tvRank?.text = helper?.layoutPosition?.plus(1).toString()
        val fansTeamBean = FansTeamBean()
        fansTeamBean.name = item?.name
        // A missing level defaults to 0 and a missing status to 2 before the badge is built.
        fansTeamBean.level = item?.level ?: 0
        fansTeamBean.status = item?.status ?: 2
        val bitmap = CommonInfoProvider.getFansTeamIcon(fansTeamBean)
        if (bitmap == null) {
            tvFansIcon?.visibility = View.GONE
        } else {

            val szHeight = bitmap.height
            val szWidth = bitmap.width
            val dpIconHeight = ViewUtil.convertDIP2PX(mContext, 18)
            // The ratio is target height over bitmap height, computed as a double to avoid integer
            // division. For example, with a 54px target and a bitmap of 120x36, the ratio is 1.5
            // and newWidth is 180.
            val widthRatio = 0.01 * dpIconHeight * 100 / szHeight
            val newWidth = (widthRatio * szWidth).toInt()
            var layoutParams = tvFansIcon?.layoutParams
            // A view without layout params gets new ones. Otherwise the existing params are edited
            // in place, which keeps their parent-specific type.
            if (layoutParams == null) {
                layoutParams = ViewGroup.LayoutParams(newWidth, dpIconHeight)
            } else {
                layoutParams.height = dpIconHeight
                layoutParams.width = newWidth
            }
            tvFansIcon?.layoutParams = layoutParams
            tvFansIcon?.setImageBitmap(bitmap)
            // Visibility is set back explicitly because a recycled row may have been hidden for an
            // earlier item.
            tvFansIcon?.visibility = View.VISIBLE
        }

    }
}
