/*
 * Sends a room topic edit and hands the server's response to the view, showing a toast on failure.
 */
package com.quavoza.www.net.presenter

import com.quavoza.www.net.api.BasePresenter
import com.quavoza.www.net.manager.roomRequestCoroutine
import com.quavoza.www.net.presenter.view.ViewRoomTopic
import com.quavoza.www.net.util.request
import com.quavoza.www.util.ToastManager

 class PresenterTopicEdit(val rootView: ViewRoomTopic) : BasePresenter<ViewRoomTopic>(rootView) {
     var room_num:String ?=null
     var topic:String?=null
     /**
      * room_num and topic are read at call time, so callers set both fields before calling this.
      */
     fun editTopic() {
        request({
            roomRequestCoroutine.ediTopic(room_num,topic.toString())
        }, {
            rootView.bindData(it)
        }, {
            ToastManager.showShort(it.errorMsg)
        })
    }





}
