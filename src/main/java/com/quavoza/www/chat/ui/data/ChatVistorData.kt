/*
 * Queues incoming visitor notices and shows them one at a time as dialogs over the last activity.
 * putChatVistor adds entries and starts the chain when nothing is showing. Each dialog closes
 * itself after three seconds, and its dismissal calls takeChatAVistor for the next entry. An empty
 * queue clears isShow so that a later put can start a new chain.
 */
package com.quavoza.www.chat.ui.data

import android.app.Dialog
import android.util.Log
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.tencent.bugly.crashreport.CrashReport
import com.quavoza.core.log.L
import com.quavoza.www.net.bean.resp.RespChatVistor
import com.quavoza.www.room.Navigator
import com.quavoza.www.util.AppUtil
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.DialogUtil
import com.quavoza.www.util.ViewUtil
import com.quavoza.www.util.task.ActivityTaskManager
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.LazyThreadSafetyMode

class ChatVistorData private constructor() {

    val mChatVistorList = ConcurrentLinkedQueue<RespChatVistor>()
    val TAG = "ChatVistorData"
    /**
     * True while a dialog chain is running; it stops putChatVistor from starting a second chain.
     */
    var isShow = false

    @Synchronized
    fun putChatVistor(vortorList: List<RespChatVistor>) {
        if (CollectionUtils.isEmpty(vortorList)) {
            return
        }
        Log.e("TAG_VORTORR", GsonUtils.toJson(vortorList))
        mChatVistorList.addAll(vortorList)
        // While CommonInfoProvider.isShowRecommandRoom is set, entries only queue up and wait for
        // a later put that finds it clear.
        if (!isShow && !CommonInfoProvider.isShowRecommandRoom) {
            isShow = true
            takeChatAVistor()
        }
    }

    @Synchronized
    fun takeChatAVistor() {
        val chatVistor = mChatVistorList.poll()
        // An empty queue ends the chain here.
        if (chatVistor == null) {
            isShow = false
        } else {
            Log.e("TAG_VORTORR", GsonUtils.toJson(chatVistor))
            showDialog(chatVistor)
        }
    }

    fun showDialog(chatVistor: RespChatVistor) {
        val activity = ActivityTaskManager.lastActivity
        // If the last activity is reported destroyed, this entry is dropped and the next one is
        // taken, so the queue still drains.
        if (!AppUtil.checkActivityDestroy(ActivityTaskManager.lastActivity)) {
            val dialog = DialogUtil.showVisitLook(activity, chatVistor, object : DialogUtil.SexCallback1 {
                override fun onConfirmClick(sex: Int, uidString: String) {
                    Navigator.navToChatActivity(activity, uidString, "6");
                }

                override fun onCancelClick() {
                }
            })
            dialog.show()
            isShow = true
            // Show the next queued visitor once this dialog closes
            dialog.setOnDismissListener { _ ->
                takeChatAVistor()
            }

            // After 3000 ms the dialog is dismissed, which fires the listener above and moves on
            // to the next entry.
            ViewUtil.getMainHandler().postDelayed({ dismissVisitDialog(dialog) }, 3000)

        } else {
            takeChatAVistor()
        }
    }

    private fun dismissVisitDialog(dialog: Dialog?) {
        try {
            // Dismisses only while the last activity is alive; any exception is logged and
            // reported instead of thrown.
            if (dialog != null && ActivityTaskManager.lastActivity != null && ActivityTaskManager.lastActivity?.isDestroyed == false) {
                dialog.dismiss()
            }
        } catch (e: Exception) {
            L.info(TAG, e)
            CrashReport.postCatchedException(e)
        }
    }


    /**
     * Drops pending entries only; isShow and any dialog already on screen stay as they are.
     */
    fun release() {
        mChatVistorList.clear()
    }

    companion object {
        @JvmStatic
        val instance: ChatVistorData by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ChatVistorData()
        }
    }

}
