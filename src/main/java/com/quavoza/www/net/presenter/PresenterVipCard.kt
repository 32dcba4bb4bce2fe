/*
 * Requests a user's room VIP card and hands the whole response to the view; a failed request shows
 * a short toast with the error message instead.
 */
package com.quavoza.www.net.presenter

import com.quavoza.www.net.api.BasePresenter
import com.quavoza.www.net.presenter.view.ViewVipCard
import com.quavoza.www.net.util.mineRequestCoroutine
import com.quavoza.www.net.util.request
import com.quavoza.www.util.ToastManager

class PresenterVipCard(val rootView: ViewVipCard) : BasePresenter<ViewVipCard>(rootView) {

    fun userRoomVip(toUid: String?) {

        // The first lambda runs the call, the second takes its result and the third takes an error
        // that carries errorMsg.
        request(
            { mineRequestCoroutine.userRoomVip(toUid) },
            {
                rootView.showCard(it)
            },
            {
                ToastManager.showShort(it.errorMsg)
            }
        )
    }
}
