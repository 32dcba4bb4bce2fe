/*
 * Continues after a permission request for a seat. When granted, a closed seat only gets a locked
 * toast; otherwise the seat view goes to the layout's checkServiceSeatInfo. Denial shows the
 * open-audio tip.
 */
package com.quavoza.www.ui.room

import com.hjq.permissions.OnPermissionCallback
import com.quavoza.www.R
import com.quavoza.www.util.ToastManager

/**
 * 游戏权限回调
 */
class SeatGamePermissionCallbackB(
    private val seatView: RoomSmallPKSeatView,
    private val layout: RoomSmallPKSeatLayout
) : OnPermissionCallback {

    override fun onGranted(permissions: List<String>, allGranted: Boolean) {


        // A null seat entity counts as not closed.
        if (seatView.seatEntity?.isClose == true){
            ToastManager.showShort("座位已锁定~")
            return
        }
        layout.checkServiceSeatInfo(seatView)
    }

    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
        ToastManager.showShort(R.string.trtcvoiceroom_tips_open_audio)
    }
}
