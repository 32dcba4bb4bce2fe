/*
 * Binds FansTeam entries into item_join_fans_team rows, showing the team nameplate bitmap, the
 * owner's nickname and avatar, the team's member count and a wear/remove button. The nameplate
 * comes from CommonInfoProvider.getFansTeamIcon, which is given a FansTeamBean built from the
 * item's name, level and status, and is resized to 18dp tall. The button's look is set on every
 * bind from use_status. Tapping the button, when ClickUtil.canClick allows it, switches its look
 * and hands the item to the registered OnItemClickListener. Tapping elsewhere on the row opens the
 * user's home page through Navigator.
 */
package com.quavoza.www.ui.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.common.views.FixCircleImageView
import com.quavoza.www.R
import com.quavoza.www.net.bean.resp.FansTeam
import com.quavoza.www.net.bean.resp.FansTeamBean
import com.quavoza.www.room.Navigator
import com.quavoza.www.util.ClickUtil
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.ImgLoader2
import com.quavoza.www.util.ViewUtil

class JoinTeamAdapter : BaseQuickAdapter<FansTeam, BaseViewHolder>(R.layout.item_join_fans_team, mutableListOf()) {
    // Renamed getter avoids clashing with BaseQuickAdapter.getOnItemClickListener()
    @get:JvmName("getOnItemClickListener_2")
    var onItemClickListener: OnItemClickListener? = null
    override fun convert(helper: BaseViewHolder?, item: FansTeam?) {
        val mTvNickName = helper?.getView<TextView>(R.id.tv_nickname)
        val mIvAvatar = helper?.getView<FixCircleImageView>(R.id.avatar)
        val mTvNum = helper?.getView<TextView>(R.id.tv_fan_num)
        val mTvNameplate = helper?.getView<ImageView>(R.id.tv_nameplate)
        val mTvUse = helper?.getView<TextView>(R.id.tv_use)
        val bean = FansTeamBean()
        bean.name = item?.name
        // A missing level falls back to 0 and a missing status to 2 before the bean is handed to
        // getFansTeamIcon.
        bean.level = item?.level ?: 0
        bean.status = item?.status ?: 2
        val bitmap = CommonInfoProvider.getFansTeamIcon(bean)
        if (bitmap != null) {
            val h = bitmap.height
            val w = bitmap.width
            // h2 is 18dp in pixels. Multiplying by 0.01 * 100 makes it a Double, so dividing by h
            // does not truncate; e.g. h2 = 54 with a 120x40 (w x h) bitmap gives 54.0 / 40 * 120 =
            // 162.
            val h2 = ViewUtil.convertDIP2PX(mContext, 18)
            // Keep the icon's aspect ratio at a fixed height of 18dp
            val w2 = (h2 * 0.01 * 100 / h * w).toInt()
            var layoutParams = mTvNameplate?.layoutParams
            // Existing params are resized in place, which keeps their parent-specific type. New
            // plain params are created only when the view has none.
            if (layoutParams == null) {
                layoutParams = ViewGroup.LayoutParams(w2, h2)
            } else {
                layoutParams.height = h2
                layoutParams.width = w2
            }
            mTvNameplate?.layoutParams = layoutParams
            mTvNameplate?.setImageBitmap(bitmap)
            mTvNameplate?.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so a row without an icon reserves no space for it.
            mTvNameplate?.visibility = View.GONE
        }
        mTvNickName?.text = item?.nickname
        mTvNum?.text = "粉丝团：${item?.fans_team_num}人"
        mTvUse?.setOnClickListener {
            if (ClickUtil.canClick()) {
                // The click shows the opposite of what bind shows for the same use_status: 1 is
                // bound as "取消佩戴" and 2 as "佩戴铭牌". The item is not changed here, so the next bind
                // restores the look from use_status.
                if (item?.use_status == 1) {
                    mTvUse.text = "佩戴铭牌"
                    mTvUse.setTextColor(Color.parseColor("#ffffff"))
                    mTvUse.setBackgroundResource(R.drawable.shape_fc92c7_ff5db5_r4)
                } else if (item?.use_status == 2) {
                    mTvUse.text = "取消佩戴"
                    mTvUse.setTextColor(Color.parseColor("#93949D"))
                    mTvUse.setBackgroundResource(R.drawable.shape_f5f5f8_r4)
                }

                // The listener runs after the look changes and receives the item, which may be
                // null. Nothing fires when no listener is set.
                if (onItemClickListener != null) {
                    onItemClickListener!!.onItemClick(item)
                }
            }
        }

        mIvAvatar?.let { ImgLoader2.loadImg(mContext, item?.avatar, it, "?imageMogr2/format/webp/thumbnail/200x200/iradius/100") }
        // Values other than 1 or 2 leave the button's text and style as the recycled view last had
        // them.
        if (item?.use_status == 1) {
            mTvUse?.text = "取消佩戴"
            mTvUse?.setTextColor(Color.parseColor("#93949D"))
            mTvUse?.setBackgroundResource(R.drawable.shape_f5f5f8_r4)
        } else if (item?.use_status == 2) {
            mTvUse?.text = "佩戴铭牌"
            mTvUse?.setTextColor(Color.parseColor("#ffffff"))
            mTvUse?.setBackgroundResource(R.drawable.shape_fc92c7_ff5db5_r4)
        }
        // Set on every bind, so a recycled row opens the home page of its current item's uid.
        helper?.itemView?.setOnClickListener { Navigator.navToUserHome(mContext, item?.uid) }

    }

    /**
     * Same effect as assigning the onItemClickListener property directly.
     */
    fun onItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(item: FansTeam?)
    }
}
