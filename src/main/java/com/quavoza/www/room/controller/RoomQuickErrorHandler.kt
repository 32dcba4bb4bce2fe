package com.quavoza.www.room.controller

import com.quavoza.www.net.util.MyAppException

/**
 * 房间内快捷语错误回调
 */
val roomQuickErrorHandler: (MyAppException) -> Unit = {}
