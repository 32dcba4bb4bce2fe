/*
 * Loads the current seat PK state for the room held in RoomDataCenter and sends seat PK invites,
 * reporting results to a ViewRoomSeatInvitePk. Each request reads roomId at call time.
 */
package com.quavoza.www.net.presenter

import com.quavoza.www.net.api.BasePresenter
import com.quavoza.www.net.manager.roomRequestCoroutine
import com.quavoza.www.net.presenter.view.ViewRoomSeatInvitePk
import com.quavoza.www.net.util.request
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.util.ToastManager

class PresenterRoomSeatInvitePk(val rootView: ViewRoomSeatInvitePk) :
    BasePresenter<ViewRoomSeatInvitePk>(rootView) {

    fun loadData() {
        request(this, {
            roomRequestCoroutine.getCurrentSeatPk(RoomDataCenter.instance.roomId)
        }, {
            rootView.bindData(it)
        }, {
            // errors are ignored here
        })
    }

    fun startPk(fromUid: String, toUid: String, time: Long) {
        request(this, {
            // The user IDs and time are passed unchanged; only success notifies the view, and
            // failure just shows a toast.
            roomRequestCoroutine.inviteSeatPk(RoomDataCenter.instance.roomId, fromUid, toUid, time)
        }, {
            rootView.inviteSuccess()
        }, {
            ToastManager.showShort(it.errorMsg)
        })
    }


}
