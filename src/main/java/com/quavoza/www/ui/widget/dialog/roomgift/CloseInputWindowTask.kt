/*
 * A TimerTask that asks ViewUtil to close the input window for the dialog's custom-count field,
 * passing null if binding is gone.
 */
package com.quavoza.www.ui.widget.dialog.roomgift

import com.quavoza.www.util.ViewUtil

import java.util.TimerTask

class CloseInputWindowTask(private val dialog: RoomGiftDialog) : TimerTask() {

    override fun run() {
        ViewUtil.closeInputWindow(dialog.context, dialog.binding?.etCustomCount)
    }
}
