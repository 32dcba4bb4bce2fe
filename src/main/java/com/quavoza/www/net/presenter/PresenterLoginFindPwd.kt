/*
 * Runs a forgot-password flow for a phone account in three steps: request an SMS code, validate
 * it, then reset the password. Each step passes `request` three things: a coroutine call on
 * `userRequestCoroutine`, a success block and a failure block that receives an error carrying
 * `errCode` and `errorMsg`. Success blocks move the shared `rootView` on to its next state.
 * Failure blocks show the message as a toast or, for some codes, a dialog. The presenter does not
 * enforce the order of the three steps.
 */
package com.quavoza.www.net.presenter

import android.app.Dialog
import android.content.Context

import com.quavoza.www.net.api.BasePresenter
import com.quavoza.www.net.presenter.view.ViewLoginFindPwd
import com.quavoza.www.net.util.request
import com.quavoza.www.net.manager.userRequestCoroutine
import com.quavoza.www.room.Navigator
import com.quavoza.www.util.DialogUtil
import com.quavoza.www.util.ToastManager

class PresenterLoginFindPwd(val rootView: ViewLoginFindPwd) : BasePresenter<ViewLoginFindPwd>(rootView) {

    fun getSmsCode(phone: String, context: Context, area: String) {
        // The loading indicator is shown before the request, so both the success and failure
        // blocks must hide it.
        rootView.loadingShow()
        request(this, { userRequestCoroutine.getLoginSmsCode(phone, "forgot_passwd", "", area) }, {
            rootView?.bindData(phone)
            rootView.loadingHide()
            // The phone is bound before the countdown starts, with 60 passed as the countdown
            // value.
            rootView?.countDown(60)
        }, {
            rootView.loadingHide()
            // Only the three listed codes get a dialog; every other code falls through to a toast.
            when (it.errCode) {
                // Offer to continue with phone login
                50018 -> {
                    DialogUtil.showSimpleLogout(context, "登录提醒", it.errorMsg, "", "继续登录", object : DialogUtil.SimpleCallback {
                        override fun onConfirmClick(dialog: Dialog?, content: String?) {
                            Navigator.navToLoginPhone(context)
                        }
                    })
                }
                // Account banned
                50021 -> {
                    DialogUtil.showSimpleLogout(context, "账号已被封禁", it.errorMsg, "", "确定", object : DialogUtil.SimpleCallback {
                        override fun onConfirmClick(dialog: Dialog?, content: String?) {

                        }
                    })
                }
                // Shows the same dialog title and button as 50021.
                50022 -> {
                    DialogUtil.showSimpleLogout(context, "账号已被封禁", it.errorMsg, "", "确定", object : DialogUtil.SimpleCallback {
                        override fun onConfirmClick(dialog: Dialog?, content: String?) {

                        }
                    })
                }
                else -> {
                    ToastManager.showShort(it.errorMsg)
                }
            }
        })

    }

    fun smsValidate(mobile: String, code: String, area: String) {
        rootView?.loadingShow()
        request(this, { userRequestCoroutine.smsValidate(mobile, code, area) }, {
            rootView?.loadingHide()
            rootView?.validate()
        }, {
            rootView?.loadingHide()
            ToastManager.showShort(it.errorMsg)
        })

    }

    /**
     * Unlike the other two steps, this one never calls `loadingShow` or `loadingHide`.
     */
    fun resetPwd(phone: String, pwd: String, pwdConfirm: String) {

        request(this, { userRequestCoroutine.resetPwd(phone, pwd, pwdConfirm) }, {
            rootView?.resetSuccess()
        }, {
            // On failure `resetSuccess` is not called, so the view stays as it was.
            ToastManager.showShort(it.errorMsg)
        })

    }

    override fun destroy() {

    }
}
