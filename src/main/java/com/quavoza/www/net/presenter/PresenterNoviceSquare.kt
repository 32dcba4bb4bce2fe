/*
 * Pages through the new-user list for the novice square view. refresh resets the counter to 1 and
 * reuses loadMoreData. Page 1 ends refreshing, while later pages end load-more or, when empty,
 * signal that no more data exists. Failures end the matching indicator and toast the error.
 */
package com.quavoza.www.net.presenter

import com.blankj.utilcode.util.CollectionUtils
import com.quavoza.www.net.api.BasePresenter
import com.quavoza.www.net.presenter.view.ViewNoviceSquare
import com.quavoza.www.net.util.mineRequestCoroutine
import com.quavoza.www.net.util.request
import com.quavoza.www.util.ToastManager

class PresenterNoviceSquare(rootView: ViewNoviceSquare) : BasePresenter<ViewNoviceSquare>(rootView) {
    var page = 1
    fun loadMoreData() {
        request({ mineRequestCoroutine.newUserList(page) }, { view?.let { view ->
            if (page == 1) {
                view.stopRefresh()
            } else {
                if (CollectionUtils.isEmpty(it.data)) {
                    view.loadNoMoreData()
                } else {
                    view.stopLoadMore()
                }
            }
            view.bindData(it, page == 1)
        }
            // Incremented only on success and after binding, so a failed page is requested again
            // and bindData gets true only for page 1.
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
