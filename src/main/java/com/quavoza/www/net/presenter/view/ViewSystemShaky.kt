/*
 * Declares callbacks of a system list screen: list data with a Boolean named apply, and signals
 * that end refresh, load-more or paging.
 */
package com.quavoza.www.net.presenter.view

import com.quavoza.www.net.bean.resp.RespSystemShaky
import unnamed.BaseView

interface ViewSystemShaky : BaseView {

    fun bindListData(data: RespSystemShaky, apply: Boolean)

    fun stopRefresh()

    fun stopLoadMore()

    fun loadNoMoreData()
}
