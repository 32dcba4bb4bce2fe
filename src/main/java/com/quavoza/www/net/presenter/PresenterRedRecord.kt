/*
 * Fetches one page at a time of received or given records through roomRequestCoroutine and hands
 * each page to a ViewRedRecord. The page counter is shared between loadMoreData and refresh, and
 * refresh resets it before loading.
 */
package com.quavoza.www.net.presenter

import com.blankj.utilcode.util.CollectionUtils
import com.quavoza.www.net.api.BasePresenter
import com.quavoza.www.net.manager.roomRequestCoroutine
import com.quavoza.www.net.presenter.view.ViewRedRecord
import com.quavoza.www.net.util.request
import com.quavoza.www.util.ToastManager

class PresenterRedRecord(val rootView: ViewRedRecord) : BasePresenter<ViewRedRecord>(rootView) {

    /**
     * Advances only after a successful load, so a failed request leaves it unchanged and the next
     * call asks for the same page again.
     */
    var page = 1

    fun loadMoreData(type: Int) {
        request(this, {
            // Type 1 selects redReceive; any other value falls through to redGive.
            if (type == 1)
                roomRequestCoroutine.redReceive(page)
            else
                roomRequestCoroutine.redGive(page)
        }, {
            rootView?.let { view ->
                val isRefresh = page == 1
                // Page 1 counts as a refresh. For example, refresh sets page to 1, the view binds
                // with isRefresh true, and page becomes 2 for the next load.
                if (isRefresh) {
                    rootView?.stopRefresh()
                } else {
                    // An empty later page signals the end of the list instead of stopping
                    // load-more normally.
                    if (CollectionUtils.isEmpty(it.data)) {
                        rootView?.loadNoMoreData()
                    } else {
                        rootView?.stopLoadMore()
                    }
                }
                view.bindData(it, isRefresh)
            }
            page++
        }, {
            // Stops whichever indicator the failed request started.
            if (page == 1) {
                rootView?.stopRefresh()
            } else {
                rootView?.stopLoadMore()
            }
            ToastManager.showShort(it.errorMsg)
        })
    }

    fun refresh(type: Int) {
        page = 1
        loadMoreData(type)
    }


}
