/*
 * Refreshes the host area of the bound-date seat layout after the seat users change. If the first
 * list entry holds a user, it shows the host avatar and the name taken from seat view 0; otherwise
 * it hides and clears them. The right view is shown when seat 0 belongs to the current IM user or
 * when the local user is the room creator. It ends with changView on the layout.
 */
package com.quavoza.www.room.ui

import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.CollectionUtils
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.data.VoiceRoomSeatEntity
import com.quavoza.www.util.CommonInfoProvider

internal class SeatUserChangeTask(
    private val onSeatUsers: List<VoiceRoomSeatEntity>,
    private val seatLayout: RoomBindDateSeatLayout,
) {
    fun run() {
        // Only the first entry is checked; an empty list, a null first entry or an empty userId
        // goes to the else branch.
        if (!CollectionUtils.isEmpty(onSeatUsers) && onSeatUsers[0] != null && !TextUtils.isEmpty(
                onSeatUsers[0].userId
            )
        ) {
            // Compares seat view 0's entity with the IM id, not the list entry.
            if (TextUtils.equals(
                    seatLayout.binding?.seatView0?.roomCommonSeatview?.getSeatEntity()?.userId,
                    CommonInfoProvider.getImId()
                )
            ) {
                seatLayout.binding?.rightView?.setVisibility(View.VISIBLE)
            } else {
                seatLayout.binding?.rightView?.setVisibility(View.GONE)
            }

            seatLayout.binding?.tvHostName?.text = seatLayout.binding?.seatView0?.roomCommonSeatview?.getSeatEntity()?.userName
            seatLayout.binding?.ivHost?.setVisibility(View.VISIBLE)
            seatLayout.binding?.tvHostName?.setVisibility(View.VISIBLE)
            seatLayout.binding?.tvHostName?.text = seatLayout.binding?.seatView0?.roomCommonSeatview?.getSeatEntity()?.userName
        } else {
            seatLayout.binding?.rightView?.setVisibility(View.GONE)
            seatLayout.binding?.tvHostName?.text = ""
            seatLayout.binding?.tvHostName?.setVisibility(View.GONE)
            seatLayout.binding?.ivHost?.setVisibility(View.GONE)
        }

        // Runs after both branches, so for a creator it overrides any GONE set above.
        if (RoomDataCenter.getInstance().isCreator()) {
            seatLayout.binding?.rightView?.setVisibility(View.VISIBLE)
        }

        // Called last, after all visibility changes are applied.
        seatLayout.changView()
    }

}
