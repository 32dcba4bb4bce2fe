/*
 * Drives the guide screen: loadData fetches guide content for the sex from CommonInfoProvider and
 * hands it to the view, while match starts a match only when no room id is set. Both pass response
 * data to the view and show error messages as short toasts.
 */
package com.quavoza.www.net.presenter

import com.quavoza.www.net.api.BasePresenter
import com.quavoza.www.net.manager.userRequestCoroutine
import com.quavoza.www.net.presenter.view.ViewCalfLoveGuide
import com.quavoza.www.net.util.request
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.ToastManager

class PresenterCalfLoveGuide(val rootView: ViewCalfLoveGuide) : BasePresenter<ViewCalfLoveGuide>(rootView) {
    fun loadData() {
        request({
            userRequestCoroutine.calfLoveGuide(CommonInfoProvider.getCalfLoveSex())
        }, {
            rootView.bindData(it.data)
        }, {
            ToastManager.showShort(it.errorMsg)
        })
    }

    fun match() {
        // Matching is not allowed while the user is still inside a room
        if(RoomDataCenter.instance.getRoomId().isNotEmpty()){
            rootView.showExitRoomDialog()
        }else {
            request({
                userRequestCoroutine.calfLoveMatch(
                    null
                )
            }, {
                // Opens the matching screen with the id from the match response.
                rootView.navToCalfLoveMatching(it.data.id)
            }, {
                ToastManager.showShort(it.errorMsg)
            })
        }
    }
}
