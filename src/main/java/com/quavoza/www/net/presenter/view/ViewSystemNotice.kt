/*
 * Extends BaseView with a nullable RespSystemNotice binding plus refresh, load-more and
 * no-more-data signals.
 */
package com.quavoza.www.net.presenter.view

import com.quavoza.www.net.bean.resp.RespSystemNotice
import unnamed.BaseView

interface ViewSystemNotice : BaseView {
    fun bindData(data: RespSystemNotice?, isRefresh: Boolean)
    fun stopRefresh()
    fun stopLoadMore()
    fun loadNoMoreData()
}
