/*
 * View callbacks for a paged red-packet list (refresh, load-more, end of data, binding), plus
 * gunRedPacket, which takes a RespGetRedPacket.
 */
package com.quavoza.www.net.presenter.view

import com.quavoza.www.net.bean.resp.RespGetRedPacket
import com.quavoza.www.net.bean.resp.RespRedPacket

import unnamed.BaseView

interface ViewRedPacket: BaseView {
    fun stopRefresh()
    fun stopLoadMore()
    fun loadNoMoreData()
    fun bindData(data: RespRedPacket, isRefresh: Boolean)

    fun gunRedPacket(data: RespGetRedPacket)
}
