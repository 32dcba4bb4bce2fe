/*
 * Swallows any MyAppException; the lambda body is empty.
 */
package com.quavoza.www.room.controller

import com.quavoza.www.net.util.MyAppException

val nextStageErrorHandler: (MyAppException) -> Unit = {}
