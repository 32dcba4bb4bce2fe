/*
 * Declares callbacks of a personal guard screen: bindData and bindRank both take RespPersionGuard,
 * the latter with a refresh flag, plus paging and payment signals.
 */
package com.quavoza.www.net.presenter.view

import com.quavoza.www.net.bean.resp.RespPersionGuard
import unnamed.BaseView

interface ViewPersionGuard : BaseView {
    fun bindData(data: RespPersionGuard)

    fun bindRank(data: RespPersionGuard, isRefresh: Boolean)

    fun loadNoMoreData()

    fun stopRefresh()

    fun stopLoadMore()

    fun bindPay()
}
