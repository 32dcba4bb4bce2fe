/*
 * Pages through the live room list, filtered by an optional type. The page counter is shared by
 * all calls and moves forward only after a successful response. A refresh resets it to 1.
 */
package com.quavoza.www.net.presenter

import com.quavoza.www.net.api.BasePresenter
import com.quavoza.www.net.manager.httpRequestCoroutine
import com.quavoza.www.net.presenter.view.ViewRoomList
import com.quavoza.www.net.util.request
import com.quavoza.www.util.ToastManager

/**
 * 房间列表
 */
class PresenterRoomList(val rootView: ViewRoomList) : BasePresenter<ViewRoomList>(rootView) {
    var page = 1
    var type: String?=null

    fun loadData() {
        // A null type is sent as an empty string.
        request({ httpRequestCoroutine.liveList(page,type?:"") }, {
            // The second argument tells the view whether this is the first page. With page 1 it is
            // true, and the counter then becomes 2.
            rootView?.bindData(it.data, page == 1)
            page++
        }, {
            ToastManager.showShort(it.errorMsg)
            // On failure the page does not advance, so the next call retries the same page.
            if (page == 1) {
                rootView?.stopRefresh()
            } else {
                rootView?.stopLoadmore()
            }
        })
    }

    fun refresh() {
        page = 1
        loadData()
    }

}
