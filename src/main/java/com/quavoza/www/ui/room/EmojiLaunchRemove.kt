/*
 * Removes an emoji image from the seat's animation layout by posting the removal to the main
 * coroutine bound to the seat context's lifecycle owner.
 */
package com.quavoza.www.ui.room

import android.widget.ImageView
import com.quavoza.www.net.util.LifeCycleUtil
import com.quavoza.www.util.CoroutinesUtil

class EmojiLaunchRemove(
    private val seatView: RoomSmallPKSeatView,
    private val emoji: ImageView,
) {

    fun run() {
        CoroutinesUtil.launchMain(
            LifeCycleUtil.getLifecycleOwner(
                seatView.context
            ),
            seatView.context,
        ) { seatView.binding1?.animLayout?.removeView(emoji) }
    }

}
