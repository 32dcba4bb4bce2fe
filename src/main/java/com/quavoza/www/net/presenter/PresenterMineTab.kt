package com.quavoza.www.net.presenter

import com.quavoza.www.net.api.BasePresenter
import com.quavoza.www.net.manager.userRequestCoroutine
import com.quavoza.www.net.presenter.view.ViewTabMine
import com.quavoza.www.net.util.request
import com.quavoza.www.util.ToastManager

class PresenterMineTab(val rootView: ViewTabMine) : BasePresenter<ViewTabMine>(rootView) {

    var page = 1
    fun refresh() {
        request({ userRequestCoroutine.mineUserInfo() }, {
            rootView?.let { rootView->
                if (page == 1) {
                    rootView.stopRefresh()
                }
                rootView.bindData(
                    it.data,
                    page == 1
                )
            }
            // Page advances only after success, so later results bind as appended rather than
            // first-page data.
            page++
        }, {
            // Page is unchanged on failure, so it picks which indicator to stop: refresh on page
            // 1, load-more otherwise.
            if (page == 1) {
                rootView?.stopRefresh()
            } else {
                rootView?.stopLoadMore()
            }
            ToastManager.showShort(it.errorMsg)
        })
    }

}
