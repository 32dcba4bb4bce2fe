/*
 * Extends BaseView with nullable RespMeetFollowBean and detail bindings, list stop signals and
 * comment, delete and like callbacks.
 */
package com.quavoza.www.net.presenter.view

import com.quavoza.www.net.bean.resp.RespCommentBean
import com.quavoza.www.net.bean.resp.RespDynamicDetail
import com.quavoza.www.net.bean.resp.RespMeetFollowBean
import unnamed.BaseView

interface ViewMeetTab : BaseView {
    fun bindData(data: RespMeetFollowBean?, isRefresh: Boolean)
    fun bindDetail(data: RespDynamicDetail?, isRefresh: Boolean)
    fun stopLoadMore()
    fun stopRefresh()
    fun loadNoMoreData()
    fun bindComment()
    /**
     * Overload of bindComment carrying a nullable RespCommentBean.
     */
    fun bindComment(data: RespCommentBean?)
    fun bindCommentDel()
    fun dynamicDel()
    fun bindZan()
    /**
     * This and updateAttention have empty default bodies, so overriding them is optional.
     */
    fun showFollowDialog(toUid:String){
    }
    fun updateAttention(){
    }


}
