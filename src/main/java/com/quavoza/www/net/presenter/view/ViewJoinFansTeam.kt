/*
 * Declares what a join fans team screen receives: index data, plus argument-free signals for
 * payment and a completed send.
 */
package com.quavoza.www.net.presenter.view

import com.quavoza.www.net.bean.resp.RespFansTeamIndex
import unnamed.BaseView

interface ViewJoinFansTeam : BaseView {
    fun bindData(data: RespFansTeamIndex.DataBean)

    fun bindPay()

    fun sendSuccess()

}
