/*
 * Removes the given emoji image from the seat's animLayout inside a launchMain coroutine bound to
 * the view's lifecycle owner.
 */
package com.quavoza.www.ui.room

import android.widget.ImageView
import com.quavoza.www.net.util.LifeCycleUtil
import com.quavoza.www.util.CoroutinesUtil

internal fun launchEmojiRemoval(view: RoomDefaultSeatView, emojiView: ImageView) {
    CoroutinesUtil.launchMain(
        LifeCycleUtil.getLifecycleOwner(view.getContext()),
        view.getContext()
    ) { view.binding1?.animLayout?.removeView(emojiView) }
}
