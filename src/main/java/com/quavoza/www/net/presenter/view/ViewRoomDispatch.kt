/*
 * View callbacks for room dispatching: two callbacks whose message may be null, binding of
 * RespDispatchType with or without an Int type, and dispatch info.
 */
package com.quavoza.www.net.presenter.view

import com.quavoza.www.net.bean.resp.RespDispatch
import com.quavoza.www.net.bean.resp.RespDispatchType

import unnamed.BaseView

interface ViewRoomDispatch: BaseView {
    fun dispathOrder(msessage: String?)
    fun dispathOver(msessage: String?)
    fun bindOrderType(data: RespDispatchType, type: Int)
    fun bindData(data: RespDispatchType)
    fun dispathOrderInfo(resp: RespDispatch)
}
