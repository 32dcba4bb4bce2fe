/*
 * Runs a voice chat room screen. initView takes the room bean handed over through NativeDataHolder
 * and picks a creator or audience controller from the user's IM id. It stores the bean in
 * RoomDataCenter, enters the room, and then either loads a game web view or sets the controller's
 * PK state from game_id. After that, EventBus events and server callbacks drive the screen: the
 * activity passes most of them to the controller held in RoomDataCenter. The singletons
 * RoomDataCenter and RoomDataQueueCenter hold this activity only through WeakReference, and
 * onDestroy clears those references, unregisters every listener and tears down the game SDK.
 */
package com.quavoza.www.room

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.MessageQueue
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ServiceUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.misalia.gamelibrary.CFGameSDK
import com.misalia.gamelibrary.utils.CFDensityUtil
import com.misalia.gamelibrary.view.webview.CFGWebView
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.trtc.tuikit.common.foregroundservice.AudioForegroundService
import com.quavoza.common.glide.GlideApp
import com.quavoza.core.log.L
import com.quavoza.www.R
import com.quavoza.www.app.AppContext
import com.quavoza.www.bean.GuoQingBean
import com.quavoza.www.databinding.ActivityRoomBinding
import com.quavoza.www.dialog.RoomActivityWebDialogV2
import com.quavoza.www.eventbus.ChangeRoomActivityEvent
import com.quavoza.www.eventbus.ChangeRoomModeEvent
import com.quavoza.www.eventbus.EventShowWebDialog
import com.quavoza.www.eventbus.HintDialogEvent
import com.quavoza.www.eventbus.MsgShowWebEvent
import com.quavoza.www.eventbus.OnScrollRecyclerBottomEvent
import com.quavoza.www.eventbus.OpenRoomEvent
import com.quavoza.www.eventbus.RoomPKGiftEvent
import com.quavoza.www.eventbus.RoomPKIntoEvent
import com.quavoza.www.eventbus.RoomPKPunishmentEvent
import com.quavoza.www.eventbus.RoomPKSwitchAudioEvent
import com.quavoza.www.eventbus.RoomStartPKEvent
import com.quavoza.www.eventbus.RoomShowIsOpenPkEvent
import com.quavoza.www.eventbus.RoomMoreSetEvent
import com.quavoza.www.eventbus.RoomSetBackgroundEvent
import com.quavoza.www.eventbus.RoomSetManagerEvent
import com.quavoza.www.eventbus.RoomSetMuteEvent
import com.quavoza.www.eventbus.RoomUpdateInfoEvent
import com.quavoza.www.eventbus.RoomShowClearCharmEvent
import com.quavoza.www.eventbus.RoomShowCloseScreenEvent
import com.quavoza.www.eventbus.RoomWaitPKEvent
import com.quavoza.www.eventbus.ShowRoomSetPwdDialogEvent
import com.quavoza.www.eventbus.UnBindPhoneEvent
import com.quavoza.www.net.bean.MessageEvent
import com.quavoza.www.net.bean.RoomBean
import com.quavoza.www.net.bean.TabTitleBean
import com.quavoza.www.net.bean.resp.RoomPersionCloseEntity
import com.quavoza.www.net.util.ChatRoomHttpUtil
import com.quavoza.www.net.util.HttpCallback
import com.quavoza.www.net.util.LifeCycleUtil
import com.quavoza.www.net.util.MainHttpUtil
import com.quavoza.www.room.base.PermissionInterceptor
import com.quavoza.www.room.controller.RoomAudienceController
import com.quavoza.www.room.controller.RoomCreatorController
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.data.RoomDataQueueCenter
import com.quavoza.www.room.data.VoiceRoomSeatEntity
import com.quavoza.www.room.model.impl.room.impl.IMProtocol
import com.quavoza.www.room.observer.RoomBgChangeListener
import com.quavoza.www.room.observer.RoomDataObserver
import com.quavoza.www.room.observer.RoomFinishListener
import com.quavoza.www.room.ui.RoomContainerView
import com.quavoza.www.ui.account.BindPhoneHintDialog
import com.quavoza.www.ui.account.HintDialog
import com.quavoza.www.ui.activity.WebViewActivity
import com.quavoza.www.ui.base.BaseActivity
import com.quavoza.www.ui.room.wzzbs.WzzbsActivityView
import com.quavoza.www.ui.widget.dialog.RoomFinishFragment
import com.quavoza.www.util.AppUtil
import com.quavoza.www.util.CommonAppConfig
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.CoroutinesUtil
import com.quavoza.www.util.SpUtil
import com.quavoza.www.util.StringUtil
import com.quavoza.www.util.ToastManager
import com.quavoza.www.util.ViewUtil
import com.quavoza.www.util.task.ActivityTaskManager
import java.lang.ref.WeakReference
import me.jessyan.autosize.internal.CancelAdapt
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import razerdp.basepopup.BasePopupWindow

/**
 * Implements the finish and background listeners that onCreate registers with RoomDataObserver and
 * onDestroy unregisters. CancelAdapt is the autosize library's marker interface, so this screen
 * opts out of that library's size adaptation.
 */
class RoomActivity : BaseActivity(),RoomFinishListener,RoomBgChangeListener,CancelAdapt {
     private lateinit var binding: ActivityRoomBinding
     /**
      * Built in initView and released and set to null in onDestroy and setIntent, so it is null
      * before initView and after teardown; every caller goes through a null check or a safe call.
      */
     var roomContainerView: RoomContainerView? = null
     val TAG = RoomActivity::class.java.simpleName
    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features have to be requested before super.onCreate and setContentView; once
        // content is set, requesting them throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        // The screen stays on for the whole stay in the room. SOFT_INPUT_ADJUST_RESIZE shrinks the
        // layout above the keyboard so the chat input stays visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // 1 is Window.FEATURE_NO_TITLE, requested a second time here through the AppCompat support
        // call.
        supportRequestWindowFeature(1)
        binding = ActivityRoomBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Passing true registers and passing false (in onDestroy) unregisters, so these two calls
        // must stay paired with the ones in onDestroy.
        RoomDataObserver.registerRoomFinishListener(this,true)
        RoomDataObserver.registerRoomBgChangeListener(this,true)
        EventBus.getDefault().register(this)
        // The controller currently in RoomDataCenter gets a weak reference to this activity at
        // once. initView later sets the same reference on whichever controller it picks.
        RoomDataCenter.instance!!.controller.mContext = WeakReference(this)
    }

    override fun onResume() {
        super.onResume()
        // Posted on every resume, including returns from other screens and from the mini window,
        // so the message list scrolls back to its newest entry.
        EventBus.getDefault().post(OnScrollRecyclerBottomEvent())
        // "1" is stored by onBackPressed when the room moves to the mini window. On return, the PK
        // state is queried, and the flag is reset to "0" only after a successful response.
        val isPKRoom = SpUtil.getInstance().getStringValue("isPKRoom")
        Log.e(TAG, "onResume0: " + SpUtil.getInstance().getStringValue("isPKRoom"))
        if (TextUtils.equals(isPKRoom, "1")) {
            queryRoomPKState()
            Log.e(TAG, "onResume1: " + SpUtil.getInstance().getStringValue("isPKRoom"))
        }
        // 3: IM logged out
        if (V2TIMManager.getInstance().loginStatus == 3) {
            // When IM is logged out, the group is not joined here; the request for an IM signature
            // goes to RoomActivityLoginRequestCallback instead.
            MainHttpUtil.getImSign(RoomActivityLoginRequestCallback())

        } else {
            // The room id doubles as the IM group id. Both outcomes of the join are ignored, so a
            // failed join leaves no trace on screen.
            V2TIMManager.getInstance().joinGroup(
                RoomDataCenter.instance!!.roomId, "", object : V2TIMCallback {
                    override fun onSuccess() {

                    }

                    override fun onError(code: Int, desc: String) {
                    }
                })
        }

    }

    fun queryRoomPKState(){
        // roomId must be a decimal integer string, because Integer.parseInt throws
        // NumberFormatException on anything else, including null.
        ChatRoomHttpUtil.queryRoomPKState(Integer.parseInt(RoomDataCenter.instance!!.roomId), object :
            HttpCallback() {
            override fun onSuccess(code: Int, data: Any) {
                // Only a successful answer resets the flag; onError shows the message and leaves
                // "1" in place, so the next onResume asks again.
                SpUtil.getInstance().setStringValue("isPKRoom", "0")
                Log.e(TAG,""+SpUtil.getInstance().getStringValue("isPKRoom"))
            }

            override fun onError(code: Int, msg: String?) {
                ToastManager.showShort(msg)
            }
        })
    }

    override fun onPause() {
        super.onPause()
    }
    override fun initView() {
        // The room bean stored under "ROOM_INFO". The cast to RoomBean? lets a missing entry come
        // through as null, and the rest of initView reads the bean through safe calls.
        val data = NativeDataHolder.removeData("ROOM_INFO") as RoomBean?

        configRoomBg(data)

        var nativeUserId = data?.user?.id?.toString()
        // A user is treated as creator when any of three things matches the IM id: the owner's id,
        // an entry in union_manager, or union_uid. Anyone else is audience. Example: owner id 1001
        // and IM id "1001" give RoomCreatorController. With a null bean, nativeUserId is null, and
        // TextUtils.equals matches it only if getImId() is also null.
        val controller = when {
            TextUtils.equals(nativeUserId, CommonInfoProvider.getImId()) -> {
                RoomCreatorController.getInstance()
            }
            data?.union_manager?.contains(CommonInfoProvider.getImId()) == true -> {
                RoomCreatorController.getInstance()
            }
            TextUtils.equals(data?.union_uid, CommonInfoProvider.getImId()) ->{
                RoomCreatorController.getInstance()
            }
            else -> {
                RoomAudienceController.getInstance()
            }
        }
        controller.mContext = WeakReference(this)
        // RoomDataQueueCenter keeps its own weak reference to the activity; onDestroy and
        // setIntent clear it.
        RoomDataQueueCenter.mContext = WeakReference(this)
        //成功获得房间信息
        RoomDataCenter.instance!!.liveBean = data
        // userInit reads liveBean, so it has to run after the assignment above.
        userInit()
        RoomDataCenter.instance?.isCharmShow = data?.isCharmShow?:false
        //初始化PK模块
        TRTCVoiceRoomManager.getInstance().init(this)
        //控制进入房间的模式，普通模式或者悬浮窗模式
        val inviteRoomType = RoomDataCenter.instance?.isRoomMiniWindow?:false
        // The mini-window flag read just above decides whether the room opens in full view or as a
        // floating window.
        controller.enterRoom(inviteRoomType)
        // game_id picks one of three layouts. A value above 0 shows and loads the game web view
        // with PK off; -2 hides and empties the web view and turns PK on; anything else, such as
        // 0, hides it with PK off. onChangeRoomModeEvent repeats this rule with the event's
        // game_id.
        if (RoomDataCenter.instance?.liveBean != null && RoomDataCenter.instance?.liveBean?.game_id!! >0){
            binding.smallGameWebview.visibility = View.VISIBLE
            initGame()
            controller.roomIsPK(false)

        }else if (RoomDataCenter.instance?.liveBean != null && RoomDataCenter.instance?.liveBean?.game_id!! == -2){
            binding.smallGameWebview.visibility = View.GONE
            binding.smallGameWebview.removeAllViews()
            controller.roomIsPK(true)
        }else{
            binding.smallGameWebview.visibility = View.GONE
            binding.smallGameWebview.removeAllViews()
            controller.roomIsPK(false)
        }
        // The container view is built only after enterRoom and the game/PK choice, so it sets
        // itself up against the mode already chosen.
        roomContainerView = RoomContainerView()
        roomContainerView?.setupView(WeakReference(this),binding.layoutContainer)
        // The WzzbsActivityView singleton is attached only when the room has pop_up data, but
        // onDestroy detaches and removes it in every case.
        if (RoomDataCenter.instance?.liveBean?.pop_up != null){
            WzzbsActivityView.getInstance().attach(this)
            WzzbsActivityView.getInstance().add()
            WzzbsActivityView.getInstance().setData(RoomDataCenter.instance?.liveBean?.pop_up)
        }

        // A normal entry sends the welcome message. A mini-window entry sends none, and instead
        // shows the seat invite dialog when inviteSeatNum is 0 or more; -1 means no pending
        // invite, which is the value onChangeRoomModeEvent writes back after inviting.
        if (!inviteRoomType) {
            controller.sendWelcomeMsg()
        }else if(RoomDataCenter.instance!!.inviteSeatNum>=0){
            RoomDataCenter.instance!!.controller.showSeatInviteDialog(
                RoomDataCenter.instance!!.inviteSeatNum)
        }

        // Any open WebViewActivity is closed. A failure here is logged and reported to crash
        // reporting so that the rest of initView still runs.
        try {
            ActivityTaskManager.finishActivity(WebViewActivity::class.java)
        }catch (e: java.lang.Exception){
            e.printStackTrace()
            L.info(TAG, e)
            CrashReport.postCatchedException(e)
        }

        // The handler runs the first time the main message queue goes idle after the room is
        // built, and it returns false, so it runs only once.
        Looper.myQueue().addIdleHandler(idleHandler)

        showFirstRechargeDialog()
        // The room's setting: the mute and kick-out durations the manage menu offers.
        ChatRoomHttpUtil.getRoomSetting(data?.room_num ?: 0, object : HttpCallback() {
            override fun onSuccess(code: Int, info: Any?) {
                // The response is parsed with fastjson into a TabTitleBean and stored app-wide.
                // With no bean, room_num 0 is sent.
                CommonAppConfig.getInstance().setTabTitleBean(JSON.parseObject(info.toString(), TabTitleBean::class.java))
            }
        })
    }

    /**
     * Also reached from onRoomBgChange, which can fire when the activity is gone or before binding
     * is inflated; both guards return early in those cases.
     */
    private fun configRoomBg(data: RoomBean?) {
        if (AppUtil.checkActivityDestroy(this)) return
        if (!::binding.isInitialized) return

        // 动态换背景
        val ivBg = binding.ivBg
        try {
            // A background ending in ".webp" gets an empty suffix. Any other background, such as
            // "bg.png", gets "?imageMogr2/format/webp" passed to StringUtil.getImageUrl.
            // DiskCacheStrategy.RESOURCE keeps only the decoded result in Glide's disk cache, not
            // the original data.
            GlideApp.with(this).asDrawable()
                .load(
                    StringUtil.getImageUrl(
                        data?.background,
                        if (data?.background?.endsWith(".webp") == true) {
                            ""
                        } else {
                            "?imageMogr2/format/webp"
                        }
                    )
                )
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(ivBg)
        } catch (e: Exception) {
            // Only exceptions thrown while the request is being built land here; Glide reports a
            // failed download asynchronously, not through this catch. In the caught case the
            // bundled default scene background is loaded instead.
            e.printStackTrace()
            L.info(TAG, e)
            CrashReport.postCatchedException(e)

            GlideApp.with(this).asDrawable()
                .load(R.drawable.trtcvoiceroom_scene_bg)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(ivBg)
        }
    }

    private fun userInit(){
        // The room's charm level and its vip and charm status are copied into the user's init
        // record and saved back together with the response copy from getRespUserInit.
        val userInit = CommonInfoProvider.getUserInit()
        // With no liveBean, or a non-numeric charm_level, the level becomes 0. vip_status and
        // charm_status fall back to 1.
        userInit.charm_level = RoomDataCenter.instance?.liveBean?.charm_level?.toIntOrNull() ?: 0
        userInit.vip_status = RoomDataCenter.instance?.liveBean?.vip_status ?:1
        userInit.charm_status = RoomDataCenter.instance?.liveBean?.charm_status?:1

        CommonInfoProvider.setUserInit(CommonInfoProvider.getRespUserInit(),userInit)
    }

    /**
     * The audio foreground service is started only if ServiceUtils does not already see it
     * running. Returning false removes the handler from the queue after this run; onDestroy also
     * removes it in case it never ran.
     */
    private val idleHandler = MessageQueue.IdleHandler {
        if(!ServiceUtils.isServiceRunning(AudioForegroundService::class.java)){
           startService()
        }
        return@IdleHandler false
    }

    private fun startService(){
        // The permissions are requested through XXPermissions, and PermissionInterceptor handles
        // the request flow. On API 34 and above a microphone-type foreground service also needs
        // FOREGROUND_SERVICE_MICROPHONE, so it is added only there.
        val permissions: MutableList<String> = mutableListOf(
            "android.permission.RECORD_AUDIO", "android.permission.NOTIFICATION_SERVICE"
        )
        if (Build.VERSION.SDK_INT >= 34) {
            permissions.add("android.permission.FOREGROUND_SERVICE_MICROPHONE")
        }
        XXPermissions.with(this)
            .permission(permissions)
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
                // onGranted can also report a partial grant. The service starts only when
                // allGranted is true, using the app label and app name from the application
                // context; a partial grant only shows a toast.
                override fun onGranted(permissions: List<String?>, allGranted: Boolean) {
                    try {
                        if (allGranted) {
                            // Any exception from starting the service is logged and reported to
                            // crash reporting instead of reaching the permission library.
                            AudioForegroundService.start(
                                AppContext.mContext,
                                AppContext.mContext.getString(AppContext.mContext
                                    .getApplicationInfo().labelRes),
                                AppContext.mContext
                                    .getString(R.string.app_name),
                                0)
                        } else {
                            ToastManager.showShort("请授予相关权限，否则会影响功能使用")
                        }
                    }catch (e: Exception){
                        e.printStackTrace()
                        L.info(TAG, e)
                        CrashReport.postCatchedException(e)

                    }
                }

                // Called when a permission is refused; a refusal only shows the tip about enabling
                // audio and starts nothing.
                override fun onDenied(permissions: List<String?>, doNotAskAgain: Boolean) {
                    ToastManager.showShort(R.string.trtcvoiceroom_tips_open_audio)
                }
            })
    }

    override fun onDestroy() {
        Log.e(TAG, "onDestroy")
        // Teardown order: release the container, dismiss the message dialogs, then unregister the
        // two listeners. Listeners are all dropped only when the exit is not a move to another
        // room, so a room switch keeps them.
        if (roomContainerView != null){
            roomContainerView!!.release()
            roomContainerView = null
        }

        RoomDataCenter.instance!!.controller.dismissMessageDialogClear()
        RoomDataObserver.registerRoomFinishListener(this,false)
        RoomDataObserver.registerRoomBgChangeListener(this,false)

        if (!RoomDataObserver.fromRoomToOtherRoom){
            RoomDataObserver.unRegisterAllRoomListener()
        }
        // The game SDK is stopped and its callbacks set to null because the biz callback captures
        // this activity.
        CFGameSDK.GameLifecycleApi.quitGame()
        CFGameSDK.finishGameWindow()
        CFGameSDK.setBizCallback(null)
        CFGameSDK.setCFGameLifecycle(null)
        // Clearing both weak references stops the singletons from handing out this activity after
        // it is destroyed.
        RoomDataCenter.instance!!.controller?.mContext?.clear()
        RoomDataQueueCenter.mContext?.clear()
        EventBus.getDefault().unregister(this)
        try {
            // Every fragment is removed with commitNowAllowingStateLoss, which runs at once and
            // does not throw when the state is already saved; a failure is logged and reported.
            val fragments: List<Fragment> = getSupportFragmentManager().getFragments()
            for (fragment in fragments) {
                supportFragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss()
            }
        }catch (e: java.lang.Exception){
            e.printStackTrace()
            L.info(TAG,e)
            CrashReport.postCatchedException(e)

        }
        TRTCVoiceRoomManager.getInstance().destroy()
        Looper.myQueue().removeIdleHandler(idleHandler)
        System.gc()
        System.runFinalization()
        // The cached SVGA entities in RoomDataQueueCenter are cleared, so the next room starts
        // with an empty cache.
        RoomDataQueueCenter.cacheRecyclerViewSVGAVideoEntity.clear()
        WzzbsActivityView.getInstance().detach(this)
        WzzbsActivityView.getInstance().remove()
        super.onDestroy()
    }

    /**
     * Stops the AudioForegroundService that the idle handler started.
     */
    fun stopForegroundService() {
        // 停止前台service
        val intent = Intent(this, AudioForegroundService::class.java)
        stopService(intent)
    }

    /**
     * super.onBackPressed is never called, so Back does not finish the activity, and with no
     * liveBean it does nothing. A game room (game_id > 0) asks the server through selectIsGame.
     * Any other room stores "1" for onResume and shrinks to the mini window.
     */
    override fun onBackPressed() {
        RoomDataCenter.instance?.liveBean?.let {
           if (it.game_id>0){
               selectIsGame()
           }else{
               SpUtil.getInstance().setStringValue("isPKRoom", "1")
               Log.e(TAG, "onBackPressed: " + SpUtil.getInstance().getStringValue("isPKRoom"))
               RoomDataCenter.instance?.controller?.openMiniWindow()
           }
        }
    }

    /**
     * Reloads a different room inside this same activity: it releases the container, clears the
     * queued messages and queue state, releases RoomDataCenter, and runs initView again. initView
     * reads the bean from NativeDataHolder again, so the new room's bean must be stored under
     * "ROOM_INFO" before this call.
     */
    fun setIntent(){

        if (roomContainerView != null){
            roomContainerView!!.release()
            roomContainerView = null
        }
        RoomDataQueueCenter.mContext?.clear()
        RoomDataQueueCenter.roomMessageList.clear()
        RoomDataQueueCenter.release(false)
        val owner = LifeCycleUtil.getLifecycleOwner(RoomDataQueueCenter.mContext?.get())
        CoroutinesUtil.launchMain(owner, RoomDataQueueCenter.mContext?.get()){
            clearRoomMsgs()

        }
        RoomDataCenter.instance?.release()
        initView()

    }

    /**
     * An empty room id returns without a request. Otherwise the id must be numeric, because toInt
     * throws on anything else; the answer goes to RoomActivitySelectIsGame.
     */
    private fun selectIsGame(){
        val roomID =  RoomDataCenter.instance!!.roomId
        if (TextUtils.isEmpty(roomID)) return
        ChatRoomHttpUtil.checkUserIsGame(roomID?.toInt()!!, RoomActivitySelectIsGame())

    }

    /**
     * Called when the room is closed. The avatar, name and room id are captured from liveBean
     * first, the room is then exited with true, and RoomFinishFragment replaces layout_fragment.
     * commitAllowingStateLoss is used because the close can arrive after the state has been saved.
     */
    override fun onRoomFisnih() {
        val bean = RoomPersionCloseEntity()
        bean.avatar = RoomDataCenter.instance?.liveBean?.thumb
        bean.nickname = RoomDataCenter.instance?.liveBean?.name
        bean.roomId = RoomDataCenter.instance?.roomId
        RoomDataCenter.instance?.controller?.exitRoom(true)
        val fragment = RoomFinishFragment()
        val bundle = Bundle()
        bundle.putParcelable("data", bean)
        fragment.arguments = bundle
        supportFragmentManager.beginTransaction().replace(R.id.layout_fragment, fragment).commitAllowingStateLoss()

    }

    /**
     * The background is read again from the current liveBean, so a changed background shows
     * without re-entering the room.
     */
    override suspend fun onRoomBgChange() {
        configRoomBg(RoomDataCenter.instance?.liveBean)
    }

    // The top bar's menu button, as the other top bars' iv_room_menu; listeners may be called off
    // the main thread.
    override fun showRoomMenu() {
        runOnUiThread { RoomDataCenter.instance!!.controller.showRoomCloseDialog() }
    }

    // A tap on the leader list, as the other top bars' leader lists.
    override fun showRankView() {
        RoomDataCenter.instance!!.controller.showOnlineRankDialog()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

    }

    /**
     * Wires the game SDK to this room before loading the game. The role sent to the SDK and the
     * onIsRoomOwner answer use the same rule: creator or official means owner.
     */
    fun initGame(){
            if (RoomDataCenter.instance!!.isCreator() || RoomDataCenter.instance!!.isOfficial()){// 房主或官方以房主身份进入游戏
                CFGameSDK.GameLifecycleApi.setPlayerRole(1)
            }else{
                CFGameSDK.GameLifecycleApi.setPlayerRole(0)
            }
            CFGameSDK.setBizCallback(object : CFGameSDK.ICFBizCallback{
                override fun onOpenChargePage() {
                    Navigator.navToWalletNewActivity(this@RoomActivity)
                }

                override fun onGetCurrentRoomId(): String {
                    return RoomDataCenter.instance!!.roomId
                }

                override fun onOpenShopPage(page: String?) {
                }

                override fun onIsRoomOwner(): Boolean {
                    return RoomDataCenter.instance!!.isCreator() || RoomDataCenter.instance!!.isOfficial()
                }

                // Closing the game page shrinks the room to the mini window and switches mode to
                // the bean's room_mode, or to 10 when that is missing.
                override fun onGamePageClose() {
                    RoomDataCenter.instance!!.controller.openMiniWindow()
                    RoomDataCenter.instance!!.controller.changeMode(RoomDataCenter.instance?.liveBean?.room_mode?:10)
                }

                // The inset values are recomputed from this activity's density on each call; 200
                // dp is 600 px on a density-3 screen.
                override fun onWindowSafeArea(): CFGameSDK.CFRect {
                    return CFGameSDK.CFRect(
                        0,
                         CFDensityUtil.dp2px(this@RoomActivity,200f),
                        0,
                        CFDensityUtil.dp2px(this@RoomActivity,200f),
                        1f
                    )
                }

            })
            CFGameSDK.setCFGameLifecycle(RoomActivityInitGameListener())
           // Each call builds a new CFGWebView and replaces any previous child, so only one game
           // view is ever mounted. game_id must be non-null here.
           val  view =  CFGWebView(this)
           binding.smallGameWebview.removeAllViews()
           binding.smallGameWebview.addView(view)
        view.loadGame(RoomDataCenter.instance?.liveBean?.game_id!!,RoomDataCenter.instance?.liveBean?.game_url)
    }

    private fun showFirstRechargeDialog(){
        ChatRoomHttpUtil.checkFirstRecharge(RoomActivityShowFirstRechargeDialog())
    }

    /**
     * Fetches the room from the server. Only a JSONObject answer is handled; any other data is
     * ignored. checkRole runs before the bean is replaced, and any running game is quit before the
     * view is set up again.
     */
    fun getRoomData(roomId: Int){
        ChatRoomHttpUtil.roomServer(roomId,"","","",object :
            HttpCallback() {
            override fun onSuccess(code: Int, data: Any) {
                if (data is JSONObject) {
                    val bean: RoomBean = JSON.toJavaObject((data as JSONObject?)!!, RoomBean::class.java)
                    checkRole(bean.room_num)
                    RoomDataCenter.instance!!.liveBean = bean
                    CFGameSDK.GameLifecycleApi.quitGame()
                    CFGameSDK.finishGameWindow()
                    // Unlike initView, this only decides whether the game view is shown; the
                    // controller's PK state is not touched here.
                    if (bean.game_id>0){
                        binding.smallGameWebview.visibility = View.VISIBLE
                        initGame()
                    }else{
                        binding.smallGameWebview.visibility = View.GONE
                        binding.smallGameWebview.removeAllViews()
                    }
                    roomContainerView?.setAudioSeatLayout()
                    //普通模式
                    RoomDataCenter.instance!!.controller.enterRoom(false)
                }
            }

            override fun onError(msg: String) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastManager.showShort(msg)
                }
            }
        })
    }

    /**
     * Asks the server for the user's role and swaps the controller in RoomDataCenter. Creator or
     * official always get RoomCreatorController, and so does role 2; any other number, such as 1,
     * gets RoomAudienceController. The new controller receives a weak reference to this activity
     * before it is stored.
     */
    private fun checkRole(roomId: Int){
        ChatRoomHttpUtil.checkUserRole(roomId,object : HttpCallback(){
            override fun onSuccess(code: Int, data: Any) {
                // data is the role number; a non-numeric value keeps the current controller.
                data.toString().toIntOrNull()?.let {
                        val controller = when {
                            (RoomDataCenter.instance!!.isCreator() || RoomDataCenter.instance!!.isOfficial()) -> {
                                RoomCreatorController.getInstance()
                            }
                            (it==2) -> {
                                RoomCreatorController.getInstance()
                            }
                            else -> {
                                RoomAudienceController.getInstance()
                            }
                        }
                        controller.mContext = WeakReference(this@RoomActivity)
                        RoomDataCenter.instance!!.controller = controller

                    }
            }

            override fun onError(msg: String?) {
                ToastManager.showShort(msg)
            }

        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomOpenEvent(event: OpenRoomEvent){
        // roomId must be non-null and numeric; otherwise !! or toInt throws.
        getRoomData(RoomDataCenter.instance!!.roomId!!.toInt())
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeRoomModeEvent(event: ChangeRoomModeEvent){

        //切模式要退出游戏
        CFGameSDK.GameLifecycleApi.quitGame()
        CFGameSDK.finishGameWindow()
        if (event.game_id>0){
            binding.smallGameWebview.visibility = View.VISIBLE
            initGame()
            RoomDataCenter.instance?.controller?.roomIsPK(false)
        }else if(event.game_id == -2){
            binding.smallGameWebview.visibility = View.GONE
            binding.smallGameWebview.removeAllViews()
            RoomDataCenter.instance?.controller?.roomIsPK(true)
        }else{
            binding.smallGameWebview.visibility = View.GONE
            binding.smallGameWebview.removeAllViews()
            RoomDataCenter.instance?.controller?.roomIsPK(false)
        }
        //视图也要切模式
        roomContainerView?.setAudioSeatLayout()
        // Starts with an empty list that checkServiceSeatInfo passes through to the seat update.
        val ms = ArrayList<VoiceRoomSeatEntity>()
        checkServiceSeatInfo(ms)
        // A pending seat invite is sent once and then reset to -1, so it is not sent again on the
        // next mode change.
        CoroutinesUtil.launchMain(lifecycleOwner = LifeCycleUtil.getLifecycleOwner(this),this){
            if (RoomDataCenter.instance?.inviteSeatNum!! >= 0) {
                RoomDataCenter.instance?.controller?.inviteSeat(
                    RoomDataCenter.instance?.inviteSeatNum!!,
                    "")
                RoomDataCenter.instance?.inviteSeatNum = -1
            }
        }
    }
    /**
     * Sticky, so a PK start posted before this activity registers is still delivered when it does
     * register. Removing the sticky event after handling stops a later registration from getting
     * it again; every sticky PK handler below follows the same pattern.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    fun onRoomStartPKEvent(event: RoomStartPKEvent){

        Log.e(TAG, "开始PK接收广播")
        CoroutinesUtil.launchMain(lifecycleOwner = LifeCycleUtil.getLifecycleOwner(this),this){
          RoomDataCenter.instance?.controller?.startPK(event)
        }

        EventBus.getDefault().removeStickyEvent(event)
    }
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    fun onRoomPKGiftEvent(event: RoomPKGiftEvent){
       Log.e(TAG, "收到pk礼物或者麦序变化")
        CoroutinesUtil.launchMain(lifecycleOwner = LifeCycleUtil.getLifecycleOwner(this),this){
             RoomDataCenter.instance?.controller?.pkGift(event)
        }

        EventBus.getDefault().removeStickyEvent(event)
    }
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    fun onRoomPKIntoEvent(event: RoomPKIntoEvent){
        Log.e(TAG, "中途进入房间推送")
        //视图也要切模式
        roomContainerView?.setAudioSeatLayout()
        val ms = ArrayList<VoiceRoomSeatEntity>()
        // The seat list is read again from the group attributes so a user who joins mid-PK sees
        // the current seats.
        checkServiceSeatInfo(ms)
        val handler = ViewUtil.getMainHandler()
        // The PK info is passed on half a second later, after the seat layout and seat info
        // refresh above start.
        handler!!.postDelayed({ CoroutinesUtil.launchMain(lifecycleOwner = LifeCycleUtil.getLifecycleOwner(this),this){
            RoomDataCenter.instance?.controller?.enterAudioRoomPkStartSecond(event)
        } }, 500L)

        EventBus.getDefault().removeStickyEvent(event)
    }
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    fun onRoomPKPunishmentEvent(event: RoomPKPunishmentEvent){
        Log.e(TAG, "开始惩罚")
        CoroutinesUtil.launchMain(lifecycleOwner = LifeCycleUtil.getLifecycleOwner(this),this) { RoomDataCenter.instance?.controller?.pkPunishment(event)}

        EventBus.getDefault().removeStickyEvent(event)
    }
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    fun onRoomWaitPKEvent(event: RoomWaitPKEvent){
        Log.e(TAG, "惩罚结束")
        CoroutinesUtil.launchMain(lifecycleOwner = LifeCycleUtil.getLifecycleOwner(this),this){ RoomDataCenter.instance?.controller?.waitPK()  }
        EventBus.getDefault().removeStickyEvent(event)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomShowIsOpenPkEvent(event: RoomShowIsOpenPkEvent) {
        RoomDataCenter.instance?.controller?.showIsOpenPkDialog(event.type)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomMoreSetEvent(event: RoomMoreSetEvent) {
        RoomDataCenter.instance?.controller?.showRoomSettingDialog()
    }
    // The room settings dialog's rows: background, mute list (1) or black list (2), managers, name (1) or notice (2).
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomSetBackgroundEvent(event: RoomSetBackgroundEvent) {
        RoomDataCenter.instance?.controller?.showRoomSetBackgroundDialog()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomSetMuteEvent(event: RoomSetMuteEvent) {
        // The type number picks the dialog: 2 opens the black list, and any other value opens the
        // mute list.
        if (event.type == 2) RoomDataCenter.instance?.controller?.showRoomBlackListDialog()
        else RoomDataCenter.instance?.controller?.showRoomSetMuteDialog()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomSetManagerEvent(event: RoomSetManagerEvent) {
        RoomDataCenter.instance?.controller?.showRoomSetManagerDialog()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomUpdateInfoEvent(event: RoomUpdateInfoEvent) {
        if (event.type == 1) RoomDataCenter.instance?.controller?.showRoomUpdateInfoNameDialog()
        else RoomDataCenter.instance?.controller?.showRoomUpdateInfoNoticeDialog()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomShowClearCharmEvent(event: RoomShowClearCharmEvent) {
        RoomDataCenter.instance?.controller?.showRoomClearCharmDialog()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomShowCloseScreenEvent(event: RoomShowCloseScreenEvent) {
        RoomDataCenter.instance?.controller?.showRoomCloseScreenDialog()
    }
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    fun onRoomPKSwitchAudioEvent(event: RoomPKSwitchAudioEvent){
        Log.e(TAG, "切换声音")
        CoroutinesUtil.launchMain(lifecycleOwner = LifeCycleUtil.getLifecycleOwner(this),this){
            RoomDataCenter.instance?.controller?.updateAudioPKMic(event)
        }

        EventBus.getDefault().removeStickyEvent(event)
    }
    /**
     * Loading is shown until the group attribute read ends, and both the success and error paths
     * dismiss it. A null key list asks IM for every attribute of the group. The attribute map is
     * turned into seats, stored in RoomDataQueueCenter, then applied together with pks and the raw
     * map on an IO coroutine.
     */
    fun checkServiceSeatInfo( pks: ArrayList<VoiceRoomSeatEntity>) {
        RoomDataCenter.instance!!.controller.showLoading()
        V2TIMManager.getGroupManager().getGroupAttributes(RoomDataCenter.instance!!.roomId,  null, object : V2TIMValueCallback<MutableMap<String, String>> {
            override fun onSuccess(attrMap: MutableMap<String, String>) {
                RoomDataCenter.instance!!.controller.dismissLoading()
                val seatList = IMProtocol.getSeatListFromAttr(attrMap, attrMap.size)
                try {

                        RoomDataQueueCenter.seatInfoList = seatList
                        CoroutinesUtil.launchIO(lifecycleOwner = LifeCycleUtil.getLifecycleOwner(this@RoomActivity), this@RoomActivity){
                            updateServiceSeatInfo(seatList, pks, attrMap)
                        }

                }catch (e: Exception){
                    L.info(TAG, e)
                    e.printStackTrace()
                    CrashReport.postCatchedException(e)
                    // Dismissing the loading again here covers a failure while the seat list is
                    // being stored or the update is being launched.
                    RoomDataCenter.instance!!.controller.dismissLoading() }
            }

            override fun onError(code: Int, desc: String) {
                RoomDataCenter.instance!!.controller.dismissLoading()

            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowRoomSetPwdDialogEvent(event: ShowRoomSetPwdDialogEvent){
        RoomDataCenter.instance!!.controller.showRoomSetPwdDialog(event.type)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHintDialogEvent(event: HintDialogEvent){
       event.content?.let { Log.e("HintDialogEvent111", it) }
        // The content and title go to HintDialog as arguments under "content" and "title".
        val dialog = HintDialog()
        val bundle = Bundle()
        bundle.putString("content",event.content)
        bundle.putString("title",event.title)
        dialog.arguments = bundle
        dialog?.show(supportFragmentManager,"HintDialog")
        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEventGuoQing(event: MessageEvent<GuoQingBean>){
        // Only events tagged "GUOQING" with a non-empty url open the web dialog.
        if (event.tag == "GUOQING"){
            if (TextUtils.isEmpty(event.message.data.url))return
            RoomDataCenter.instance!!.controller.showWebDialog(event.message.data.url)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventShowWeb(event: EventShowWebDialog){
        if (!TextUtils.isEmpty(event.url)) {
            RoomDataCenter.instance!!.controller.showWebDialog(event.url)
        }
    }

    /**
     * With no threadMode, EventBus runs this on the posting thread. Room ids are compared as
     * strings: the same room shows a toast, and any other room is joined through Navigator.
     */
    @Subscribe
    fun onChangeRoomEvent(e: ChangeRoomActivityEvent){
        if (TextUtils.equals(RoomDataCenter.instance?.roomId,e.roomNum.toString())){
            ToastManager.showShort("您已在该房间")
            return
        }
        Navigator.navToJoinLiveChatRoom(this,e.roomNum,"","")
    }

    @Subscribe
    fun onUnBindPhone(event: UnBindPhoneEvent){
        BindPhoneHintDialog(this,1).showPopupWindow()
    }

    @Subscribe
    fun onShowWebDialog(event: MsgShowWebEvent){
        // The message dialog is closed first. With no stored "to_msg_userid" a plain web dialog
        // opens. With a stored id, that id goes to the dialog, and the message dialog reopens when
        // it is dismissed.
        if (!TextUtils.isEmpty(event.url)){
            RoomDataCenter.instance!!.controller.dismissMessageDialog()
            val stringValue = SpUtil.getInstance().getStringValue("to_msg_userid")
            if (TextUtils.isEmpty(stringValue)){
                RoomActivityWebDialogV2(this, event.url).showPopupWindow()
            }else{
                val webDialogV2 = RoomActivityWebDialogV2(this, event.url,stringValue)
                webDialogV2.showPopupWindow()
                webDialogV2.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                    override fun onDismiss() {
                        RoomDataCenter.instance!!.controller.openMessageDialog()
                    }
                })
            }

        }
    }

    override fun initData() {
    }

}
