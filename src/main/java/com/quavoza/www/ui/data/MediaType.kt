/*
 * Integer codes that tell image media from video media.
 */
package com.quavoza.www.ui.data

object MediaType {
    val MEDIA_TYPE_IMAGE: Int = 0x1
    val MEDIA_TYPE_VIDEO: Int = 0x2
}
