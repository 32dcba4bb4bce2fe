/*
 * Extends BaseView with a RespNoviceSquare binding plus refresh, load-more and no-more-data stop
 * signals.
 */
package com.quavoza.www.net.presenter.view

import com.quavoza.www.net.bean.resp.RespNoviceSquare
import unnamed.BaseView

interface ViewNoviceSquare : BaseView{
    fun bindData(it: RespNoviceSquare, isRefresh: Boolean)
    fun stopRefresh()
    fun stopLoadMore()
    fun loadNoMoreData()
}
