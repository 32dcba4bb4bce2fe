/*
 * Extends BaseView with callbacks that bind a nullable RespHomeListV5.DataBean or lists of
 * HomeItemEntity, plus refresh and load-more finish signals.
 */
package com.quavoza.www.net.presenter.view

import com.quavoza.www.net.bean.HomeItemEntity
import com.quavoza.www.net.bean.resp.RespHomeListV5
import unnamed.BaseView
import java.util.ArrayList

interface ViewHomeTab : BaseView {
    fun bindData(data: RespHomeListV5.DataBean?)
    fun bindDataList(list: ArrayList<HomeItemEntity>)
    fun addUserList(list: ArrayList<HomeItemEntity>, isRefresh: Boolean)
    fun finishRefresh()
    fun finishLoadMore(refresh: Boolean)

}
