package com.quavoza.www.net.presenter

import com.quavoza.www.net.api.BasePresenter
import com.quavoza.www.net.manager.httpRequestCoroutine
import com.quavoza.www.net.presenter.view.ViewXiaoWoList
import com.quavoza.www.net.util.request
import com.quavoza.www.util.ToastManager

class PresenterXiaoWoList(val rootView: ViewXiaoWoList) : BasePresenter<ViewXiaoWoList>(rootView) {
    var type: String? = null
    var page: Int = 1

    fun loadData() {
        request(this,
            { httpRequestCoroutine.listParty(page, type ?: "") },
            {
                // page == 1 marks the result as a refresh.
                rootView?.bindData(it.data, page == 1)
                // Advanced only on success, so after a failure the next loadData retries the same
                // page.
                page++
            },
            {
                ToastManager.showShort(it.errorMsg)
                if (page == 1) rootView?.stopRefresh()
                else rootView?.stopLoadmore()
            }
        )
    }

    fun refresh() {
        page = 1
        loadData()
    }
}
