/*
 * Turns a voice-room user's actions into server requests and dialogs, reading room state from the
 * RoomDataCenter and RoomDataQueueCenter singletons and writing back flags such as
 * isRoomMiniWindow, inviteSeatNum, is_collect and room_collect_time. The room screen is reached
 * through a weak mContext, and most dialogs are shown through the fragmentManager property, so
 * methods guarded by those do nothing once the reference is gone. Entering registers an IM event
 * listener and loads quick phrases; exitRoom, exitRoomSwitch and outLogin cancel the controller's
 * jobs, release both data centers and the voice room manager and drop the listener, while
 * openMiniWindow cancels the countdown, releases only the queue center and posts events. Seat
 * requests share one pattern: showLoading before the call, dismissLoading in its callbacks, with a
 * timeout job whose body also calls dismissLoading.
 */
package com.quavoza.www.room.controller

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.FragmentManager
import com.alibaba.fastjson.JSONObject
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.tencent.bugly.crashreport.CrashReport
import com.quavoza.core.log.L
import com.quavoza.www.bean.PKResultBean
import com.quavoza.www.chat.TUIKit
import com.quavoza.www.dialog.RoomActivityWebDialogV2
import com.quavoza.www.dialog.RoomDownSeatHintDialog
import com.quavoza.www.eventbus.EventChatRoomThumb
import com.quavoza.www.net.bean.ChatEmojiBean
import com.quavoza.www.net.bean.MessageEvent
import com.quavoza.www.net.bean.RoomSeatPkEntity
import com.quavoza.www.net.bean.UserInfo
import com.quavoza.www.net.bean.resp.LiveGiftLottery
import com.quavoza.www.net.bean.resp.CalfLoveRemindFragmentDialog
import com.quavoza.www.net.bean.resp.RespLoveRuleBean
import com.quavoza.www.net.util.ChatRoomHttpUtil
import com.quavoza.www.net.util.HttpCallback
import com.quavoza.www.net.util.LifeCycleUtil
import com.quavoza.www.net.util.request
import com.quavoza.www.room.Navigator
import com.quavoza.www.R
import com.quavoza.www.databinding.TrtcvoiceroomAudioEffectPanelBinding
import com.quavoza.www.room.RoomActivity
import com.quavoza.www.room.TRTCVoiceRoomManager
import com.quavoza.www.room.base.PermissionInterceptor
import com.quavoza.www.room.data.EarMonitorInstance
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.data.RoomDataQueueCenter
import com.quavoza.www.room.data.VoiceRoomSeatEntity
import com.quavoza.www.room.model.TRTCVoiceRoom
import com.quavoza.www.room.observer.RoomDataObserver
import com.quavoza.www.room.widget.InputTextMsgDialog
import com.quavoza.www.room.widget.RoomOperationPanel
import com.quavoza.www.room.widget.dialog.RoomGiftLottreyJoinFragmentDialog
import com.quavoza.www.room.widget.dialog.RoomMessageDialog
import com.quavoza.www.room.clearRoomMsgListeners
import com.quavoza.www.room.ui.dialog.AnimSettingDialogFragment
import com.quavoza.www.ui.activity.RoomSeatInvitePkActivity
import com.quavoza.www.ui.activity.RoomSettingActivity
import com.quavoza.www.ui.widget.dialog.RedPacketDialog
import com.quavoza.www.ui.widget.dialog.RoomPacketRecordDialog
import com.quavoza.www.ui.widget.dialog.RoomWebRuleDialog
import com.quavoza.www.ui.widget.dialog.SeatNumSelectDialog
import com.quavoza.www.room.widget.msg.MsgEntity
import com.quavoza.www.ui.base.BaseActivity
import com.quavoza.www.ui.base.IMEventListener
import com.quavoza.www.ui.room.RoomMoreBottomDialog
import com.quavoza.www.ui.room.RoomNoticeDialog
import com.quavoza.www.ui.room.RoomOnlineRankDialog
import com.quavoza.www.ui.room.RoomSendGiftRecordDialog
import com.quavoza.www.ui.room.RoomShowClearCharmDialog
import com.quavoza.www.ui.room.RoomUserGetGiftDialog
import com.quavoza.www.ui.room.UserInfoDialogV2
import com.quavoza.www.ui.room.dialog.PaiMaiListDialog
import com.quavoza.www.ui.room.dialog.RoomCloseDialogV2
import com.quavoza.www.ui.room.dialog.RoomIsOpenPkDialog
import com.quavoza.www.ui.room.dialog.RoomShowCloseScreenDialog
import com.quavoza.www.ui.room.music.RoomMusicDialog
import com.quavoza.www.ui.room.pk.PKInviteDialog
import com.quavoza.www.ui.room.pk.PKResultDialog
import com.quavoza.www.ui.room.pk.PKStartPlayDialog
import com.quavoza.www.ui.room.set.RoomAddManagerSearchDialog
import com.quavoza.www.ui.room.set.RoomSetBackground
import com.quavoza.www.ui.room.set.RoomSetBlackDialog
import com.quavoza.www.ui.room.set.RoomSetManagerAgainDialog
import com.quavoza.www.ui.room.set.RoomSetManagerDialog
import com.quavoza.www.ui.room.set.RoomSetMuteDialog
import com.quavoza.www.ui.room.set.RoomSettingDialog
import com.quavoza.www.ui.room.set.RoomUpdateInfoDialog
import com.quavoza.www.room.widget.RoomShareDialog
import com.quavoza.www.ui.room.smallgame.SmallGameListDialog
import com.quavoza.www.ui.room.timerank.RoomTimeRankDialog
import com.quavoza.www.ui.widget.RoomTeamPkResultDialog
import com.quavoza.www.ui.widget.dialog.DispatchOrderFragmentDialog
import com.quavoza.www.ui.widget.dialog.FansTeamRankDialog
import com.quavoza.www.ui.widget.dialog.FansTeamRankTaskDialog
import com.quavoza.www.ui.widget.dialog.JoinFansTeamDialog
import com.quavoza.www.ui.widget.dialog.LuckyGiftDialog
import com.quavoza.www.ui.widget.dialog.RoomClearCharmDialog
import com.quavoza.www.ui.widget.dialog.RoomDateRuleFragmentDialog
import com.quavoza.www.ui.widget.dialog.RoomEmojiDialog
import com.quavoza.www.ui.widget.dialog.RoomExitRemindFragmentDialog
import com.quavoza.www.ui.widget.dialog.RoomGameExitDialog
import com.quavoza.www.ui.widget.dialog.RoomGuardRankDialog
import com.quavoza.www.ui.widget.dialog.RoomPersionGuardDialog
import com.quavoza.www.ui.widget.dialog.RoomOrderFragmentDialog
import com.quavoza.www.ui.widget.dialog.RoomOrderOverFragmentDialog
import com.quavoza.www.ui.widget.dialog.RoomRedPacketDialog
import com.quavoza.www.ui.widget.dialog.RoomSeatPkNoticeFragmentDialog
import com.quavoza.www.ui.widget.dialog.RoomSeatPkResultFragmentDialog
import com.quavoza.www.ui.widget.dialog.RoomSetPwdDialog
import com.quavoza.www.ui.widget.dialog.RoomTeamPkSelTimeDialog
import com.quavoza.www.ui.widget.dialog.TopicEditDialog
import com.quavoza.www.ui.widget.dialog.roomgift.RoomGiftDialog
import com.quavoza.www.util.AppUtil
import com.quavoza.www.util.CalfLoveOrderCache
import com.quavoza.www.util.ClickUtil
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.CoroutinesUtil
import com.quavoza.www.util.DialogUtil
import com.quavoza.www.util.MMKVProvider
import com.quavoza.www.util.SpUtil
import com.quavoza.www.util.StringUtil
import com.quavoza.www.util.ToastManager
import com.quavoza.www.util.task.ActivityTaskManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus
import java.lang.ref.WeakReference

/**
 * Open so a subclass can override enterRoom, exitRoom, exitRoomSwitch, outLogin, tickOut and
 * closeChatRoom; every other member is final.
 */
open class RoomController {
    /**
     * Held weakly so the controller never keeps a finished activity alive; every use goes through
     * ?.get(), and openMiniWindow sets the reference itself to null, after which methods guarded
     * by ?.get()?.let or fragmentManager do nothing until it is assigned again.
     */
    var mContext: WeakReference<Context>? = null
    /**
     * One loading dialog shared by every seat and room request: showLoading creates it lazily and
     * reuses it, and dismissLoading drops it only after dismissing it while the activity is alive.
     */
    var loadingDialog: Dialog? = null
    /**
     * Backs up the spinner: showLoading cancels the previous job and starts a new one, and
     * dismissLoading and the exit paths cancel it.
     */
    private var loadingTimeoutJob: Job? = null
    /**
     * The collect countdown started by startCountDown; it is cancelled before each restart, on
     * every exit path and in openMiniWindow.
     */
    var launch: Job? = null
    val TAG = "RoomController"
    /**
     * Holds the listener added by the latest registerUserStatusListener call;
     * unregisterUserStatusListener removes whatever instance is here at that moment, so the two
     * calls should stay paired one to one.
     */
    var listener: IMEventListener? = null
    /**
     * The private message dialog from the last showPrivateMsg; dismissMessageDialog closes it but
     * keeps the reference, dismissMessageDialogClear also drops it.
     */
    var roomMessageDialog: RoomMessageDialog? = null
    /**
     * enterRoom calls this on a full entry, not on a return from the mini window, which keeps the
     * listener already added.
     */
    fun registerUserStatusListener() {
        listener = RoomControllerRegisterUserStatusListener1()
        TUIKit.addIMEventListener(listener)
    }

    fun unregisterUserStatusListener() {
        TUIKit.removeIMEventListener(listener)
    }

    /**
     * Nothing happens while isClosePersion is set. Otherwise the countdown stops, the MINIROOM
     * event carries the remote-mute state as isSpeck and the current room bean, messages are
     * cleared, the activity finishes, the queue center is released with true, a thumbnail event
     * with isClose false is posted and the context is dropped. Unlike exitRoom, the voice room
     * manager, RoomDataCenter and the IM listener are not released here.
     */
    fun openMiniWindow() {
        if (RoomDataCenter.getInstance().isClosePersion) {
            return
        }
        launch?.cancel()
        launch = null
        val roomDataCenter = RoomDataCenter.getInstance()
        // Set before the bean is filled, so the isMine line below always stores 1.
        RoomDataCenter.getInstance().isRoomMiniWindow = true
        val obj = JSONObject()
        obj["isSpeck"] = RoomDataCenter.getInstance().isMuteAllRemoteAudio
        val event = MessageEvent("MINIROOM", obj)
        // selectBtnMic is copied onto the bean as 1 or 0 so it travels with the room bean in the
        // event.
        roomDataCenter.liveBean?.selectBtnMic = if (roomDataCenter.selectBtnMic) 1 else 0
        roomDataCenter.liveBean?.isMine = if (RoomDataCenter.getInstance().isRoomMiniWindow) 1 else 0
        event.roomBean = roomDataCenter.liveBean
        EventBus.getDefault().post(event)
        TRTCVoiceRoomManager.getInstance().clearMsg()
        TRTCVoiceRoomManager.getInstance().setMsgEntityList()
        (mContext?.get() as? Activity)?.finish()
        RoomDataQueueCenter.release(true)
        EventBus.getDefault().post(EventChatRoomThumb().apply { isClose = false })
        // Cleared last, after the activity is finished and the queue released; mContext must be
        // set again before enterRoom(true) can refresh seats through it.
        mContext = null
    }

    /**
     * Two entry modes. isMiniBack true is a return from the mini window: the seat listeners are
     * refreshed five times on the main thread, each launch given 100L, and nothing is
     * re-registered or reloaded. false is a fresh entry: IM listener, entry time in milliseconds,
     * quick phrases and the user's own profile. Both modes then may start the collect countdown
     * and clear isRoomMiniWindow.
     */
    open fun enterRoom(isMiniBack: Boolean) {
        if (isMiniBack) {
            // 0..4 is inclusive, so five refresh tasks are launched.
            for (i in 0..4) {
                CoroutinesUtil.launchMain(
                    LifeCycleUtil.getLifecycleOwner(mContext?.get()),
                    mContext?.get(),
                    100L,
                    0L,
                    { notifySeatListeners() }
                )
            }
        } else {
            registerUserStatusListener()
            RoomDataCenter.getInstance().inRoomTime = System.currentTimeMillis()
            loadRoomQuick()
            TRTCVoiceRoomManager.getInstance().setSelfProfile()
        }
        // Starts the countdown only when the room bean exists and is not collected and the user is
        // neither creator, official nor admin; with no bean getIs_collect() yields null, null ==
        // false is false, and no countdown starts.
        if (RoomDataCenter.getInstance().liveBean?.getIs_collect() == false && !RoomDataCenter.getInstance().isCreator() && !RoomDataCenter.getInstance().isOfficial() && !RoomDataCenter.getInstance().isAdmin()) {
            startCountDown()
        }
        // Cleared on both paths, so the flag set by openMiniWindow does not outlive a re-entry.
        RoomDataCenter.getInstance().isRoomMiniWindow = false
    }

    /**
     * Full leave. isPKRoom is reset to "0" first. With a room id it sends up_queue_seat with 2 and
     * an empty user id, then outRoom, and finishes the activity unless isEnterRoom marks a room
     * switch. Then both jobs are cancelled, the spinner is dismissed and the local state, voice
     * room and listener are released.
     */
    open fun exitRoom(isEnterRoom:Boolean,callback: HttpCallback? = null){
        try {
            SpUtil.getInstance().setStringValue("isPKRoom", "0")
            // toInt throws NumberFormatException on a non-numeric id, which the catch below logs
            // and reports; the ?: 0 only applies when the id is null.
            if ((RoomDataCenter.getInstance().roomId.isNotBlank()))
            {
                ChatRoomHttpUtil.up_queue_seat(RoomDataCenter.getInstance().roomId?.toInt()?:0,2,"",ExitRoomCallback())
                ChatRoomHttpUtil.outRoom(RoomDataCenter.getInstance().roomId?.toInt()?:0,ExitRoomErrorToast())
                if (!isEnterRoom){ //不是切换房间模式就finish掉
                    (mContext?.get() as? BaseActivity)?.finishActivity()
                }
            }
            launch?.cancel()
            launch = null
            loadingTimeoutJob?.cancel()
            loadingTimeoutJob = null
            dismissLoading()
            RoomDataQueueCenter.release(false)
            RoomDataCenter.getInstance().release()
            TRTCVoiceRoomManager.getInstance().release(ExitRoomReleaseCallback(callback))
            unregisterUserStatusListener()
        }catch (e:Exception){
            // Any exception from the steps above is printed, logged and reported to Bugly as a
            // caught exception; the finally block then still runs.
            e.printStackTrace()
            L.info(TAG, e)
            CrashReport.postCatchedException(e)
        }finally {
            // Repeats the release steps so they run even when a step above threw; on a normal exit
            // they run a second time, with the caller's callback wrapped in
            // ExitRoomAltReleaseCallback instead of ExitRoomReleaseCallback.
            RoomDataQueueCenter.release(false)
            RoomDataCenter.getInstance().release()
            TRTCVoiceRoomManager.getInstance().release(ExitRoomAltReleaseCallback(callback))
            unregisterUserStatusListener()
        }
    }

    /**
     * Leave used when moving to another room. It matches exitRoom except that it has no try/catch
     * and does not reset isPKRoom, and when isEnterRoom is true it calls
     * Navigator.startActivityMain with roomId and userId instead of finishing the screen.
     */
    open fun exitRoomSwitch(
        isEnterRoom: Boolean,
        roomId: String,
        userId: String,
        callback: HttpCallback? = null
    ) {
        // A blank current room id skips both server calls and the navigation, so only the local
        // release below runs. A non-numeric id makes toInt throw here with no catch, so none of
        // the steps below run.
        if ((RoomDataCenter.getInstance().roomId.isNotBlank())) {
            ChatRoomHttpUtil.up_queue_seat(RoomDataCenter.getInstance().roomId?.toInt() ?: 0, 2, "",ExitRoomSwitchCallback())
            ChatRoomHttpUtil.outRoom(RoomDataCenter.getInstance().roomId?.toInt() ?: 0,ExitRoomSwitchErrorToast())
            if (!isEnterRoom) { //不是切换房间模式就finish掉
                (mContext?.get() as? BaseActivity)?.finishActivity()
            } else {
                // The new room is started before the old room's data centers and voice room are
                // released below.
                mContext?.get()?.let { Navigator.startActivityMain(it, roomId, userId) }
            }
        }
        launch?.cancel()
        launch = null
        loadingTimeoutJob?.cancel()
        loadingTimeoutJob = null
        dismissLoading()
        RoomDataQueueCenter.release(false)
        RoomDataCenter.getInstance().release()
        TRTCVoiceRoomManager.getInstance().release(ExitRoomSwitchReleaseCallback(callback))
        unregisterUserStatusListener()
    }

    /**
     * Delegates to exitRoom on the controller stored in RoomDataCenter, read before that call
     * releases the data, with isEnterRoom true so exitRoom itself does not finish the screen; it
     * then cancels the spinner job and releases the voice room and listener once more with
     * OutLoginCallback.
     */
    open fun outLogin() {
        RoomDataCenter.getInstance().controller.exitRoom(true, null)
        loadingTimeoutJob?.cancel()
        loadingTimeoutJob = null
        dismissLoading()
        TRTCVoiceRoomManager.getInstance().release(OutLoginCallback())
        unregisterUserStatusListener()
    }

    /**
     * Casts the context to BaseActivity without a check, so a context of any other type throws
     * ClassCastException here; a cleared reference gives null, which the show methods below test
     * before showing.
     */
    val fragmentManager: FragmentManager?
        get() {
            mContext?.get()?.let {
                return (it as BaseActivity).supportFragmentManager
            }
            return null
        }

    fun showRoomDownSeatDialog() {
        val fragmentManager = fragmentManager
        if (fragmentManager != null) {
            RoomDownSeatHintDialog().show(fragmentManager, "RoomDownSeatHintDialog")
        }
    }

    @Synchronized
    fun leaveSeat() {
        val trtcVoiceRoom: TRTCVoiceRoom = TRTCVoiceRoomManager.getInstance().sharedInstance
        if (EarMonitorInstance.getInstance().ismEarMonitorOpen()) {
            EarMonitorInstance.getInstance().updateEarMonitorState(false)
            trtcVoiceRoom.setVoiceEarMonitorEnable(false) //关闭耳返
        }
        if (RoomDataCenter.getInstance().mIsPlaying) {
            RoomMusicController.getInstance().musicStop(1)
        }
        showLoading()
        val mine = RoomDataQueueCenter.mOnSeatUsers[CommonInfoProvider.getImId()] as VoiceRoomSeatEntity?
        ChatRoomHttpUtil.downSeat(RoomDataCenter.getInstance().liveBean?.room_num?:0, mine?.seatNum?:0, RoomDataCenter.getInstance().liveBean?.type?:0, object : HttpCallback() {
            // Both callbacks dismiss the spinner; only the error path shows the server message.
            override fun onSuccess(code: Int, data: Any?) {
                dismissLoading()
            }

            override fun onError(msg: String?) {
                super.onError(msg)
                dismissLoading()
                ToastManager.showShort(msg)
            }
        })
    }

    /**
     * A null seat_num sends nothing and never calls callback; otherwise the request carries the
     * user, the room id, the fixed value 1, the time, the name and the seat.
     */
    open fun tickOut(
        time: String?,
        userId: String?,
        userName: String?,
        seat_num: Int?,
        callback: HttpCallback?
    ) {
        if (seat_num != null) {
            // roomId!! throws on a null id and toInt on a non-numeric one, before any request is
            // made.
            ChatRoomHttpUtil.tick_out_room(userId, RoomDataCenter.getInstance().roomId!!.toInt(), 1, time, userName, seat_num, callback)
        }
    }

    /**
     * Collects the room with type 1. On success the server's data is shown as a toast, is_collect
     * becomes 1 so later enterRoom calls start no countdown, setRoomCollect runs on an IO
     * coroutine and the caller's callback gets the same code and data. Errors go to the base
     * handler, then to the caller.
     */
    @Synchronized
    fun roomCollect(callback: HttpCallback? = null) {
        ChatRoomHttpUtil.roomCollect(RoomDataCenter.getInstance().liveBean?.room_num?:0, 1, object : HttpCallback() {
            override fun onSuccess(code: Int, data: Any) {
                ToastManager.showShort(data.toString())
                RoomDataCenter.getInstance().liveBean?.setIs_collect(1)
                CoroutinesUtil.launchIO(LifeCycleUtil.getLifecycleOwner(mContext?.get()), mContext?.get(), 0L, 0L, { setRoomCollect() })
                callback?.onSuccess(code, data)
            }

            override fun onError(msg: String?) {
                super.onError(msg)
                callback?.onError(msg)
            }
        })
    }

    /**
     * Pushes the PK flag to every top-info listener; with no listeners only the first log line is
     * written.
     */
    fun roomIsPK(isShowPK: Boolean) {
        Log.e(TAG, "roomIsPK isShowPK: $isShowPK")
        for (listener in RoomDataObserver.roomTopInfoListener) {
            Log.e(TAG, "roomIsPK isShowPK2: $isShowPK")
            listener.setRoomISShowPK(isShowPK)
        }
    }

    /**
     * Follows the room owner's uid, or an empty string when the bean is missing, with type 1 in
     * this room. On success is_attention becomes 1 and notifyRoomCollectListeners runs on an IO
     * coroutine; errors fall to HttpCallback's own handling.
     */
    @Synchronized
    fun setAttention() {
        ChatRoomHttpUtil.setAttention(RoomDataCenter.getInstance().liveBean?.uid?.toString()?:"", 1, RoomDataCenter.getInstance().roomId, object : HttpCallback() {
            override fun onSuccess(code: Int, data: Any) {
                ToastManager.showShort("关注成功!")
                RoomDataCenter.getInstance().liveBean?.is_attention = 1
                CoroutinesUtil.launchIO(LifeCycleUtil.getLifecycleOwner(mContext?.get()), mContext?.get(), 0L, 0L, { notifyRoomCollectListeners() })
            }
        })
    }

    /**
     * GetPersonInfoCallback wraps the caller's callback, which may be null.
     */
    @Synchronized
    fun getPersionInfo(callback: HttpCallback?=null,uid: String) {
        ChatRoomHttpUtil.getPersionInfo(uid, GetPersonInfoCallback(callback))
    }

    /**
     * The request carries the target seat and the user's current seat from mOnSeatUsers, 0 when
     * the user is not found there; the spinner closes on both outcomes.
     */
    @Synchronized
    fun changeSeat(seatNum: Int) {
        showLoading()
        val mine = RoomDataQueueCenter.mOnSeatUsers[CommonInfoProvider.getImId()] as VoiceRoomSeatEntity?
        ChatRoomHttpUtil.changeSeat(RoomDataCenter.getInstance().liveBean?.room_num?:0, seatNum, mine?.seatNum?:0, RoomDataCenter.getInstance().liveBean?.type?:0, object : HttpCallback() {
            override fun onSuccess(code: Int, data: Any?) {
                dismissLoading()
            }

            override fun onError(msg: String?) {
                super.onError(msg)
                dismissLoading()
                ToastManager.showShort(msg)
            }
        })
    }

    /**
     * When CalfLoveOrderCache.isCalfLoveOrder is set, no seat is requested here: a confirm dialog
     * is shown whose EnterSeatClickListener holds this controller and seatNum, and the method
     * returns. With no fragment manager that dialog is skipped and nothing happens. Otherwise the
     * spinner shows and upSeat asks for the seat.
     */
    @Synchronized
    fun enterSeat(seatNum: Int) {
        if (CalfLoveOrderCache.isCalfLoveOrder) {
            val dialog = CalfLoveRemindFragmentDialog()
            val bundle = Bundle()
            bundle.putString("title", "提示")
            bundle.putString("desc", "确定退出抢单模式上麦")
            bundle.putString("left", "取消")
            bundle.putString("right", "确定")
            dialog.arguments = bundle
            dialog.setListener(EnterSeatClickListener(dialog,this, seatNum))
            val fragmentManager = fragmentManager
            if (fragmentManager != null) {
                dialog.show(fragmentManager, "CalfLoveRemindDialog")
            }
            return
        }
        showLoading()
        ChatRoomHttpUtil.upSeat(RoomDataCenter.getInstance().liveBean?.room_num?:0, seatNum, RoomDataCenter.getInstance().liveBean?.type?:0, object : HttpCallback() {
            override fun onSuccess(code: Int, data: Any?) {
                dismissLoading()
            }

            override fun onError(msg: String?) {
                super.onError(msg)
                dismissLoading()
                ToastManager.showShort(msg)
            }

            // The code-bearing error overload dismisses the spinner only for code 120100; for any
            // other code it leaves that to the other onError overload, if HttpCallback calls it,
            // or to the loading timeout job.
            override fun onError(code: Int, msg: String?) {
                super.onError(code, msg)
                if (code == 120100) {
                    dismissLoading()
                }
            }

        })
    }

    /**
     * Like enterSeat but with no order-mode check. inviteSeatNum holds seatNum while the request
     * runs; success opens the invite dialog through RoomDataCenter's controller, and failure
     * resets inviteSeatNum to -1.
     */
    @Synchronized
    fun pickSeat(seatNum: Int) {
        RoomDataCenter.getInstance().inviteSeatNum = seatNum
        showLoading()
        ChatRoomHttpUtil.upSeat(RoomDataCenter.getInstance().liveBean?.room_num?:0, seatNum, RoomDataCenter.getInstance().liveBean?.type?:0, object : HttpCallback() {
            override fun onSuccess(code: Int, data: Any?) {
                dismissLoading()
                RoomDataCenter.getInstance().controller.showSeatInviteDialog(seatNum)
            }

            override fun onError(msg: String?) {
                super.onError(msg)
                dismissLoading()
                ToastManager.showShort(msg)
                RoomDataCenter.getInstance().inviteSeatNum = -1
            }
        })
    }

    /**
     * Creator, admin, official and manager users leave when seated, or else ask for RECORD_AUDIO
     * and continue in UpDownPermissionCallback1. Others who are seated also leave; with
     * needRequest set they get the queue list in mode 2 instead of a seat, and otherwise the same
     * permission request continues in UpDownPermissionCallback2. PermissionInterceptor sits in
     * front of both requests.
     */
    fun showUpDownClick() {
        mContext?.get()?.let {
            if (RoomDataCenter.getInstance().isAdmin() || RoomDataCenter.getInstance().isOfficial() || RoomDataCenter.getInstance().isCreator() || RoomDataCenter.getInstance().isManager()
            ) {
                if (RoomDataCenter.getInstance().isMeOnSeat) {
                    leaveSeat()
                } else {
                    XXPermissions.with(it)
                        .permission(Permission.RECORD_AUDIO)
                        .interceptor(PermissionInterceptor())
                        .request(UpDownPermissionCallback1())
                }
            } else {
                if (RoomDataCenter.getInstance().isMeOnSeat) {
                    leaveSeat()
                    return
                }
                if (RoomDataCenter.getInstance().needRequest) { //房间开启申请上麦，请求上麦
                    PaiMaiListDialog(it, 2).showPopupWindow()
                } else {
                    XXPermissions.with(it)
                        .permission(Permission.RECORD_AUDIO)
                        .interceptor(PermissionInterceptor())
                        .request(UpDownPermissionCallback2())
                }
            }
        }
    }

    /**
     * Creator, admin and official users open the queue list in mode 1 and everyone else in mode 2;
     * unlike showUpDownClick, a manager gets mode 2 here.
     */
    fun showQueueSeatView() {
        mContext?.get()?.let {
            if (RoomDataCenter.getInstance().isAdmin() || RoomDataCenter.getInstance().isOfficial() || RoomDataCenter.getInstance().isCreator()) {
                PaiMaiListDialog(it, 1).showPopupWindow()
            } else {
                PaiMaiListDialog(it, 2).showPopupWindow()
            }
        }
    }

    fun showProfileDialog(userId: String?) {

        // ClickUtil.canClick throttles repeated taps, and a toast answers the rejected ones.
        if (ClickUtil.canClick()) {
            // An empty or null id stops with a toast before any dialog; otherwise UserInfoDialogV2
            // gets the id as its userId argument.
            if (TextUtils.isEmpty(userId)) {
                ToastManager.showLong("用户id是空")
                return
            }
            Log.e("sssssssssss1111","44444444444")

            val fragmentManager = fragmentManager
            if (fragmentManager != null) {
                val v = UserInfoDialogV2()
                Log.e("sssssssssss1111","555555555555")

                val bundle = Bundle()
                bundle.putString("userId", userId)
                v.arguments = bundle
                v.show(fragmentManager, "UserInfoDialog")
            }
        } else {
            ToastManager.showLong("点击过快")
        }
    }




    /**
     * isClose true sends 1; false or null sends 2. This is the reverse of seatMute's mapping,
     * where false sends 1.
     */
    fun closeSeat(seatNum: Int, isClose: Boolean?) {
        ChatRoomHttpUtil.closeSeat(RoomDataCenter.getInstance().liveBean?.room_num?:0, seatNum, if (isClose == true) 1 else 2, CloseSeatCallback())
    }

    fun seatMute(seatNum: Int, isClose: Boolean?) {
        // isClose is the seat's mute now: an open seat (false) sends 1, which mutes it; any other
        // value sends 2, which opens it.
        ChatRoomHttpUtil.seatMute(RoomDataCenter.getInstance().liveBean?.room_num?:0, seatNum, if (isClose == false) 1 else 2, SeatMuteCallback())
    }

    /**
     * On success notifyStageChange runs on the main thread; failures go to nextStageErrorHandler.
     */
    fun nextStage(stage: Int?){
        request({ requestNextStage(stage) },success = {
            CoroutinesUtil.launchMain(
                LifeCycleUtil.getLifecycleOwner(mContext?.get()),
                mContext?.get(),
                0L,
                0L,
                { notifyStageChange() }
            )
        },
            error = nextStageErrorHandler
        )
    }
    /**
     * On success setStagOne runs on the main thread; failures go to RoomControllerResetStage3.
     */
    fun resetStage(){
        request({ resetStageRequest() }, success = {
            CoroutinesUtil.launchMain(
                LifeCycleUtil.getLifecycleOwner(mContext?.get()),
                mContext?.get(),
                0L,
                0L,
                { setStagOne() }
            )
        },
            error = RoomControllerResetStage3
        )
    }

    /**
     * Sends toUid, the value and both seat numbers; result and failure go to the two handler
     * functions.
     */
    fun selectLove(toUid: String, integer: Int?, fromSeatNum: Int?, toSeatNum: Int?){
        request({ selectLoveRequest(toUid,integer,fromSeatNum,toSeatNum) },
            ::selectLoveSuccessHandler,
            ::selectLoveErrorHandler
        )
    }

    fun publishDate(toUid: String, seatNum: Int?){
        request({ publishDateRequest(toUid,seatNum) },
            RoomControllerPublishDate2,
            RoomControllerPublishDate3
        )
    }
    /**
     * The rule data from the response goes straight to showDateRule, which shows nothing without a
     * fragment manager.
     */
    fun dateRule(){
        request({ requestDateRule() }, { respDateRuleBean ->
            showDateRule(respDateRuleBean.data)
        }, dateRuleErrorHandler)
    }


    /**
     * An account mute (mute_time above 0) or a room mute (isMute) shows the remaining-time toast
     * and sends nothing; a mute_time of 0 or below passes. The message itself goes out from an IO
     * coroutine launched with the lifecycle owner LifeCycleUtil finds for the context.
     */
    fun onTextSend(userInfo: UserInfo?, msg: String, isAt: Boolean, isBarrage: Boolean) {
        if (CommonInfoProvider.mute_time > 0) { //禁言状态
            ToastManager.showShort(StringUtil.muteTimeStr())
            return
        }
        if (RoomDataCenter.getInstance().isMute) { //禁言状态
            ToastManager.showShort(StringUtil.muteTimeStr())
            return
        }
        CoroutinesUtil.launchIO(
            LifeCycleUtil.getLifecycleOwner(
                mContext?.get()
            ), mContext?.get(), 0L, 0L, { sendTextMessage(msg, isAt, userInfo, isBarrage) }
        )
    }

    /**
     * Writes the sender's display data into the caller's object, overwriting existing keys.
     * fromVipLevel and vipLevel both take the IM level, the room VIP level and status default to 1
     * when the room bean is missing, and the labels, bubble images and head dress are copied from
     * SpUtil strings.
     */
    fun configMsg(jsonObject: JSONObject) {
        jsonObject["avatar"] = CommonInfoProvider.getAvatar()
        jsonObject["fromVipLevel"] = CommonInfoProvider.getImLevel()
        jsonObject["vipLevel"] = CommonInfoProvider.getImLevel()
        jsonObject["vip_status"] = CommonInfoProvider.getUserInit()?.vip_status
        jsonObject["charm_status"] = CommonInfoProvider.getUserInit()?.charm_status
        jsonObject["room_vip_level"] = RoomDataCenter.getInstance().liveBean?.room_vip_level?:1
        jsonObject["room_vip_status"] = RoomDataCenter.getInstance().liveBean?.room_vip_status?:1
        // Read without a safe call, unlike vip_status and charm_status above, so it needs
        // getUserInit() to return an object.
        jsonObject["charm_level"] = CommonInfoProvider.getUserInit().charm_level
        val guardId = RoomDataCenter.getInstance().liveBean?.guard_id
        // guard_id is added only when non-empty, so receivers find it absent rather than blank.
        if (!TextUtils.isEmpty(guardId)) {
            jsonObject["guard_id"] = guardId
        }
        jsonObject["user_label"] = SpUtil.getInstance().getStringValue("UserLabel")
        jsonObject["user_labelV2"] = SpUtil.getInstance().getStringValue("UserLabelV2")
        jsonObject["bubbleDressImageBase"] =SpUtil.getInstance().getStringValue("bubbleDressImageBase")
        jsonObject["bubbleDressImage"] = SpUtil.getInstance().getStringValue("bubbleDressImage")
        jsonObject["bubbleDressImage1"] = SpUtil.getInstance().getStringValue("bubbleDressImage1")
        jsonObject["bubbleDressImage2"] = SpUtil.getInstance().getStringValue("bubbleDressImage2")
        jsonObject["bubbleDressImage3"] = SpUtil.getInstance().getStringValue("bubbleDressImage3")
        jsonObject["headDressSvga"] = SpUtil.getInstance().getStringValue("headDressSvga")
    }

    /**
     * The emoji goes out from an IO coroutine, and this controller is passed along to the sender.
     */
    fun onEmojiSend(chatEmojiBean: ChatEmojiBean?) {
        CoroutinesUtil.launchIO(
            LifeCycleUtil.getLifecycleOwner(
                mContext?.get()
            ), mContext?.get(), 0L, 0L, { sendEmojiToRoom(chatEmojiBean, this@RoomController) }
        )
    }

    /**
     * Builds a local message of type 16 whose content is the room's system_notice, null without a
     * bean, and puts it on the room message queue; this method makes no network call itself.
     */
    fun sendWelcomeMsg() {
        val entity = MsgEntity()
        entity.type = 16
        entity.content = RoomDataCenter.getInstance().liveBean?.system_notice
        RoomDataQueueCenter.putRoomMsg(entity)
    }

    fun showInputMsgDialog() {
        val fragmentManager = fragmentManager
        if (fragmentManager != null) {
            val dialog = InputTextMsgDialog()
            dialog.show(fragmentManager, "InputTextMsgDialog")
        }
    }

    /**
     * The input box opens pre-set to address userInfo by userName, with isAt passed through.
     */
    fun showInputMsgDialog(userInfo: UserInfo, userName: String, isAt: Boolean) {
        val fragmentManager = fragmentManager
        if (fragmentManager != null) {
            val inputTextMsgDialog = InputTextMsgDialog()
            inputTextMsgDialog.setAt(userInfo, userName, isAt)
            inputTextMsgDialog.show(fragmentManager, "InputTextMsgDialog")
        }
    }

    fun muteLocalAudio(mute: Boolean) {
        TRTCVoiceRoomManager.getInstance().setAudioCaptureVolume(mute)
    }

    fun showShareDialog() {
        val fragmentManager = fragmentManager
        if (fragmentManager != null) {
            val shareDialog = RoomShareDialog()
            shareDialog.show(fragmentManager, "RoomShareDialog")
        }
    }

    /**
     * Toggles rather than sets: each call flips the stored flag and applies the new value, so two
     * calls restore the original state and a caller holding a wanted state must compare first.
     */
    fun muteAllRemoteAudio() {
        RoomDataCenter.getInstance().isMuteAllRemoteAudio = !RoomDataCenter.getInstance().isMuteAllRemoteAudio
        TRTCVoiceRoomManager.getInstance().sharedInstance.muteAllRemoteAudio(RoomDataCenter.getInstance().isMuteAllRemoteAudio)
    }

    /**
     * The anchor's audio panel: microphone volume, ear monitoring and the room sound switch, each
     * applied to the voice room as it changes.
     */
    fun showAnchorAudioPanel() {
        val context = mContext?.get() ?: return
        val binding = TrtcvoiceroomAudioEffectPanelBinding.inflate(LayoutInflater.from(context))
        val dialog = Dialog(context, R.style.dialog)
        dialog.setContentView(binding.root)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val trtcVoiceRoom = TRTCVoiceRoomManager.getInstance().sharedInstance
        binding.sbMicVolume.max = 100
        // Starts from the value last chosen in any panel this controller opened. The progress is
        // set before the listener is attached, so opening the panel applies nothing.
        binding.sbMicVolume.progress = audioCaptureVolume
        binding.tvMicVolume.text = audioCaptureVolume.toString()
        binding.sbMicVolume.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Runs on every step of a drag, storing, showing and sending each value at once;
                // dragging from 100 to 60 stores 60 and sets capture volume 60.
                audioCaptureVolume = progress
                binding.tvMicVolume.text = progress.toString()
                trtcVoiceRoom.setAudioCaptureVolume(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        // Checked before the listener is attached, so the initial state is not written back.
        binding.switchRegurgitation.isChecked = EarMonitorInstance.getInstance().ismEarMonitorOpen()
        binding.switchRegurgitation.setOnCheckedChangeListener { _, isChecked ->
            trtcVoiceRoom.setVoiceEarMonitorEnable(isChecked)
            EarMonitorInstance.getInstance().updateEarMonitorState(isChecked)
        }
        binding.switchMuteRoom.isChecked = RoomDataCenter.getInstance().isMuteAllRemoteAudio
        binding.switchMuteRoom.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked != RoomDataCenter.getInstance().isMuteAllRemoteAudio) {
                muteAllRemoteAudio()
            }
        }
        // The back button only closes the panel; each setting was applied as it changed.
        binding.tvBack.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /** Microphone capture volume set in the anchor audio panel; TRTC starts at 100. */
    private var audioCaptureVolume = 100

    /** Set once the server has reported this account frozen; frozen users take no seat. */
    var isAccountFrozen: Boolean = false

    /**
     * Opens the user error screen with the frozen-account title and an empty second text.
     */
    fun showAccountForzonDialog() {
        val context = mContext?.get() ?: return
        Navigator.navToUserError(context, "账户已被冻结", "")
    }

    /**
     * Subscribes to (1) or unsubscribes from (2) the owner of a personal room, then shows the new
     * state on the seat layouts.
     */
    @Synchronized
    fun persionSubscribe(type: Int) {
        // is_subscribe takes type unchanged, and listeners get showSubscribe(true) only for type
        // 1, so every other value shows the unsubscribed state. The listeners are called from an
        // IO coroutine, and no error override exists here.
        ChatRoomHttpUtil.setPserionAttention(RoomDataCenter.getInstance().liveBean?.uid?.toString()?:"", type, object : HttpCallback() {
            override fun onSuccess(code: Int, data: Any) {
                RoomDataCenter.getInstance().liveBean?.is_subscribe = type
                CoroutinesUtil.launchIO(LifeCycleUtil.getLifecycleOwner(mContext?.get()), mContext?.get(), 0L, 0L, {
                    RoomDataObserver.roomSeatDataListener.forEach { it.showSubscribe(type == 1) }
                })
            }
        })
    }

    /**
     * Empty here; a subclass supplies the behaviour.
     */
    open fun closeChatRoom() {
    }

    fun showEmojiDialog() {
        val fragmentManager = fragmentManager
        if (fragmentManager != null) {
            val emojiDialog = RoomEmojiDialog()
            emojiDialog.show(fragmentManager, "RoomEmojiDialog")
        }
    }

    fun showGiftDialog(userId: String?) {
        val fragmentManager = fragmentManager
        if (fragmentManager != null) {
            val giftDialog: RoomGiftDialog = RoomGiftDialog()
            val bundle = Bundle()
            // A null user id is put as a null string argument.
            bundle.putString("toUserId", userId)
            giftDialog.arguments = bundle
            giftDialog.show(fragmentManager, "RoomGiftDialog")
        }
    }

    fun showGiftDialog(userId: String?, tab: Int?) {
        val fragmentManager = fragmentManager
        if (fragmentManager != null) {
            val giftDialog: RoomGiftDialog = RoomGiftDialog()
            val bundle = Bundle()
            bundle.putString("toUserId", userId)
            // tab!! throws NullPointerException for a null tab before any dialog is shown.
            bundle.putInt("tab", tab!!)
            giftDialog.arguments = bundle
            giftDialog.show(fragmentManager, "RoomGiftDialog")
        }
    }

    /**
     * Both arguments default to empty strings, as openMessageDialog uses them. The new dialog
     * replaces any earlier one in roomMessageDialog without closing it.
     */
    fun showPrivateMsg(imId: String = "", nickName: String = "") {
        val fragmentManager = fragmentManager
        if (fragmentManager != null) {
            val dialog = RoomMessageDialog()
            val bundle = Bundle()
            bundle.putString("imId", imId)
            bundle.putString("nickName", nickName)
            dialog.arguments = bundle
            roomMessageDialog = dialog
            dialog.show(fragmentManager, "RoomMessageDialog")
        }
    }

    /**
     * Closes with state loss allowed and forgets the dialog, so a later dismiss call does nothing.
     */
    fun dismissMessageDialogClear() {
        if (roomMessageDialog != null) {
            roomMessageDialog!!.dismissAllowingStateLoss()
            roomMessageDialog = null
        }
    }

    /**
     * Closes the dialog but keeps the reference, so a later dismissMessageDialogClear still
     * reaches the same instance.
     */
    fun dismissMessageDialog() {
        if (roomMessageDialog != null) {
            roomMessageDialog!!.dismissAllowingStateLoss()
        }
    }

    /**
     * Puts userId on the lowest free seat. Candidates run from 0 to seatNum + 1 inclusive, then
     * every seat whose status in seatInfoList is not 0 is removed. Example: seatNum 8 gives 0..9;
     * with seats 0, 1 and 2 taken the request names seat 3. No candidate left dismisses the
     * spinner, shows a toast and sends nothing.
     */
    fun upQueueSeat(userId: String, nickName: String, headDressId: String?, rippleId: String?) {
        showLoading()
        //找到所有的麦位
        val allSeat = RoomDataQueueCenter.seatInfoList
        val seats = ArrayList<Int>()
        for (i in 0..RoomDataCenter.getInstance().seatNum + 1) {
            seats.add(i)
        }
        if (allSeat != null) { //已经有人
            for (info in allSeat) {
                if (info.status != 0) {
                    // Integer.valueOf selects remove(Object), so the seat number is removed by
                    // value; a plain Int would call remove(index) and drop the element at that
                    // position or throw.
                    seats.remove(Integer.valueOf(info.seatNum))
                }
            }
        }
        if (seats.isEmpty()) {
            dismissLoading()
            ToastManager.showShort("没有更多的座位了~")
            return
        }
        // Sent with 4 and the chosen seat; the spinner is dismissed on both outcomes.
        ChatRoomHttpUtil.up_queue_seat(RoomDataCenter.getInstance().roomId?.toInt()?:0, 4, userId, seats[0], object : HttpCallback() {
            override fun onSuccess(
                code: Int,
                data: Any,
            ) {
                dismissLoading()
            }

            override fun onError(msg: String?) {
                ToastManager.showShort(msg)
                dismissLoading()
            }
        })
    }

    /**
     * Shows the spinner only for a BaseActivity that is neither finishing nor destroyed. The same
     * dialog is reused across calls, and every call cancels the pending timeout job and starts a
     * new one given 5000L whose body calls dismissLoading. Exceptions are logged and reported, not
     * thrown.
     */
    fun showLoading() {
        mContext?.get()?.let {
            try {
                if (it is BaseActivity && !it.isFinishing && !it.isDestroyed) {
                    if (loadingDialog == null) {
                        loadingDialog = DialogUtil.loadingDialog(it)
                    }
                    loadingDialog?.show()
                    loadingTimeoutJob?.cancel()
                    loadingTimeoutJob = CoroutinesUtil.launchMain(
                        LifeCycleUtil.getLifecycleOwner(it),
                        it,
                        5000L
                    ) {
                        dismissLoading()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                L.info(TAG, e)
                CrashReport.postCatchedException(e)
            }
        }
    }

    /**
     * The dialog is dismissed and dropped only when it is showing and AppUtil.checkActivityDestroy
     * reports the activity alive; otherwise the reference stays for reuse. The timeout job is
     * cancelled in every case.
     */
    fun dismissLoading() {
        try {
            val baseActivity = mContext?.get()
            if ((loadingDialog?.isShowing == true) && !AppUtil.checkActivityDestroy(baseActivity)) {
                loadingDialog?.dismiss()
                loadingDialog = null
            }
            loadingTimeoutJob?.cancel()
            loadingTimeoutJob = null
        } catch (e: Exception) {
            L.info(TAG, e)
            CrashReport.postCatchedException(e)
        }
    }

    fun showWebDialog(url: String) {
        mContext?.get()?.let {
            RoomActivityWebDialogV2(it, url).showPopupWindow()
        }
    }

    /**
     * Builds the invite confirm through DialogUtil with SeatInviteCallback bound to the current
     * context and shows it; with no context nothing happens.
     */
    fun showSeatInviteDialog(seatNum: Int?) {
        mContext?.get()?.let {
            DialogUtil.showInviteSeat(it, SeatInviteCallback(it)).show()
        }
    }

    /**
     * Only a loaded user init with quick_say_flag false skips the request; a null user init still
     * loads the quick phrases.
     */
    fun loadRoomQuick(){
        val userInit = CommonInfoProvider.getUserInit()
        if (userInit != null) {
            if (!userInit.quick_say_flag) {
                return
            }
        }
        request(
            { requestRoomQuick() },
            roomQuickSayHandler,
            roomQuickErrorHandler
        )
    }

    /**
     * Asks for the welcome text for uuid. Non-empty text goes through onTextSend as an @ message
     * to nickName and uid with a leading space, not as a barrage, so the mute checks there apply;
     * empty text shows a toast instead.
     */
    fun sayWelcome(uuid:String,nickName:String,uid:String){
        request({ sayWelcomeRequest(uuid) }, success = { RespSayElect ->
            if (!TextUtils.isEmpty(RespSayElect.data.message)) {
                onTextSend(UserInfo().also {
                    it.userName = nickName
                    it.userId = uid
                }, " " + RespSayElect.data.message, true,false)
            } else {
                ToastManager.showShort("您的房间暂未设置欢迎语~")
            }
        },
            error = ::sayWelcomeErrorHandler
        )
    }

    /**
     * The key joins the room id, StringUtil.getCurrentDay() and the IM id with underscores, and a
     * non-empty MMKV value under it returns at once. The remaining time comes from the user's
     * module config only when unset, so a value left in RoomDataCenter continues instead of
     * restarting.
     */
    fun startCountDown() {
        val roomId = RoomDataCenter.getInstance().roomId + "_" + StringUtil.getCurrentDay() + "_" + CommonInfoProvider.getImId()
        if (!TextUtils.isEmpty(MMKVProvider.getString(roomId))) {
            return
        }
        if (RoomDataCenter.getInstance().room_collect_time == null) {
            RoomDataCenter.getInstance().room_collect_time = CommonInfoProvider.getCurrentUserInfo().moduleBean.getRoom_collect_time()
        }
        launch?.cancel()
        // Any earlier countdown is cancelled first, so at most one loop runs per controller.
        launch = CoroutinesUtil.launchIO(LifeCycleUtil.getLifecycleOwner(mContext?.get()), mContext?.get(), 0L, 0L) {
            while (true) {
                // The loop ends once the remaining time is unset or drops below zero. Each pass
                // schedules one tick task and then waits 1000 ms.
                if ((RoomDataCenter.getInstance().room_collect_time?:-1L) < 0) {
                    break
                }
                CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(mContext?.get()), mContext?.get(), 1000L, 0L) { checkCountDownMessage(roomId) }
                // Decrements by 1000 each pass. Example: starting at 3000, the passes that read
                // 3000, 2000, 1000 and 0 each schedule a tick with the same key, and the fifth
                // pass reads -1000 and stops.
                RoomDataCenter.getInstance()?.room_collect_time = if(RoomDataCenter.getInstance().room_collect_time!=null) RoomDataCenter.getInstance().room_collect_time!! - 1000 else null
                delay(1000L)
            }
        }
    }

    /**
     * Uses the top activity from ActivityTaskManager instead of mContext, so any BaseActivity on
     * top can host it and other activity types show nothing. The entity travels as a Parcelable
     * under data; failures are logged and reported.
     */
    fun showPkNoticeDialog(roomSeatPkEntity: RoomSeatPkEntity) {
        try {
            val activity = ActivityTaskManager.lastActivity
            if (activity is BaseActivity) {
                val dialog = RoomSeatPkNoticeFragmentDialog()
                val bundle = Bundle()
                bundle.putParcelable("data", roomSeatPkEntity)
                dialog.arguments = bundle
                dialog.show(activity.supportFragmentManager, "RoomSeatPkNoticeDialog")
            }
        } catch (e: Exception) {
            L.info(TAG, e)
            CrashReport.postCatchedException(e)
        }
    }

    /**
     * Same route as the notice dialog, and the same fragment tag, RoomSeatPkNoticeDialog.
     */
    fun showPkResultDialog(roomSeatPkEntity: RoomSeatPkEntity) {
        try {
            val activity = ActivityTaskManager.lastActivity
            if (activity is BaseActivity) {
                val dialog = RoomSeatPkResultFragmentDialog()
                val bundle = Bundle()
                bundle.putParcelable("data", roomSeatPkEntity)
                dialog.arguments = bundle
                dialog.show(activity.supportFragmentManager, "RoomSeatPkNoticeDialog")
            }
        } catch (e: Exception) {
            L.info(TAG, e)
            CrashReport.postCatchedException(e)
        }
    }

    fun showSendGiftSendDialog() {
        RoomSendGiftRecordDialog(mContext?.get()).showPopupWindow()
    }

    fun showTimeRank() {
        val fragmentManager = fragmentManager
        if (fragmentManager != null) {
            val rankDialog = RoomTimeRankDialog()
            rankDialog.show(fragmentManager, "RoomTimeRankDialog")
        }
    }

    fun showGuardRank() {
        val fragmentManager = fragmentManager
        if (fragmentManager != null) {
            RoomGuardRankDialog().show(fragmentManager, "RoomGuardRankDialog")
        }
    }

    fun showFansTeamRankDialog() {
        val fragmentManager = fragmentManager
        if (fragmentManager != null) {
            FansTeamRankDialog().show(fragmentManager, "FansTeamRankDialog")
        }
    }

    fun showFansTeamRankTaskDialog() {
        val fragmentManager = fragmentManager
        if (fragmentManager != null) {
            FansTeamRankTaskDialog().show(fragmentManager, "FansTeamRankTaskDialog")
        }
    }

    fun showJoinFansTeamDialog() {
        val fragmentManager = fragmentManager
        if (fragmentManager != null) {
            JoinFansTeamDialog().show(fragmentManager, "JoinFansTeamDialog")
        }
    }

    fun showRedPacketDialog() {
        val fragmentManager = fragmentManager
        if (fragmentManager != null) {
            // The red packets waiting in this room, to grab.
            val dialog = RedPacketDialog()
            // The dialog gets the room id as its room number.
            dialog.setRoomNum(RoomDataCenter.getInstance().roomId)
            dialog.show(fragmentManager, "RedPacketDialog")
        }
    }

    fun showTopicEditDialog() {
        val fragmentManager = fragmentManager
        if (fragmentManager != null) {
            val topicDialog = TopicEditDialog()
            // The editor gets the room id as room_num and starts from the bean's current topic.
            topicDialog.arguments = Bundle().apply {
                putString("room_num", RoomDataCenter.getInstance().roomId)
                putString("topic", RoomDataCenter.getInstance().liveBean?.topic)
            }
            topicDialog.show(fragmentManager, "TopicEditDialog")
        }
    }

    fun showClearCharmDialog() {
        mContext?.get()?.let { RoomClearCharmDialog(it).show() }
    }

    fun showDispatchOrder() {
        val fragmentManager = fragmentManager
        if (fragmentManager != null) {
            val orderDialog = DispatchOrderFragmentDialog()
            // The room id goes in as room_num.
            orderDialog.arguments = Bundle().apply {
                putString("room_num", RoomDataCenter.getInstance().roomId)
            }
            orderDialog.show(fragmentManager, "DispatchOrderFragmentDialog")
        }
    }

    fun showRoomOrder() {
        val fragmentManager = fragmentManager
        if (fragmentManager != null) {
            RoomOrderFragmentDialog().show(fragmentManager, "RoomOrderFragmentDialog")
        }
    }

    fun showRoomOverOrder(orderId: String?) {
        val fragmentManager = fragmentManager
        if (fragmentManager != null) {
            // A null order id becomes an empty string.
            RoomOrderOverFragmentDialog(orderId ?: "").show(fragmentManager, "RoomOrderOverFragmentDialog")
        }
    }

    fun showRoomLuckyGift() {
        val fragmentManager = fragmentManager
        if (fragmentManager != null) {
            LuckyGiftDialog().show(fragmentManager, "LuckyGiftDialog")
        }
    }

    fun showTeamPkTimeDialog() {
        val fragmentManager = fragmentManager
        if (fragmentManager != null) {
            RoomTeamPkSelTimeDialog().show(fragmentManager, "RoomTeamPkSelTimeDialog")
        }
    }

    fun showMusicDialog() {
        val fragmentManager = fragmentManager
        if (fragmentManager != null) {
            val musicDialog = RoomMusicDialog()
            musicDialog.show(fragmentManager, "RoomMusicDialog")
        }
    }

    fun showGameListDialog(type: Int) {
        val fragmentManager = fragmentManager
        if (fragmentManager != null) {
            val gameDialog = SmallGameListDialog()
            val bundle = Bundle()
            // type is passed under the key type.
            bundle.putInt("type", type)
            gameDialog.arguments = bundle
            gameDialog.show(fragmentManager, "SmallGameListDialog")
        }
    }

    fun showRoomCloseDialog() {
        RoomCloseDialogV2(mContext?.get()).showPopupWindow()
    }

    fun showDateRule(ruleData: RespLoveRuleBean?) {
        val fragmentManager = fragmentManager
        if (fragmentManager != null) {
            RoomDateRuleFragmentDialog(ruleData).show(fragmentManager, "RoomDateRuleDialog")
        }
    }

    fun showExitRoomRemind() {
        val activity = ActivityTaskManager.lastActivity
        if (activity is BaseActivity) {
            val exitRemindDialog = RoomExitRemindFragmentDialog()
            exitRemindDialog.show(activity.supportFragmentManager, "RoomExitRemindDialog")
        }
    }

    fun showGameExitRoomDialog(type: Int) {
        val fragmentManager = fragmentManager
        if (fragmentManager != null) {
            val exitRemindDialog = RoomGameExitDialog()
            val bundle = Bundle()
            // type is passed under the key isSmall.
            bundle.putInt("isSmall", type)
            exitRemindDialog.arguments = bundle
            exitRemindDialog.show(fragmentManager, "RoomGameExitDialog")
        }
    }

    fun showGameDialog() {
        val fragmentManager = fragmentManager
        if (fragmentManager != null) {
            val moreDialog = RoomMoreBottomDialog()
            // The dialog gets the shared voice room instance.
            moreDialog.setTRTCVoiceRoom(TRTCVoiceRoomManager.getInstance().sharedInstance)
            moreDialog.show(fragmentManager, "RoomMoreBottomDialog")
        }
    }

    fun showRoomSettingDialog() {
        val fragmentManager = fragmentManager
        if (fragmentManager != null) {
            val settingDialog = RoomSettingDialog()
            settingDialog.show(fragmentManager, "RoomSettingDialog")
        }
    }

    fun showGuard(position: Int) {
        val fragmentManager = fragmentManager
        if (fragmentManager != null) {
            val dialog = RoomPersionGuardDialog()
            val bundle = Bundle()
            // position is passed under the key position.
            bundle.putInt("position", position)
            dialog.arguments = bundle
            dialog.show(fragmentManager, "RoomPersionGuardDialog")
        }
    }

    fun showRoomMenuDialog() {}
    fun showRoomClearCharmDialog() {
        RoomShowClearCharmDialog(mContext?.get()).showPopupWindow()
    }

    fun showRoomCloseScreenDialog() {
        RoomShowCloseScreenDialog(mContext?.get()).showPopupWindow()
    }


    fun showRoomSetBackgroundDialog() {
        val fragmentManager = fragmentManager
        if (fragmentManager != null) {
            val settingDialog = RoomSetBackground()
            settingDialog.show(fragmentManager, "RoomSetBackground")
        }
    }

    fun showRoomSetMuteDialog() {
        val fragmentManager = fragmentManager
        if (fragmentManager != null) {
            val settingDialog = RoomSetMuteDialog()
            settingDialog.show(fragmentManager, "RoomSetMuteDialog")
        }
    }


    fun showRoomBlackListDialog() {
        val fragmentManager = fragmentManager
        if (fragmentManager != null) {
            val settingDialog = RoomSetBlackDialog()
            settingDialog.show(fragmentManager, "RoomSetBlackDialog")
        }
    }


    fun showRoomSetManagerDialog() {
        val fragmentManager = fragmentManager
        if (fragmentManager != null) {
            val settingDialog = RoomSetManagerDialog()
            settingDialog.show(fragmentManager, "RoomSetManagerDialog")
        }
    }

    fun showRoomAddManagerDialog(identify: Int) {
        val fragmentManager = fragmentManager
        if (fragmentManager != null) {
            val settingDialog = RoomAddManagerSearchDialog()
            val bundle = Bundle()
            // identify is passed under the key identify.
            bundle.putInt("identify", identify)
            settingDialog.arguments = bundle
            settingDialog.show(fragmentManager, "RoomAddManagerSearchDialog")
        }
    }

    fun showRoomSetManagerAgainDialog(toUid: Int, toUserName: String, type: Int, identify: Int) {
        val fragmentManager = fragmentManager
        if (fragmentManager != null) {
            val settingDialog = RoomSetManagerAgainDialog()
            val bundle = Bundle()
            // All four values go in as arguments under their own names.
            bundle.putInt("toUid", toUid)
            bundle.putString("toUserName", toUserName)
            bundle.putInt("type", type)
            bundle.putInt("identify", identify)
            settingDialog.arguments = bundle
            settingDialog.show(fragmentManager, "RoomSetManagerAgainDialog")
        }
    }

    fun showRoomUpdateInfoNameDialog() {
        // This and the method below differ only in the mode value, 1 or 2.
        RoomUpdateInfoDialog(mContext?.get(), 1).showPopupWindow()
    }

    fun showRoomUpdateInfoNoticeDialog() {
        RoomUpdateInfoDialog(mContext?.get(), 2).showPopupWindow()
    }

    fun showRoomSetPwdDialog(type: Int) {
        val fragmentManager = fragmentManager ?: return
        val roomId = RoomDataCenter.getInstance().roomId
        // Without a room id nothing is sent.
        if (TextUtils.isEmpty(roomId)) return
        val dialog = RoomSetPwdDialog()
        dialog.setGetPWD { pwd ->
            // Saving a code always sends lock "1" as well, so setting the code turns the lock on.
            val params = hashMapOf("password" to pwd, "roomNum" to roomId!!, "lock" to "1")
            ChatRoomHttpUtil.saveRoomSet(params, object : HttpCallback() {
                override fun onSuccess(code: Int, data: Any?) {
                    // Only a successful save stores the code on the room bean; with no error
                    // override, a failure changes nothing locally.
                    RoomDataCenter.getInstance().liveBean?.setPasswd(pwd)
                    ToastManager.showShort("设置成功")
                }
            })
        }
        dialog.show(fragmentManager, "RoomSetPwdDialog")
    }

    fun showOnlineRankDialog() {
        val fragmentManager = fragmentManager
        if (fragmentManager != null) {
            val dialog = RoomOnlineRankDialog()
            dialog.show(fragmentManager, "RoomOnlineRankDialog")
        }
    }

    fun showPkInviteDialog() {
        val fragmentManager = fragmentManager
        if (fragmentManager != null) {
            val pkInviteDialog = PKInviteDialog()
            pkInviteDialog.show(fragmentManager, "PKInviteDialog")
        }
    }

    fun showPkResultDialog(pkResultBean: PKResultBean) {
        try {
            val activity = ActivityTaskManager.lastActivity
            // Checks that the top activity is a RoomActivity but shows through mContext's
            // fragmentManager; the bean travels as Serializable under data.
            if (activity is RoomActivity) {
                val fragmentManager = fragmentManager
                if (fragmentManager != null) {
                    val dialog = PKResultDialog()
                    val bundle = Bundle()
                    bundle.putSerializable("data", pkResultBean)
                    dialog.arguments = bundle
                    dialog.show(fragmentManager, "PKResultDialog")
                }
            }
        } catch (e: Exception) {
            L.info(TAG, e)
            CrashReport.postCatchedException(e)
        }
    }

    fun showPkStartPlayDialog() {
        try {
            val activity = ActivityTaskManager.lastActivity
            // Same checks as the result dialog; the dialog gets an empty argument bundle.
            if (activity is RoomActivity) {
                val fragmentManager = fragmentManager
                if (fragmentManager != null) {
                    val dialog = PKStartPlayDialog()
                    val bundle = Bundle()
                    dialog.arguments = bundle
                    dialog.show(fragmentManager, "PKStartPlayDialog")
                }
            }
        } catch (e: Exception) {
            L.info(TAG, e)
            CrashReport.postCatchedException(e)
        }
    }

    fun showIsOpenPkDialog(type: Int) {
        val fragmentManager = fragmentManager
        if (fragmentManager != null) {
            val pkInviteDialog = RoomIsOpenPkDialog()
            val bundle = Bundle()
            // type is passed under the key type.
            bundle.putInt("type", type)
            pkInviteDialog.arguments = bundle
            pkInviteDialog.show(fragmentManager, "RoomIsOpenPkDialog")
        }
    }

    fun showSeatCharmRecord(uid: Int, userName: String) {
        RoomUserGetGiftDialog(mContext?.get(), uid, userName).showPopupWindow()
    }

    fun showRoomNoticeDialog(v: View?) {
        // The popup is anchored to v.
        RoomNoticeDialog(mContext?.get()).showPopupWindow(v)
    }

    fun showResetStageDialog(){
        // Confirms through DialogUtil.closeRoom with its question; ResetStageDialogCallback
        // decides what a confirm does.
        DialogUtil.closeRoom(mContext?.get(),"确定要重新开启相亲吗?",ResetStageDialogCallback()).show()
    }

    fun showNextStageDialog(){
        // Same confirm route; NextStageDialogCallback decides what a confirm does.
        DialogUtil.closeRoom(mContext?.get(),"确定要开启下一环节吗?",NextStageDialogCallback()).show()
    }

    fun showRoomTeamPkResult(type: Int = 0) {
        val fragmentManager = fragmentManager
        if (fragmentManager != null) {
            val roomGiftDialog = RoomTeamPkResultDialog()
            val bundle = Bundle()
            // type defaults to 0 when the caller gives none.
            bundle.putInt("type", type)
            roomGiftDialog.arguments = bundle
            roomGiftDialog.show(fragmentManager, "RoomTeamPkResultDialog")
        }
    }


    fun openMessageDialog() {
        showPrivateMsg()
    }

    /**
     * A seat invite still pending when the room changes mode is offered again.
     */
    fun inviteSeat(seatNum: Int, msg: String) {
        showSeatInviteDialog(seatNum)
    }

    fun showRoomGiftLotteryJoin(data: LiveGiftLottery) {
        val fragmentManager = fragmentManager ?: return
        val dialog = RoomGiftLottreyJoinFragmentDialog()
        val bundle = Bundle()
        // Only the lottery id goes to the dialog.
        bundle.putString("id", data.id)
        dialog.arguments = bundle
        dialog.show(fragmentManager, "RoomGiftLottreyJoinFragmentDialog")
    }

    /**
     * Clears this device's public screen: the queued room messages and every message view.
     */
    fun clearScreen() {
        RoomDataQueueCenter.roomMessageList.clear()
        TRTCVoiceRoomManager.getInstance().clearMsg()
        TRTCVoiceRoomManager.getInstance().clearRoomMsgListeners()
    }

    fun showSeatListDialog(seatView: View?) {
        showQueueSeatView()
    }

    /**
     * Someone already seated moves to the clicked seat; anyone else takes it.
     */
    fun onSeatSwitchClick(seatEntity: VoiceRoomSeatEntity) {
        if (RoomDataCenter.getInstance().isMeOnSeat) {
            changeSeat(seatEntity.seatNum)
        } else {
            enterSeat(seatEntity.seatNum)
        }
    }

    fun showWebRule(type: Int) {
        val fragmentManager = fragmentManager ?: return
        val dialog = RoomWebRuleDialog()
        dialog.setType(type)
        dialog.show(fragmentManager, "RoomWebRuleDialog")
    }

    /**
     * Clears the charm of the user on this seat; an empty seat sends nothing.
     */
    fun clearCharmBySeatNum(seatNum: Int) {
        // Takes the first entry in mOnSeatUsers whose seatNum matches; userId!! and toInt throw on
        // a missing or non-numeric id.
        val entity = RoomDataQueueCenter.mOnSeatUsers.values.firstOrNull { it.seatNum == seatNum } ?: return
        ChatRoomHttpUtil.clear_charm(RoomDataCenter.getInstance().liveBean?.room_num ?: 0, entity.userId!!.toInt(), object : HttpCallback() {
            override fun onSuccess(code: Int, data: Any?) {
            }
        })
    }

    fun clearCharmBySeatNumList(seatNums: Set<Int>?) {
        // Each seat in the set gets its own request; a null set sends none.
        seatNums?.forEach { clearCharmBySeatNum(it) }
    }

    fun showRoomSettingPanel() {
        // Starts RoomSettingActivity from the current context; with none, nothing happens.
        mContext?.get()?.let { it.startActivity(Intent(it, RoomSettingActivity::class.java)) }
    }

    fun showRoomSeatInvitePk() {
        mContext?.get()?.let { it.startActivity(Intent(it, RoomSeatInvitePkActivity::class.java)) }
    }

    /**
     * type 1 hides the room's rank and 2 shows it; the room bean keeps the value once saved.
     */
    fun rank_hide_switch(roomId: String?, type: Int) {
        // A null or empty id sends nothing, and the bean changes only after a successful save.
        if (TextUtils.isEmpty(roomId)) return
        val params = hashMapOf("roomNum" to roomId!!, "rank_hide_enable" to type.toString())
        ChatRoomHttpUtil.saveRoomSet(params, object : HttpCallback() {
            override fun onSuccess(code: Int, data: Any?) {
                RoomDataCenter.getInstance().liveBean?.setRank_hide_enable(type)
                ToastManager.showShort("设置成功")
            }
        })
    }

    fun showAnimSettingDialog() {
        val fragmentManager = fragmentManager ?: return
        AnimSettingDialogFragment().show(fragmentManager, "AnimSettingDialogFragment")
    }

    fun showRoomRedPacketConfig() {
        val fragmentManager = fragmentManager ?: return
        RoomRedPacketDialog().show(fragmentManager, "RoomRedPacketDialog")
    }

    fun showRedPacketRecordDialog() {
        val fragmentManager = fragmentManager ?: return
        RoomPacketRecordDialog().show(fragmentManager, "RoomPacketRecordDialog")
    }

    /**
     * Picks the seat the user is invited to.
     */
    fun showSeatNumSelect(toUid: String) {
        val fragmentManager = fragmentManager ?: return
        SeatNumSelectDialog(toUid).show(fragmentManager, "SeatNumSelectDialog")
    }

    fun inviteUserMic(userId: String) {
        // Same as showSeatNumSelect for userId.
        showSeatNumSelect(userId)
    }

    /**
     * The manage menu for another user. The caller's role in this room decides which actions it
     * offers; seat actions follow the user's seat.
     */
    fun showManageWindow(userId: String?, nickName: String?) {
        // No context or room bean shows nothing.
        val context = mContext?.get() ?: return
        val liveBean = RoomDataCenter.getInstance().liveBean ?: return
        val userInfo = UserInfo()
        userInfo.userId = userId
        userInfo.userName = nickName
        // A null userId skips the seat lookup, so that user counts as not seated.
        val seat = if (userId == null) null else RoomDataQueueCenter.mOnSeatUsers[userId]
        val panel = RoomOperationPanel(context)
        // Passed in order: the caller's role, whether the target's role is 4, whether the target
        // is in muteUserId, the seat's mute flag, whether loveNum is other than empty or "0", the
        // user info and whether the target is seated. Example: loveNum "3" gives true, "0" or null
        // false.
        panel.setRoleType(
            liveBean.getUserRole(CommonInfoProvider.getImId()),
            liveBean.getUserRole(userId) == 4,
            liveBean.muteUserId.contains(userId),
            seat?.isSeatMute ?: false,
            !TextUtils.isEmpty(seat?.loveNum) && seat?.loveNum != "0",
            userInfo,
            seat != null
        )
        panel.show()
    }

    /**
     * Puts the room back into this category with no game; the room's users hear of the new mode
     * through the server's push.
     */
    fun changeMode(mode: Int) {
        // A missing room number sends nothing; the request passes 0 as its third value and changes
        // no local state on success.
        val roomNum = RoomDataCenter.getInstance().liveBean?.room_num ?: return
        ChatRoomHttpUtil.changeRoomType(roomNum, mode, 0, object : HttpCallback() {
            override fun onSuccess(code: Int, data: Any?) {
            }
        })
    }
}
