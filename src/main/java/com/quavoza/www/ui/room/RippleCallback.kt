/*
 * Plays a parsed SVGA animation on the seat's talk border once parsing completes; on a parse error
 * it clears the seat's animationRunning flag instead.
 */
package com.quavoza.www.ui.room

import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class RippleCallback(private val seatView: RoomDefaultSeatView) :
    SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        seatView.binding1?.ivTalkBorder?.apply {
            this.setVideoItem(videoItem)
        }
        seatView.binding1?.ivTalkBorder?.startAnimation()
    }

    override fun onError() {
        seatView.animationRunning = false
    }
}
