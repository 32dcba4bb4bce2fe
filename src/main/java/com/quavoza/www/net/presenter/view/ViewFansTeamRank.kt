/*
 * Declares what a fans team rank screen receives: one DataBean with a refresh flag, and calls that
 * stop the refresh and load-more states.
 */
package com.quavoza.www.net.presenter.view

import com.quavoza.www.net.bean.resp.RespFansTeamRank
import unnamed.BaseView

interface ViewFansTeamRank : BaseView {

    fun bindData(data: RespFansTeamRank.DataBean, isRefresh: Boolean)

    fun stopRefresh()

    fun stopLoadMore()
}
