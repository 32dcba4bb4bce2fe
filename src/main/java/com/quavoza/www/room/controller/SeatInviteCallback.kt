/*
 * Handles the answer to a seat invitation dialog. Confirming requests the record-audio permission
 * through an interceptor. If the permission is granted and the user's own seat is not muted, the
 * local audio mute flag is flipped. Every outcome clears the pending invited seat number back to
 * -1, and declining also leaves the seat.
 */
package com.quavoza.www.room.controller

import android.content.Context
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.quavoza.www.R
import com.quavoza.www.room.base.PermissionInterceptor
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.data.RoomDataQueueCenter
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.DialogUtil
import com.quavoza.www.util.ToastManager

internal class SeatInviteCallback(private val context: Context) :
        DialogUtil.SexCallback1 {
    override fun onConfirmClick(sex: Int, sexString: String) {
        //授权开麦
        XXPermissions.with(context)
            .permission(Permission.RECORD_AUDIO)
            .interceptor(PermissionInterceptor())
            .request(object :
                OnPermissionCallback {
                override fun onGranted(
                    permissions: MutableList<String>,
                    allGranted: Boolean
                ) {
                    RoomDataCenter.getInstance().inviteSeatNum = -1
                    //  判断是否被禁言 被禁言弹toast提示
                    val entity = RoomDataQueueCenter.mOnSeatUsers[CommonInfoProvider.getImId()]
                    // A muted seat stops here, so the local mute flag keeps its value.
                    if (null != entity && entity.isSeatMute) {
                        ToastManager.showShort(R.string.trtcvoiceroom_seat_already_mute)
                        return
                    }
                    // The flag is toggled rather than set, so the result depends on its old value:
                    // false becomes true, and true becomes false.
                    RoomDataCenter.getInstance().muteLocalAudio = RoomDataCenter.getInstance().muteLocalAudio.not()
                }

                override fun onDenied(
                    permissions: MutableList<String>,
                    doNotAskAgain: Boolean
                ) {
                    RoomDataCenter.getInstance().inviteSeatNum = -1
                    ToastManager.showShort(R.string.trtcvoiceroom_tips_open_audio)
                }
            })
    }

    /**
     * Declining the invitation clears it first, then takes the user off the seat.
     */
    override fun onCancelClick() {
        RoomDataCenter.getInstance().inviteSeatNum = -1
        RoomDataCenter.getInstance().controller.leaveSeat()
    }

}
