/*
 * Drives the team PK dialog for the current room. Each method wraps one room-request coroutine
 * call in request, passing a success step that updates the view and a failure step that shows the
 * error message as a short toast. Loading fetches the selectable PK times for the view. Starting
 * reads the room id from RoomDataCenter, while ending and extending use the roomPkId of its
 * current team PK.
 */
package com.quavoza.www.net.presenter

import com.quavoza.www.net.api.BasePresenter
import com.quavoza.www.net.manager.roomRequestCoroutine
import com.quavoza.www.net.presenter.view.ViewTeamPkSelTime
import com.quavoza.www.net.util.request
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.util.ToastManager

class PresenterTeamPkSel(val rootView: ViewTeamPkSelTime) : BasePresenter<ViewTeamPkSelTime>(rootView) {

    fun loadData() {
        request({
            roomRequestCoroutine.livePkTime()
        }, {
            rootView.bindData(it.data)
        }, {
            ToastManager.showShort(it.errorMsg)
        })
    }

    fun startPk(selTime : Int?) {
        // A null selection is sent as zero minutes-or-units rather than skipping the request.
        request({
            roomRequestCoroutine.livePkStart(RoomDataCenter.getInstance().roomId,selTime?:0)
        }, {
            rootView.dissmissDialog()
        }, {
            ToastManager.showShort(it.errorMsg)
        })
    }

    /**
     * 结束
     */
    fun livePkEnd() {
        request({
            // If no team PK is recorded, an empty id is still sent, so the server's failure is
            // what reaches the toast.
            roomRequestCoroutine.livePkEnd(RoomDataCenter.getInstance().teamPkBean?.roomPkId?:"")
        }, {
            rootView.dissmissDialog()
        }, {
            ToastManager.showShort(it.errorMsg)
        })
    }

    fun livePkAddTime(selTime : Int?) {
        request({
            // The Int selection is widened to Long for the API, with null becoming 0.
            roomRequestCoroutine.livePkAddTime(RoomDataCenter.getInstance().teamPkBean?.roomPkId?:"",selTime?.toLong()?:0)
        }, {
            rootView.dissmissDialog()
        }, {
            ToastManager.showShort(it.errorMsg)
        })
    }


}
