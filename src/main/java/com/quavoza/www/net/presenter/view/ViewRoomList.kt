/*
 * Extends BaseView with a RespLiveList.DataBean list binding plus load-more and refresh stop
 * signals.
 */
package com.quavoza.www.net.presenter.view

import com.quavoza.www.net.bean.resp.RespLiveList
import unnamed.BaseView

interface ViewRoomList : BaseView {
    fun bindData(data: List<RespLiveList.DataBean>, isRefresh: Boolean)
    fun stopLoadmore()
    fun stopRefresh()
}
