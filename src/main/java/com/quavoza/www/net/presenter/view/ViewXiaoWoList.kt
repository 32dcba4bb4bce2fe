/*
 * Extends BaseView with a RespListParty.DataBean list binding plus load-more and refresh stop
 * signals.
 */
package com.quavoza.www.net.presenter.view

import com.quavoza.www.net.bean.resp.RespListParty
import unnamed.BaseView

interface ViewXiaoWoList : BaseView {
    fun bindData(data: List<RespListParty.DataBean>, isRefresh: Boolean)
    fun stopLoadmore()
    fun stopRefresh()
}
