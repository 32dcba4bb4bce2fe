/*
 * Answers a PK link invitation for a seat. Confirm and cancel both go through one request that
 * differs only in the type code it sends.
 */
package com.quavoza.www.net.presenter

import com.quavoza.www.net.api.BasePresenter
import com.quavoza.www.net.manager.roomRequestCoroutine
import com.quavoza.www.net.presenter.view.ViewRoomSeatPkNotice
import com.quavoza.www.net.util.request
import com.quavoza.www.util.ToastManager

class PresenterRoomSeatPkNotice(val rootView: ViewRoomSeatPkNotice) : BasePresenter<ViewRoomSeatPkNotice>(rootView) {

    /**
     * 取消连线
     */
    fun cancel(pkId:String){
        // Cancel sends type "2".
        pkInviteResp(pkId,"2")
    }

    /**
     * 确认连线
     */
    fun confirm(pkId:String){
        // Confirm sends type "1".
        pkInviteResp(pkId,"1")
    }

    /**
     * 确认/取消PK连线
     */
    private fun pkInviteResp(pkId:String, type: String){
         // The view is bound both on success and on failure, so its state moves on either way. On
         // failure the error message is also shown.
         request({ roomRequestCoroutine.pkInviteResp(pkId,type) }, {
             rootView.bindData()
         },{
             rootView.bindData()
             ToastManager.showShort(it.errorMsg)
         })
    }

}
