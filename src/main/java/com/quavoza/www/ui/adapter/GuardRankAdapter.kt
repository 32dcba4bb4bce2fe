/*
 * Binds guard ranking rows for PersionGuard items. Each row shows a circular avatar, the guard
 * icon, rank, days guarded, guard value, a fixed guard-value caption and the nickname. Rank and
 * guard_num are shown exactly as the item supplies them, not derived from the row position.
 */
package com.quavoza.www.ui.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.common.views.FixCircleImageView
import com.quavoza.www.R
import com.quavoza.www.net.bean.resp.PersionGuard
import com.quavoza.www.util.ImgLoader2
import java.util.ArrayList

class GuardRankAdapter : BaseQuickAdapter<PersionGuard, BaseViewHolder>(
    R.layout.item_guard_rank,
    ArrayList()
) {
    override fun convert(helper: BaseViewHolder?, item: PersionGuard?) {

        val nickName = helper?.getView<TextView>(R.id.tv_nike_name)
        val avatar = helper?.getView<FixCircleImageView>(R.id.avatar)
        val tvRank = helper?.getView<TextView>(R.id.tv_rank)
        val tvDay = helper?.getView<TextView>(R.id.tv_day)
        val tvNum = helper?.getView<TextView>(R.id.tv_num)

        val ivCoin = helper?.getView<ImageView>(R.id.iv_coin)
        val tvStr = helper?.getView<TextView>(R.id.tv_str)

        // The query asks for a 200x200 WebP thumbnail with a radius of 100, which rounds the
        // square image fully.
        ImgLoader2.loadImg(
            mContext,
            item?.avatar,
            avatar,
            "?imageMogr2/format/webp/thumbnail/200x200/iradius/100"
        )
        // A null or empty guard_icon clears the image, so a recycled row never shows the previous
        // guard's icon.
        if (!TextUtils.isEmpty(item?.guard_icon)) {
            ImgLoader2.loadImg(mContext, item?.guard_icon, ivCoin)
        } else {
            ivCoin?.setImageDrawable(null)
        }


        tvRank?.text = item?.rank
        // The text reads "guarded N days". A null guard_day prints as "null".
        tvDay?.text = "已守护${item?.guard_day}天"
        tvNum?.text = item?.guard_num
        tvStr?.text = "守护值"

        nickName?.text = item?.nickname
    }
}
