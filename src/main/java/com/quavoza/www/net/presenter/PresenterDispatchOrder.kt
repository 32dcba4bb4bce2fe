/*
 * Runs the room dispatch-order requests and hands their results to the view. Each method passes
 * `request` a call on `roomRequestCoroutine`, a success callback that forwards the result to a
 * `rootView` method, and a failure callback that shows `errorMsg` as a short toast. `room_num` is
 * shared state that callers set before calling `currentOrder` or `serviceOrder`.
 */
package com.quavoza.www.net.presenter

import com.quavoza.www.net.api.BasePresenter
import com.quavoza.www.net.manager.roomRequestCoroutine
import com.quavoza.www.net.presenter.view.ViewRoomDispatch
import com.quavoza.www.net.util.request
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.ToastManager

class PresenterDispatchOrder(val rootView: ViewRoomDispatch) : BasePresenter<ViewRoomDispatch>(rootView) {

    /**
     * Read when `currentOrder` and `serviceOrder` run, so changing it affects later calls only; it
     * stays null until a caller sets it.
     */
    var room_num: String? = null
    /**
     * 订单配置
     */
    fun order_type() = request(
        this,
        { roomRequestCoroutine.orderConfig() },
        {
            // Tag 0 lets `bindOrderType` tell order config apart from game items, which `gameItem`
            // sends with tag 1.
            rootView?.bindOrderType(it, 0)

        },
        {
            ToastManager.showShort(it.errorMsg) }
    )

    /**
     * 获取游戏项目类型
     */
    fun gameItem(type: String) = request(
        this,
        { roomRequestCoroutine.gameItem(type) },
        {
            // Tag 1 marks game items for the same `bindOrderType` that receives order config with
            // tag 0.
            rootView?.bindOrderType(it, 1)

        },
        {
            ToastManager.showShort(it.errorMsg)
        }
    )

    /**
     * 获取当前订单
     */
    fun currentOrder() = request(
        this,
        { roomRequestCoroutine.currentOrder(room_num) },
        { rootView?.dispathOrderInfo(it) },
        { ToastManager.showShort(it.errorMsg) }
    )


    /**
     * 创建新订单
     */
    fun serviceOrder(desc: String?,sex: Int?, type_id: String?, boss_uid: String?, id: String?) = request(
        this,
        { roomRequestCoroutine.serviceOrder(sex,type_id, id, desc, room_num, boss_uid, CommonInfoProvider.getImId()) },
        { rootView?.dispathOrder("派单成功!") },
        {
            // On failure `dispathOrder` is not called, so the view gets no success message.
            ToastManager.showShort(it.errorMsg) }
    )

    /**
     * Uses the same `closeOrder` endpoint as `closeOrder` below, but gives `dispathOver` an empty
     * message.
     */
    fun overOrder(orderId: String?) = request(
        this,
        { roomRequestCoroutine.closeOrder(orderId) },
        { rootView?.dispathOver("") },
        { ToastManager.showShort(it.errorMsg) }
    )

    /**
     * 结束订单
     */
    fun closeOrder(orderId: String?) = request(
        this,
        { roomRequestCoroutine.closeOrder(orderId) },
        { rootView?.dispathOver("结束派单!") },
        { ToastManager.showShort(it.errorMsg) }
    )


    /**
     * The service list for the order goes to `bindData`.
     */
    fun getServiceList(orderId: String?) = request(
        this,
        { roomRequestCoroutine.getServiceList(orderId) },
        { rootView?.bindData(it) },
        { ToastManager.showShort(it.errorMsg) }
    )

    /**
     * On success this reports through `dispathOver`, the same view method that closing an order
     * uses.
     */
    fun orderSubmit(order_id: String?, status: Int?, uid: String?) = request(
        this,
        { roomRequestCoroutine.orderSubmit(order_id, status, uid) },
        { rootView?.dispathOver("已结束派单!") },
        { ToastManager.showShort(it.errorMsg) }
    )
}
