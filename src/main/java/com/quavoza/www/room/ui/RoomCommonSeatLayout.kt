/*
 * Inflates the regular-mode seat grid into a parent view, binds ten seat views by id and registers
 * itself with RoomDataObserver as both seat-data listener and PK observer. Room events then reach
 * individual seats through seatViewMap, which is inherited from RoomBaseSeatLayout. The seat count
 * from RoomDataCenter decides which views are visible and mapped, and how layoutSeatLayout wires
 * their ConstraintSet. A team PK bean inserts or removes a RoomTeamPkView inside group_pk and
 * widens the gaps between seats. setupView must run first because it sets context and mRootView,
 * which every later method reads, and release undoes both registrations.
 */
package com.quavoza.www.room.ui

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.TransitionManager
import com.quavoza.www.R
import com.quavoza.www.net.bean.GiftGiveRecord
import com.quavoza.www.net.bean.resp.RespRoomOrder
import com.quavoza.www.net.bean.resp.RoomSeatCharm
import com.quavoza.www.net.bean.resp.RoomSeatPk
import com.quavoza.www.net.util.LifeCycleUtil
import com.quavoza.www.room.base.RoomBaseSeatLayout
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.data.RoomDataQueueCenter
import com.quavoza.www.room.data.TeamPkBean
import com.quavoza.www.room.data.VoiceRoomSeatEntity
import com.quavoza.www.room.observer.RoomDataObserver
import com.quavoza.www.room.observer.RoomPkObserver
import com.quavoza.www.room.observer.RoomSeatDataListener
import com.quavoza.www.util.CoroutinesUtil
import com.quavoza.www.util.ViewUtil
import java.lang.ref.WeakReference

class RoomCommonSeatLayout : RoomBaseSeatLayout(), RoomSeatDataListener, RoomPkObserver {

    /**
     * Held weakly, and every use goes through get(); once the Context is collected, calls that
     * need it quietly skip their work or pass null on.
     */
    var context: WeakReference<Context>? = null
    var mRootView: View? = null
    var overTime: Long? = null

    /**
     * Non-null only while a team PK view is shown: startTeamPk creates it, and stopTeamPK and
     * release clear it.
     */
    private var roomTeamPkView: RoomTeamPkView? = null

    /**
     * Assigned only in initView when the root is non-null; initView reads them right after
     * binding, so it needs a non-null root.
     */
    private lateinit var seatView0: RoomCommonMasterSeatView
    private lateinit var seatView1: RoomCommonMasterSeatView
    private lateinit var seatView2: RoomCommonSeatView
    private lateinit var seatView3: RoomCommonSeatView
    private lateinit var seatView4: RoomCommonSeatView
    private lateinit var seatView5: RoomCommonSeatView
    private lateinit var seatView6: RoomCommonSeatView
    private lateinit var seatView7: RoomCommonSeatView
    private lateinit var seatView8: RoomCommonSeatView
    private lateinit var seatView9: RoomCommonSeatView
    private lateinit var tv_from_user: TextView
    private lateinit var tv_to_user: TextView
    private lateinit var tv_gift_num: TextView
    private lateinit var layout_gift_desc: LinearLayout

    /**
     * Because a non-null parent is passed, View.inflate attaches the layout and returns the parent
     * itself. mRootView is therefore the parent, which layoutSeatLayout later casts to
     * ConstraintLayout.
     */
    override fun setupView(context: WeakReference<Context>, parent: ViewGroup) {
        this.context = context
        context.get()?.let {
            mRootView = View.inflate(it, R.layout.layout_room_seat_common, parent)
            initView(mRootView)
        }
    }

    /**
     * If a PK view already exists, only its data is refreshed. Otherwise the seats are laid out
     * again, a view is created and inserted at index 0 of group_pk, and then it receives the bean.
     */
    private fun startTeamPk(teamPkBean: TeamPkBean) {
        val roomTeamPkView = this.roomTeamPkView
        if (roomTeamPkView != null) {
            roomTeamPkView.updateTeamPk(teamPkBean)
        } else {
            // The gap width comes from RoomDataCenter.isTeamPk() through sapce, not from
            // teamPkBean, so that flag must already be set when this runs.
            layoutSeatLayout(RoomDataCenter.getInstance().getSeatNum())
            val newView = context?.get()?.let { RoomTeamPkView(it, null, 0) }
            this.roomTeamPkView = newView
            if (newView != null) {
                newView.id = R.id.room_team_pk
                mRootView?.findViewById<FrameLayout?>(R.id.group_pk)?.addView(
                    newView, 0, ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT))
            }
            // Reads the field, not newView, so nothing happens when the Context was gone and no
            // view was created.
            this.roomTeamPkView?.updateTeamPk(teamPkBean)
        }
    }

    /**
     * Also runs when no PK view exists, for example from initView with a null bean. In that case
     * it only lays out the seats again, because the lets skip removal and release.
     */
    fun stopTeamPK() {
        layoutSeatLayout(RoomDataCenter.getInstance().getSeatNum())
        roomTeamPkView?.let { mRootView?.findViewById<FrameLayout?>(R.id.group_pk)?.removeView(it) }
        roomTeamPkView?.release()
        roomTeamPkView = null
    }

    /**
     * Regular mode has no boss seat, so the call is ignored.
     */
    override suspend fun setIsOpenBossSeat(isOpenBossSeat: Boolean) {
        // 常规模式
    }

    /**
     * Order matters: bind the views, fill the gift banner from the cached room data, configure the
     * seats, register both observers, then replay the current PK list and team PK state so a
     * late-created layout catches up.
     */
    private fun initView(root: View?) {
        root?.let {
            seatView0 = it.findViewById(R.id.seatView0)
            seatView1 = it.findViewById(R.id.seatView1)
            seatView2 = it.findViewById(R.id.seatView2)
            seatView3 = it.findViewById(R.id.seatView3)
            seatView4 = it.findViewById(R.id.seatView4)
            seatView5 = it.findViewById(R.id.seatView5)
            seatView6 = it.findViewById(R.id.seatView6)
            seatView7 = it.findViewById(R.id.seatView7)
            seatView8 = it.findViewById(R.id.seatView8)
            seatView9 = it.findViewById(R.id.seatView9)
            tv_from_user = it.findViewById(R.id.tv_from_user)
            tv_to_user = it.findViewById(R.id.tv_to_user)
            layout_gift_desc = it.findViewById(R.id.layout_gift_desc)
            tv_gift_num = it.findViewById(R.id.tv_gift_num)
        }
        val model = RoomDataCenter.getInstance().liveBean
        val record = model?.latest_give_gift_record
        if (record != null) {
            layout_gift_desc.visibility = View.VISIBLE
            tv_from_user.text = record.from_user_nickname
            tv_to_user.text = record.to_user_nickname
            // For example, gift_name "Rose" with quantity 3 displays as " RoseX3", including the
            // leading space.
            tv_gift_num.text = " ${record.gift_name}X${record.quantity}"
        } else {
            layout_gift_desc.visibility = View.GONE
        }
        layout_gift_desc.setOnClickListener { RoomDataCenter.getInstance().controller.showSendGiftSendDialog() }
        // Must follow the binding step, since it reads the seat views and fills seatViewMap, which
        // every listener callback relies on.
        configSeatNum()
        RoomDataObserver.registerRoomSeatDataListener(this, true)
        RoomDataObserver.registerRoomPkObserver(this, true)
        // onSeatPkListChange is a suspend function, so the replay runs in a main-thread coroutine
        // tied to the context's lifecycle owner.
        CoroutinesUtil.launchMain(
            LifeCycleUtil.getLifecycleOwner(context?.get()), context?.get()
        ) { onSeatPkListChange(RoomDataQueueCenter.pkList) }
        onRoomPkChange(RoomDataCenter.getInstance().teamPkBean)
    }

    /**
     * 加载不同麦位数
     */
    private fun configSeatNum() {
        // Seats 0 to 5 are always shown and mapped. A count of 4 hides 6 to 9 and returns, a count
        // of 6 hides 8 and 9 and returns, and any other value, null included, shows all ten. For
        // example, a count of 6 leaves keys 0 to 7 in seatViewMap. The method only adds map keys
        // and never removes any.
        val seatNum = RoomDataCenter.getInstance().getSeatNum()
        layoutSeatLayout(seatNum)
        seatView0.let {
            it.seatNumber = 0
            it.visibility = View.VISIBLE
            seatViewMap[0] = it
        }
        seatView1.let {
            it.seatNumber = 1
            it.visibility = View.VISIBLE
            seatViewMap[1] = it
        }
        seatView2.let {
            it.seatNumber = 2
            it.visibility = View.VISIBLE
            seatViewMap[2] = it
        }
        seatView3.let {
            it.seatNumber = 3
            it.visibility = View.VISIBLE
            seatViewMap[3] = it
        }
        seatView4.let {
            it.seatNumber = 4
            it.visibility = View.VISIBLE
            seatViewMap[4] = it
        }
        seatView5.let {
            it.seatNumber = 5
            it.visibility = View.VISIBLE
            seatViewMap[5] = it
        }
        // This early return still calls initSeatClick, because click wiring happens only at the
        // end of each path.
        if (seatNum == 4) {
            hideSeatLowedTo4()
            initSeatClick()
            return
        }
        seatView6.let {
            it.seatNumber = 6
            it.visibility = View.VISIBLE
            seatViewMap[6] = it
        }
        seatView7.let {
            it.seatNumber = 7
            it.visibility = View.VISIBLE
            seatViewMap[7] = it
        }
        if (seatNum == 6) {
            hideSeatLowedTo6()
            initSeatClick()
            return
        }
        seatView8.let {
            it.seatNumber = 8
            it.visibility = View.VISIBLE
            seatViewMap[8] = it
        }
        seatView9.let {
            it.seatNumber = 9
            it.visibility = View.VISIBLE
            seatViewMap[9] = it
        }
        initSeatClick()
    }

    /**
     * The gap in dp placed between the seat pairs while a team PK is active, and 0 otherwise.
     * layoutSeatLayout converts it to pixels.
     */
    val sapce: Int
        get() = if (RoomDataCenter.getInstance().isTeamPk()) 26 else 0

    /**
     * Clones the current constraints, rewires the seats and applies the result inside a delayed
     * transition, so the move animates. In ConstraintSet, a later connect on the same side of a
     * view replaces an earlier one, so the last connect for each anchor wins.
     */
    private fun layoutSeatLayout(seatNum: Int?) {
        // The cast needs setupView to have run with a ConstraintLayout parent. If mRootView is
        // null or of another type, the cast throws.
        val root = mRootView as ConstraintLayout
        TransitionManager.beginDelayedTransition(root)
        val constraintSet = ConstraintSet()
        constraintSet.clone(root)
        if (seatNum == 6) {
            Log.e("TAG_SAET_NUM", seatNum.toString() + "")
            // Six-seat arrangement: seat 4 follows seat 3 up to the parent's end, and seats 5, 6
            // and 7 form a row below seat 2.
            constraintSet.connect(R.id.seatView4, ConstraintSet.START, R.id.seatView3, ConstraintSet.END)
            constraintSet.connect(R.id.seatView4, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            constraintSet.connect(R.id.seatView5, ConstraintSet.TOP, R.id.seatView2, ConstraintSet.BOTTOM)
            constraintSet.connect(R.id.seatView5, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            constraintSet.connect(R.id.seatView5, ConstraintSet.END, R.id.seatView6, ConstraintSet.START)
            constraintSet.connect(R.id.seatView6, ConstraintSet.START, R.id.seatView3, ConstraintSet.END)
            constraintSet.connect(R.id.seatView6, ConstraintSet.START, R.id.seatView5, ConstraintSet.END)
            constraintSet.connect(R.id.seatView6, ConstraintSet.END, R.id.seatView7, ConstraintSet.START)
            constraintSet.connect(R.id.seatView7, ConstraintSet.TOP, R.id.seatView2, ConstraintSet.BOTTOM)
            constraintSet.connect(R.id.seatView7, ConstraintSet.START, R.id.seatView6, ConstraintSet.END)
            constraintSet.connect(R.id.seatView7, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        } else {
            // Default arrangement: seats 2 to 5 are chained in one row and seats 6 to 9 in the row
            // below seat 2.
            constraintSet.connect(R.id.seatView2, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            constraintSet.connect(R.id.seatView2, ConstraintSet.END, R.id.seatView3, ConstraintSet.START)
            constraintSet.connect(R.id.seatView3, ConstraintSet.START, R.id.seatView2, ConstraintSet.END)
            // The sapce margin goes on both sides of the 3/4 gap and the 7/8 gap, splitting each
            // row into two pairs when a team PK is active. With no PK it is 0.
            constraintSet.connect(
                R.id.seatView3, ConstraintSet.END, R.id.seatView4, ConstraintSet.START,
                ViewUtil.convertDIP2PX(context?.get(), sapce))
            constraintSet.connect(
                R.id.seatView4, ConstraintSet.START, R.id.seatView3, ConstraintSet.END,
                ViewUtil.convertDIP2PX(context?.get(), sapce))
            constraintSet.connect(R.id.seatView4, ConstraintSet.END, R.id.seatView5, ConstraintSet.START)
            constraintSet.connect(R.id.seatView5, ConstraintSet.TOP, R.id.seatView2, ConstraintSet.TOP)
            constraintSet.connect(R.id.seatView5, ConstraintSet.START, R.id.seatView4, ConstraintSet.END)
            constraintSet.connect(R.id.seatView5, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            constraintSet.connect(R.id.seatView6, ConstraintSet.TOP, R.id.seatView2, ConstraintSet.BOTTOM)
            constraintSet.connect(R.id.seatView6, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            constraintSet.connect(R.id.seatView6, ConstraintSet.END, R.id.seatView7, ConstraintSet.START)
            constraintSet.connect(R.id.seatView7, ConstraintSet.START, R.id.seatView6, ConstraintSet.END)
            constraintSet.connect(
                R.id.seatView7, ConstraintSet.END, R.id.seatView8, ConstraintSet.START,
                ViewUtil.convertDIP2PX(context?.get(), sapce))
            constraintSet.connect(
                R.id.seatView8, ConstraintSet.START, R.id.seatView7, ConstraintSet.END,
                ViewUtil.convertDIP2PX(context?.get(), sapce))
            constraintSet.connect(R.id.seatView8, ConstraintSet.END, R.id.seatView9, ConstraintSet.START)
            constraintSet.connect(R.id.seatView9, ConstraintSet.START, R.id.seatView8, ConstraintSet.END)
            constraintSet.connect(R.id.seatView9, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            // sapce is 0 only without a team PK. The gift banner then sits under the second seat
            // row; otherwise it sits under group_pk, which holds the PK view.
            if (sapce == 0) {
                constraintSet.connect(R.id.layout_gift_desc, ConstraintSet.TOP, R.id.seatView6, ConstraintSet.BOTTOM)
            } else {
                constraintSet.connect(R.id.layout_gift_desc, ConstraintSet.TOP, R.id.group_pk, ConstraintSet.BOTTOM)
            }
        }
        constraintSet.applyTo(root)
    }

    /**
     * Calls hideSeatLowedTo6, so the four-seat case hides seats 6 to 9.
     */
    fun hideSeatLowedTo4() {
        seatView6.visibility = View.GONE
        seatView7.visibility = View.GONE
        hideSeatLowedTo6()
    }

    fun hideSeatLowedTo6() {
        seatView8.visibility = View.GONE
        seatView9.visibility = View.GONE
    }

    /**
     * Loops over indexes 0 until the map size, which relies on the keys being contiguous from 0,
     * as configSeatNum fills them. The context is read at click time, so a collected Context
     * passes null to the handlers.
     */
    fun initSeatClick() {
        for (i in 0 until seatViewMap.size) {
            seatViewMap[i]?.run {
                setOnAvatarView { onSeatClick(this, this@RoomCommonSeatLayout.context?.get()) }
                setOnLongClickListener {
                    onSeatLongClick(this, this@RoomCommonSeatLayout.context?.get())
                    true
                }
                setOnAvatarViewLoneClick {
                    onSeatLongClick(this, this@RoomCommonSeatLayout.context?.get())
                    true
                }
                setOnCharmClick {
                    // A charm shown as "0" or an empty seat opens nothing. userId is parsed with
                    // toInt, which throws NumberFormatException for a non-numeric id.
                    if (this.getCharm() != "0" && this.seatEntity != null) {
                        RoomDataCenter.getInstance().controller.showSeatCharmRecord(
                            this.seatEntity!!.userId.toInt(), this.seatEntity!!.userName)
                    }
                }
            }
        }
    }

    /**
     * Routes each entity to the view at its seatNum and skips seat numbers that have no view. Seat
     * 1 is also forwarded to every order listener as the boss entity.
     */
    override suspend fun onSeatUserChange(onSeat: List<VoiceRoomSeatEntity>) {
        if (seatViewMap.isNotEmpty()) {
            for (u in onSeat) {
                Log.e("TAG_NUM", u.seatNum.toString() + " - " + seatViewMap[u.seatNum])
                seatViewMap[u.seatNum]?.updateSeatUser(u)
                if (1 == u.seatNum) {
                    for (observer in RoomDataObserver.roomOrderListener) {
                        observer.showBossEntity(u)
                    }
                }
            }
        }
    }

    /**
     * A seat number with no mapped view is ignored.
     */
    override suspend fun showEmoji(seatNum: Int, url: String, text: String) {
        if (seatViewMap.isNotEmpty()) {
            val value = seatViewMap[seatNum]
            value?.showEmoji(url, text)
        }
    }

    override suspend fun setCharmVisible(visible: Boolean) {
        if (seatViewMap.isEmpty()) {
            return
        }
        val it = seatViewMap.keys.iterator()
        while (it.hasNext()) {
            val next = it.next()
            val value = seatViewMap[next]
            value?.setCharmVisible(visible)
        }
    }

    /**
     * The charm list is indexed by seat key, so list positions must match seat numbers. A null
     * list or null entry yields 0. A shorter list throws inside the loop; the catch swallows it,
     * leaving the remaining seats unchanged.
     */
    override suspend fun updateCharms(seatCharmList: List<RoomSeatCharm>?) {
        if (seatViewMap.keys.isEmpty()) {
            return
        }
        try {
            val it = seatViewMap.keys.iterator()
            while (it.hasNext()) {
                val next = it.next()
                val value = seatViewMap[next]
                value?.updateCharm(seatCharmList?.get(next)?.charm ?: 0)
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Volumes are looked up by each seat's userId, and any value above 0 counts as speaking. Seats
     * whose user has no entry keep their current state.
     */
    override suspend fun onUserVolumeUpdate(uidVolumeHashMap: HashMap<String, Int>) {
        if (uidVolumeHashMap == null || uidVolumeHashMap.isEmpty()) return
        if (seatViewMap.isEmpty()) return
        try {
            val it = seatViewMap.keys.iterator()
            while (true) {
                if (it.hasNext()) {
                    val next = it.next()
                    val value = seatViewMap[next]
                    val volume = uidVolumeHashMap[value?.seatEntity?.userId]
                    if (volume != null) {
                        value?.onUserVolumeUpdate(volume > 0)
                    }
                } else {
                    break
                }
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * index is compared with the seat entity's seatNum, not the map key, and only the matching
     * view is told to mute.
     */
    override suspend fun onSeatMute(index: Int, mute: Boolean) {
        if (seatViewMap.isEmpty()) {
            return
        }
        val it = seatViewMap.keys.iterator()
        while (it.hasNext()) {
            val next = it.next()
            seatViewMap[next]?.run {
                if (seatEntity?.seatNum == index) {
                    onSeatMute()
                }
            }
        }
    }

    /**
     * Acts only when mute-all is on. When it is off, the method returns without touching the
     * seats.
     */
    override suspend fun onMuteAllRemoteAudio() {
        if (!RoomDataCenter.getInstance().isMuteAllRemoteAudio) {
            return
        }
        try {
            if (seatViewMap.isEmpty()) {
                return
            }
            val it = seatViewMap.keys.iterator()
            while (it.hasNext()) {
                seatViewMap[it.next()]?.onMuteAllRemoteAudio()
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * A seat without an entity looks up the placeholder id "-100x", which is expected to be absent
     * from the list, so empty seats show as unselected.
     */
    override suspend fun onSeatSelectStatusChange(selectUserId: ArrayList<String>) {
        try {
            if (seatViewMap.isEmpty()) {
                return
            }
            val it = seatViewMap.keys.iterator()
            while (it.hasNext()) {
                seatViewMap[it.next()]?.run {
                    onSeatSelectStatusChange(
                        selectUserId?.contains(seatEntity?.userId ?: "-100x") ?: false
                    )
                }
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Posts the message to the main thread under the context's lifecycle. A seat with no view is
     * ignored.
     */
    override suspend fun showTextMsg(seat: Int, msgText: String, voiceContentSeatBgPath: String) {
        CoroutinesUtil.launchMain(
            LifeCycleUtil.getLifecycleOwner(context?.get()), context?.get()
        ) { seatViewMap[seat]?.showTextMsg(msgText, voiceContentSeatBgPath) }
    }

    /**
     * Flattens each PK pair into a uid-to-side map, copying the pair's endTime and index onto both
     * sides. If a uid appears in several pairs, the later pair wins. Each view gets its side bean,
     * or null, plus the index modulo 5: index 7 gives 2, and no match gives 0. The try only covers
     * work before launch, not errors thrown inside the launched block.
     */
    override suspend fun onSeatPkListChange(list: List<RoomSeatPk>?) {
        try {
            if (seatViewMap.isEmpty()) {
                return
            }
            val map = HashMap<String, RoomSeatPk.Bean>()
            list?.let {
                for (roomSeatPk in it) {
                    roomSeatPk.from.endTime = roomSeatPk.endTime
                    roomSeatPk.to.endTime = roomSeatPk.endTime
                    roomSeatPk.from.index = roomSeatPk.index
                    roomSeatPk.to.index = roomSeatPk.index
                    map[roomSeatPk.from.uid] = roomSeatPk.from
                    map[roomSeatPk.to.uid] = roomSeatPk.to
                }
            }
            CoroutinesUtil.launchMain(
                LifeCycleUtil.getLifecycleOwner(context?.get()), context?.get()
            ) {
                val it = seatViewMap.keys.iterator()
                while (it.hasNext()) {
                    val i = it.next()
                    seatViewMap[i]?.let { view ->
                        val bean = map[view.seatEntity?.userId]
                        view.onSeatPkListChange(
                            map[view.seatEntity?.userId],
                            (bean?.index ?: 0) % 5)
                    }
                }
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Each view receives the same userId and decides for itself whether the guide applies to it.
     */
    override suspend fun onStartSeatGuide(userId: String) {
        val it = seatViewMap.keys.iterator()
        while (it.hasNext()) {
            seatViewMap[it.next()]?.startSeatGuide(userId)
        }
    }

    /**
     * Re-runs configSeatNum, which lays out, shows or hides, maps and wires the seats again.
     */
    override suspend fun changeSeatNum() {
        configSeatNum()
    }

    override suspend fun showSubscribe(isSub: Boolean?) {
        // 常规模式 不显示
    }

    /**
     * Also writes the record back into liveBean, so a later initView shows the same banner.
     */
    override suspend fun showGiftSendRecord(giftRecord: GiftGiveRecord) {
        layout_gift_desc.visibility = View.VISIBLE
        tv_from_user.text = giftRecord.from_user_nickname
        tv_to_user.text = giftRecord.to_user_nickname
        tv_gift_num.text = " ${giftRecord.gift_name}X${giftRecord.quantity}"
        RoomDataCenter.getInstance().liveBean?.latest_give_gift_record = giftRecord
    }

    override suspend fun changeStageBtn() {
        // 常规模式 不显示
    }

    override suspend fun changeMeOnSeat(isOnSeat: Boolean) {
        // 常规模式 不显示
    }

    override suspend fun onDispathOrder(roomOrder: RespRoomOrder?) {
        // 常规模式 不显示
    }

    override suspend fun onDateRightView() {
        // 常规模式 不显示
    }

    /**
     * Unregisters both observers before tearing down the PK view, so no callback can recreate it
     * afterwards. The base class release runs last.
     */
    override fun release() {
        RoomDataObserver.registerRoomSeatDataListener(this, false)
        RoomDataObserver.registerRoomPkObserver(this, false)
        roomTeamPkView?.release()
        roomTeamPkView = null
        super.release()
    }

    /**
     * A non-null bean starts or refreshes the team PK view; null removes it and restores the
     * normal spacing.
     */
    override fun onRoomPkChange(teamPkBean: TeamPkBean?) {
        if (teamPkBean != null) {
            startTeamPk(teamPkBean)
        } else {
            stopTeamPK()
        }
    }
}
