/*
 * Handles an SVGA parse result for a seat: success loads the animation into the talk border and
 * starts it, and failure clears animationRunning.
 */
package com.quavoza.www.room.ui

import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class RoomSeatViewRippleCallback(val view: RoomSeatView) : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        view.binding?.ivTalkBorder?.let {
            it.videoItem = videoItem
        }
        view.binding?.ivTalkBorder?.startAnimation()
    }

    override fun onError() {
        view.animationRunning = false
    }

}
