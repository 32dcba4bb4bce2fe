/*
 * Loads the backpack gift list for the current live room and passes the result to the view's
 * bindData, ignoring any request failure.
 */
package com.quavoza.www.net.presenter

import com.quavoza.www.net.api.BasePresenter
import com.quavoza.www.net.manager.roomRequestCoroutine
import com.quavoza.www.net.presenter.view.ViewBackpackGift
import com.quavoza.www.net.util.request
import com.quavoza.www.room.data.RoomDataCenter

class PresenterBackpackGift(val rootView: ViewBackpackGift) :
    BasePresenter<ViewBackpackGift>(rootView) {

    fun loadData(){
        // A null live bean still sends the request, with room number 0 and type 0.
        val liveBean = RoomDataCenter.instance.getLiveBean()
        request({
            roomRequestCoroutine.roomBackpackGiftList(
                liveBean?.room_num ?: 0,
                liveBean?.type ?: 0
            )
        }, {
            rootView.bindData(it.data)
        }, {
        })
    }

}
