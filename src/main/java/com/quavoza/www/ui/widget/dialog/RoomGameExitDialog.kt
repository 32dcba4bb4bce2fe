/*
 * Confirms leaving while a game is running. The "isSmall" argument picks between two modes: a
 * value of 1 shows the minimize warning and opens the mini window on confirm. Any other value, or
 * no value, shows the exit-room warning and exits the room. The other button only dismisses.
 */
package com.quavoza.www.ui.widget.dialog

import android.view.View

import com.quavoza.www.R
import com.quavoza.www.databinding.DialogRoomGameExitBinding
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.ui.widget.dialog.base.BaseFragmentDialog

class RoomGameExitDialog : BaseFragmentDialog(){

    /**
     * The binding is nullable and read through safe calls and let, not through a throwing
     * accessor.
     */
    private var binding:DialogRoomGameExitBinding?=null

    override fun getLayout(): Int {
        return R.layout.dialog_room_game_exit
    }

    override fun init(view: View) {
        binding = DialogRoomGameExitBinding.bind(view)
        if (binding != null) {
            binding!!.tvExit?.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
        // isSmall is null when there is no arguments bundle and 0 when the key is absent. Both
        // cases take the exit-room branch.
        val isSmall = arguments?.getInt("isSmall", 0)
        if (isSmall != null && isSmall == 1) {
            binding?.tvRemind?.text = "游戏正在进行中最小化将自动退出该局游戏是否确定退出"
        } else {
            binding?.tvRemind?.text = "游戏正在进行中退出房间将自动退出该局游戏是否确定退出"
        }
        binding?.let {
            // The confirm action uses the isSmall value captured in init, so the action always
            // matches the text shown above.
            it.tvCollet?.setOnClickListener {
                if (isSmall != null && isSmall == 1) {
                    RoomDataCenter.getInstance().getController().openMiniWindow()
                } else {
                    RoomDataCenter.getInstance().getController().exitRoom(false)
                }
                // The dialog dismisses after either controller call, allowing state loss.
                dismissAllowingStateLoss()
            }
        }
    }
}
