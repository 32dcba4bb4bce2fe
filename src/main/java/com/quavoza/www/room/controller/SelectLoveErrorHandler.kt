/*
 * Error handler for the select-love request; it takes no action.
 */
package com.quavoza.www.room.controller

import com.quavoza.www.net.util.MyAppException

fun selectLoveErrorHandler(exception: MyAppException){

}
