/*
 * Releases the shared gift choice cache held by GiftChoiceCacheUtils's singleton.
 */
package com.quavoza.www.room

import com.quavoza.www.ui.widget.dialog.roomgift.GiftChoiceCacheUtils

fun releaseGiftChoiceCache() {
    GiftChoiceCacheUtils.getInstance().release()
}
