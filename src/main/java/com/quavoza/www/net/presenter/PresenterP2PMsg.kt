/*
 * Handles follow actions and profile loading for a message screen. Each method sends one request
 * through the request helper and passes a success to a view callback. Both follow methods end in
 * bindattention.
 */
package com.quavoza.www.net.presenter

import com.quavoza.www.net.api.BasePresenter
import com.quavoza.www.net.manager.userRequestCoroutine
import com.quavoza.www.net.presenter.view.ViewP2PMsg
import com.quavoza.www.net.util.mineRequestCoroutine
import com.quavoza.www.net.util.request
import com.quavoza.www.util.ToastManager

class PresenterP2PMsg(val rootView: ViewP2PMsg) : BasePresenter<ViewP2PMsg>(rootView) {

    /**
     * The type is sent as a string. errCode 50025 opens the follow dialog for imId, 50026 shows a
     * fixed message, and any other error shows errorMsg.
     */
    fun setAttention(imId: String, type: Int) {
        request(this, { mineRequestCoroutine.setAttention(type.toString(), imId) },
            {
                view?.bindattention()
            }, {
                if (it.errCode == 50025) {
                    view?.showFollowDialog(imId)
                } else if (it.errCode == 50026) {
                    ToastManager.showShort("\u60a8\u5df2\u88ab\u5bf9\u65b9\u62c9\u9ed1\uff0c\u6682\u65e0\u6cd5\u5173\u6ce8TA")
                } else {
                    ToastManager.showShort(it.errorMsg)
                }
            })
    }


    fun sureAttention(imId: String) {
        request(this, { mineRequestCoroutine.sureAttention(imId) },
            {
                view?.bindattention()
            }, {
                ToastManager.showShort(it.errorMsg)
            })
    }


    /**
     * Failures are ignored, so the view gets no callback when the profile request fails.
     */
    fun loadUserProfile(imId: String) {
        request(this, { userRequestCoroutine.chatProfile(imId) },
            {
                rootView?.bindUserProfile(it)

            }, {

            })
    }
}
