/*
 * Fetches the fans-team tasks for the room currently held by RoomDataCenter and passes the
 * response data to the view. A failed request only shows a toast.
 */
package com.quavoza.www.net.presenter

import com.quavoza.www.net.api.BasePresenter
import com.quavoza.www.net.manager.roomRequestCoroutine
import com.quavoza.www.net.presenter.view.ViewFansTeamTask
import com.quavoza.www.net.util.request
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.util.ToastManager

class PresenterFansTeamTask(val rootView: ViewFansTeamTask) :
    BasePresenter<ViewFansTeamTask>(rootView) {

    fun loadData() {
        request({
            // If there is no room id, an empty string is sent instead.
            roomRequestCoroutine.getFansTeamTask(RoomDataCenter.getInstance().roomId ?: "")
        }, {
            rootView.bindData(it.data)

        }, { e ->
            ToastManager.showShort(e.errorMsg)
        })
    }
}
