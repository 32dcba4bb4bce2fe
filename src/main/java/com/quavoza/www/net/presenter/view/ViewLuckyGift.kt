/*
 * View callbacks for gift lottery config data, a pay password step, and dismissOwner.
 */
package com.quavoza.www.net.presenter.view

import com.quavoza.www.net.bean.resp.RespGiftLotteryConfig

import unnamed.BaseView

interface ViewLuckyGift : BaseView {
    fun dismissOwner()
    fun bindPayPwd()
    fun bindData(data: RespGiftLotteryConfig.DataBean)
}
