/*
 * Declares the callbacks a fans team screen receives: fans data with a refresh flag, and signals
 * that end refreshing, loading more or paging.
 */
package com.quavoza.www.net.presenter.view

import com.quavoza.www.net.bean.resp.FansTeam
import com.quavoza.www.net.bean.resp.RespFansTeam
import unnamed.BaseView

interface ViewFansTeam : BaseView {
    fun bindFans(fansBean: RespFansTeam.DataBean, isRefresh: Boolean)

    fun loadNoMoreData()

    fun stopRefresh()

    fun stopLoadmore()

    /**
     * Takes a plain list of FansTeam, while bindFans takes the whole DataBean.
     */
    fun bindData(fansBean: List<FansTeam>, isRefresh: Boolean)
}
