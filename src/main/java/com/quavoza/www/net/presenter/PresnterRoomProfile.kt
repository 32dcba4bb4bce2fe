/*
 * Loads a user's profile for the current room and binds it to the view; any failure ends in a
 * short toast with the error message.
 */
package com.quavoza.www.net.presenter

import com.quavoza.www.net.api.BasePresenter
import com.quavoza.www.net.presenter.view.ViewRoomProfile
import com.quavoza.www.net.manager.roomRequestCoroutine
import com.quavoza.www.net.util.request
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.util.ToastManager

class PresnterRoomProfile(val rootView: ViewRoomProfile) : BasePresenter<ViewRoomProfile>(rootView) {

    fun loadData(toUserId: String) {

        request(
            { roomRequestCoroutine.getUserProfile(toUserId, RoomDataCenter.getInstance().roomId?.toString() ?: "") },
            {
                // Only the data part of the response reaches the view, not the whole response
                // object.
                rootView.bindData(it.data)
            },
            {
                ToastManager.showShort(it.errorMsg)
            }
        )
    }

}
