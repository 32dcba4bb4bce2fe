/*
 * Starts or stops the talk-border ripple on a seat view according to the visible flag. The view's
 * animationRunning field keeps a ripple that is already running from being started again.
 */
package com.quavoza.www.ui.room

import android.text.TextUtils

class VolumeUpdateAnim(private val visible: Boolean, private val view: RoomSmallPKSeatView) {

    fun run() {
        if (visible) {
            // A ripple starts only when none is marked running and the border exists and is not
            // animating; a null or empty rippleUrl falls back to the default ripple.
            if (!view.animationRunning && view.binding1 != null && view.binding1?.ivTalkBorder != null && !view.binding1?.ivTalkBorder!!.isAnimating) {
                view.animationRunning = true
                if (TextUtils.isEmpty(view.rippleUrl)) {
                    view.showDefaultRipple()
                } else {
                    view.showRipple(view.rippleUrl!!)
                }
            }
        } else {
            // The flag is cleared even if nothing is animating, so the next visible call can start
            // a ripple.
            view.animationRunning = false
            if (view.binding1 != null && view.binding1?.ivTalkBorder != null && view.binding1?.ivTalkBorder!!.isAnimating) {
                view.hideRipple()
            }
        }
    }

}
