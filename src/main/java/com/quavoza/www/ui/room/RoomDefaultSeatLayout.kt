/*
 * Shows a room's nine seat views and a banner for the latest gift, and keeps them in step with
 * room state pushed through RoomDataObserver. Construction inflates the binding, finds the child
 * views, fills the banner from the RoomDataCenter live bean, numbers the seats 0 to 8 into
 * seatViewMap1 and wires their clicks, then registers as a seat-data listener; detaching
 * unregisters and empties the map. Listener callbacks find seat views either by seat number or by
 * the user id in each view's seat entity, and forward the update to them. Tapping a free seat can,
 * once microphone permission is granted, read the group attributes from the IM SDK, rebuild the
 * shared on-seat user map, notify every listener and then ask the controller to enter or change
 * seat.
 */
package com.quavoza.www.ui.room

import android.content.Context
import android.graphics.Point
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.constraintlayout.widget.ConstraintLayout
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.quavoza.core.log.L
import com.quavoza.www.R
import com.quavoza.www.bean.PKGiftChangBean
import com.quavoza.www.bean.UserIntoPKRoomBean
import com.quavoza.www.databinding.LayoutRoomDefaultSeatBinding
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
import com.quavoza.www.ui.room.dialog.SeatClickDialogV1
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.CoroutinesUtil
import com.quavoza.www.util.ToastManager

/**
 * 说明: 9个座位
 */
class RoomDefaultSeatLayout : ConstraintLayout, RoomSeatDataListener {
    /**
     * Maps seat number to its view for keys 0 to 8, filled by configSeatNum; every seat callback
     * reads it, and it is cleared on detach, after which those callbacks find no views.
     */
    val seatViewMap1 = ArrayMap<Int, RoomDefaultSeatView>()
    val TAG = RoomDefaultSeatLayout::class.java.simpleName
    private lateinit var binding: LayoutRoomDefaultSeatBinding
    private lateinit var seatView0: RoomDefaultSeatView
    private lateinit var seatView1: RoomDefaultSeatView
    private lateinit var seatView2: RoomDefaultSeatView
    private lateinit var seatView3: RoomDefaultSeatView
    private lateinit var seatView4: RoomDefaultSeatView
    private lateinit var seatView5: RoomDefaultSeatView
    private lateinit var seatView6: RoomDefaultSeatView
    private lateinit var seatView7: RoomDefaultSeatView
    private lateinit var seatView8: RoomDefaultSeatView
    /**
     * Gift banner: giver, receiver, and gift name with quantity. It stays hidden until a record
     * exists on the live bean or arrives through showGiftSendRecord.
     */
    private lateinit var layout_gift_desc: LinearLayout
    private lateinit var tv_from_user: TextView
    private lateinit var tv_to_user: TextView
    private lateinit var tv_gift_num: TextView

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Both shorter constructors delegate here, so every construction path inflates the binding
     * attached to this layout before initView runs; the findViewById calls in initView depend on
     * that order.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = LayoutRoomDefaultSeatBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    /**
     * Binds the child views, fills the banner, numbers the seats and registers for seat-data
     * callbacks last, so the map is already filled when this instance is registered.
     */
    private fun initView() {


        seatView0 = findViewById(R.id.seatView0)
        seatView1 = findViewById(R.id.seatView1)
        seatView2 = findViewById(R.id.seatView2)
        seatView3 = findViewById(R.id.seatView3)
        seatView4 = findViewById(R.id.seatView4)
        seatView5 = findViewById(R.id.seatView5)
        seatView6 = findViewById(R.id.seatView6)
        seatView7 = findViewById(R.id.seatView7)
        seatView8 = findViewById(R.id.seatView8)
        tv_from_user = findViewById(R.id.tv_from_user)
        tv_to_user = findViewById(R.id.tv_to_user)
        layout_gift_desc = findViewById(R.id.layout_gift_desc)
        tv_gift_num = findViewById(R.id.tv_gift_num)

        // The banner is shown only when the live bean and its latest_give_gift_record both exist.
        // For gift_name Rose and quantity 3, the count text reads " RoseX3".
        if (RoomDataCenter.getInstance()!!.getLiveBean() != null && RoomDataCenter.getInstance()!!.getLiveBean()!!.latest_give_gift_record != null) {
            layout_gift_desc.setVisibility(VISIBLE)
            tv_from_user.setText(RoomDataCenter.getInstance()!!.getLiveBean()?.latest_give_gift_record?.from_user_nickname)
            tv_to_user.setText(RoomDataCenter.getInstance()!!.getLiveBean()?.latest_give_gift_record?.to_user_nickname)
            tv_gift_num.setText(
                " " +
                        RoomDataCenter.getInstance()!!.getLiveBean()?.latest_give_gift_record?.gift_name + "X" +
                        RoomDataCenter.getInstance()!!.getLiveBean()?.latest_give_gift_record?.quantity
            )
        } else {
            layout_gift_desc.setVisibility(GONE)
        }
        // Tapping the banner asks the controller to show the gift-send dialog.
        layout_gift_desc.setOnClickListener {
            RoomDataCenter.getInstance()!!.getController().showSendGiftSendDialog()
        }
        configSeatNum()
        // true registers this listener; onDetachedFromWindow passes false with the same instance
        // to unregister it.
        RoomDataObserver.registerRoomSeatDataListener(this, true)


    }

    /**
     * Gives each view its seat number and stores it in seatViewMap1 under the same number. That
     * number later chooses the target of enterSeat or changeSeat and the boss-seat rule, and the
     * contiguous keys 0 to 8 are what initSeatClick iterates over.
     */
    private fun configSeatNum() {
        seatView0.seatNumber = 0
        seatView0.setVisibility(VISIBLE)
        seatViewMap1.put(0, seatView0)

        seatView1.seatNumber = 1
        seatView1.setVisibility(VISIBLE)
        seatViewMap1.put(1, seatView1)

        seatView2.seatNumber = 2
        seatView2.setVisibility(VISIBLE)
        seatViewMap1.put(2, seatView2)

        seatView3.seatNumber = 3
        seatView3.setVisibility(VISIBLE)
        seatViewMap1.put(3, seatView3)

        seatView4.seatNumber = 4
        seatView4.setVisibility(VISIBLE)
        seatViewMap1.put(4, seatView4)

        seatView5.seatNumber = 5
        seatView5.setVisibility(VISIBLE)
        seatViewMap1.put(5, seatView5)

        seatView6.seatNumber = 6
        seatView6.setVisibility(VISIBLE)
        seatViewMap1.put(6, seatView6)

        seatView7.seatNumber = 7
        seatView7.setVisibility(VISIBLE)
        seatViewMap1.put(7, seatView7)

        seatView8.seatNumber = 8
        seatView8.setVisibility(VISIBLE)
        // Only seat 8 can get showBoss, and only when the live bean has is_boss_mic equal to 1; a
        // null live bean counts as off.
        if (RoomDataCenter.getInstance()!!.getLiveBean() != null && RoomDataCenter.getInstance()!!.getLiveBean()!!.is_boss_mic == 1) {
            seatView8.showBoss = true
        } else {
            seatView8.showBoss = false
        }
        seatViewMap1.put(8, seatView8)
        // Runs after all nine entries are in the map, because initSeatClick walks keys 0 until the
        // map's size.
        initSeatClick()
    }

    /**
     * Looks up keys 0 until size, which relies on the keys being contiguous from 0; a missing key
     * gives null and is skipped. For each view, listeners are set inside CoroutinesUtil.launchMain
     * with the context's lifecycle owner.
     */
    fun initSeatClick() {
        val size = seatViewMap1.size
        for (i in 0 until size) {
            val view = seatViewMap1.get(i)
            view?.let {
                val lifecycleOwner = LifeCycleUtil.getLifecycleOwner(getContext())
                val context = getContext()
                CoroutinesUtil.launchMain(lifecycleOwner, context) {
                    view.setOnAvatarView {
                        onSeatDefaultClick1(view)
                    }
                    // A charm tap opens the charm record only when the charm text is not "0" and
                    // the seat has a non-empty user id; the id goes through toInt, so it has to be
                    // numeric.
                    view.setOnCharmClick {
                        if (!view.getCharm().equals("0")) {
                            if (view.seatEntity != null && !TextUtils.isEmpty(view.seatEntity!!.userId)) {
                                RoomDataCenter.getInstance()!!.getController()!!
                                    .showSeatCharmRecord(
                                        view.seatEntity!!.userId.toInt(),
                                        view.seatEntity!!.userName
                                    )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 方法说明: 管理员、房主点击麦上的用户 弹窗
     */
    fun showManagerClickDialog1(seatView: RoomDefaultSeatView) {
        SeatClickDialogV1(getContext()!!, seatView).showPopupWindow()
    }

    /**
     * 显示排麦列表弹窗
     */
    fun showPaiMaiDialog() {
        PaiMaiListDialog(getContext(), 2).showPopupWindow()
    }

    /**
     * 点击麦位
     */
    fun onSeatDefaultClick1(seatView: RoomDefaultSeatView) {
        // Checks run in priority order. A blacklisted current user gets only a toast. Creators,
        // admins, official accounts and managers get the management popup for any seat, occupied
        // or not. Everyone else branches on whether the seat has a user.
        if (RoomDataCenter.getInstance()!!.getLiveBean() != null && RoomDataCenter.getInstance()!!
                .getLiveBean()!!.seatBlackContainsUser(CommonInfoProvider.getImId())
        ) {
            ToastManager.showLong("你已经被拉黑")
        } else if (RoomDataCenter.getInstance()!!.isCreator() || RoomDataCenter.getInstance()!!.isAdmin() || RoomDataCenter.getInstance()!!.isOfficial() || RoomDataCenter.getInstance()!!.isManager()) {
            //管理员、房主
            showManagerClickDialog1(seatView)
        } else {
            // An empty or null user id means the seat is free. In boss-mic mode, seat 8 skips the
            // needRequest queue check and goes straight to the microphone permission request.
            if (TextUtils.isEmpty(seatView.seatEntity?.userId)) {
                if (RoomDataCenter.getInstance()!!.getLiveBean() != null && RoomDataCenter.getInstance()!!.getLiveBean()!!
                        .is_boss_mic == 1 && seatView.seatNumber == 8
                ) {
                    context?.let {
                        // RECORD_AUDIO has to be granted before taking a seat. On grant, a seat
                        // whose entity is marked closed gets a toast and the server is not
                        // queried; on denial, a hint toast is shown.
                        XXPermissions.with(it).permission("android.permission.RECORD_AUDIO")
                            .interceptor(PermissionInterceptor()).request(object : OnPermissionCallback {
                                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                                    if (seatView.seatEntity != null && seatView.seatEntity!!.isClose) {
                                        ToastManager.showShort("座位已锁定~");
                                    } else {
                                        checkServiceSeatInfo(seatView)
                                    }
                                }

                                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                                    ToastManager.showShort(R.string.trtcvoiceroom_tips_open_audio)
                                }
                            })
                    }

                } else {
                    // With needRequest set, free seats are not taken directly: users not yet
                    // seated get the queue dialog, and seated users get a toast.
                    if (RoomDataCenter.getInstance()!!.needRequest) {
                        if (!RoomDataCenter.getInstance()!!.isMeOnSeat) {
                            showPaiMaiDialog()
                        } else {
                            ToastManager.showLong("你已经在麦上了")
                        }
                    } else {
                        //普通用戶點擊麥位
                        context?.let {
                            // Same permission flow as the boss seat: a grant leads to
                            // checkServiceSeatInfo unless the seat is closed.
                            XXPermissions.with(it).permission("android.permission.RECORD_AUDIO")
                                .interceptor(PermissionInterceptor()).request(object : OnPermissionCallback {
                                    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                                        if (seatView.seatEntity != null && seatView.seatEntity!!.isClose) {
                                            ToastManager.showShort("座位已锁定~");
                                        } else {
                                            checkServiceSeatInfo(seatView)
                                        }
                                    }

                                    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                                        ToastManager.showShort(R.string.trtcvoiceroom_tips_open_audio)
                                    }
                                })
                        }
                    }
                }
            } else {
                //有人
                RoomDataCenter.getInstance()!!.getController()!!
                    .showProfileDialog(seatView.seatEntity?.userId)
            }
        }
    }

    /**
     * Reads the current group attributes before acting, so the enter-or-change decision below uses
     * isMeOnSeat as recomputed from the fetched data. showLoading is matched by dismissLoading on
     * success, on error and in the catch block.
     */
    fun checkServiceSeatInfo(seatView: RoomDefaultSeatView) {
        RoomDataCenter.getInstance()!!.getController()!!.showLoading()
        V2TIMManager.getGroupManager().getGroupAttributes(RoomDataCenter.getInstance()!!.getRoomId(), null,
            object : V2TIMValueCallback<Map<String?, String?>> {
                override fun onSuccess(param: Map<String?, String?>) {
                    RoomDataCenter.getInstance()!!.getController()!!.dismissLoading()
                    // Parses the attribute map into seat records, passing the map's size as the
                    // count.
                    val mSeatInfoList = IMProtocol.getSeatListFromAttr(param, param.size)
                    try {

                        // Stores the parsed list in the shared RoomDataQueueCenter before the
                        // on-seat map is rebuilt.
                        RoomDataQueueCenter.seatInfoList = mSeatInfoList
                        val lifecycleOwner = LifeCycleUtil.getLifecycleOwner(context)
                        val context = context
                        // The rebuild runs in a coroutine started by launchIO; the final
                        // controller call goes back through launchMain.
                        CoroutinesUtil.launchIO(lifecycleOwner, context) {
                            val needUpdate = java.util.ArrayList<VoiceRoomSeatEntity>()
                            // Saves each seated user's point by seat number before mOnSeatUsers is
                            // cleared, so the new entity for the same seat keeps that point; a
                            // seat with no saved point gets a new Point().
                            val seatInfoMap = HashMap<Int, Point?>()
                            for ((_, value) in RoomDataQueueCenter.mOnSeatUsers.entries) {
                                seatInfoMap[value.seatNum] = value.point
                            }
                            // Refilled below only with seats whose user id is non-empty, keyed by
                            // user id; a user listed on two seats keeps the later entity.
                            RoomDataQueueCenter.mOnSeatUsers.clear()
                            var tempEntity: VoiceRoomSeatEntity? = null
                            if (mSeatInfoList != null) {
                                for (j in mSeatInfoList) {
                                    val entity = VoiceRoomSeatEntity()
                                    entity.seatNum = j.seatNum
                                    entity.userId = j.user
                                    entity.isSeatMute = j.mute
                                    entity.charm = j.charm.toString()
                                    entity.head_dress_url = j.headDressUrl
                                    entity.rippleUrl = j.rippleUrl
                                    entity.userAvatar = j.avatar
                                    entity.userName = j.nickname
                                    entity.loveNum = j.loveNum
                                    entity.loveToUid = j.loveToUid
                                    entity.lovePublic = j.lovePublic
                                    entity.sex = j.sex
                                    entity.loveNum = j.loveNum
                                    entity.lnTime = j.lnTime
                                    entity.updateTime = j.updateTime
                                    entity.hat_level = j.hatLevel
                                    entity.room_vip_level = j.roomVipLevel
                                    entity.room_vip_status = j.roomVipStatus
                                    entity.hat_level = j.hatLevel
                                    entity.point = seatInfoMap.get(j.seatNum) ?: Point()
                                    // Status 0 clears both flags, 1 sets isUsed and 2 sets
                                    // isClose, which the permission callbacks test; any other
                                    // value leaves the entity's defaults.
                                    when (j.status) {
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
                                    // Every parsed seat goes into needUpdate, empty or not, so
                                    // each listener, this layout included, also receives seats
                                    // that have no user.
                                    needUpdate.add(entity)
                                    if (!TextUtils.isEmpty(j.user)) {
                                        RoomDataQueueCenter.mOnSeatUsers[j.user] = entity
                                    }
                                    // tempEntity ends as the last seat holding the current user's
                                    // IM id; null means the user holds no seat.
                                    if (j.user == CommonInfoProvider.getImId()) {
                                        tempEntity = entity
                                    }
                                }
                            }
                            // Every registered seat listener is notified before isMeOnSeat is
                            // updated.
                            for (listener in RoomDataObserver.roomSeatDataListener) {
                                listener.onSeatUserChange(needUpdate)
                            }
                            // Example: if the fetched attributes put the current user on seat 3
                            // and seat 5 was tapped, isMeOnSeat becomes true and the controller
                            // gets changeSeat(5); if the user holds no seat, it gets enterSeat(5).
                            RoomDataCenter.getInstance()!!.isMeOnSeat = tempEntity != null
                            CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context) {
                                if (RoomDataCenter.getInstance()!!.isMeOnSeat) {
                                    RoomDataCenter.getInstance()!!.getController()!!
                                        .changeSeat(seatView.seatNumber)
                                } else {
                                    RoomDataCenter.getInstance()!!.getController()!!
                                        .enterSeat(seatView.seatNumber)
                                }
                            }

                        }
                    } catch (e: Exception) {
                        // A failure here is logged, reported to Bugly, and still clears the
                        // loading state.
                        L.info(TAG, e)
                        CrashReport.postCatchedException(e)
                        RoomDataCenter.getInstance()!!.getController()!!.dismissLoading()
                    }
                }

                // On an IM error only the loading state is dismissed, and no seat request is made.
                override fun onError(code: Int, desc: String) {
                    RoomDataCenter.getInstance()!!.getController()!!.dismissLoading()
                }
            })
    }

    /**
     * Each entity goes to the view keyed by its seatNum; entities whose seat number is outside 0
     * to 8 find no view and are dropped.
     */
    override suspend fun onSeatUserChange(onSeatUsers: List<VoiceRoomSeatEntity>) {
        //座位人员變化, 調整座位狀態
        if (seatViewMap1.isNotEmpty()) {
            for (j in onSeatUsers!!) {
                val seatView = seatViewMap1[j!!.seatNum]
                seatView?.updateSeatUser(j)
            }
        }
    }

    /**
     * Side-room seat updates make no change to this layout.
     */
    override suspend fun onSideSeatUserChange(
        list: ArrayList<VoiceRoomSeatEntity?>?,
        time: Long,
        sideRoomId: Int,
        sideUserId: String?,
        pkStatus: Int
    ) {

    }

    /**
     * PK gift, punishment, wait, audio-switch and PK-info callbacks are likewise empty here.
     */
    override suspend fun onPKGiftUserChange(pKGiftChangBean: PKGiftChangBean?) {

    }

    override suspend fun onPKPunishmentUserChange(punishmentTime: String) {

    }

    override suspend fun onPKWaitUserChange() {

    }

    override suspend fun onPKSwitchAudioUserChange(switchAudio: String) {

    }

    override suspend fun onPKInfoUserChange(userIntoPKRoomBean: UserIntoPKRoomBean?) {

    }

    /**
     * The emoji goes to the view keyed by seatNum; an unknown seat number is ignored.
     */
    override suspend fun showEmoji(seatNum: Int, url: String, result: String) {
        //麥位表情
        if (seatViewMap1.isNotEmpty()) {
            val emojiSeatView = seatViewMap1[seatNum]
            emojiSeatView?.showEmoji(url, result)
        }
    }

    /**
     * Applies the same charm visibility to every seat view.
     */
    override suspend fun setCharmVisible(value: Boolean) {
        //展示隱藏魅力值
        if (seatViewMap1.isEmpty()) {
            return
        }
        val set = seatViewMap1.keys
        set?.let {
            for (j in set) {
                val seatView = seatViewMap1[j]
                seatView?.setCharmVisible(value)
            }
        }

    }

    /**
     * Forwarded to all views, not only seat 8, which is the only one given showBoss.
     */
    override suspend fun setIsOpenBossSeat(value: Boolean) {
        // 开启关闭皇冠麦位
        if (seatViewMap1.isNotEmpty()) {
            val set = seatViewMap1.keys
            for (j in set) {
                val seatView = seatViewMap1[j]
                seatView?.setIsOpenBossSeat(value)
            }
        }
    }

    /**
     * seatCharmList is forced non-null before the try. The charm for seat key j comes from list
     * index j, so the list is positional by seat number, and keys past its end get 0. For example,
     * a six-item list gives seats 0 to 5 their values and seats 6 to 8 zero.
     */
    override suspend fun updateCharms(seatCharmList: List<RoomSeatCharm>?) {
        //更新魅力值
        val size = seatCharmList!!.size
        Log.e("updateCharmsTAG", "List: " + size + "  " + "seatViewMap2: " + seatViewMap1.keys.size)
        if (seatViewMap1.keys.isEmpty()) {
            return
        }
        try {
            seatViewMap1.keys.take(9).forEach { j ->
                val charm = if (j < seatCharmList.size) seatCharmList[j]!!.charm else 0L
                val seatView = seatViewMap1[j]
                seatView?.updateCharm(charm)
            }
        } catch (e: Exception) {
            L.info(TAG, e)
            CrashReport.postCatchedException(e)
        }
    }

    /**
     * An empty volume map returns early and leaves every seat as it was. Otherwise each seat's
     * user id is looked up: a missing entry, including an empty seat, calls
     * onUserVolumeUpdate(false), and a value above 0 calls it with true. For {"a" to 0, "b" to
     * 12}, b's seat gets true and a's seat gets false.
     */
    override suspend fun onUserVolumeUpdate(userVolumes: HashMap<String, Int>) {

        //更新音量值
        if (userVolumes.isEmpty() || seatViewMap1.isEmpty()) {
            return
        }
        try {
            // toList copies the keys before iterating.
            seatViewMap1.keys.toList().forEach {
                val seatView = seatViewMap1[it]
                val v = userVolumes[seatView?.seatEntity?.userId]
                if (v == null) {
                    seatView?.onUserVolumeUpdate(false)
                    return@forEach
                }
                userVolumes[seatView?.seatEntity?.userId]?.let { seatView?.onUserVolumeUpdate(it > 0) }
            }


        } catch (e: Exception) {
            L.info(TAG, e)
            CrashReport.postCatchedException(e)
        }
    }

    /**
     * Matches on the entity's seatNum rather than the map key, so a view with no entity is
     * skipped, and every view whose entity carries that number is notified.
     */
    override suspend fun onSeatMute(index: Int, mute: Boolean) {
        //禁麥
        if (seatViewMap1.isEmpty()) {
            return
        }
        val set = seatViewMap1.keys
        for (j in set) {
            val seatView = seatViewMap1[j]
            if (seatView != null && seatView.seatEntity != null && seatView.seatEntity!!.seatNum == index) {
                seatView.onSeatMute()
            }
        }
    }

    /**
     * Nothing is called unless RoomDataCenter's isMuteAllRemoteAudio flag is set; when it is
     * false, no seat view is touched.
     */
    override suspend fun onMuteAllRemoteAudio() {
        //是否屏蔽所有座位聲音
        if (!RoomDataCenter.getInstance()!!.isMuteAllRemoteAudio) {
            return
        }
        try {
            if (seatViewMap1.isEmpty()) {
                return
            }
            val set = seatViewMap1.keys
            for (j in set) {
                val seatView = seatViewMap1[j]
                seatView?.onMuteAllRemoteAudio()
            }
        } catch (e: Exception) {
            L.info(TAG, e)
            CrashReport.postCatchedException(e)
        }
    }

    /**
     * A view is marked selected when its user id is in the list; a seat with no user is looked up
     * with a fixed fallback string instead of null.
     */
    override suspend fun onSeatSelectStatusChange(list: java.util.ArrayList<String>) {
        //礼物 变更选中麦位
        try {
            if (seatViewMap1.isEmpty()) {
                return
            }
            val set = seatViewMap1.keys
            for (j in set) {
                val seatView = seatViewMap1[j]
                seatView?.onSeatSelectStatusChange(list.contains(seatView.seatEntity?.userId ?: "-100x"))
            }
        } catch (e: Exception) {
            L.info(TAG, e)
            CrashReport.postCatchedException(e)
        }
    }


    /**
     * The lookup and text popup run inside launchMain, with the context forced non-null; an
     * unknown seat number is ignored.
     */
    override suspend fun showTextMsg(seatNum: Int, content: String, popBgPath: String) {
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context!!) {
            val textMsgSeatView = seatViewMap1.get(seatNum)
            textMsgSeatView?.showTextMsg(content, popBgPath)
        }
    }

    override suspend fun onSeatPkListChange(pkList: List<RoomSeatPk>?) {
        //pk位置信息回调
        try {
            if (seatViewMap1.isEmpty()) {
                return
            }
            // Each PK pair adds both sides to listMap under their uid, after copying the pair's
            // endTime and index onto each side; a uid that appears in two pairs keeps the later
            // one.
            val listMap = HashMap<String, RoomSeatPk.Bean>()
            for (j in pkList!!) {
                j!!.from.endTime = j.endTime
                j.to.endTime = j.endTime
                j.from.index = j.index
                j.to.index = j.index
                listMap[j.from.uid] = j.from
                listMap[j.to.uid] = j.to
            }
            val lifecycleOwner = LifeCycleUtil.getLifecycleOwner(context)
            val context = context
            CoroutinesUtil.launchMain(lifecycleOwner, context) {
                seatViewMap1.keys.forEach { key ->
                    val seatView = seatViewMap1[key]
                    if (seatView != null) {
                        val userId = seatView.seatEntity?.userId
                        val bean = listMap[userId]
                        // Each seat gets its user's bean, or null, plus the index modulo 5: index
                        // 7 gives 2, and a missing bean gives 0.
                        seatView.onSeatPkListChange(bean, (bean?.index ?: 0) % 5)
                    }
                }
            }
        } catch (e: Exception) {
            L.info(TAG, e)
            CrashReport.postCatchedException(e)
        }
    }

    /**
     * Every seat view receives the same user id.
     */
    override suspend fun onStartSeatGuide(userId: String) {
        //實現指引view

        seatViewMap1.keys.forEach { j ->
            val seatView = seatViewMap1[j]
            seatView?.startSeatGuide(userId)
        }
    }

    override suspend fun changeSeatNum() {

    }

    override suspend fun showSubscribe(is_subscribe: Boolean?) {
    }

    /**
     * Updates the banner and stores the record on the live bean, so a layout built later shows the
     * same record from initView.
     */
    override suspend fun showGiftSendRecord(giftRecord: GiftGiveRecord) {
        //此接口控制房間動態(公屏上方出現送禮物的資訊內容)
        layout_gift_desc.setVisibility(VISIBLE)
        tv_from_user.setText(giftRecord.from_user_nickname)
        tv_to_user.setText(giftRecord.to_user_nickname)
        tv_gift_num.setText(" " + giftRecord.gift_name + "X" + giftRecord.quantity)
        RoomDataCenter.getInstance()!!.getLiveBean()?.latest_give_gift_record = giftRecord
    }

    override suspend fun changeStageBtn() {

    }

    override suspend fun changeMeOnSeat(status: Boolean) {

    }

    override suspend fun onDispathOrder(dispathOrder: RespRoomOrder?) {

    }

    override suspend fun onDateRightView() {

    }


    /**
     * Unregisters with the same instance registered in initView and empties the map, so any seat
     * callback that still arrives finds no views.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        RoomDataObserver.registerRoomSeatDataListener(this, false)
        seatViewMap1.clear()
    }
}
