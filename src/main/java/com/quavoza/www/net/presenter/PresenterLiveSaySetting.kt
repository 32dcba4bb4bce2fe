/*
 * Loads and saves the current room's live-say list for the screen behind ViewLiveSaySetting. Both
 * calls use the roomId from RoomDataCenter and go through request, which takes a network call, a
 * success handler and a failure handler.
 */
package com.quavoza.www.net.presenter

import com.quavoza.www.net.api.BasePresenter
import com.quavoza.www.net.manager.roomRequestCoroutine
import com.quavoza.www.net.presenter.view.ViewLiveSaySetting
import com.quavoza.www.net.util.request
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.util.ToastManager

class PresenterLiveSaySetting(val rootView:ViewLiveSaySetting) : BasePresenter<ViewLiveSaySetting>(rootView) {

    fun loadData(){
        request({ roomRequestCoroutine.roomLiveSayList(RoomDataCenter.getInstance().roomId) },
                {
                    rootView.bindData(it.data)
                },
                {

                })
    }


    fun saveSayList(sayList:String){
        // The whole list is sent as one string, and the view is only told of success after the
        // server accepts it.
        request({roomRequestCoroutine.roomLiveSaySave(RoomDataCenter.getInstance().roomId ,sayList)},
                {
                    rootView.saveSuccess()
                },
                {
                    ToastManager.showShort(it.errorMsg)
                })
    }

}
