/*
 * Shows the nine-seat grid of a small-game voice room, routes taps on seat avatars to the right
 * action, and applies seat updates that RoomDataObserver pushes to it. The constructor inflates
 * the layout, finds the nine seat views, numbers them 0 to 8 into seatViewMap2, wires their avatar
 * clicks and registers this object as a seat data listener, in that order. A tap on an empty seat
 * may end in checkServiceSeatInfo, which re-reads the seats from the room's group attributes,
 * rebuilds the shared seat state in RoomDataQueueCenter, notifies every listener and then enters
 * or changes seat. Incoming callbacks find their view through seatViewMap2, so once
 * onDetachedFromWindow clears that map they do nothing.
 */
package com.quavoza.www.ui.room

import android.content.Context
import android.graphics.Point
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.collection.ArrayMap
import androidx.constraintlayout.widget.ConstraintLayout
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.quavoza.core.log.L
import com.quavoza.www.R
import com.quavoza.www.bean.PKGiftChangBean
import com.quavoza.www.bean.UserIntoPKRoomBean
import com.quavoza.www.databinding.LayoutRoomSmallGameSeatBinding
import com.quavoza.www.net.bean.GiftGiveRecord
import com.quavoza.www.net.bean.resp.RespRoomOrder
import com.quavoza.www.net.bean.resp.RoomSeatCharm
import com.quavoza.www.net.bean.resp.RoomSeatPk
import com.quavoza.www.net.util.LifeCycleUtil
import com.quavoza.www.room.base.PermissionInterceptor
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.data.RoomDataQueueCenter
import com.quavoza.www.room.data.VoiceRoomSeatEntity
import com.quavoza.www.room.model.impl.room.impl.IMProtocol
import com.quavoza.www.room.observer.RoomDataObserver
import com.quavoza.www.room.observer.RoomSeatDataListener
import com.quavoza.www.ui.room.dialog.PaiMaiListDialog
import com.quavoza.www.ui.room.dialog.SeatClickDialogV2
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.CoroutinesUtil
import com.quavoza.www.util.ToastManager

/**
 * As a RoomSeatDataListener it receives suspend callbacks; only the seat user, emoji, volume, seat
 * mute, mute-all, selection and boss seat callbacks have bodies here, and the rest are empty.
 */
class RoomSmallGameSeatLayout @JvmOverloads constructor(context: Context,
                                                        attrs: AttributeSet? = null, defStyle: Int = 0)
: ConstraintLayout(context, attrs, defStyle), RoomSeatDataListener {


    /**
     * Set in init from the inflated layout; the seat views themselves are found with findViewById
     * instead of through this binding.
     */
    private lateinit var binding:LayoutRoomSmallGameSeatBinding


    /**
     * 范围名称 9宫格单个 控件 findViewById
     * 含义    9宫格单个 控件 findViewById
     */
    private lateinit var seatView0: RoomSmallGameSeatView
    private lateinit var seatView1: RoomSmallGameSeatView
    private lateinit var seatView2: RoomSmallGameSeatView
    private lateinit var seatView3: RoomSmallGameSeatView
    private lateinit var seatView4: RoomSmallGameSeatView
    private lateinit var seatView5: RoomSmallGameSeatView
    private lateinit var seatView6: RoomSmallGameSeatView
    private lateinit var seatView7: RoomSmallGameSeatView
    private lateinit var seatView8: RoomSmallGameSeatView

    /**
     * 范围名称  map
     * 含义     9宫格 控件 集合
     */
    val seatViewMap2: ArrayMap<Int, RoomSmallGameSeatView> = ArrayMap()


    /**
     * 范围名称  TAG
     * 含义     日志标签
     */
    val TAG: String = RoomSmallGameSeatLayout::class.java.simpleName

    /**
     * 范围名称  initView
     * 含义     初始化
     */
    init {
        // Inflating with attachToParent true adds the grid's children to this layout, which is
        // what lets findViewById in initView find the seat views, so initView must run after this.
        val view = LayoutRoomSmallGameSeatBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        binding = view
        initView()
    }

    /**
     * 范围名称  initView
     * 含义     findViewById9宫格实例，配置麦位并注册麦位数据监听
     */
    private fun initView() {
        // All nine lateinit fields must be set before configSeatNum runs, because reading a
        // lateinit field before it is assigned throws UninitializedPropertyAccessException.
        seatView0 = findViewById<RoomSmallGameSeatView>(R.id.seatView0)
        seatView1 = findViewById<RoomSmallGameSeatView>(R.id.seatView1)
        seatView2 = findViewById<RoomSmallGameSeatView>(R.id.seatView2)
        seatView3 = findViewById<RoomSmallGameSeatView>(R.id.seatView3)
        seatView4 = findViewById<RoomSmallGameSeatView>(R.id.seatView4)
        seatView5 = findViewById<RoomSmallGameSeatView>(R.id.seatView5)
        seatView6 = findViewById<RoomSmallGameSeatView>(R.id.seatView6)
        seatView7 = findViewById<RoomSmallGameSeatView>(R.id.seatView7)
        seatView8 = findViewById<RoomSmallGameSeatView>(R.id.seatView8)
        configSeatNum()

        // The flag is true here and false in onDetachedFromWindow for the same object. Because
        // this runs in the constructor, seat callbacks can arrive before the view is attached to a
        // window.
        RoomDataObserver.registerRoomSeatDataListener(this,true)
    }

    /**
     * 范围名称  onSeatGameClick
     * 含义     点击事件
     */
    fun onSeatGameClick(seatView: RoomSmallGameSeatView) {
        // The checks run in this order, so a user on the seat blacklist is stopped even if they
        // also hold a management role; a null liveBean makes the comparison false and falls
        // through to the role check.
        if (RoomDataCenter.getInstance().liveBean?.seatBlackContainsUser(CommonInfoProvider.getImId()) == true) {
            ToastManager.showLong("你已经被拉黑")
        } else if (RoomDataCenter.getInstance().isCreator() || RoomDataCenter.getInstance().isAdmin()
            || RoomDataCenter.getInstance().isOfficial() ||
            RoomDataCenter.getInstance().isManager()){
            // Creator, admin, official and manager roles get the management popup whether the
            // tapped seat is empty or taken.
            showManagerGameClickDialog(seatView)
        }else {

            // The seat's userId is what gets tested; a null or empty id means nobody is on this
            // seat.
            val userName = seatView.seatEntity?.userId
            val isEmpty = TextUtils.isEmpty(userName)
            if (isEmpty) {
                //先查看是否是需要申请上麦
                val live = RoomDataCenter.getInstance().liveBean
                // When is_boss_mic is 1, seat 8 skips the needRequest queue check and goes
                // straight to the microphone permission request; every other seat, or seat 8 with
                // the flag off, takes the branch below.
                if (live?.is_boss_mic == 1 && seatView.seatNumber == 8) {
                    context?.let { ctx ->
                        XXPermissions.with(ctx)
                            .permission(Permission.RECORD_AUDIO)
                            .interceptor(PermissionInterceptor())
                            .request(object : OnPermissionCallback {
                                override fun onGranted(
                                    permissions: MutableList<String>,
                                    all: Boolean
                                ) {
                                    // The lock flag is read when the permission result returns,
                                    // not at tap time, so a seat locked while the permission
                                    // dialog was open is still refused.
                                    if (seatView.seatEntity?.isClose == true) {
                                        ToastManager.showShort("座位已锁定~")
                                    } else {
                                        checkServiceSeatInfo(seatView)
                                    }
                                }

                                override fun onDenied(
                                    permissions: MutableList<String>,
                                    never: Boolean
                                ) {
                                    ToastManager.showShort(R.string.trtcvoiceroom_tips_open_audio)
                                }
                            })
                    }
                } else {
                    // When the room requires applying for a seat, a user who is not yet seated
                    // gets the queue dialog instead of taking the seat, and a seated user only
                    // gets a toast.
                    if (RoomDataCenter.getInstance().needRequest) {
                        if (!RoomDataCenter.getInstance().isMeOnSeat){
                            showPaiMaiDialog()
                        }else{
                            ToastManager.showLong("你已经在麦上了")
                        }
                    } else {
                        // Same permission, lock check and checkServiceSeatInfo flow as the seat 8
                        // branch above.
                        context?.let { ctx ->
                            XXPermissions.with(ctx)
                                .permission(Permission.RECORD_AUDIO)
                                .interceptor(PermissionInterceptor())
                                .request(object : OnPermissionCallback {
                                    override fun onGranted(
                                        permissions: MutableList<String>,
                                        all: Boolean
                                    ) {
                                        if (seatView.seatEntity?.isClose == true) {
                                            ToastManager.showShort("座位已锁定~")
                                        } else {
                                            checkServiceSeatInfo(seatView)
                                        }
                                    }

                                    override fun onDenied(
                                        permissions: MutableList<String>,
                                        never: Boolean
                                    ) {
                                        ToastManager.showShort(R.string.trtcvoiceroom_tips_open_audio)
                                    }
                                })
                        }

                    }
                }

            } else {
                // For ordinary members an occupied seat opens its user's profile instead of any
                // seat action.
                RoomDataCenter.getInstance().controller.showProfileDialog(seatView.seatEntity?.userId)
            }

        }


    }

    /**
     * 范围名称  showManagerClickDialog
     * 含义     管理身份点击麦位的弹窗
     */
    fun showManagerGameClickDialog(seatView: RoomSmallGameSeatView) {
        SeatClickDialogV2(context, seatView).showPopupWindow()
    }

    /**
     * 范围名称  showPaiMaiDialog
     * 含义     排麦列表弹窗
     */
    fun showPaiMaiDialog(){
        PaiMaiListDialog(context,2).showPopupWindow()
    }

    /**
     * 范围名称  configSeatNum
     * 含义     配置 9个麦位的序号 并放入集合
     */
    private fun configSeatNum() {
        // Every prevCount is 0, so each seatNumber equals its map key 0 to 8; onSeatUserChange and
        // showEmoji rely on that match to go from a seatNum to its view.
        val prevCount_0 = 0
        seatView0.seatNumber = 0 + prevCount_0
        seatView0.visibility = View.VISIBLE
        seatViewMap2.put(0, seatView0)

        val prevCount_1 = 0
        seatView1.seatNumber = 1 + prevCount_1
        seatView1.visibility = View.VISIBLE
        seatViewMap2.put(1, seatView1)

        val prevCount_2 = 0
        seatView2.seatNumber = 2 + prevCount_2
        seatView2.visibility = View.VISIBLE
        seatViewMap2.put(2, seatView2)

        val prevCount_3 = 0
        seatView3.seatNumber = 3 + prevCount_3
        seatView3.visibility = View.VISIBLE
        seatViewMap2.put(3, seatView3)

        val prevCount_4 = 0
        seatView4.seatNumber = 4 + prevCount_4
        seatView4.visibility = View.VISIBLE
        seatViewMap2.put(4, seatView4)

        val prevCount_5 = 0
        seatView5.seatNumber = 5 + prevCount_5
        seatView5.visibility = View.VISIBLE
        seatViewMap2.put(5, seatView5)

        val prevCount_6 = 0
        seatView6.seatNumber = 6 + prevCount_6
        seatView6.visibility = View.VISIBLE
        seatViewMap2.put(6, seatView6)

        val prevCount_7 = 0
        seatView7.seatNumber = 7 + prevCount_7
        seatView7.visibility = View.VISIBLE
        seatViewMap2.put(7, seatView7)

        // 8号麦位 在开启老板麦时显示老板标识
        val prevCount_8 = 0
        seatView8.seatNumber = 8 + prevCount_8
        seatView8.visibility = View.VISIBLE
        // showBoss is read from liveBean only once, at construction, and a null liveBean gives
        // false; later changes to the boss seat arrive through setIsOpenBossSeat.
        seatView8.showBoss = RoomDataCenter.getInstance().liveBean?.is_boss_mic == 1
        seatViewMap2.put(8, seatView8)

        // initSeatClick walks keys 0 until the map size, so it must run after all nine puts.
        initSeatClick()
    }

    /**
     * 范围名称  initSeatClick
     * 含义     给每个麦位设置头像点击事件
     */
    fun initSeatClick() {
        // Looping from 0 to size - 1 assumes the keys run without gaps from 0, which configSeatNum
        // provides; after detach the size is 0 and nothing gets wired.
        val count: Int = seatViewMap2.size
        for (i in 0 until count) {
            val view: RoomSmallGameSeatView? = seatViewMap2.get(i)
            view?.let {
                // The click listener is set inside CoroutinesUtil.launchMain, tied to the
                // lifecycle owner found from context, not set directly in this loop.
                CoroutinesUtil.launchMain(
                    LifeCycleUtil.getLifecycleOwner(context),
                    context
                ) {
                    // Each handler captures its own view, so onSeatGameClick receives the seat
                    // that was tapped.
                    view.setOnAvatarView {
                        onSeatGameClick(view)
                    }
                }

            }


        }
    }

    /**
     * 范围名称  checkServiceSeatInfo
     * 含义     拉取群属性中的麦位信息，刷新麦位后 上麦 或 换麦
     */
    fun checkServiceSeatInfo(seatView: RoomSmallGameSeatView) {
        // showLoading is matched by dismissLoading in onSuccess, in the catch block and in
        // onError, so every path that returns from the request clears the loading state.
        RoomDataCenter.getInstance().controller.showLoading()
        // Seat state is read again from the group attributes of the current roomId instead of from
        // local state, so the choice between entering and changing seat is based on fresh
        // occupancy.
        V2TIMManager.getGroupManager()
            .getGroupAttributes(RoomDataCenter.getInstance().roomId, null, object :
                V2TIMValueCallback<MutableMap<String, String>> {
                override fun onSuccess(attrMap: MutableMap<String, String>) {
                    RoomDataCenter.getInstance().controller.dismissLoading()
                    // The whole attribute map and its size are handed to getSeatListFromAttr; the
                    // result may be null, which the loop below guards against.
                    val mSeatInfoList = IMProtocol.getSeatListFromAttr(attrMap, attrMap.size)
                    try {
                        // This assignment happens before the IO coroutine is launched, so
                        // seatInfoList is already updated when the rebuild starts.
                        RoomDataQueueCenter.seatInfoList = mSeatInfoList
                        CoroutinesUtil.launchIO(
                            LifeCycleUtil.getLifecycleOwner(context),
                            context
                        ) {
                            val list = ArrayList<VoiceRoomSeatEntity>()
                            // 保留旧麦位的坐标
                            val location = HashMap<Int, Point?>()
                            // Points of the users currently on seats are saved by seat number
                            // before mOnSeatUsers is cleared, so that a rebuilt entity on the same
                            // seat keeps its Point.
                            for ((_, user) in RoomDataQueueCenter.mOnSeatUsers) {
                                location[user.seatNum] = user.point
                            }
                            RoomDataQueueCenter.mOnSeatUsers.clear()
                            // Ends up holding the last entity whose user equals the current IM id;
                            // whether it is null decides isMeOnSeat.
                            var mySeatEntity: VoiceRoomSeatEntity? = null
                            if (mSeatInfoList != null) {
                                for (info in mSeatInfoList) {
                                    val entity = VoiceRoomSeatEntity()
                                    entity.seatNum = info.seatNum
                                    entity.userId = info.user
                                    entity.isSeatMute = info.mute
                                    entity.charm = info.charm.toString()
                                    entity.head_dress_url = info.headDressUrl
                                    entity.rippleUrl = info.rippleUrl
                                    entity.userAvatar = info.avatar
                                    entity.userName = info.nickname
                                    entity.loveNum = info.loveNum
                                    entity.loveToUid = info.loveToUid
                                    entity.lovePublic = info.lovePublic
                                    entity.sex = info.sex
                                    entity.loveNum = info.loveNum
                                    entity.lnTime = info.lnTime
                                    entity.updateTime = info.updateTime
                                    entity.hat_level = info.hatLevel
                                    entity.room_vip_level = info.roomVipLevel
                                    entity.room_vip_status = info.roomVipStatus
                                    entity.hat_level = info.hatLevel
                                    // The Point goes with the seat, not the user: if seat 3 had
                                    // Point(120, 40), the new seat 3 entity reuses it even if
                                    // another user now sits there, and a seat with no saved Point
                                    // gets an empty Point().
                                    entity.point = location[info.seatNum] ?: Point()
                                    entity.gameState = info.gameState
                                    // 0 空闲 1 有人 2 锁麦
                                    when (info.status) {
                                        // Status 0 means free, 1 taken and 2 locked; any other
                                        // value leaves isUsed and isClose at the entity's
                                        // defaults.
                                        0 -> {
                                            entity.isUsed = false
                                            entity.isClose = false
                                        }
                                        1 -> {
                                            entity.isUsed = true
                                            entity.isClose = false
                                        }
                                        2 -> {
                                            entity.isUsed = false
                                            entity.isClose = true
                                        }
                                    }
                                    // Every parsed seat goes into list, empty and locked ones
                                    // included, so listeners receive the full seat set.
                                    list.add(entity)
                                    // Only seats with a user are indexed into mOnSeatUsers, keyed
                                    // by user id; if the same id appears twice the later entity
                                    // wins.
                                    if (!TextUtils.isEmpty(info.user)) {
                                        RoomDataQueueCenter.mOnSeatUsers[info.user] = entity
                                    }
                                    if (info.user == CommonInfoProvider.getImId()) {
                                        mySeatEntity = entity
                                    }
                                }
                            }
                            // Seat listeners, this layout included, get the full list first and
                            // top-info listeners second, both from inside the IO coroutine.
                            for (listener in RoomDataObserver.roomSeatDataListener) {
                                listener.onSeatUserChange(list)
                            }
                            for (listener in RoomDataObserver.roomTopInfoListener) {
                                listener.updateUserSeat(list)
                            }
                            // isMeOnSeat is written from the fresh list before the main-thread
                            // step below reads it.
                            RoomDataCenter.getInstance().isMeOnSeat = mySeatEntity != null
                            CoroutinesUtil.launchMain(
                                LifeCycleUtil.getLifecycleOwner(context),
                                context
                            ) {
                                // A user already seated is moved with changeSeat, anyone else
                                // enters with enterSeat; for example, sitting on seat 2 and
                                // tapping seat 5 calls changeSeat(5).
                                if (RoomDataCenter.getInstance().isMeOnSeat) {
                                    RoomDataCenter.getInstance().controller.changeSeat(seatView.seatNumber)
                                } else {
                                    RoomDataCenter.getInstance().controller.enterSeat(seatView.seatNumber)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Only exceptions thrown before the coroutine is launched land here; they
                        // clear loading and go to CrashReport.postCatchedException.
                        RoomDataCenter.getInstance().controller.dismissLoading()
                        L.info(TAG, e)
                        CrashReport.postCatchedException(e)
                    }
                }

                // A failed attribute request only clears loading; code and desc are not shown to
                // the user, and no seat action happens.
                override fun onError(code: Int, desc: String) {
                    RoomDataCenter.getInstance().controller.dismissLoading()
                }
            })
    }

    /**
     * 范围名称  onDetachedFromWindow
     * 含义     注销麦位数据监听 并清空麦位集合
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Passing false with the same object ends seat callbacks for this layout; clearing the map
        // makes the callbacks that check emptiness return early and leaves nothing for the rest to
        // find.
        RoomDataObserver.registerRoomSeatDataListener(this,false)
        seatViewMap2.clear()
    }

    /**
     * 范围名称  onSeatUserChange
     * 含义   有人 上下麦的 事件通知
     */
    override suspend fun onSeatUserChange(onSeatUsers: List<VoiceRoomSeatEntity>) {
        // Views are found by using seatNum as the map key; an entity whose seatNum is outside 0 to
        // 8 finds no view and is skipped by the null-safe call.
        val map: ArrayMap<Int, RoomSmallGameSeatView> = seatViewMap2
        if (!seatViewMap2.isEmpty()){
            for (streamEntity in onSeatUsers!!){
                val index = streamEntity!!.seatNum
                val view:RoomSmallGameSeatView? = map.get(index)
                view?.updateSeatUser(streamEntity)
            }
        }

    }

    /**
     * 范围名称  onSideSeatUserChange
     */
    override suspend fun onSideSeatUserChange(
        list: ArrayList<VoiceRoomSeatEntity?>?,
        time: Long,
        sideRoomId: Int,
        sideUserId: String?,
        pkStatus: Int,
    ) {

    }

    /**
     * 范围名称  onPKGiftUserChange
     */
    override suspend fun onPKGiftUserChange(mPKGiftChangBean: PKGiftChangBean?) {

    }

    /**
     * 范围名称  onPKPunishmentUserChange
     */
    override suspend fun onPKPunishmentUserChange(punishmentTime: String) {
    }

    /**
     * 范围名称  onPKWaitUserChange
     */
    override suspend fun onPKWaitUserChange() {
    }

    /**
     * 范围名称  onPKSwitchAudioUserChange
     */
    override suspend fun onPKSwitchAudioUserChange(switchAudio: String) {


    }

    /**
     * 范围名称  onDateRightView
     */
    override suspend fun onDateRightView() {

    }

    /**
     * 范围名称  onDispathOrder
     */
    override suspend fun onDispathOrder(dispathOrder: RespRoomOrder?) {

    }

    /**
     * 范围名称  onPKInfoUserChange
     */
    override suspend fun onPKInfoUserChange(mPKInfo: UserIntoPKRoomBean?) {

    }

    /**
     * 范围名称  showEmoji
     * 含义   在对应麦位 展示表情
     */
    override suspend fun showEmoji(seatNum: Int, url: String, result: String) {
        // A seatNum with no view, or any call after the map was cleared, is ignored.
        var view:RoomSmallGameSeatView? = seatViewMap2.get(seatNum)
        view?.showEmoji(url,result)
    }

    /**
     * 范围名称  setCharmVisible
     */
    override suspend fun setCharmVisible(value: Boolean) {

    }

    /**
     * 范围名称  updateCharms
     */
    override suspend fun updateCharms(seatCharmList: List<RoomSeatCharm>?) {

    }

    /**
     * 范围名称  onUserVolumeUpdate
     * 含义  音量变化
     */
    override suspend fun onUserVolumeUpdate(userVolumes: HashMap<String, Int>) {
        // An empty volume map returns early, so views keep their current speaking state until a
        // non-empty update arrives.
        if (userVolumes.isEmpty()) {
            return
        }
        if (seatViewMap2.isEmpty()) {
            return
        }
        try {
            val keys: ArrayMap<Int, RoomSmallGameSeatView> = seatViewMap2
            for (integer in keys.keys) {
                val view:RoomSmallGameSeatView? = seatViewMap2.get(integer)
                if (view == null) {
                    continue
                }
                // The lookup uses the seat's userId: a seat with no user, or a user missing from
                // the map, is set to not speaking, and so is a volume of 0. For example {u1=35,
                // u2=0} lights only u1's seat.
                val volume = userVolumes[view.seatEntity?.userId]
                if (volume == null) {
                    view.onUserVolumeUpdate(false)
                } else {
                    view.onUserVolumeUpdate(volume > 0)
                }
            }
        } catch (e: Exception) {
            L.info(TAG, e)
            CrashReport.postCatchedException(e)
        }
    }

    /**
     * 范围名称  onSeatMute
     * 含义  座位静音通知
     * index = 麦位号
     */
    override suspend fun onSeatMute(index: Int, mute: Boolean) {
        if (seatViewMap2.isEmpty()) {
            return
        }

        val keys: ArrayMap<Int, RoomSmallGameSeatView> = seatViewMap2
        for (integer in keys.keys) {
            val view:RoomSmallGameSeatView? = seatViewMap2.get(integer)
            // The match is on seatEntity.seatNum, not the map key, so a view that has not yet
            // received a seat entity is skipped even when its key equals index.
            if (view == null || view.seatEntity == null) {
                continue
            }
            if (view.seatEntity?.seatNum == index){
                view.onSeatMute()
            }

        }
    }

    /**
     * 范围名称  onMuteAllRemoteAudio
     * 含义  是否开启全麦
     */
    override suspend fun onMuteAllRemoteAudio() {
        // Acts only when RoomDataCenter reports all remote audio muted; when that flag is false
        // the views are left as they are.
        if (!RoomDataCenter.getInstance().isMuteAllRemoteAudio){
            return
        }
        try {
            if (seatViewMap2.isEmpty()){
                return
            }
            val keys: ArrayMap<Int, RoomSmallGameSeatView> = seatViewMap2
            for (integer in keys.keys) {
                val view:RoomSmallGameSeatView? = seatViewMap2.get(integer)
                view?.onMuteAllRemoteAudio()
            }
        } catch (e: Exception) {
            L.info(TAG, e)
            CrashReport.postCatchedException(e)
        }

    }

    /**
     * 范围名称  onSeatSelectStatusChange
     * 含义  麦位选中状态变化
     */
    override suspend fun onSeatSelectStatusChange(list: ArrayList<String>) {
        try {
            if (seatViewMap2.isEmpty()) {
                return
            }

            val keys: ArrayMap<Int, RoomSmallGameSeatView> = seatViewMap2
            for (integer in keys.keys) {
                val view:RoomSmallGameSeatView? = seatViewMap2.get(integer)
                if (view == null) {
                    continue
                }
                // A view counts as selected when its user id is in list; a seat with no user is
                // checked using a fixed placeholder id, so it stays unselected unless list holds
                // that placeholder.
                var mute = false
                if (list != null) {
                    val userId = view.seatEntity?.userId ?: "-100x"
                    if (list.contains(userId)) {
                        mute = true
                    }
                }
                // Every view gets a call, so seats whose user is no longer in list are reset to
                // unselected.
                view.onSeatSelectStatusChange(mute)

            }
        } catch (e: Exception) {
            L.info(TAG, e)
            CrashReport.postCatchedException(e)
        }

    }

    /**
     * 范围名称  showTextMsg
     */
    override suspend fun showTextMsg(
        seatNum: Int,
        content: String,
        popBgPath: String,
    ) {

    }

    /**
     * 范围名称  onStartSeatGuide
     */
    override suspend fun onStartSeatGuide(userId: String) {

    }

    /**
     * 范围名称  changeSeatNum
     */
    override suspend fun changeSeatNum(){

    }

    /**
     * 范围名称  changeMeOnSeat
     */
    override suspend fun changeMeOnSeat(status: Boolean){
    }

    /**
     * 范围名称  onSeatPkListChange
     * 含义  pk 麦上用户变化
     */
    override suspend fun onSeatPkListChange(pkList: List<RoomSeatPk>?) {

    }

    /**
     * 范围名称  changeStageBtn
     * 含义  刷新 舞台按钮 事件
     */
    override suspend fun changeStageBtn() {

    }

    /**
     * 范围名称  showGiftSendRecord
     */
    override suspend fun showGiftSendRecord(giftRecord: GiftGiveRecord) {

    }

    /**
     * 范围名称  showSubscribe
     */
    override suspend fun showSubscribe(is_subscribe: Boolean?) {

    }

    /**
     * 范围名称  setIsOpenBossSeat
     * 含义  是否开启了 老板麦
     */
    override suspend fun setIsOpenBossSeat(value: Boolean) {
        // The boss seat flag is passed to every view in the map, not only to the seat 8 view.
        if (!seatViewMap2.isEmpty()){
            val keys: ArrayMap<Int, RoomSmallGameSeatView> = seatViewMap2
            for (integer in keys.keys) {
                val view:RoomSmallGameSeatView? = seatViewMap2.get(integer)
                view?.setIsOpenBossSeat(value)
            }
        }
    }

}
