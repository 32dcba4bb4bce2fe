/*
 * Same shape as ViewNoviceSquare but binds a RespNoviceSquareTab alongside refresh, load-more and
 * no-more-data signals.
 */
package com.quavoza.www.net.presenter.view

import com.quavoza.www.net.bean.resp.RespNoviceSquareTab
import unnamed.BaseView

interface ViewNoviceSquareTab : BaseView{
    fun bindData(it: RespNoviceSquareTab, isRefresh: Boolean)
    fun stopRefresh()
    fun stopLoadMore()
    fun loadNoMoreData()
}
