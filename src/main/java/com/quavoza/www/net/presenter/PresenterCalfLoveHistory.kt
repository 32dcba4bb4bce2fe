/*
 * Pages through the history list: page holds the next page number, refresh resets it to 1, and
 * loadMoreData fetches that page, replacing the list on page 1 and appending on later pages. Page
 * advances only on success, so a failed request asks for the same page again. calfLoveRecall
 * recalls an entry by id and passes the returned id to the view.
 */
package com.quavoza.www.net.presenter

import android.view.View
import com.quavoza.www.net.api.BasePresenter
import com.quavoza.www.net.manager.userRequestCoroutine
import com.quavoza.www.net.presenter.view.ViewCalfLoveHistory
import com.quavoza.www.net.util.request
import com.quavoza.www.util.ToastManager

class PresenterCalfLoveHistory(val rootView: ViewCalfLoveHistory) : BasePresenter<ViewCalfLoveHistory>(rootView) {

    var page = 1

    fun refresh() {
        page = 1
        loadMoreData()
    }

    fun loadMoreData() {
        request({
            userRequestCoroutine.calfLoveHistory(page)
        }, {
            // Page 1 replaces the list, so it also sets the empty view and ends the refresh
            // indicator.
            if (page == 1) {
                rootView?.showEmptyView(if (it.data.isNotEmpty()) View.GONE else View.VISIBLE)
                rootView?.stopRefersh()
                rootView?.bindData(it.data.toMutableList(),true)
            } else {
                if (it.data.isEmpty())
                    rootView?.stopLoadMoreNoData()
                else
                    rootView?.stopLoadMore()
                rootView?.bindData(it.data.toMutableList(),false)
            }
            page++
        }, {
            if (page == 1) {
                rootView?.stopRefersh()
            } else {
                rootView?.stopLoadMore()
            }
            ToastManager.showShort(it.errorMsg)
        })
    }

    fun calfLoveRecall(id:String) {
        request({
            userRequestCoroutine.calfLoveRecall(id)
        }, {
            rootView.recallSuccess(it.data.id)
        }, {
            ToastManager.showShort(it.errorMsg)
        })
    }

}
