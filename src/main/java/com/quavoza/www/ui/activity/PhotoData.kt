/*
 * Holds one grid cell's image source, its optional media and its delete flag.
 */
package com.quavoza.www.ui.activity

import com.quavoza.www.ui.data.MediaData

data class PhotoData(var resId:Int?,var path:String,var media:MediaData?,var isMedia:Boolean=false) {
}
