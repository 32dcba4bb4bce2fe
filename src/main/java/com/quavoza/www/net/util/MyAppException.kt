/*
 * Exception that carries an error code, a display message and a log text, built either from a code
 * and a message or from an Error plus its cause.
 */
package com.quavoza.www.net.util

import com.quavoza.www.R
import com.quavoza.www.app.AppContext

/**

 *  描述:自定义异常
 */
class MyAppException : Exception {
    constructor(errCode: Int, error: String?, errorLog: String? = "") : super(error) {
        // A null error falls back to the net_error string, and an explicitly null errorLog falls
        // back to errorMsg; the superclass message keeps the raw error, which may be null.
        errorMsg = error ?: AppContext.mContext.getString(R.string.net_error)
        this.errCode = errCode
        this.errorLog = errorLog ?: errorMsg
    }

    /**
     * Calls the no-argument Exception constructor, so message stays null; errorLog is null when e
     * or its message is null.
     */
    constructor(error: Error, e: Throwable?) {
        errCode = error.key
        errorMsg = error.value
        errorLog = e?.message
    }

    var errorMsg: String //错误消息
    var errCode = 0 //错误码
    var errorLog //错误日志
        : String?
}
