/*
 * Fills each entry of the room's play menu with the icon and name from a RespPlayConfig.DataBean.
 * The adapter keeps no state and sets no click handling, so each row depends only on its own item.
 */
package com.quavoza.www.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.www.R
import com.quavoza.www.net.bean.resp.RespPlayConfig
import com.quavoza.www.util.ImgLoader2

class RoomMoreActionPlayAdapter :
    BaseQuickAdapter<RespPlayConfig.DataBean, BaseViewHolder>(R.layout.item_room_more_play, ArrayList()) {


    override fun convert(helper: BaseViewHolder?, item: RespPlayConfig.DataBean?) {
        val tvAction = helper?.getView<TextView>(R.id.tv_action)
        val ivAction = helper?.getView<ImageView>(R.id.iv_action)

        ImgLoader2.loadImg(mContext,item?.icon,ivAction)

        tvAction?.text = item?.name

    }
}
