/*
 * Asks the user how to leave the room. One choice exits at once. The other first requests a room
 * collect and exits only when that request reports success. In both cases the dialog dismisses
 * itself immediately.
 */
package com.quavoza.www.ui.widget.dialog

import android.view.View

import com.quavoza.www.R
import com.quavoza.www.databinding.DialogRoomExitRemindBinding
import com.quavoza.www.net.util.HttpCallback
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.ui.widget.dialog.base.BaseFragmentDialog

class RoomExitRemindFragmentDialog : BaseFragmentDialog() {

    private var _binding: DialogRoomExitRemindBinding? = null
    private val binding get() = _binding!!

    override fun getLayout(): Int {
        return R.layout.dialog_room_exit_remind
    }

    override fun init(view: View) {
        _binding = DialogRoomExitRemindBinding.bind(view)
        binding.tvExit.setOnClickListener {
            // The controller exits the room with false, and then the dialog closes.
            RoomDataCenter.getInstance().getController().exitRoom(false)
            dismissAllowingStateLoss()
        }
        binding.tvCollet.setOnClickListener {
            RoomDataCenter.getInstance().getController().roomCollect(object :
                HttpCallback() {
                override fun onSuccess(code: Int, data: Any?) {
                    // The exit is started from the collect callback's onSuccess and from nowhere
                    // else in this callback object.
                    RoomDataCenter.getInstance().getController().exitRoom(false)
                }
            })
            // Dismissal does not wait for the collect request, so the exit may happen after the
            // dialog is already gone.
            dismissAllowingStateLoss()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
