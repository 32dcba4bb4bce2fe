/*
 * Extends BaseView with gift data binding, a diamond and score pair as nullable Strings, seat user
 * bindings for one or all seats, and a send-status check.
 */
package com.quavoza.www.net.presenter.view

import com.quavoza.www.net.bean.resp.RespRoomGiftV2
import com.quavoza.www.room.data.VoiceRoomSeatEntity
import unnamed.BaseView
import java.util.ArrayList

interface ViewRoomGift : BaseView {
    fun bindData(data: List<RespRoomGiftV2.DataBean>)
    fun bindDiamond(diamond: String?, socre: String?)
    fun bindMicOneUser(seatUser: VoiceRoomSeatEntity)
    fun bindMicAllUser(list: ArrayList<VoiceRoomSeatEntity>)
    fun checkSendStatus()

}
