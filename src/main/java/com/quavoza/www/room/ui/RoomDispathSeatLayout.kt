/*
 * Renders a room's seat area, binding ten seat views, a latest-gift banner and an order banner
 * with an SVGA animation and a countdown, and reacts to room events as a RoomSeatDataListener.
 * setupView must run first: it inflates the layout and calls initView, which assigns every
 * lateinit view, fills the inherited seatViewMap (seat number to seat view) through configSeatNum,
 * and registers this listener. Most seat events look up seat views in seatViewMap and forward the
 * call to each matching view. The order banner reads RoomDataCenter's liveBean.order; dispatChange
 * picks the animation and timer state, and startCountDown owns the single countdown Job in launch.
 * release unregisters the listener before the base cleanup.
 */
package com.quavoza.www.room.ui

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.TransitionManager
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.quavoza.www.R
import com.quavoza.www.app.AppContext
import com.quavoza.www.net.bean.GiftGiveRecord
import com.quavoza.www.net.bean.resp.RespRoomOrder
import com.quavoza.www.net.bean.resp.RoomSeatCharm
import com.quavoza.www.net.bean.resp.RoomSeatPk
import com.quavoza.www.net.util.LifeCycleUtil
import com.quavoza.www.room.base.RoomBaseSeatLayout
import com.quavoza.www.room.controller.RoomController
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.data.RoomDataQueueCenter
import com.quavoza.www.room.data.VoiceRoomSeatEntity
import com.quavoza.www.room.observer.RoomDataObserver
import com.quavoza.www.room.observer.RoomSeatDataListener
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.CoroutinesUtil
import com.quavoza.www.util.L
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class RoomDispathSeatLayout : RoomBaseSeatLayout(), RoomSeatDataListener {
    /**
     * Kept weakly so the layout does not hold the context alive; every use goes through get() and
     * may pass null onward.
     */
    var context: WeakReference<Context>? = null
    private lateinit var seatView0: RoomDispathSeatView
    internal lateinit var seatView1: RoomDispathSeatView
    private lateinit var seatView2: RoomDispathSeatView
    private lateinit var seatView3: RoomDispathSeatView
    private lateinit var seatView4: RoomDispathSeatView
    private lateinit var seatView5: RoomDispathSeatView
    private lateinit var seatView6: RoomDispathSeatView
    private lateinit var seatView7: RoomDispathSeatView
    private lateinit var seatView8: RoomDispathSeatView
    private lateinit var seatView9: RoomDispathSeatView
    private lateinit var layout_gift_desc: LinearLayout
    private lateinit var iv_type: SVGAImageView
    private lateinit var cons_order: LinearLayout
    private lateinit var tv_from_user: TextView
    private lateinit var tv_to_user: TextView
    private lateinit var tv_gift_num: TextView
    internal lateinit var tv_time: TextView
    /**
     * The running countdown job; startCountDown cancels it before starting a new one, and order
     * changes cancel and clear it.
     */
    var launch: Job? = null
    /**
     * Milliseconds left on the current order, computed in dispatChange from end_time minus the
     * current time and reduced by 1000 each countdown tick.
     */
    var overTime: Long? = null

    var mRootView: View?= null
    /**
     * If the context is already gone, nothing is inflated and initView is not called, so the
     * lateinit views stay unassigned.
     */
    override fun setupView(context: WeakReference<Context>, parent: ViewGroup) {
        this.context = context
        context.get()?.let {
            mRootView = View.inflate(it, R.layout.layout_room_seat_dispath, parent)
            initView(mRootView)
        }
    }

    private fun initView(mRootView: View?) {
        mRootView?.apply {
            seatView0 = rootView.findViewById(R.id.seatView0)
            seatView1 = rootView.findViewById(R.id.seatView1)
            seatView2 = rootView.findViewById(R.id.seatView2)
            seatView3 = rootView.findViewById(R.id.seatView3)
            seatView4 = rootView.findViewById(R.id.seatView4)
            seatView5 = rootView.findViewById(R.id.seatView5)
            seatView6 = rootView.findViewById(R.id.seatView6)
            seatView7 = rootView.findViewById(R.id.seatView7)
            seatView8 = rootView.findViewById(R.id.seatView8)
            seatView9 = rootView.findViewById(R.id.seatView9)
            iv_type = rootView.findViewById(R.id.iv_type)
            cons_order = rootView.findViewById(R.id.cons_order)
            tv_time = rootView.findViewById(R.id.tv_time)
            tv_from_user = rootView.findViewById(R.id.tv_from_user)
            tv_to_user = rootView.findViewById(R.id.tv_to_user)
            layout_gift_desc = rootView.findViewById(R.id.layout_gift_desc)
            tv_gift_num = rootView.findViewById(R.id.tv_gift_num)
        }

        // Restores the banner from the last gift record held in liveBean, so a re-created layout
        // shows the same text that showGiftSendRecord last set.
        if (RoomDataCenter.getInstance().liveBean?.latest_give_gift_record != null) {
            layout_gift_desc.visibility = View.VISIBLE
            val record = RoomDataCenter.getInstance().liveBean?.latest_give_gift_record
            tv_from_user.text = record?.from_user_nickname
            tv_to_user.text = record?.to_user_nickname
            // The text is a leading space, the gift name, "X" and the quantity; for example, a
            // gift named Rose with quantity 3 shows " RoseX3".
            tv_gift_num.text = " ${record?.gift_name}X${record?.quantity}"
        } else {
            layout_gift_desc.visibility = View.GONE
        }

        layout_gift_desc.setOnClickListener {
            RoomDataCenter.getInstance().controller.showSendGiftSendDialog()
        }
        // The order banner is shown only for rooms whose liveBean type is 10; dispatChange then
        // fills in its animation and timer.
        if (RoomDataCenter.getInstance().liveBean != null
            && RoomDataCenter.getInstance().liveBean?.type == 10
        ) {
            cons_order.visibility = View.VISIBLE
            dispatChange()
        }
        cons_order.setOnClickListener {
            val bean: VoiceRoomSeatEntity? =
                RoomDataQueueCenter.mOnSeatUsers.get(CommonInfoProvider.getImId())
            // && binds tighter than ||, so the click is handled when the current user sits on seat
            // 0 or when the current user is the room creator.
            if (bean != null && bean.seatNum == 0 || RoomDataCenter.getInstance().isCreator()) {
                val order = RoomDataCenter.getInstance().liveBean?.order
                val status: Int? = order?.status
                // Status 1 opens the order view, status 2 opens the finished-order view for the
                // order id, and any other status, including no order, opens the dispatch dialog.
                if (status == 1) {
                    RoomDataCenter.getInstance().controller.showRoomOrder()
                } else if (status == 2) {
                    RoomDataCenter.getInstance().controller
                        .showRoomOverOrder(RoomDataCenter.getInstance().liveBean?.order?.id)
                } else {
                    val lifecycleOwner = LifeCycleUtil.getLifecycleOwner(context?.get())
                    RoomDataCenter.getInstance().controller.showDispatchOrder()
                    // After the dispatch dialog is opened, the banner is refreshed through
                    // launchMain, which is given 500 as an extra argument.
                    CoroutinesUtil.launchMain(lifecycleOwner, context?.get(), 500) {
                        dispatChange()
                    }
                }
            }
        }
        // Seat views must be mapped before registering, because every listener callback returns
        // early while seatViewMap is empty.
        configSeatNum()
        RoomDataObserver.registerRoomSeatDataListener(this, true)
        val lifecycleOwner = LifeCycleUtil.getLifecycleOwner(context?.get())
        // Pushes the PK list already held in RoomDataQueueCenter through the same path as live
        // updates, so the seats show PK state on creation.
        CoroutinesUtil.launchMain(lifecycleOwner, context?.get()) {
            val list = RoomDataQueueCenter.pkList
            onSeatPkListChange(list)
        }
    }

    override suspend fun setIsOpenBossSeat(value: Boolean) {

    }


    /**
     * Also called from changeSeatNum. A seat count of 4 leaves seats 0 to 5 visible, 6 leaves
     * seats 0 to 7, and any other value shows all ten. Each visible view gets its seat number and
     * is put into seatViewMap under that number. Click handlers are attached on every path.
     */
    private fun configSeatNum() {
        val seatNum: Int =RoomDataCenter.getInstance().getSeatNum()
        layoutSeatLayout(seatNum)
        val seatViewMap = seatViewMap
        seatView0.seatNumber = 0
        seatView0.visibility = View.VISIBLE
        seatViewMap.put(0, seatView0)
        seatView1.seatNumber = 1
        seatView1.visibility = View.VISIBLE
        seatViewMap.put(1, seatView1)
        seatView2.seatNumber = 2
        seatView2.visibility = View.VISIBLE
        seatViewMap.put(2, seatView2)
        seatView3.seatNumber = 3
        seatView3.visibility = View.VISIBLE
        seatViewMap.put(3, seatView3)
        seatView4.seatNumber = 4
        seatView4.visibility = View.VISIBLE
        seatViewMap.put(4, seatView4)
        seatView5.seatNumber = 5
        seatView5.visibility = View.VISIBLE
        seatViewMap.put(5, seatView5)
        if (seatNum == 4) {
            // Returns before seats 6 to 9 are numbered or mapped, so they are neither added to
            // seatViewMap nor given click handlers on this call.
            hideSeatLowedTo4()
            initSeatClick()
            return
        }
        seatView6.seatNumber = 6
        seatView6.visibility = View.VISIBLE
        seatViewMap.put(6, seatView6)
        seatView7.seatNumber = 7
        seatView7.visibility = View.VISIBLE
        seatViewMap.put(7, seatView7)
        if (seatNum == 6) {
            hideSeatLowedTo6()
            initSeatClick()
            return
        }
        seatView8.seatNumber = 8
        seatView8.visibility = View.VISIBLE
        seatViewMap.put(8, seatView8)
        seatView9.seatNumber = 9
        seatView9.visibility = View.VISIBLE
        seatViewMap.put(9, seatView9)
        initSeatClick()
    }

    /**
     * Re-links seat constraints for the chosen count and animates the change with a delayed
     * transition. In ConstraintSet's constants, 3 and 4 are TOP and BOTTOM, and 6 and 7 are START
     * and END. The root view must be a ConstraintLayout, or the cast throws.
     */
    private fun layoutSeatLayout(seatNum: Int) {
        val layout = mRootView as ConstraintLayout
        TransitionManager.beginDelayedTransition(layout)
        val set = ConstraintSet()
        set.clone(layout)
        // 6人座
        if (seatNum == 6) {
            Log.e("TAG_SAET_NUM", seatNum.toString())
            set.connect(R.id.seatView4, 6, R.id.seatView3, 7)
            set.connect(R.id.seatView4, 7, ConstraintSet.PARENT_ID, 7)
            set.connect(R.id.seatView5, 3, R.id.seatView2, 4)
            set.connect(R.id.seatView5, 6, ConstraintSet.PARENT_ID, 6)
            set.connect(R.id.seatView5, 7, R.id.seatView6, 6)
            set.connect(R.id.seatView6, 6, R.id.seatView3, 7)
            set.connect(R.id.seatView6, 6, R.id.seatView5, 7)
            set.connect(R.id.seatView6, 7, R.id.seatView7, 6)
            set.connect(R.id.seatView7, 3, R.id.seatView2, 4)
            set.connect(R.id.seatView7, 6, R.id.seatView6, 7)
            set.connect(R.id.seatView7, 7, ConstraintSet.PARENT_ID, 7)
        } else {
            // For other counts, seats 2 to 5 form one horizontal chain and seats 6 to 9 form a
            // second chain below seat 2, both ending at the parent's edges.
            set.connect(R.id.seatView2, 7, ConstraintSet.PARENT_ID, 7)
            set.connect(R.id.seatView2, 7, R.id.seatView3, 6)
            set.connect(R.id.seatView3, 6, R.id.seatView2, 7)
            set.connect(R.id.seatView3, 7, R.id.seatView4, 6)
            set.connect(R.id.seatView4, 6, R.id.seatView3, 7)
            set.connect(R.id.seatView4, 7, R.id.seatView5, 6)
            set.connect(R.id.seatView5, 3, R.id.seatView2, 3)
            set.connect(R.id.seatView5, 6, R.id.seatView4, 7)
            set.connect(R.id.seatView5, 7, ConstraintSet.PARENT_ID, 7)
            set.connect(R.id.seatView6, 3, R.id.seatView2, 4)
            set.connect(R.id.seatView6, 6, ConstraintSet.PARENT_ID, 6)
            set.connect(R.id.seatView6, 7, R.id.seatView7, 6)
            set.connect(R.id.seatView7, 6, R.id.seatView6, 7)
            set.connect(R.id.seatView7, 7, R.id.seatView8, 6)
            set.connect(R.id.seatView8, 6, R.id.seatView7, 7)
            set.connect(R.id.seatView8, 7, R.id.seatView9, 6)
            set.connect(R.id.seatView9, 6, R.id.seatView8, 7)
            set.connect(R.id.seatView9, 7, ConstraintSet.PARENT_ID, 7)
        }
        // Nothing changes on screen until applyTo copies the edited constraints back onto the
        // layout.
        set.applyTo(layout)
    }

    /**
     * 房间内座位人数变为4人时隐藏
     */
    fun hideSeatLowedTo4() {
        seatView6.visibility = View.GONE
        seatView7.visibility = View.GONE
        hideSeatLowedTo6()
    }

    /**
     * 房间内座位人数变为6人时隐藏
     */
    fun hideSeatLowedTo6() {
        seatView8.visibility = View.GONE
        seatView9.visibility = View.GONE
    }

    /**
     * 初始化麦位事件
     */
    fun initSeatClick() {
        // Iterates positions 0 up to the map size, so it reaches only keys that run without gaps
        // from 0; any other key is skipped.
        val size: Int = seatViewMap.size
        for (position in 0 until size) {
            val seatView = seatViewMap[position]
            if (seatView != null) {
                // A long press on either the seat view or its avatar goes to the same
                // onSeatLongClick handler and returns true to consume the event.
                seatView.setOnAvatarView { onSeatClick(seatView, context?.get()) }
                seatView.setOnLongClickListener {
                    onSeatLongClick(seatView, context?.get())
                    true
                }
                seatView.setOnAvatarViewLoneClick {
                    onSeatLongClick(seatView, context?.get())
                    true
                }
                seatView.setOnCharmClick {
                    // The charm record opens only for an occupied seat whose charm text is not
                    // "0"; the user id is parsed as an Int and throws if it is not numeric.
                    if (seatView.getCharm() != "0" && seatView.seatEntity != null) {
                        val controller: RoomController = RoomDataCenter.getInstance().controller
                        val entity: VoiceRoomSeatEntity = seatView.seatEntity!!
                        controller.showSeatCharmRecord(Integer.parseInt(entity.userId), entity.userName)
                    }
                }
            }
        }
    }

    /**
     * 用户麦位更新
     *
     * @param onSeatUsers
     */
    override suspend fun onSeatUserChange(onSeatUsers: List<VoiceRoomSeatEntity>) {
        val seatViewMap = seatViewMap
        if (seatViewMap.isNullOrEmpty()) {
            return
        }
        // Each entity goes to the view mapped at its own seat number, so users on unmapped seats
        // are skipped.
        for (seatEntity in onSeatUsers) {
            val seatView = seatViewMap[seatEntity.seatNum]
            seatView?.updateSeatUser(seatEntity)

            if (seatEntity != null) {
                // The seat 1 entity is also sent to every order listener through showBossEntity.
                if (1 == seatEntity.seatNum) {
                    for (lis in RoomDataObserver.roomOrderListener) {
                        lis.showBossEntity(seatEntity)
                    }
                }
            }
        }
    }

    /**
     * 显示表情
     *
     * @param seatNum
     * @param url
     * @param result
     */
    override suspend fun showEmoji(seatNum: Int, url: String, result: String) {
        val seatViewMap = seatViewMap
        if (seatViewMap.isNullOrEmpty()) {
            return
        }
        // Emojis for a seat number with no mapped view are dropped without error.
        seatViewMap[seatNum]?.showEmoji(url, result)
    }

    /**
     * 隐藏显示麦位魅力值
     *
     * @param visible
     */
    override suspend fun setCharmVisible(visible: Boolean) {
        val seatViewMap = seatViewMap
        if (seatViewMap.isNullOrEmpty()) {
            return
        }
        for (position in seatViewMap.keys) {
            seatViewMap[position]?.setCharmVisible(visible)
        }
    }

    /**
     * Charms are read by seat position from the list; a position past the list's end throws, and
     * the shared catch ends the whole update. A missing list or entry resets that seat's charm to
     * 0.
     */
    override suspend fun updateCharms(seatCharmList: List<RoomSeatCharm>?) {

        val positionSet: Set<Int>? = seatViewMap.keys
        if (positionSet.isNullOrEmpty()) {
            return
        }
        try {
            for (position in seatViewMap.keys) {
                seatViewMap[position]?.let {
                    var charm = 0L
                    if (seatCharmList != null) {
                        val seatCharm = seatCharmList.get(position)
                        charm = seatCharm?.charm ?: 0
                    }
                    it.updateCharm(charm)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 音量提示值发生改变，更新界面
     *
     * @param userVolumes 说话的人的音量hashMap<userId, volume>
     */
    override suspend fun onUserVolumeUpdate(userVolumes: HashMap<String, Int>) {
        if (userVolumes.isNullOrEmpty() || seatViewMap.isNullOrEmpty()) {
            return
        }
        try {
            for (position in seatViewMap.keys) {
                seatViewMap[position]?.apply {
                    // Only seats whose user id appears in the map are updated; any volume above 0
                    // counts as speaking, and seats not in the map keep their current state.
                    userVolumes[seatEntity?.userId]?.let { volume ->
                        val isSpeaking = volume > 0
                        onUserVolumeUpdate(isSpeaking)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 某人禁言
     */
    override suspend fun onSeatMute(index: Int, mute: Boolean) {
        val seatViewMap = seatViewMap
        if (seatViewMap.isNullOrEmpty()) {
            return
        }
        for (position in seatViewMap.keys) {
            seatViewMap[position]?.apply {
                // Matches on the seat number stored in each seat's entity rather than on the map
                // key, so a seat with no entity never matches.
                if (seatEntity?.seatNum == index) {
                    onSeatMute()
                }
            }
        }
    }

    /**
     * 接口调用，房间静音时，刷新麦位
     */
    override suspend fun onMuteAllRemoteAudio() {
        // 未开启全部静音
        if (!RoomDataCenter.getInstance().isMuteAllRemoteAudio) {
            return
        }
        try {
            if (seatViewMap.isNullOrEmpty()) {
                return
            }
            for (position in seatViewMap.keys) {
                seatViewMap[position]?.onMuteAllRemoteAudio()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 麦位是否弹出选中框
     * @param list
     */
    override suspend fun onSeatSelectStatusChange(list: ArrayList<String>) {
        try {
            if (seatViewMap.isNullOrEmpty()) {
                return
            }
            seatViewMap?.keys?.let {
                for (position in it) {
                    seatViewMap[position]?.apply {
                        // Each seat is marked selected when its user id is in the list; an empty
                        // seat uses a fixed fallback id for the lookup.
                        onSeatSelectStatusChange(list?.contains(seatEntity?.userId ?: "-100x") == true)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 麦位显示文本信息
     *
     * @param seatNum
     * @param content
     * @param popBgPath
     */
    override suspend fun showTextMsg(seatNum: Int, content: String, popBgPath: String) {


        val lifecycleOwner = LifeCycleUtil.getLifecycleOwner(context?.get())
        // The message is shown from a main-thread coroutine started through launchMain, so the
        // update runs after this call returns.
        CoroutinesUtil.launchMain(lifecycleOwner,context?.get()) {
            seatViewMap[seatNum]?.showTextMsg(content, popBgPath)
        }
    }

    override suspend fun onSeatPkListChange(pkList: List<RoomSeatPk>?) {
        try {
            if (seatViewMap.isNullOrEmpty()) {
                return
            }
            // Builds a map from user id to that user's side of a PK pair. Both sides first receive
            // the pair's endTime and index, so one lookup by user id gives the seat everything it
            // needs.
            val pkUidMap = HashMap<String, RoomSeatPk.Bean>()
            pkList?.forEach { pk ->
                pk.from.endTime = pk.endTime
                pk.to.endTime = pk.endTime
                pk.from.index = pk.index
                pk.to.index = pk.index
                pkUidMap[pk.from.uid] = pk.from
                pkUidMap[pk.to.uid] = pk.to
            }

            val lifecycleOwner = LifeCycleUtil.getLifecycleOwner(context?.get())
            CoroutinesUtil.launchMain(lifecycleOwner, context?.get()) {
                seatViewMap?.keys?.let {
                    for (position in it) {
                        seatViewMap[position]?.apply {
                            // The PK index is reduced modulo 5; for example, index 7 gives 2, and
                            // a seat with no PK entry gets null data and index 0.
                            val index = (pkUidMap[seatEntity?.userId]?.index ?: 0) % 5
                            onSeatPkListChange(pkUidMap[seatEntity?.userId], index)
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 开始麦位引导
     */
    override suspend fun onStartSeatGuide(userId: String) {
        // Every mapped seat view receives the same user id, so each view decides for itself
        // whether the guide applies to it.
        seatViewMap?.keys?.let {
            for (position in it) {
                seatViewMap[position]?.startSeatGuide(userId)
            }
        }
    }

    override suspend fun changeSeatNum() {
        configSeatNum()
    }

    override suspend fun showSubscribe(is_subscribe: Boolean?) {}
    /**
     * Updates the banner and also stores the record in liveBean, so a later initView restores this
     * same text.
     */
    override suspend fun showGiftSendRecord(giftRecord: GiftGiveRecord) {
        layout_gift_desc.visibility = View.VISIBLE
        tv_from_user.text = giftRecord.from_user_nickname
        tv_to_user.text = giftRecord.to_user_nickname
        tv_gift_num.text = " ${giftRecord.gift_name}X${giftRecord.quantity}"
        RoomDataCenter.getInstance().liveBean?.latest_give_gift_record =
            giftRecord

    }

    override suspend fun changeStageBtn() {

    }

    override suspend fun changeMeOnSeat(status: Boolean) {

    }

    override suspend fun onDispathOrder(dispathOrder: RespRoomOrder?) {
        // An order that is missing or not in status 1 stops the countdown and hides the timer
        // before dispatChange updates the animation.
        if (dispathOrder == null || 1 != dispathOrder.status) {
            launch?.cancel()
            launch = null
            tv_time.text = ""
            tv_time.visibility = View.GONE
        }
        dispatChange()
    }

    override suspend fun onDateRightView() {

    }


    /**
     * Runs on the main thread through launchMain and does nothing unless the room type is 10.
     * Status 1 shows the timer and the first animation and starts a countdown when end_time is
     * still in the future. Status 2 shows the second animation and stops the countdown. Anything
     * else shows the default animation and hides the timer.
     */
    fun dispatChange(){
        val lifecycleOwner = LifeCycleUtil.getLifecycleOwner(context?.get())
        CoroutinesUtil.launchMain(lifecycleOwner, context?.get()) {
            if (RoomDataCenter.getInstance().liveBean != null
                && 10 == RoomDataCenter.getInstance().liveBean?.type
            ) {
                val order = RoomDataCenter.getInstance().liveBean?.order
                if (RoomDataCenter.getInstance().liveBean != null && order != null &&
                    1 == RoomDataCenter.getInstance().liveBean?.order?.status) {
                    tv_time.visibility = View.VISIBLE
                    showSVGA("ic_room_dispath_1.svga")
                    val time = RoomDataCenter.getInstance().liveBean?.order?.end_time ?: 0
                    if (time > 0) {
                        // end_time is compared with System.currentTimeMillis, so it is treated as
                        // epoch milliseconds; for example, an end 125000 ms away sets overTime to
                        // 125000.
                        overTime = RoomDataCenter.getInstance().liveBean?.order?.let { bean ->
                            bean.end_time - System.currentTimeMillis()
                        }
                        // An end_time already in the past gives a non-positive overTime, so no
                        // countdown starts and the timer stays visible with its previous text.
                        if (overTime ?: 0 > 0) {
                            startCountDown()
                        }
                    }

                } else if (RoomDataCenter.getInstance().liveBean != null
                    && order != null && 2 == RoomDataCenter.getInstance().liveBean?.order?.status) {
                    showSVGA("ic_room_dispath_2.svga")
                    launch?.cancel()
                    launch = null
                    tv_time.text = ""
                    tv_time.visibility = View.GONE
                } else {
                    // This branch hides the timer but leaves any running countdown job in place.
                    showSVGA("ic_room_dispath_0.svga")
                    tv_time.text = ""
                    tv_time.visibility = View.GONE
                }
            }
        }
    }


    /**
     * Cancels any earlier job so only one countdown changes overTime. The loop runs on the IO
     * dispatcher and hands each text update to a main-thread coroutine.
     */
    fun startCountDown() {
        launch?.cancel()
        val lifecycleOwnerIo = LifeCycleUtil.getLifecycleOwner(context?.get())
        launch = CoroutinesUtil.launchIO(lifecycleOwnerIo,context?.get()){
            if (overTime ?: 0 <= 0) {
                return@launchIO
            }
            val lifecycleOwnerMain = LifeCycleUtil.getLifecycleOwner(context?.get())
            // The first value is shown before the first delay; 125000 ms gives 125 seconds, shown
            // as "02:05".
            CoroutinesUtil.launchMain(lifecycleOwnerMain,context?.get()) {
                // 显示剩余时间
                val seconds = (overTime ?: 0) / 1000
                tv_time.text = String.format("%02d:%02d", seconds / 60, seconds % 60)
            }
            delay(1000)
            while (true) {
                // Each tick subtracts a fixed 1000 ms rather than re-reading the clock, so time
                // spent in the loop is not counted.
                overTime = overTime?.minus(1000)
                L.e("overTime${overTime}")
                // Once overTime reaches zero or less, the timer text is cleared and hidden, and
                // the next check ends the coroutine.
                if ((overTime?:0) <= 0) {
                    val lifecycleOwnerMain2 = LifeCycleUtil.getLifecycleOwner(context?.get())
                    CoroutinesUtil.launchMain(lifecycleOwnerMain2,context?.get()) {
                        tv_time.text = ""
                        tv_time.visibility = View.GONE
                    }
                }
                if (overTime ?: 0 <= 0) {
                    return@launchIO
                }
                val lifecycleOwnerMain3 = LifeCycleUtil.getLifecycleOwner(context?.get())
                CoroutinesUtil.launchMain(lifecycleOwnerMain3,context?.get()) {
                    val seconds = (overTime ?: 0) / 1000
                    tv_time.text = String.format("%02d:%02d", seconds / 60, seconds % 60)
                }
                delay(1000)
            }

        }

    }

    /**
     * Unregisters first so no listener callback reaches views that the base release cleans up.
     */
    override fun release() {
        RoomDataObserver.registerRoomSeatDataListener(this,false)
        super.release()
    }

    /**
     * Decodes the named asset using the application context and plays it once parsing completes; a
     * parse error leaves the current animation and visibility unchanged.
     */
    private fun showSVGA(path: String) {
        SVGAParser(AppContext.mContext).decodeFromAssets(path, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                iv_type.visibility = View.VISIBLE
                iv_type.setVideoItem(videoItem)
                iv_type.startAnimation()
            }
            override fun onError() {}
        })
    }


}
