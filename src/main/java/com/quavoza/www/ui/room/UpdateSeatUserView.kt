/*
 * Sets the visibility of the launch-PK, quit-PK and quit-PK-head views on a RoomSmallPKSeatLayout
 * from the seat list and its pkStatus. The IM id from CommonInfoProvider is compared with seat 0,
 * then seat 1.
 */
package com.quavoza.www.ui.room

import android.text.TextUtils
import android.view.View
import com.quavoza.www.databinding.LayoutRoomPkSeatBinding
import com.quavoza.www.room.data.VoiceRoomSeatEntity
import com.quavoza.www.util.CommonInfoProvider

// PK controls are only shown when the current user occupies one of the first two seats
internal fun RoomSmallPKSeatLayout.updateSeatUserView(onSeatUsers: List<VoiceRoomSeatEntity?>) {
    // The size check runs first so index 0 is never read on an empty list. An empty userId never
    // counts as a match.
    if (onSeatUsers.size <= 0 || onSeatUsers[0] == null || TextUtils.isEmpty(onSeatUsers[0]?.userId)
        || !TextUtils.equals(onSeatUsers[0]?.userId, CommonInfoProvider.getImId()))
    {
        // Reached only when seat 0 is not the current user. The same bounds and emptiness checks
        // are applied to index 1.
        if (onSeatUsers.size <= 1 || onSeatUsers[1] == null || TextUtils.isEmpty(onSeatUsers[1]?.userId) || !TextUtils.equals(onSeatUsers[1]?.userId, CommonInfoProvider.getImId())) {
            // Because binding is nullable, each of these updates does nothing while binding is
            // null.
            binding?.tvLaunchPk?.visibility = View.GONE
            binding?.tvQuitPkHead?.visibility = View.GONE
            binding?.tvQuitPk?.visibility = View.GONE
        } else {
            // With pkStatus 3 or 4, quit replaces launch. Exactly one of the two is visible.
            if (pkStatus == 3 || pkStatus == 4) {
                binding?.tvQuitPk?.visibility = View.VISIBLE
                binding?.tvLaunchPk?.visibility = View.GONE
            } else {
                binding?.tvLaunchPk?.visibility = View.VISIBLE
                binding?.tvQuitPk?.visibility = View.GONE
            }
            // The head view is shown whatever pkStatus is.
            binding?.tvQuitPkHead?.visibility = View.VISIBLE
        }
    } else {
        // Same logic as the seat-1 branch, applied when seat 0 holds the current user.
        if (pkStatus == 3 || pkStatus == 4) {
            binding?.tvQuitPk?.visibility = View.VISIBLE
            binding?.tvLaunchPk?.visibility = View.GONE
        } else {
            binding?.tvLaunchPk?.visibility = View.VISIBLE
            binding?.tvQuitPk?.visibility = View.GONE
        }
        binding?.tvQuitPkHead?.visibility = View.VISIBLE
    }
}
