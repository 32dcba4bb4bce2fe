/*
 * Declares what a stranger list screen offers: binding RecentUser pages with a refresh flag,
 * ending refresh or load-more, and toggling an empty state.
 */
package com.quavoza.www.net.presenter.view

import com.quavoza.www.net.bean.resp.RecentUser
import com.quavoza.www.ui.adapter.StrangerAdapter
import unnamed.BaseView

interface ViewStranger : BaseView {

    fun bindConversation(list: List<RecentUser>, isRefresh: Boolean)

    fun stopRefresh()

    fun stopLoadMore(isFinish: Boolean)

    /**
     * A nullable property rather than a method, so callers must handle a missing adapter.
     */
    val adapter: StrangerAdapter?

    fun showEmpty()

    fun hideEmpty()

}
