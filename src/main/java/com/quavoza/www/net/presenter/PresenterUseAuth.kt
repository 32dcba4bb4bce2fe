/*
 * Loads the user's auth card info and hands it to the attached view's bindData. A failed request
 * shows its error message as a short toast instead.
 */
package com.quavoza.www.net.presenter

import com.quavoza.www.net.api.BasePresenter
import com.quavoza.www.net.bean.RespAuthInfo
import com.quavoza.www.net.manager.userRequestCoroutine
import com.quavoza.www.net.presenter.view.ViewUseAuth
import com.quavoza.www.net.util.request
import com.quavoza.www.util.ToastManager

class PresenterUseAuth(val rootView: ViewUseAuth) : BasePresenter<ViewUseAuth>(rootView) {

    fun userCardInfo() {
        request(
            { userRequestCoroutine.userCardInfo() },
            { resp: RespAuthInfo -> view?.bindData(resp) },
            { error ->
                ToastManager.showShort(error.errorMsg)
            }
        )
    }
}
