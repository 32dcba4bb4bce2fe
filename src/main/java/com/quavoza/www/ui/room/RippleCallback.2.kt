package com.quavoza.www.ui.room

import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class RippleCallback(val seatView: RoomSmallGameSeatView) : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        seatView.binding1?.ivTalkBorder?.setVideoItem(videoItem)
        seatView.binding1?.ivTalkBorder?.startAnimation()
    }

    /**
     * A failed decode clears animationRunning, so the seat is not left marked as animating.
     */
    override fun onError() {
        seatView.animationRunning = false
    }
}
