/*
 * Shows a short toast telling the user they have been muted.
 */
package com.quavoza.www.room

import com.quavoza.www.util.ToastManager

internal suspend fun showMutedToast() {
    ToastManager.showShort("你已被禁言")
}
