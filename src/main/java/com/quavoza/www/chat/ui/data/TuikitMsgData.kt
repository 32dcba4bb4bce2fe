/*
 * Keeps one app-wide queue of pending popups and shows them one at a time on the activity that
 * ActivityTaskManager reports as last. The popups are server-sent entries, VIP level-ups,
 * wealth/charm level-ups and game invitations. putChatVistor files each incoming bean into its own
 * queue and starts the chain when isShow is false. takeChatAVistor picks the next item, and each
 * show method calls takeChatAVistor again from its dismiss listener, so the chain keeps going
 * until every queue is empty and onDissMissLisnter fires. Server entries go first, walked by
 * setShow with count as a cursor, followed by VIP, wealth/charm and then invitations.
 */
package com.quavoza.www.chat.ui.data

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.GsonUtils
import com.quavoza.www.bean.ReceiveInvitationBean
import com.quavoza.www.bean.WealthAndCharmLevelBean
import com.quavoza.www.dialog.ReceivePKInvitationDialog
import com.quavoza.www.dialog.SmallLevelDialog
import com.quavoza.www.interfaces.OnItemClickListener
import com.quavoza.www.net.bean.TuikitParentBean
import com.quavoza.www.net.bean.VipCharmBean
import com.quavoza.www.net.bean.resp.RespPopDialog
import com.quavoza.www.room.Navigator
import com.quavoza.www.room.RoomActivity
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.ui.activity.MainActivity
import com.quavoza.www.ui.widget.dialog.AbsDialogFragment
import com.quavoza.www.util.AppUtil
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.DialogUtil
import com.quavoza.www.util.MMKVProvider
import com.quavoza.www.util.task.ActivityTaskManager
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.JvmStatic
import razerdp.basepopup.BasePopupWindow

/**
 * The constructor is private, so the only instance comes from getInstance.
 */
class TuikitMsgData private constructor(){

    val TAG = "TuikitMsgData"
    /**
     * The server popup list is walked only while this is not false, so null also lets it run.
     * setShow sets it to false on any screen other than MainActivity or RoomActivity, and nothing
     * here sets it back.
     */
    var isAppoint: Boolean?=true
    /**
     * Server popup entries, replaced as a whole by each RespPopDialog. An entry is removed once it
     * is shown or once it is found older than the stored time.
     */
    val mPopList = CopyOnWriteArrayList<RespPopDialog.DateBean>()
    /**
     * VIP level-up beans; they are first in line after the server list.
     */
    val LevleConcurrentLink = ConcurrentLinkedQueue<VipCharmBean>()
    val wealthAndCharmLevelBean = ConcurrentLinkedQueue<WealthAndCharmLevelBean>()

    val receiveInvitationBean = ConcurrentLinkedQueue<ReceiveInvitationBean>()
    /**
     * True while one of this class's dialogs is on screen. putChatVistor starts the chain only
     * when this is false, and each dismiss restarts it.
     */
    var isShow = false
    @Synchronized
    fun putChatVistor(parentBean: TuikitParentBean) {
        Log.e(TAG, "putChatVistor ")
        if (parentBean is RespPopDialog) {
            mPopList.clear()
            mPopList.addAll(parentBean.data)
        } else if (parentBean is VipCharmBean) {
            val roomBean = RoomDataCenter.getInstance().liveBean
            // Level-up beans are kept only outside a game room, meaning there is no live room or
            // its game_id is 0 or less; otherwise they are dropped.
            if (roomBean == null ||roomBean.game_id <= 0) {
                LevleConcurrentLink.add(parentBean)

            }
        } else if (parentBean is WealthAndCharmLevelBean) {
            val roomBean = RoomDataCenter.getInstance().liveBean
            if (roomBean == null || roomBean.game_id <= 0){
                wealthAndCharmLevelBean.add(parentBean)
            }
        } else if (parentBean is ReceiveInvitationBean) {
            Log.e(TAG, "receiveInvitationBean ")
            receiveInvitationBean.add(parentBean)

        }
        if (!isShow) {
            takeChatAVistor()
        }

    }
    @Synchronized
    fun takeChatAVistor() {
        val currActivity = ActivityTaskManager.lastActivity
        // On a destroyed activity or MainActivity, only a queued invitation is shown; with none
        // queued, the listener fires and nothing else is shown.
        if (AppUtil.checkActivityDestroy(currActivity) || currActivity is MainActivity) {
            if (receiveInvitationBean.isEmpty()){
                onDissMissLisnter?.onItemClick("", 0)
                isShow = false
                return
            }
            receiveInvitationBean.poll()?.let {
                showReceiveInvitationPKDialog(it)
            }?: run {
                isShow = false
            }
            return

        }
        // count walks the list; once it reaches the size, every entry has been visited for this
        // round.
        if (mPopList.isNotEmpty() &&isAppoint!=false) {
            if (count < mPopList.size) {
                mPopList[count]?.let {
                    setShow(it)
                } ?: run {
                    isShow = false
                }
            } else {
                count = 0
                // The key carries the IM id, so each account keeps its own newest-seen time.
                val popString = String.format("time_mini_pop_%s", CommonInfoProvider.getImId())
                var timeMini: Long? = MMKVProvider.getLong(popString)
                // Keeps the largest of the stored time and all entries' update_time. For example,
                // stored 150 with entries 120 and 180 saves 180, and later setShow calls drop
                // mismatched entries older than that.
                mPopList.forEach {
                    timeMini = if ((timeMini ?: 0L) < it.update_time) it.update_time else timeMini
                }
                MMKVProvider.put(popString, timeMini)
                isShow = false
                takeOtherTuikit()
            }
        } else {
            takeOtherTuikit()
        }
    }
    /**其他弹窗**/
    fun takeOtherTuikit()
    {
        // Priority order is VIP, then wealth/charm, then invitation; a polled null just clears
        // isShow.
        if (LevleConcurrentLink.isNotEmpty()) {
            LevleConcurrentLink.poll()?.let {
                Log.e("TAG_VORTORR", GsonUtils.toJson(it))
                showVipDialog(it)
            } ?: run {
                isShow = false
            }
        } else if (wealthAndCharmLevelBean.isNotEmpty()) {
            wealthAndCharmLevelBean.poll()?.let {
                showSmallLevelDialog(it)
            } ?: run {
                isShow = false
            }
        } else if (receiveInvitationBean.isNotEmpty()) {
            receiveInvitationBean.poll()?.let {
                showReceiveInvitationPKDialog(it)
            }?: run {
                isShow = false
            }
        } else {
            // Reached when all three queues are empty, so the listener learns the chain has ended.
            if (LevleConcurrentLink.isNullOrEmpty()) {
                onDissMissLisnter?.onItemClick("", 0)
                isShow = false
            }
            if (wealthAndCharmLevelBean.isNullOrEmpty()) {
                isShow = false
            }
        }
    }
    /**
     * Cursor into mPopList, shared by takeChatAVistor, setShow and showDialog.
     */
    @Volatile
    var count = 0
    /** 根据当前页面场景决定是否显示弹窗 **/
    fun setShow(mVistor: RespPopDialog.DateBean)
    {
        val lastActivity = ActivityTaskManager.lastActivity
        val popString = String.format("time_mini_pop_%s", CommonInfoProvider.getImId())
        val timeMini: Long? = MMKVProvider.getLong(popString)
        // On MainActivity, scene_type minus one must equal the current tab position, so scene_type
        // 1 matches position 0.
        if ((lastActivity is MainActivity)) {
            if (mVistor.scene_type - 1 != lastActivity.currentPosition) {
                // A mismatched entry older than the stored time is removed, which shifts the next
                // entry into count; a newer one is kept and skipped by advancing count. For
                // example, with 100 stored, an entry at 90 is removed and one at 120 stays.
                if (mVistor.update_time < (timeMini ?: 0L)) {
                    mPopList.removeAt(count)
                } else {
                    count++
                }
                takeChatAVistor()
                return
            }
            showDialog(mVistor)
            return
        } else if (lastActivity is RoomActivity) {
            // Inside a room, only scene_type 5 is shown; other entries follow the same
            // remove-or-skip rule.
            if (mVistor.scene_type != 5) {
                if (mVistor.update_time < (timeMini ?: 0L)) {
                    mPopList.removeAt(count)
                } else {
                    count++
                }
                takeChatAVistor()
                return
            }
            showDialog(mVistor)
        }
        else
        {
            // Any other screen switches the server list off through isAppoint, so the recursive
            // call falls through to takeOtherTuikit.
            count = 0
            isShow = false
            isAppoint =false
            takeChatAVistor()
            return

        }

    }

    /**
     * 显示vip等级升级弹窗
     */
    fun showVipDialog(vistor: VipCharmBean) {
        val currActivity = ActivityTaskManager.lastActivity
        // The bean was already polled, so on a destroyed activity it is not shown, and
        // takeChatAVistor moves on.
        if (!AppUtil.checkActivityDestroy(currActivity)) {
            // The dialog is built on the UI thread, so isShow becomes true only when this runnable
            // runs.
            currActivity?.runOnUiThread {
                val dialog = DialogUtil.showRightLevelDialog(currActivity, vistor)
                dialog.show()
                isShow = true
                dialog.setOnDismissListener {
                    takeChatAVistor()
                }
            }
        } else {
            takeChatAVistor()
        }
    }

    /**
     * 显示通用等级升级弹窗
     */
    fun showSmallLevelDialog(vistor: WealthAndCharmLevelBean) {
        val currActivity = ActivityTaskManager.lastActivity
        if (!AppUtil.checkActivityDestroy(currActivity)) {
            currActivity?.runOnUiThread {
                val dialog = SmallLevelDialog(currActivity)
                dialog.setData(vistor)
                dialog.showPopupWindow()
                isShow = true
                dialog.setOnDismissListener(object :BasePopupWindow.OnDismissListener() {
                    override fun onDismiss() {
                        takeChatAVistor()
                    }
                })
            }
        } else {
            takeChatAVistor()
        }
    }
    /**接收到游戏邀请**/
    fun showReceiveInvitationPKDialog(vistor: ReceiveInvitationBean) {
        val currActivity = ActivityTaskManager.lastActivity
        // Only a finishing or destroyed activity skips ahead here.
        if (currActivity != null && currActivity.isFinishing ||
            currActivity != null && currActivity.isDestroyed
        ){

            takeChatAVistor()
            return
        }

        currActivity?.runOnUiThread {
            val dialog = ReceivePKInvitationDialog(vistor)
            Log.e(TAG, "showReceiveInvitationPKDialog "  +  (currActivity is FragmentActivity))
            // The invitation is a fragment dialog and needs a FragmentActivity's fragment manager;
            // on any other activity it is dropped and the chain continues.
            if (currActivity is FragmentActivity) {
                val fragmentManager = currActivity.supportFragmentManager
                dialog.show(fragmentManager, "ReceivePKInvitationDialog")
                isShow = true
                dialog.setDissMissLisnter(object : AbsDialogFragment.DissMissLisnter {
                    override fun close() {
                        takeChatAVistor()
                    }
                })
            }
            else
            {
                takeChatAVistor()
            }
        }

    }
    /**
     * setShow calls this with count pointing at mVistor, so removing at count afterwards leaves
     * count on the following entry.
     */
    fun showDialog(mVistor: RespPopDialog.DateBean) {
        val currentActivity = ActivityTaskManager.lastActivity
        val dialog =
            DialogUtil.showPopDialog(
                currentActivity,
                mVistor,
                object : DialogUtil.SexCallback1 {
                    // Confirm opens chat for the uidString the dialog reports, on whichever
                    // activity is last at that moment.
                    override fun onConfirmClick(sex: Int, uidString: String) {
                        Navigator.navToChatActivity(
                            ActivityTaskManager.lastActivity,
                            uidString
                        )
                    }

                    override fun onCancelClick() {
                    }
                })
        dialog.show()
        isShow = true
        mPopList.removeAt(count)
        dialog.setOnDismissListener {
            takeChatAVistor()
        }
    }

    /**
     * Called with an empty string and 0 when the chain finds nothing more to show.
     */
    var onDissMissLisnter : OnItemClickListener<String>? = null
    fun setonDissMissLisnter(o:OnItemClickListener<String>?) {
        this.onDissMissLisnter = o
    }
    /**
     * Clears three queues and resets the cursor; queued invitations and isAppoint are left as they
     * are.
     */
    fun release() {
        mPopList.clear()
        LevleConcurrentLink.clear()
        wealthAndCharmLevelBean.clear()
        isShow =false
        count =0
    }

    companion object {
        /**
         * SYNCHRONIZED lazy creation builds the instance once, even when several threads ask for
         * it at the same time.
         */
        private val lazyInstance: Lazy<TuikitMsgData> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TuikitMsgData() }
        @JvmStatic
        fun getInstance(): TuikitMsgData {
            return lazyInstance.value
        }
    }
}
