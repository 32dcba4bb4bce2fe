/*
 * Extends BaseView with conversation list binding, refresh and load-more stop signals, empty-view
 * toggles and three unread-count bindings.
 */
package com.quavoza.www.net.presenter.view

import com.quavoza.www.net.bean.resp.RecentUser
import com.quavoza.www.ui.adapter.ConversationAdapter
import unnamed.BaseView

interface ViewConversation : BaseView {
    /**
     * Nullable, so any reader of adapter must handle an implementer that has none.
     */
    val adapter: ConversationAdapter?
    fun bindConversation(list: List<RecentUser>, isRefresh: Boolean)
    fun stopRefresh()
    fun stopLoadMore(isFinish: Boolean)
    fun showEmpytView()
    fun hideEmptyView()
    fun bindSystemMsg(unreadCount: String, visible: Int)
    fun bindActivityMsg(unreadCount: String, visible: Int)
    fun bindInteractio(unreadCount: String, visible: Int)
}
