/*
 * Permission callback that, once granted, asks the room controller to enter a seat, passing -3. On
 * denial it shows the open-audio tip toast.
 */
package com.quavoza.www.room.controller

import com.hjq.permissions.OnPermissionCallback
import com.quavoza.www.R
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.util.ToastManager

class UpDownPermissionCallback2: OnPermissionCallback{
    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        RoomDataCenter.getInstance().controller.enterSeat(-3)
    }

    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        ToastManager.showShort(R.string.trtcvoiceroom_tips_open_audio)
    }
}
