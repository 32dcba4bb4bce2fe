/*
 * Handles the send-count popup's callbacks for RoomGiftDialog and sets the shared isChange flag on
 * each. Picking a number shows it in tvCount, requests grade info again and closes the input
 * window 50 ms later on a timer thread. Typing switches the dialog to its input UI.
 */
package com.quavoza.www.ui.widget.dialog.roomgift

import com.quavoza.www.ui.widget.popwindow.ChatRoomSendNumPop

import java.util.Timer
import java.util.TimerTask

import kotlin.jvm.internal.Ref

class SendNumSelectedListener(
    private val isChange: Ref.BooleanRef,
    private val dialog: RoomGiftDialog
) : ChatRoomSendNumPop.OnSelectedChangedListener {

    override fun onSelectedChanged(user: ChatRoomSendNumPop.Number?) {
        // isChange is a Ref.BooleanRef shared with whoever created this listener, so setting
        // element is visible to them.
        isChange.element = true
        dialog.binding?.tvCount?.text = user?.num.toString()
        dialog.requestGradeInfo()

        // 延迟50毫秒关闭软键盘
        val timer = Timer()
        val task = SendNumCloseInputWindowTask(dialog)
        timer.schedule(object : TimerTask() {
            override fun run() {
                try {
                    task.run()
                } finally {
                    // Cancelling in finally stops the Timer's thread after this single run, even
                    // if closing the input window throws.
                    timer.cancel()
                }
            }
        }, 50)
    }

    override fun onInput() {
        isChange.element = true
        dialog.onInputUIChanged(true)
    }
}
