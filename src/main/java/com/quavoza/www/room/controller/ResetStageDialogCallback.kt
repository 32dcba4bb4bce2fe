/*
 * Dialog callback that resets the room's stage through the shared controller when confirmed;
 * cancelling leaves everything unchanged.
 */
package com.quavoza.www.room.controller

import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.util.DialogUtil

internal class ResetStageDialogCallback :
        DialogUtil.SexCallback1 {
    override fun onConfirmClick(sex: Int, sexString: String) {
        RoomDataCenter.getInstance().controller.resetStage()
    }

    override fun onCancelClick() {}
}
