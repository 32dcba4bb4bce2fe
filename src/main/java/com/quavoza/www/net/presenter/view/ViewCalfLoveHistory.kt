/*
 * Extends BaseView for a list of RespCalfLoveHistory items, with load-more, no-more-data and
 * refresh stop signals, a recall result and an empty-view toggle.
 */
package com.quavoza.www.net.presenter.view

import com.quavoza.www.net.bean.resp.RespCalfLoveHistory
import unnamed.BaseView

interface ViewCalfLoveHistory : BaseView {
    fun bindData(data : MutableList<RespCalfLoveHistory>, isRefresh : Boolean)
    fun stopLoadMore()
    fun stopLoadMoreNoData()
    fun stopRefersh()
    fun recallSuccess(id: String)
    fun showEmptyView(visible: Int)
}
