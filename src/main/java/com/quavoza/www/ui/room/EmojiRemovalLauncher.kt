/*
 * Removes the given emoji result image from the seat view's anim layout, inside a coroutine that
 * CoroutinesUtil launches on the main thread.
 */
package com.quavoza.www.ui.room

import android.widget.ImageView

import com.quavoza.www.net.util.LifeCycleUtil
import com.quavoza.www.util.CoroutinesUtil

/**
 * 语音室，在主线程移除表情结果
 * */
private class EmojiRemovalLauncher(private val mSeatView:RoomSmallGameSeatView,private val emoij_svga_result:ImageView) {
    fun run() {
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(mSeatView.getContext()), mSeatView.getContext()) {
            mSeatView.binding1?.animLayout?.removeView(emoij_svga_result)
        }
    }
}
