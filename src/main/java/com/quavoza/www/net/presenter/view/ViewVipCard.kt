/*
 * Declares the callback PresenterVipCard uses to show the full RespVipCard it receives.
 */
package com.quavoza.www.net.presenter.view

import com.quavoza.www.net.bean.resp.RespVipCard
import unnamed.BaseView

interface ViewVipCard : BaseView {

    fun showCard(bean: RespVipCard)

}
