/*
 * Fetches the hot room list through the shared request helper. On success it hands the response
 * data to the view. On error it stops loading and shows the error message as a toast.
 */
package com.quavoza.www.ui.widget.home.sub

import com.quavoza.www.net.api.BasePresenter
import com.quavoza.www.net.manager.httpRequestCoroutine
import com.quavoza.www.net.util.request
import com.quavoza.www.util.ToastManager

class HomeTabHotRoomPresenter(val rootView: IHomeTabHotRoom) : BasePresenter<IHomeTabHotRoom>(rootView) {

    /**
     * This is the page number sent with each request, and it starts at 1.
     */
    var page = 1
    fun loadData() {
        request(this,  { httpRequestCoroutine.homeHotRoom(page) },
            { rootView.bindData(it.data)},
            { rootView.finishLoad()
                ToastManager.showShort(it.errorMsg)
            })
    }
}
