/*
 * Fetches the room type tabs with one request. It passes the result straight to the view, and on
 * failure it only shows the error message.
 */
package com.quavoza.www.net.presenter

import com.quavoza.www.net.api.BasePresenter
import com.quavoza.www.net.manager.httpRequestCoroutine
import com.quavoza.www.net.presenter.view.ViewRoomTab
import com.quavoza.www.net.util.request
import com.quavoza.www.util.ToastManager

/**
 * 房间列表tab
 */
class PresenterRoomTab(val rootView: ViewRoomTab) : BasePresenter<ViewRoomTab>(rootView) {

    fun loadData() {
        request({ httpRequestCoroutine.getRoomType() }, {
            rootView?.bindData(it)
        }, {
            ToastManager.showShort(it.errorMsg)
        })
    }
}
