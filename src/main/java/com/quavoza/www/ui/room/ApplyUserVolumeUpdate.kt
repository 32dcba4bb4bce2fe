/*
 * Starts a seat's talking ripple when its occupant speaks and hides it when they stop.
 */
package com.quavoza.www.ui.room

import android.text.TextUtils

internal fun applyUserVolumeUpdate(view: RoomDefaultSeatView, isSpeaking: Boolean) {
    if (isSpeaking) {
        // Both guards must pass; a null binding makes the comparison false, so no ripple starts.
        if (!view.animationRunning && view.binding1?.ivTalkBorder?.isAnimating == false) {
            view.animationRunning = true
            if (TextUtils.isEmpty(view.rippleUrl)) {
                view.showDefaultRipple()
            } else {
                view.showRipple(view.rippleUrl!!)
            }
        }
    } else {
        view.animationRunning = false
        if (view.binding1?.ivTalkBorder?.isAnimating == true) {
            view.hideRipple()
        }
    }
}
