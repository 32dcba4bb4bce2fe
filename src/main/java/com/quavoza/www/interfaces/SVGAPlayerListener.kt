/*
 * Reports either a ready SVGA view with its loaded video entity, or an error code defaulting to 0.
 */
package com.quavoza.www.interfaces

import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity

interface SVGAPlayerListener {
    fun onSuccess(
        playView: SVGAImageView?,
        currentZuoJiaVideoItem: SVGAVideoEntity?
    )
    fun onError(code: Int = 0)
}
