/*
 * Renders a fan-team page as one list. Row 0 is the team header, row 1 is a count text, and every
 * later row is a member entry with rank, experience and a nameplate. Although three item types are
 * registered, convert chooses the binder by layout position, so the data must put a FansTeam at
 * index 0 and a String at index 1. Header and member rows both build a FansTeamBean, ask
 * CommonInfoProvider for a nameplate bitmap and scale it to 18dp tall.
 */
package com.quavoza.www.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.common.views.FixCircleImageView
import com.quavoza.www.R
import com.quavoza.www.net.bean.resp.FansTeam
import com.quavoza.www.net.bean.resp.FansTeamBean
import com.quavoza.www.net.bean.resp.FansTeamModule
import com.quavoza.www.room.Navigator
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.ImgLoader2
import com.quavoza.www.util.ViewUtil

class MineFansTeamAdapter : BaseMultiItemQuickAdapter<FansTeamModule, BaseViewHolder>(arrayListOf()) {

    init {
        // Each FansTeamModule's item type picks one of these layouts, while convert dispatches on
        // position, so types and positions have to line up.
        addItemType(0, R.layout.item_team_top)
        addItemType(1, R.layout.item_team_text_num)
        addItemType(2, R.layout.item_team_fans_list)
    }

    override fun convert(helper: BaseViewHolder?, item: FansTeamModule?) {
        val module = helper?.let { getItem(it.layoutPosition) }
        val data = module?.data
        when (helper?.layoutPosition) {
            0 -> {
                bindItemTop(helper, data as FansTeam)
            }
            1 -> {
                bindItemText(helper, data as? String)
            }
            else -> {
                bindItemList(helper, data as? FansTeam)
            }
        }
    }

    fun bindItemTop(helper: BaseViewHolder?, team: FansTeam?) {
        val avatar = helper?.getView<FixCircleImageView>(R.id.avatar)
        val nickName = helper?.getView<TextView>(R.id.tv_nickname)
        val plate = helper?.getView<ImageView>(R.id.tv_nameplate)
        val root = helper?.getView<ConstraintLayout>(R.id.root)
        nickName?.text = team?.nickname
        ImgLoader2.loadImg(
            mContext,
            team?.avatar,
            avatar,
            "?imageMogr2/format/webp/thumbnail/200x200/iradius/100"
        )
        root?.run {
            // Tapping anywhere in the header opens the team-name editor for this team.
            setOnClickListener { Navigator.navToEditTeamName(mContext, team) }
        }


        // 粉丝团铭牌

        val bean = FansTeamBean()
        bean.name = team?.name
        // The header plate is always requested at level 1 and status 1, whatever the team's own
        // values are.
        bean.level = 1
        bean.status = 1
        val bitmap = CommonInfoProvider.getFansTeamIcon(bean)

        // The plate is shown only when a bitmap came back. Its width is bitmap.width * h /
        // bitmap.height, where the 0.01 * 100 factor equals 1 but makes the math floating-point; a
        // 120x40 bitmap with h of 54 px becomes 162 px wide.
        if (bitmap != null && plate != null) {
            // 18dip像素转换
            val h = ViewUtil.convertDIP2PX(mContext, 18)

            // 按原比例缩放后的像素宽
            val w = (bitmap.width * (h * 0.01 * 100 / bitmap.height)).toInt()

            // New params are used only when the view has none; height and width are overwritten
            // either way.
            val layoutParams = plate.layoutParams ?: ViewGroup.LayoutParams(w, h)

            layoutParams.height = h
            layoutParams.width = w

            plate.layoutParams = layoutParams

            plate.setImageBitmap(bitmap)

            plate.visibility = View.VISIBLE

        } else {
            plate?.visibility = View.GONE

        }

    }


    fun bindItemText(helper: BaseViewHolder?, item: String?) {
        val tvNum = helper?.getView<TextView>(R.id.tv_num)
        tvNum?.text = item
    }

    fun bindItemList(helper: BaseViewHolder?, item: FansTeam?) {
        val avatar = helper?.getView<FixCircleImageView>(R.id.avatar)
        val nickName = helper?.getView<TextView>(R.id.tv_nickname)
        val plate = helper?.getView<ImageView>(R.id.tv_nameplate)
        val rank = helper?.getView<TextView>(R.id.tv_rank)
        val num = helper?.getView<TextView>(R.id.tv_num)
        // 粉丝团铭牌

        val bean = FansTeamBean()


        bean.name = item?.name
        bean.level = item?.level ?: 0
        // A missing level or status falls back to 0 and 2 for the nameplate lookup.
        bean.status = item?.status ?: 2


        val bitmap = CommonInfoProvider.getFansTeamIcon(bean)

        if (bitmap != null && plate != null) {


            // 18dip像素转换
            val h = ViewUtil.convertDIP2PX(mContext, 18)

            // 按原比例缩放后的像素宽
            val w = (bitmap.width * (h * 0.01 * 100 / bitmap.height)).toInt()

            val layoutParams = plate.layoutParams ?: ViewGroup.LayoutParams(w, h)

            layoutParams.height = h
            layoutParams.width = w

            plate.layoutParams = layoutParams

            plate.setImageBitmap(bitmap)

            plate.visibility = View.VISIBLE

        } else {
            plate?.visibility = View.GONE

        }


        // Rank is layout position minus 1, so the first member at position 2 shows rank 1.
        rank?.text = "${helper?.layoutPosition?.minus(1)}"
        num?.text = item?.exp
        nickName?.text = item?.nickname
        ImgLoader2.loadImg(
            mContext,
            item?.avatar,
            avatar,
            "?imageMogr2/format/webp/thumbnail/200x200/iradius/100"
        )



        // Tapping a member row opens that member's home page by uid.
        helper?.itemView?.run {
            setOnClickListener {
                Navigator.navToUserHome(mContext, item?.uid)
            }
        }


    }
}
