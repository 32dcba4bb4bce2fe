/*
 * Runs the network calls behind a payment-password screen: sending and checking an SMS code, and
 * setting, changing, verifying or closing the password. Each method hands `request` a call on
 * userRequestCoroutine, a success callback and a failure callback whose argument carries errorMsg.
 * Outcomes reach ViewIdentityConfirm mostly through bindCode, where the string tells the view
 * which result occurred. Failures also show the server message as a short toast.
 */
package com.quavoza.www.net.presenter

import com.quavoza.www.net.api.BasePresenter
import com.quavoza.www.net.presenter.view.ViewIdentityConfirm
import com.quavoza.www.net.util.request
import com.quavoza.www.net.manager.userRequestCoroutine
import com.quavoza.www.util.ToastManager

class PresenterIdentityConfirm(val rootView:ViewIdentityConfirm): BasePresenter<ViewIdentityConfirm>(rootView) {

    /**
     * Only this method drives the loading indicator, and both callbacks hide it so it clears
     * however the call ends.
     */
    fun getSmsCode(phone:String){
        rootView?.loadingShow()
        request(
                {userRequestCoroutine.getPayPwdSetSmsCode(phone,"2")},
                {
                    rootView?.loadingHide()
                    ToastManager.showShort("验证码发送成功，5分钟内有效!")
                    // Starts a countdown of 60 on the view, separate from the five-minute validity
                    // named in the toast.
                    rootView?.countDown(60)
                },
                {
                    rootView?.loadingHide()
                    ToastManager.showShort(it.errorMsg)
                }
        )
    }

    fun getVerify_code(phone: String, code: String){
        request(
                {userRequestCoroutine.getVerify_code(phone,code,"2")},
                {
                    // An empty string signals that the code was accepted. On failure the view gets
                    // no bindCode call, only a toast.
                    rootView?.bindCode("")
                },
                {
                    ToastManager.showShort(it.errorMsg)
                }
        )
    }

    fun payPwdSet(pwd:String){
        request(
                {userRequestCoroutine.payPwdSet(pwd)},
                {
                    rootView?.bindCode("设置支付密码成功!")
                },
                {
                    ToastManager.showShort(it.errorMsg)
                }
        )
    }

    fun payPwdUpdate(pwd:String){
        request(
                {userRequestCoroutine.payPwdUpdate(pwd)},
                {
                    rootView?.bindCode("修改支付密码成功!")
                },
                {
                    ToastManager.showShort(it.errorMsg)
                }
        )
    }

    fun payPwdVerify(pwd: String){
        request(
                {userRequestCoroutine.payPwdVerify(pwd)},
                {
                    rootView?.bindCode("")
                },
                {
                    // The view is told "密码错误" ("wrong password") whatever the failure was, and the
                    // server's message is then toasted.
                    rootView?.bindCode("密码错误")
                    ToastManager.showShort(it.errorMsg)
                }
        )
    }

    fun payPwdClose(pwd:String){
        request(
                {userRequestCoroutine.payPwdClose(pwd)},
                {
                    rootView?.bindCode("关闭支付密码")
                },
                {
                    rootView?.bindCode("密码错误")
                    ToastManager.showShort(it.errorMsg)
                }
        )
    }
}
