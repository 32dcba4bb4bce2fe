/*
 * Fetches knight, nickname, transfer and wallet data through mineRequestCoroutine and pushes each
 * result into the view. Every method passes request a call, a success callback that binds the
 * result only while a view is attached, and a failure callback that toasts the error message.
 * Callers must set the fields before calling refresh, queryNickname or transfer, which read them.
 */
package com.quavoza.www.net.presenter

import com.quavoza.www.net.api.BasePresenter
import com.quavoza.www.net.bean.req.BaseReqEntity
import com.quavoza.www.net.presenter.view.ViewKightCenter
import com.quavoza.www.net.util.mineRequestCoroutine
import com.quavoza.www.net.util.request
import com.quavoza.www.util.ToastManager

class PresenterKnightCenter(rootView: ViewKightCenter) : BasePresenter<ViewKightCenter>(rootView) {


    /**
     * Passed to knightVipList by refresh, and may still be null then.
     */
    var type:String?=null
    /**
     * Read by queryNickname and transfer; if never assigned, the empty default is passed
     * unchanged.
     */
    var member_no: String = ""
    var quantity: String = ""
    var im_id: String = ""

    fun loadKnightList() {
        request({ mineRequestCoroutine.knightInit(BaseReqEntity()) }, {
            view?.bindData(it)
        }, {
            ToastManager.showShort(it.errorMsg)
        })
    }

    fun refresh() {
        request({ mineRequestCoroutine.knightVipList(type) }, {
            view?.bindDetail(it)
        }, { ToastManager.showShort(it.errorMsg) })
    }

    fun myKnight(){
        request({ mineRequestCoroutine.myknight(BaseReqEntity()) },{
            view?.bindMyknight(it)
        },{ToastManager.showShort(it.errorMsg)})
    }
    fun queryNickname(){
        request({ mineRequestCoroutine.queryNickname(member_no) },{
            view?.bindDiomand(it)
        },{ToastManager.showShort(it.errorMsg)})
    }

    /**
     * Binds through bindDiomand, the same callback as queryNickname, so the view must tell the two
     * results apart.
     */
    fun transfer(){
        request({ mineRequestCoroutine.transfer(member_no,quantity,im_id) },{
            view?.bindDiomand(it)
        },{ToastManager.showShort(it.errorMsg)})
    }

    fun getIm_id_2(){
        request({ mineRequestCoroutine.getImId(BaseReqEntity()) },{
            view?.bindMyknight(it)
        },{ToastManager.showShort(it.errorMsg)})
    }

    fun getWallet(){
        request({ mineRequestCoroutine.wallet(BaseReqEntity()) },{
            view?.bindWellet(it)
        },{ToastManager.showShort(it.errorMsg)})
    }

}
