/*
 * Shows a short toast telling the user their mute was lifted.
 */
package com.quavoza.www.room

import com.quavoza.www.util.ToastManager

internal suspend fun showUnmutedToast() {
    ToastManager.showShort("你已被解除禁言")
}
