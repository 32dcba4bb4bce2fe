/*
 * Shows a failed welcome request's error message as a short toast.
 */
package com.quavoza.www.room.controller

import com.quavoza.www.net.util.MyAppException
import com.quavoza.www.util.ToastManager

fun sayWelcomeErrorHandler(exception: MyAppException){
    ToastManager.showShort(exception.errorMsg)
}
