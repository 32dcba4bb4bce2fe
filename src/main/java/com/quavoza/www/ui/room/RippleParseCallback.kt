/*
 * Puts a parsed SVGA animation into the seat's talk-border view and starts it; if parsing fails,
 * it only clears the seat's animation-running flag.
 */
package com.quavoza.www.ui.room

import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class RippleParseCallback(private val seatView: RoomSmallPKSeatView): SVGAParser.ParseCompletion  {

    override fun onComplete(videoItem: SVGAVideoEntity) {
        seatView.binding1?.ivTalkBorder?.videoItem = videoItem
        seatView.binding1?.ivTalkBorder?.startAnimation()
    }

    override fun onError() {
        seatView.animationRunning = false
    }
}
