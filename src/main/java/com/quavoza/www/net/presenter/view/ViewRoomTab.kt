/*
 * BaseView contract with one callback receiving a RespRoomType.
 */
package com.quavoza.www.net.presenter.view

import com.quavoza.www.net.bean.resp.RespRoomType
import unnamed.BaseView

interface ViewRoomTab : BaseView {
    fun bindData(data: RespRoomType)
}
