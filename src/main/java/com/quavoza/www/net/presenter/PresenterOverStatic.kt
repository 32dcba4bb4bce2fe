/*
 * Requests statistics for room_num through the room request client, passes the result to the
 * view's bindData, and shows any error's errorMsg as a short toast.
 */
package com.quavoza.www.net.presenter

import com.quavoza.www.net.api.BasePresenter
import com.quavoza.www.net.manager.roomRequestCoroutine
import com.quavoza.www.net.presenter.view.ViewOverStatic
import com.quavoza.www.net.util.request
import com.quavoza.www.util.ToastManager

class PresenterOverStatic(val rootView: ViewOverStatic) : BasePresenter<ViewOverStatic>(rootView) {

    /**
     * Set this before calling overStatistics, which sends it unchanged.
     */
    var room_num: String = ""

    fun overStatistics() {
        request(this, { roomRequestCoroutine.overStatistics(room_num) },
            {
                rootView?.bindData(it)

            }, { ToastManager.showShort(it.errorMsg) })
    }
}
