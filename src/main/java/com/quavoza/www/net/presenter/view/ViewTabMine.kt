/*
 * Extends BaseView with a RespMineInfo.MineInfo binding and refresh and load-more stop signals.
 */
package com.quavoza.www.net.presenter.view

import com.quavoza.www.net.bean.resp.RespMineInfo
import unnamed.BaseView

interface ViewTabMine : BaseView {
    fun bindData(data: RespMineInfo.MineInfo, isRefresh: Boolean)
    fun stopRefresh()
    fun stopLoadMore()
}
