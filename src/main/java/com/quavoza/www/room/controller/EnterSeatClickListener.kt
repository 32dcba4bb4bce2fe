/*
 * Handles the reminder dialog's buttons: cancel only closes it, while confirm closes it, posts an
 * EventCalfLoveOrderFloat, clears CalfLoveOrderCache.isCalfLoveOrder and asks the controller to
 * enter the stored seat number.
 */
package com.quavoza.www.room.controller

import com.quavoza.www.eventbus.EventCalfLoveOrderFloat
import com.quavoza.www.net.bean.resp.CalfLoveRemindFragmentDialog
import com.quavoza.www.util.CalfLoveOrderCache
import org.greenrobot.eventbus.EventBus

class EnterSeatClickListener(private val dialog: CalfLoveRemindFragmentDialog, private val controller: RoomController,  private val seatNum: Int) : CalfLoveRemindFragmentDialog.OnClickLister {
    override fun onClickCancel() {
        dialog.dismiss()
    }

    override fun onClickConfirm() {
        dialog.dismiss()
        EventBus.getDefault().post(EventCalfLoveOrderFloat())
        CalfLoveOrderCache.isCalfLoveOrder = false
        controller.enterSeat(seatNum)
    }
}
