/*
 * Paged red packet record callbacks: data with an isRefresh flag, and stop-refresh, stop-load-more
 * and no-more-data signals.
 */
package com.quavoza.www.net.presenter.view

import com.quavoza.www.net.bean.resp.RespRedPacketRecord

import unnamed.BaseView

interface ViewRedRecord : BaseView {


    fun bindData(data: RespRedPacketRecord, isRefresh: Boolean)

    fun stopRefresh()

    fun stopLoadMore()

    fun loadNoMoreData()
}
