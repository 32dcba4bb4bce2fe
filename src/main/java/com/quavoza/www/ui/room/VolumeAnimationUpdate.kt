/*
 * Starts or stops the seat's talk ripple. When visible and nothing is animating yet, it shows the
 * custom ripple URL, or the default ripple if the URL is empty. When hidden, it clears the flag
 * and hides a ripple that is still animating.
 */
package com.quavoza.www.ui.room

import android.text.TextUtils

/**
 * 语音声波
 * */
private class VolumeAnimationUpdate(private val mVisible: Boolean,private val mSeatView: RoomSmallGameSeatView) {
    fun run() {
        if (mVisible) {
            if (!mSeatView.animationRunning && mSeatView.binding1?.ivTalkBorder?.isAnimating == false) {
                mSeatView.animationRunning = true
                if (TextUtils.isEmpty(mSeatView.rippleUrl)) {
                    mSeatView.showDefaultRipple()
                } else {
                    mSeatView.showRipple(mSeatView.rippleUrl!!)
                }
            }
        } else {
            mSeatView.animationRunning = false
            if (mSeatView.binding1?.ivTalkBorder?.isAnimating == true) {
                mSeatView.hideRipple()
            }
        }
    }

}
