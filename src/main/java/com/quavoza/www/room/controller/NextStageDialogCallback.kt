/*
 * Dialog callback whose confirm asks the shared room controller to move on from the current stage,
 * which may be null; cancel does nothing.
 */
package com.quavoza.www.room.controller

import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.util.DialogUtil

internal class NextStageDialogCallback : DialogUtil.SexCallback1 {
    override fun onConfirmClick(sex: Int, sexString: String) {
        RoomDataCenter.getInstance().controller.nextStage(RoomDataCenter.getInstance()?.stage?.stage)
    }

    override fun onCancelClick() {}
}
