package com.quavoza.www.util

import com.tencent.mmkv.MMKV

import java.util.Calendar

object CalfLoveGuideDialogManager {
    /**
     * This key is built on each access, so it follows the current IM id.
     */
    private val POPUP_KEY: String get() = "KEY_" + CommonInfoProvider.getImId() + "_CALF_LOVE_DIALOG"
    private const val MAX_POPUP_COUNT = 3

    fun shouldShowPopup(): Boolean {
        val today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        val mmkv = MMKV.defaultMMKV()
        val storedDay = mmkv.getInt("stored_day",0)
        val popupCount = mmkv.getInt(POPUP_KEY,0)

        return when {
            // The first call of a new day resets the count and counts this true result as the
            // first popup of the day.
            today != storedDay -> {
                // New day detected, reset popup count
                mmkv.putInt(POPUP_KEY, 1)
                mmkv.putInt("stored_day",today)
                true
            }
            popupCount < MAX_POPUP_COUNT -> {
                // Increment popup count and show popup
                mmkv.putInt(POPUP_KEY, popupCount + 1)
                true
            }
            else -> {
                // Already shown 3 times today, don't show popup
                false
            }
        }
    }
}
