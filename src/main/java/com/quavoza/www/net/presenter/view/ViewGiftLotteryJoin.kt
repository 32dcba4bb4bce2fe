/*
 * Callbacks a view implements to learn a send succeeded and to receive gift lottery data.
 */
package com.quavoza.www.net.presenter.view

import com.quavoza.www.net.bean.resp.LiveGiftLottery

import unnamed.BaseView

interface ViewGiftLotteryJoin : BaseView {

    //发送成功
    fun sendSuccess()

    //绑定福袋数据
    fun bindData(liveGiftLottery: LiveGiftLottery)
}
