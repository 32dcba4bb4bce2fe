/*
 * View callbacks for a paged order-notice list: ending refresh or load-more, marking no more data,
 * showGrapOrder, and binding a page with its isRefresh flag.
 */
package com.quavoza.www.net.presenter.view

import com.quavoza.www.net.bean.resp.RespOrderNotice

import unnamed.BaseView

interface ViewOrderNotice: BaseView {
    fun showGrapOrder()
    fun stopRefresh()
    fun stopLoadMore()
    fun loadNoMoreData()
    fun bindData(it: RespOrderNotice, isRefresh: Boolean)
}
