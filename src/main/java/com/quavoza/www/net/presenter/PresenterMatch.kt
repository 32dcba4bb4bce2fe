package com.quavoza.www.net.presenter

import com.quavoza.www.net.api.BasePresenter
import com.quavoza.www.net.manager.userRequestCoroutine
import com.quavoza.www.net.presenter.view.ViewMatch
import com.quavoza.www.net.util.request
import com.quavoza.www.util.ToastManager

/** Loads the match page (remaining times and the users shown) for MatchActivity. */
class PresenterMatch(val rootView: ViewMatch) : BasePresenter<ViewMatch>(rootView) {
    fun loadData() {
        request({ userRequestCoroutine.userMatch() }, {
            rootView.bindData(it.data)
        }, {
            ToastManager.showShort(it.errorMsg)
        })
    }
}
