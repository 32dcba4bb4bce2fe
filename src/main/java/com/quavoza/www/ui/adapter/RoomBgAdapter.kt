/*
 * Renders the room background choices, each showing its image from the item's url. A selection
 * overlay and a selection icon appear only on items whose is_selected is 1. The selection lives in
 * the data, so changing it means updating the items and binding the rows again.
 */
package com.quavoza.www.ui.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.www.R
import com.quavoza.www.net.bean.resp.RespRoomSettingNew
import com.quavoza.www.util.ImgLoader2

class RoomBgAdapter : BaseQuickAdapter<RespRoomSettingNew.DataBean.BackgroundListBean, BaseViewHolder>(R.layout.item_room_bg_change, ArrayList()) {
    override fun convert(helper: BaseViewHolder?, item: RespRoomSettingNew.DataBean.BackgroundListBean?) {

        val selView = helper?.getView<View>(R.id.v_sel)
        val selIcon = helper?.getView<ImageView>(R.id.iv_sel)
        val bgView = helper?.getView<ImageView>(R.id.iv_bg)

        if (item?.is_selected==1){
            selView?.visibility = View.VISIBLE
            selIcon?.visibility = View.VISIBLE
        }else{
            selView?.visibility = View.GONE
            selIcon?.visibility = View.GONE
        }

        bgView?.let {
            ImgLoader2.loadImg(mContext,item?.url, it)
        }




    }

}
