/*
 * Loads the current user's profile for the mine tab and binds it to the view, ending the
 * pull-to-refresh indicator first. A page counter, reset by refresh, decides between refresh and
 * load-more handling. Failures end the matching indicator and toast the error message.
 */
package com.quavoza.www.net.presenter

import com.quavoza.www.net.api.BasePresenter
import com.quavoza.www.net.manager.userRequestCoroutine
import com.quavoza.www.net.presenter.view.ViewTabMine
import com.quavoza.www.net.util.request
import com.quavoza.www.util.ToastManager

class PresenterMineTab(val rootView: ViewTabMine) : BasePresenter<ViewTabMine>(rootView) {

    var page = 1
    fun refresh() {
        page = 1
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
            // Page advances only after success; each refresh starts again from page 1 and binds
            // first-page data.
            page++
        }, {
            // Page is still 1 after a failed refresh because it only increments on success, so
            // this branch ends the refresh indicator.
            if (page == 1) {
                rootView?.stopRefresh()
            } else {
                rootView?.stopLoadMore()
            }
            ToastManager.showShort(it.errorMsg)
        })
    }

}
