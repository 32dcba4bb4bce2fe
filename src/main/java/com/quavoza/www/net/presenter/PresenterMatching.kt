/*
 * Starts user matching through the coroutine request helper and passes the response to the
 * matching view, showing a short toast with the error message when the call fails.
 */
package com.quavoza.www.net.presenter

import com.quavoza.www.net.api.BasePresenter
import com.quavoza.www.net.manager.userRequestCoroutine
import com.quavoza.www.net.presenter.view.ViewMatching
import com.quavoza.www.net.util.request
import com.quavoza.www.util.ToastManager

class PresenterMatching(val rootView: ViewMatching) : BasePresenter<ViewMatching>(rootView) {
    fun loadData() {
        request({ userRequestCoroutine.userMatchStart() }, {
                rootView.bindData(it)
            }, {
                ToastManager.showShort(it.errorMsg)
            }
        )
    }
}
