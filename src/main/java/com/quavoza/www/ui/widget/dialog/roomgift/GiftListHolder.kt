/*
 * Keeps a gift list, request id and tag_id in one shared, lazily created instance. Callers set the
 * fields, read them elsewhere, and call clear to reset all three to null.
 */
package com.quavoza.www.ui.widget.dialog.roomgift

import android.os.Parcelable

class GiftListHolder private constructor() {
    var giftList: List<Parcelable>? = null
    var requestId: String? = null
    var tag_id: String? = null

    companion object {
        @Volatile
        private var instance: GiftListHolder? = null

        fun getInstance(): GiftListHolder {
            if (instance == null) {
                synchronized(GiftListHolder::class.java) {
                    // The second check inside the lock stops two threads from both creating an
                    // instance.
                    if (instance == null) {
                        instance = GiftListHolder()
                    }
                }
            }
            return instance!!
        }
    }

    fun clear() {
        giftList = null
        requestId = null
        tag_id = null
    }
}
