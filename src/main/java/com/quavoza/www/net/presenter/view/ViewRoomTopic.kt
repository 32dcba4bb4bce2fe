/*
 * Single view callback that receives the room topic response for display.
 */
package com.quavoza.www.net.presenter.view

import com.quavoza.www.net.bean.resp.RespRoomTopic

import unnamed.BaseView

interface ViewRoomTopic : BaseView {
    fun bindData(data: RespRoomTopic)

}
