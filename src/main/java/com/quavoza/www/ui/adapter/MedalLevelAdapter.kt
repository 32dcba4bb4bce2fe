/*
 * Shows medal levels as a row of icons. Only the row whose layout position equals selectPosition
 * shows the selected icon and the arrow; every other row shows the plain icon. Each icon is drawn
 * at full or dimmed opacity depending on whether that level has been obtained.
 */
package com.quavoza.www.ui.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.www.R
import com.quavoza.www.net.bean.resp.RespMedalDetail
import com.quavoza.www.util.ImgLoader2

class MedalLevelAdapter(userLevel: Int) :
    BaseQuickAdapter<RespMedalDetail.DataBean, BaseViewHolder>(R.layout.item_medal_level, arrayListOf()) {
    /**
     * Compared against layout position, so the userLevel passed in is treated as a zero-based row
     * index; null matches no row.
     */
    var selectPosition: Int? = null

    init {
        selectPosition = userLevel
    }

    override fun convert(helper: BaseViewHolder?, item: RespMedalDetail.DataBean?) {
        // 勋章图标1 未选中
        val imgIcon1 = helper?.getView<ImageView>(R.id.iv_icon_0)
        // 勋章图标2 选中
        val imgIcon2 = helper?.getView<ImageView>(R.id.iv_icon)
        // 箭头
        val imgArrow = helper?.getView<ImageView>(R.id.iv_arrow)

        if (helper?.layoutPosition == selectPosition) {
            imgIcon1?.visibility = View.GONE
            imgIcon2?.visibility = View.VISIBLE
            imgArrow?.visibility = View.VISIBLE
        } else {
            imgIcon2?.visibility = View.INVISIBLE
            imgIcon1?.visibility = View.VISIBLE
            imgArrow?.visibility = View.GONE
        }
        ImgLoader2.loadImg(mContext, item?.icon, imgIcon1)
        ImgLoader2.loadImg(mContext, item?.icon, imgIcon2)

        // An is_get of 1 gives full opacity; any other value, or a null item, gives the dimmed
        // 153.
        if (item != null && 1 == item.is_get) {
            imgIcon1?.imageAlpha = 255
            imgIcon2?.imageAlpha = 255
        } else {
            // 255 是实体是100 0%透明
            // 153 是实体是60 40%透明
            imgIcon1?.imageAlpha = 153
            imgIcon2?.imageAlpha = 153
        }
    }

    /**
     * Only stores the new index. Rows pick it up when they are rebound, so the caller has to
     * notify the adapter for the highlight to move.
     */
    fun setPosition(position: Int?) {
        selectPosition = position
    }


}
