/*
 * Asks the room service for a live room's extra-feature configuration, then gives the result to
 * the attached view or shows the error message in a short toast if the request fails.
 */
package com.quavoza.www.net.presenter

import com.quavoza.www.net.api.BasePresenter
import com.quavoza.www.net.manager.roomRequestCoroutine
import com.quavoza.www.net.presenter.view.ViewMoreAction
import com.quavoza.www.net.util.request
import com.quavoza.www.util.ToastManager

class PresenterMoreAction(val rootView: ViewMoreAction) : BasePresenter<ViewMoreAction>(rootView) {
    /**
     * 获取直播间更多功能
     */
    fun playConfig(room_num: Int, room_type: Int) {
        // The view is nullable, so the result is not bound when no view is attached.
        request({ roomRequestCoroutine.playConfig(room_num, room_type) },
                success = {
                    view?.bindData(it)
                },
                error = {
                    ToastManager.showShort(it.errorMsg)
                })
    }
}
