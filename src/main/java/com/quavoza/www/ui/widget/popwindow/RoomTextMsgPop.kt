/*
 * Shows a fixed 74 by 50 dp popup with a text message that closes itself 4 seconds after its text
 * was last set. The constructor and setContent both restart one shared timer job, and dismissing
 * cancels it.
 */
package com.quavoza.www.ui.widget.popwindow

import android.content.Context
import android.widget.TextView

import com.quavoza.www.R
import com.quavoza.www.util.ViewUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import razerdp.basepopup.BasePopupWindow

class RoomTextMsgPop(context: Context, content: String,bg:String?) :
    BasePopupWindow(context,ViewUtil.convertDIP2PX(context,74),ViewUtil.convertDIP2PX(context,50)) {
    /**
     * Holds the single pending auto-dismiss job, or null when none is pending.
     */
    private var dismissTimer: Job? = null

    init {
        setContentView(R.layout.pop_room_text_msg)
        contentView?.findViewById<TextView>(R.id.tv_msg)?.text = content
        startDissmissTimer()
    }

    override fun onDismiss() {
        super.onDismiss()
        dismissTimer?.cancel()
        dismissTimer = null
    }

    fun setContent(content: String) {
        contentView?.findViewById<TextView>(R.id.tv_msg)?.text = content
        startDissmissTimer()
    }

    fun startDissmissTimer() {
        // Cancelling a running job first means only the newest text's countdown closes the popup.
        if (dismissTimer?.isActive == true) {
            dismissTimer?.cancel()
            dismissTimer = null
        }
        // The delay runs in GlobalScope off the main thread. The code switches to Main before
        // calling dismiss, which touches views.
        dismissTimer = GlobalScope.launch {
            delay(4000)
            withContext(Dispatchers.Main) {
                dismiss()
            }
        }
    }
}
