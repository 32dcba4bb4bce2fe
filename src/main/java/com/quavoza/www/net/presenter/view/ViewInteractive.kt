/*
 * Extends BaseView with fan list bindings, list stop signals, attention cancel and share
 * callbacks.
 */
package com.quavoza.www.net.presenter.view

import com.quavoza.www.net.bean.resp.RespFansBean
import com.quavoza.www.net.bean.resp.RespNewFansBean
import com.quavoza.www.net.bean.resp.ShareBean
import unnamed.BaseView

interface ViewInteractive : BaseView {
    fun bindData(data: RespFansBean, isRefresh: Boolean)
    fun stopLoadMore()
    fun stopRefresh()
    fun loadNoMoreData()
    fun attentionCancel()
    fun bindFansData(data: RespNewFansBean, isRefresh: Boolean)
    fun bindShare(data: ShareBean)
    /**
     * Empty default body: implementers need not override it, and a call then does nothing.
     */
    fun showFollowDialog(toUid:String?){
    }
}
