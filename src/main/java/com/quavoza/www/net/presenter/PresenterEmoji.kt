/*
 * Fetches the emoji list for the current room and shows it: loadData builds the request from
 * RoomDataCenter, then hands the response to bindData or shows the error message.
 */
package com.quavoza.www.net.presenter

import com.quavoza.www.net.api.BasePresenter
import com.quavoza.www.net.bean.resp.RespEmojiList
import com.quavoza.www.net.manager.roomRequestCoroutine
import com.quavoza.www.net.presenter.view.ViewEmoji
import com.quavoza.www.net.util.request
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.util.ToastManager

// 表情Presenter
class PresenterEmoji(val rootView: ViewEmoji) : BasePresenter<ViewEmoji>(rootView) {

    fun loadData(){

        request({
            // A missing live bean falls back to type 0 and a missing room id to an empty string,
            // so the request is still sent.
            val type= RoomDataCenter.instance.liveBean?.type?:0
            roomRequestCoroutine.loadRoomEmojiList(
                type, RoomDataCenter.instance.roomId ?: "", 1
            )
        }, { resp: RespEmojiList ->
            rootView.bindData(resp)
        }, { e ->
            ToastManager.showShort(e.errorMsg)
        })

    }

}
