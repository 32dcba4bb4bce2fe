/*
 * Updates the seat's charm label: the icon depends only on whether pkStatus equals 3, and the text
 * shows the charm value after formatting.
 */
package com.quavoza.www.ui.room

import android.util.Log
import androidx.core.content.ContextCompat
import com.quavoza.www.R
import com.quavoza.www.util.StringUtil

fun RoomSmallPKSeatView.updateCharm(pkStatus: Int, charm: Long) {
    // status 3 shows the PK seat icon instead of the normal charm icon
    if (pkStatus == 3) {
        binding1?.tvCharm?.setLeftDrawable(
            ContextCompat.getDrawable(
                context,
                R.mipmap.room_pk_seat_icon
            )
        )
    } else {
        binding1?.tvCharm?.setLeftDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.trtcvoiceroom_ic_chorm_seat
            )
        )
    }
    Log.e(TAG, "updateCharm: $charm")
    binding1?.let {
        // The charm is passed to StringUtil.charm2Wan as a decimal string, and the result is
        // converted with toString before it is displayed.
        it.tvCharm?.text = StringUtil.charm2Wan(charm.toString()).toString()
    }
}
