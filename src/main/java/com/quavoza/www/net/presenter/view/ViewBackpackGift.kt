/*
 * BaseView contract whose single callback receives a mutable list of RespRoomGiftV2 gift entries.
 */
package com.quavoza.www.net.presenter.view

import com.quavoza.www.net.bean.resp.RespRoomGiftV2
import unnamed.BaseView

interface ViewBackpackGift : BaseView {
    fun bindData(list: MutableList<RespRoomGiftV2.DataBean.GiftsListBean>)

}
