/*
 * Binds each gift row through RoomGiftItemView, which receives the shared tag_name along with that
 * row's gift.
 */
package com.quavoza.www.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.www.R
import com.quavoza.www.net.bean.resp.RespRoomGiftV2

class RoomGiftAdapterV2 : BaseQuickAdapter<RespRoomGiftV2.DataBean.GiftsListBean, BaseViewHolder>(
    R.layout.layout_room_gift_adapter, ArrayList<RespRoomGiftV2.DataBean.GiftsListBean>()
) {

    /**
     * The same value goes to every row and keys the selected gift in GiftChoiceCacheUtils.
     */
    var tag_name: String? = null

    override fun convert(helper: BaseViewHolder?, item: RespRoomGiftV2.DataBean.GiftsListBean?) {
        helper?.getView<RoomGiftItemView>(R.id.gift_item)?.bindData(tag_name, item)
    }

}
