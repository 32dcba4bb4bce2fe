/*
 * Turns any throwable from a request into a MyAppException, choosing an Error category from the
 * exception type. HttpException and IOException also get a "网络异常" message built from the status
 * code or the exception message. An incoming MyAppException is returned as the same object, but
 * codes 50014/50015, 50020, 50019 and 50004 first open a screen or dialog and blank errorMsg, so a
 * caller that shows errorMsg shows nothing for them. A null or unmatched throwable becomes
 * Error.UNKNOWN.
 */
package com.quavoza.www.net.util

import android.app.Activity
import android.net.ParseException
import android.os.Bundle

import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import com.orhanobut.logger.Logger
import com.quavoza.www.app.AppContext
import com.quavoza.www.net.bean.resp.CalfLoveRemindFragmentDialog
import com.quavoza.www.room.Navigator
import com.quavoza.www.ui.base.BaseActivity
import com.quavoza.www.util.AppUtil
import com.quavoza.www.util.task.ActivityTaskManager

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.net.ssl.SSLException

import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException

import retrofit2.HttpException

object ExceptionHandle {
    /**
     * Never returns null. It logs the message, if there is one, through Logger.wtf before
     * classifying.
     */
    fun handleException(e: Throwable?): MyAppException {
        if (null != e) {
            e.message?.let { Logger.wtf(it) }
        }
        // The when checks branches in order. ConnectException, SSLException, the two timeout
        // types, UnknownHostException and MalformedJsonException are all IOException subclasses,
        // so their branches must stay above the IOException branch or they would fall into
        // IO_ERROR.
        if (e != null) {
            when (e) {
                is HttpException -> {
                    var ex = MyAppException(Error.NETWORK_ERROR, e)
                    // Example: a 404 with message "Not Found" gives "网络异常(404,Not Found)".
                    ex.errorMsg = "网络异常(${e.code()},${e.message()})"
                    return ex
                }
                is JsonParseException
                , is JSONException
                , is ParseException
                , is MalformedJsonException,
                -> {
                    var ex = MyAppException(Error.PARSE_ERROR, e)
                    return ex
                }
                is ConnectException -> {
                    var ex = MyAppException(Error.NETWORK_ERROR, e)
                    return ex
                }
                is SSLException -> {
                    var ex = MyAppException(Error.SSL_ERROR, e)
                    return ex
                }
                is ConnectTimeoutException,
                is SocketTimeoutException,
                -> {
                    var ex = MyAppException(Error.TIMEOUT_ERROR, e)
                    return ex
                }
                is UnknownHostException -> {
                    // A failed host lookup is filed under the same TIMEOUT_ERROR category as
                    // timeouts.
                    var ex = MyAppException(Error.TIMEOUT_ERROR, e)
                    return ex
                }
                is IOException -> {
                    val error = Error.IO_ERROR
                    var ex = MyAppException(error, e)
                    // If the IOException has no message, the text reads "网络异常(null)".
                    ex.errorMsg = "网络异常(${e.message})"
                    return ex
                }
                is MyAppException -> {
                    // For codes 50014 and 50015 the server's errorMsg is passed to the user-error
                    // screen first and only then cleared, so swapping these two steps would send
                    // an empty message.
                    if (50014 == e.errCode || 50015 == e.errCode) {
                        Navigator.navToUserError(
                            AppContext.mContext,
                            "账户已被冻结",
                            e.errorMsg
                        )
                        e.errorMsg = ""
                    } else if (50020 == e.errCode) {
                        Navigator.navPayPwdError(
                            AppContext.mContext,
                            e.errorMsg
                        )
                        e.errorMsg = ""
                    } else if (50019 == e.errCode) {
                        // For 50019 the message is cleared first, because navPayPwdInput takes no
                        // message.
                        e.errorMsg = ""
                        Navigator.navPayPwdInput(
                            AppContext.mContext
                        )
                    } else if (e.errCode == 50004) {
                        e.errorMsg = ""
                        // The dialog needs the FragmentManager of a live BaseActivity. If the last
                        // activity is destroyed or of another type, no dialog appears, but
                        // errorMsg is already blank.
                        var lastAc: Activity? = ActivityTaskManager.lastActivity
                        if (!AppUtil.checkActivityDestroy(lastAc)) {
                            if (lastAc is BaseActivity){
                                val dialog = CalfLoveRemindFragmentDialog()
                                var  bundle = Bundle()
                                bundle.putString("title", "提示")
                                bundle.putString("desc", "余额不足，请充值")
                                bundle.putString("left", "取消")
                                bundle.putString("right", "立即充值")
                                dialog.arguments = bundle
                                dialog.setListener(object :CalfLoveRemindFragmentDialog.OnClickLister{
                                    override fun onClickCancel() {
                                        dialog.dismiss()
                                    }

                                    override fun onClickConfirm() {
                                        dialog.dismiss()
                                        // The wallet screen is opened from AppContext.mContext,
                                        // not from the activity hosting the dialog.
                                        Navigator.navToWalletNewActivity(AppContext.mContext)
                                    }
                                })
                                dialog.show(
                                    lastAc.getSupportFragmentManager(),
                                    "CalfLoveRemindDialog"
                                )
                            }
                        }
                    }
                    // Returns the caller's own exception object, possibly with its errorMsg now
                    // empty.
                    return e
                }
                else                      -> {
                    var ex = MyAppException(Error.UNKNOWN, e)
                    return ex
                }
            }
        }
        // Reached only when e is null, since every non-null throwable returns from the when.
        var ex = MyAppException(Error.UNKNOWN, e)
        return ex
    }
}
