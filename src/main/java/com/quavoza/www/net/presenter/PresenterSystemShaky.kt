/*
 * Pages through a remote activity list for a ViewSystemShaky view, advancing the page counter only
 * after a successful response. Both success and failure stop the view's refresh or load-more
 * indicator, chosen by whether page 1 was requested, and failures show the error message as a
 * toast.
 */
package com.quavoza.www.net.presenter

import com.blankj.utilcode.util.CollectionUtils
import com.quavoza.www.net.api.BasePresenter
import com.quavoza.www.net.bean.resp.RespSystemShaky
import com.quavoza.www.net.presenter.view.ViewSystemShaky
import com.quavoza.www.net.util.mineRequestCoroutine
import com.quavoza.www.net.util.request
import com.quavoza.www.util.ToastManager

class PresenterSystemShaky(rootView: ViewSystemShaky) : BasePresenter<ViewSystemShaky>(rootView) {

    /**
     * Next page to request; starts at 1 and is reset by refresh.
     */
    var page = 1

    fun loadMoreData() {
        request({
            mineRequestCoroutine.activityList(page)
        }, { it: RespSystemShaky ->
            view?.apply {
                val isFirst = page == 1
                if (isFirst) {
                    stopRefresh()
                } else {
                    // An empty page after the first tells the view there is nothing more to load.
                    if (CollectionUtils.isEmpty(it.data)) {
                        loadNoMoreData()
                    } else {
                        stopLoadMore()
                    }
                }
                bindListData(it, isFirst)
            }
            // Incremented even when the view is null, so the next call asks for the following
            // page.
            page++
        }, {
            if (page == 1) {
                view?.stopRefresh()
            } else {
                view?.stopLoadMore()
            }
            ToastManager.showShort(it.errorMsg)
        })
    }

    fun refresh() {
        page = 1
        loadMoreData()
    }
}
