package com.quavoza.www.ui.fragment

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/** Player callback of the feed's auto-played video row: the video starts over when it ends. */
class PlayerCallBack(private val player: StandardGSYVideoPlayer) : GSYSampleCallBack() {
    override fun onAutoComplete(url: String?, vararg objects: Any?) {
        super.onAutoComplete(url, *objects)
        player.startPlayLogic()
    }
}
