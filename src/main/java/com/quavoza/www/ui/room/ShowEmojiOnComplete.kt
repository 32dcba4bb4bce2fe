/*
 * Loads a parsed SVGA video into the view and starts playback; a null view does nothing.
 */
package com.quavoza.www.ui.room

import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity

internal fun showEmojiOnComplete(emojiView: SVGAImageView?, videoItem: SVGAVideoEntity?) {
    emojiView?.setVideoItem(videoItem)
    emojiView?.startAnimation()
}
