/*
 * Success handler for the select-love request; it ignores the response.
 */
package com.quavoza.www.room.controller

fun selectLoveSuccessHandler(any: Any) {

}
