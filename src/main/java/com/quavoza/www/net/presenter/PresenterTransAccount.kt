/*
 * Drives a member-to-member transfer screen. queryNickName resolves an entered member_no to a
 * nickname and user id, transfer sends a quantity to that resolved member, and getWallet loads the
 * wallet for display. The fields uid and member_no are the state shared between lookup and
 * transfer. They are set only when a lookup returns a non-blank nickname, and cleared when the
 * nickname is blank or the lookup fails. So a transfer targets the member from the most recent
 * successful lookup. Results go to the view when one is attached, and failures appear as short
 * toasts.
 */
package com.quavoza.www.net.presenter

import com.quavoza.core.log.L
import com.quavoza.www.net.api.BasePresenter
import com.quavoza.www.net.bean.req.BaseReqEntity
import com.quavoza.www.net.bean.resp.RespMyKight
import com.quavoza.www.net.bean.resp.RespWallet
import com.quavoza.www.net.presenter.view.ViewTransAccount
import com.quavoza.www.net.util.mineRequestCoroutine
import com.quavoza.www.net.util.request
import com.quavoza.www.util.ToastManager

class PresenterTransAccount(val rootView: ViewTransAccount) : BasePresenter<ViewTransAccount>(rootView) {

    var uid = "" //用户ID
    var member_no = "" //用户member_no

    fun getWallet() {
        request(
            {
                mineRequestCoroutine.wallet(BaseReqEntity())
            },
            { resp: RespWallet ->
                view?.bindWallet(resp)
            },
            { error ->
                ToastManager.showShort(error.errorMsg)
            })
    }

    /**
     * The member_no argument is not sent; the request uses the stored fields, so queryNickName
     * should succeed for the same number before this is called.
     */
    fun transfer(member_no: String, quantity: String) {
        L.info("PresenterTransAccount", "transfer ,member_no = ${this.member_no} ,uid = $uid , quantity = $quantity")
        request(
            {
                // Uses the member_no and uid stored by a successful queryNickName
                mineRequestCoroutine.transfer(
                    this@PresenterTransAccount.member_no,
                    quantity,
                    this@PresenterTransAccount.uid
                )
            },
            { resp: RespMyKight ->
                view?.bindDiamond(resp)
                L.debug("PresenterTransAccount", "transfer success")
            },
            { error ->
                ToastManager.showShort(error.errorMsg)
                L.error("PresenterTransAccount", "transfer error,code = ${error.errCode} , msg = ${error.errorMsg}")
            }
        )
    }

    fun queryNickName(member_no: String, confirm: Boolean) {
        L.info("PresenterTransAccount", "queryNickName ,member_no = $member_no ,confirm = $confirm")
        request(
            {
                mineRequestCoroutine.queryNickname(member_no)
            },
            { resp: RespMyKight ->
                if (resp.data.nickname.isNullOrBlank()){
                    ToastManager.showShort("请输入正确的ID!")
                    view?.showNickName("", confirm)
                    this@PresenterTransAccount.member_no = ""
                    this@PresenterTransAccount.uid = ""
                    L.error("PresenterTransAccount","queryNickName , nickname is empty")
                    return@request
                }
                this@PresenterTransAccount.member_no = member_no
                this@PresenterTransAccount.uid = resp.data.id
                view?.showNickName(resp.data.nickname, confirm)
                L.debug("PresenterTransAccount","queryNickName success , uid = ${this@PresenterTransAccount.uid} , nickname = ${resp.data.nickname}")
            },
            { error ->
                this@PresenterTransAccount.member_no = ""
                this@PresenterTransAccount.uid = ""
                view?.showNickName("", confirm)
                ToastManager.showShort(error.errorMsg)
                L.error("PresenterTransAccount","queryNickName error, code = ${error.errCode} ,msg = ${error.errorMsg}")
            }
        )
    }
}
