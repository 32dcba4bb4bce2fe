/*
 * Builds and drives a room panel with five seats. setupView inflates the layout and initView binds
 * its views. initView then fills the topic, the latest gift record, the subscribe icon and the
 * fans-team label from RoomDataCenter's liveBean, and registers with RoomDataObserver for top-info
 * and seat-data callbacks. configSeatNum puts seat views under keys 0 to 4 of the inherited
 * seatViewMap, and each later seat callback finds its view through that map. release unregisters
 * both listeners before the base release.
 */
package com.quavoza.www.room.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.quavoza.common.glide.GlideApp
import com.quavoza.www.R
import com.quavoza.www.net.bean.GiftGiveRecord
import com.quavoza.www.net.bean.LeaderBean
import com.quavoza.www.net.bean.resp.RespRoomOrder
import com.quavoza.www.net.bean.resp.RoomSeatCharm
import com.quavoza.www.net.bean.resp.RoomSeatPk
import com.quavoza.www.net.util.LifeCycleUtil
import com.quavoza.www.room.base.RoomBaseSeatLayout
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.data.VoiceRoomSeatEntity
import com.quavoza.www.room.observer.RoomDataObserver
import com.quavoza.www.room.observer.RoomPersionSeatDataListener
import com.quavoza.www.room.observer.RoomTopInfoListener
import com.quavoza.www.util.ClickUtil
import com.quavoza.www.util.CoroutinesUtil

import java.lang.ref.WeakReference

class RoomPersionSeatLayout : RoomBaseSeatLayout(), RoomPersionSeatDataListener, View.OnClickListener,
    RoomTopInfoListener {
    var mRootView: View? = null
    /**
     * Held weakly and read again on every use, so a collected context makes the clicks and
     * launchMain calls that use it receive null.
     */
    var context: WeakReference<Context>? = null
    private lateinit var seatView0: RoomPersionSeatView
    private lateinit var seatView1: RoomPersionSeatView
    private lateinit var seatView2: RoomPersionSeatView
    private lateinit var seatView3: RoomPersionSeatView
    private lateinit var seatView4: RoomPersionSeatView
    private lateinit var layout_topic: LinearLayout
    private lateinit var tv_topic: TextView
    private lateinit var layout_gift_desc: LinearLayout
    private lateinit var tv_from_user: TextView
    private lateinit var tv_to_user: TextView
    private lateinit var tv_gift_num: TextView
    private lateinit var iv_1: ImageView
    private lateinit var layoutFansTeamGroup: LinearLayout
    private lateinit var mTvFansTeamDesc: TextView
    lateinit var iv_order: ImageView
    /**
     * View.inflate with a non-null parent attaches the layout to parent and returns parent, so
     * mRootView is the parent group. If the context is already gone, nothing is bound and every
     * lateinit view stays uninitialized, so later callbacks must not run before a successful
     * setupView.
     */
    override fun setupView(context: WeakReference<Context>, parent: ViewGroup) {
        this.context = context
        val c = context.get()
        c?.run {
            mRootView = View.inflate(this, R.layout.layout_room_seat_persion, parent)
            initView(mRootView)
        }
    }

    /**
     * Ignored; this layout always configures the same five seats.
     */
    override suspend fun setIsOpenBossSeat(value: Boolean) {
    }

    private fun initView(mRootView: View?) {
        // The true flag registers this instance; release passes false to remove it.
        RoomDataObserver.registerRoomTopInfoListener(this, true)
        mRootView?.let { rootView ->
            iv_1 = rootView.findViewById(R.id.iv_1)
            seatView0 = rootView.findViewById(R.id.seatView0)
            seatView1 = rootView.findViewById(R.id.seatView1)
            seatView1.showPerson = true
            seatView2 = rootView.findViewById(R.id.seatView2)
            seatView3 = rootView.findViewById(R.id.seatView3)
            seatView4 = rootView.findViewById(R.id.seatView4)
            tv_topic = rootView.findViewById(R.id.tv_topic)
            iv_order = rootView.findViewById(R.id.iv_order)
            layout_topic = rootView.findViewById(R.id.layout_topic)

            mTvFansTeamDesc = rootView.findViewById(R.id.tv_fans_team_desc)
            layoutFansTeamGroup = rootView.findViewById(R.id.layout_fans_team_group)

            // These four views are searched from the topmost view of the attached hierarchy rather
            // than from parent, so they may sit outside this layout's own tree.
            tv_from_user = rootView.rootView.findViewById(R.id.tv_from_user)
            tv_to_user = rootView.rootView.findViewById(R.id.tv_to_user)
            layout_gift_desc = rootView.rootView.findViewById(R.id.layout_gift_desc)
            tv_gift_num = rootView.rootView.findViewById(R.id.tv_gift_num)

            val tv_img = rootView.findViewById<ImageView>(R.id.iv_gift)
            GlideApp.with(rootView.context).load(R.mipmap.ic_persion_gift_iv).into(tv_img)
        }
        // Shows the last gift record stored on liveBean. The label is built as a space, then
        // gift_name, then X, then quantity, so gift_name "Rose" with quantity 3 gives " RoseX3",
        // and a null field prints as "null".
        var liveBean = RoomDataCenter.getInstance().liveBean
        if (liveBean?.latest_give_gift_record != null) {
            layout_gift_desc.visibility = View.VISIBLE
            tv_from_user.text = RoomDataCenter.getInstance().liveBean?.latest_give_gift_record?.from_user_nickname
            tv_to_user.text = RoomDataCenter.getInstance().liveBean?.latest_give_gift_record?.to_user_nickname
            tv_gift_num.text = " " + RoomDataCenter.getInstance().liveBean?.latest_give_gift_record?.gift_name + "X" + RoomDataCenter.getInstance().liveBean?.latest_give_gift_record?.quantity
        } else {
            layout_gift_desc.visibility = View.GONE
        }

        liveBean = RoomDataCenter.getInstance().liveBean
        if (liveBean != null) {
            tv_topic.text = liveBean.topic
        }

        layout_gift_desc.setOnClickListener {
            RoomDataCenter.getInstance().controller?.showSendGiftSendDialog()
        }

        // Creators see iv_1 and never the order button; others see the order button, with the
        // has-order icon only when is_subscribe is 1.
        if (RoomDataCenter.getInstance().isCreator()) {
            iv_order.visibility = View.GONE
            iv_1.visibility = View.VISIBLE
        } else {
            liveBean = RoomDataCenter.getInstance().liveBean
            if (liveBean != null && 1 == liveBean.is_subscribe) {
                iv_order.setImageResource(R.mipmap.ic_has_order)
            } else {
                iv_order.setImageResource(R.mipmap.ic_to_order)
            }
            iv_order.visibility = View.VISIBLE
            iv_1.visibility = View.GONE
        }

        // Both click handlers are installed inside the launchMain block, so they exist only once
        // that block has run.
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context?.get()), context?.get()) {
            iv_order.setOnClickListener {
                if (ClickUtil.canClick()) {
                    val liveBean = RoomDataCenter.getInstance().liveBean
                    // is_subscribe 2 sends persionSubscribe(1); any other value, or a null
                    // liveBean, sends persionSubscribe(2).
                    if (liveBean != null && 2 == liveBean.is_subscribe) {
                        RoomDataCenter.getInstance().controller?.persionSubscribe(1)
                    } else {
                        RoomDataCenter.getInstance().controller?.persionSubscribe(2)
                    }
                }
            }

            // only role 3 may edit the topic
            layout_topic.setOnClickListener {
                if (3 == RoomDataCenter.getInstance().roomRole) {
                    RoomDataCenter.getInstance().controller?.showTopicEditDialog()
                }
            }
        }

        layoutFansTeamGroup.setOnClickListener(this)
        // Seat views must be in seatViewMap before the seat-data listener is registered, so the
        // callbacks that follow find populated entries.
        configSeatNum()
        onFansTeamChange()
        RoomDataObserver.registerRoomSeatDataListener(this, true)
    }

    override suspend fun updateUserSeat(onSeatUsers: List<VoiceRoomSeatEntity>) {

    }

    /**
     * Each assignment replaces the entry for its key, so calling this again through changeSeatNum
     * keeps exactly keys 0 to 4 and wires the clicks again.
     */
    private fun configSeatNum() {
        seatView0.seatNumber = 0
        seatView0.visibility = View.VISIBLE
        seatViewMap[0] = seatView0

        seatView1.seatNumber = 1
        seatView1.visibility = View.VISIBLE
        seatViewMap[1] = seatView1

        seatView2.seatNumber = 2
        seatView2.visibility = View.VISIBLE
        seatViewMap[2] = seatView2

        seatView3.seatNumber = 3
        seatView3.visibility = View.VISIBLE
        seatViewMap[3] = seatView3

        seatView4.seatNumber = 4
        seatView4.visibility = View.VISIBLE
        seatViewMap[4] = seatView4

        initSeatClick()
    }

    fun initSeatClick() {
        // Walks keys 0 to size-1, which reaches all five seats only because the keys are the
        // contiguous numbers 0 to 4.
        for (i in 0 until seatViewMap.size) {
            seatViewMap[i]?.run {
                setOnAvatarView {
                    onSeatClick(this, this@RoomPersionSeatLayout.context?.get())
                }
                setOnAvatarViewLoneClick {
                    onSeatLongClick(this, this@RoomPersionSeatLayout.context?.get())
                    true
                }
                // Both the avatar and the whole seat view route long presses to onSeatLongClick,
                // and returning true marks the press as consumed.
                setOnLongClickListener {
                    onSeatLongClick(this, this@RoomPersionSeatLayout.context?.get())
                    true
                }
                setOnCharmClick {
                    val seatEntity = getSeatEntity()
                    // The charm record opens only when the displayed charm string is not "0" and
                    // the seat holds a user. userId must parse as an Int, because String.toInt
                    // throws otherwise.
                    if (getCharm() != "0" && seatEntity != null) {
                        RoomDataCenter.getInstance().controller?.showSeatCharmRecord(
                            seatEntity.userId.toInt(),
                            seatEntity.userName
                        )
                    }
                }
            }
        }
    }

    /**
     * A non-creator with no fans team, or with cur_level below 1, gets the fixed join text and
     * returns early. A creator always falls through to the count text, so a creator whose
     * fans_team is null sees a count of 0.
     */
    override fun onFansTeamChange() {
        val liveBean = RoomDataCenter.getInstance().liveBean
        val fansTeam = liveBean?.fans_team
        if (fansTeam == null || fansTeam.cur_level < 1) {
            // 未加入 粉丝团
            if (!RoomDataCenter.getInstance().isCreator()) {
                mTvFansTeamDesc.text = "加入粉丝团"
                return
            }
        }
        val fansTeamNum = RoomDataCenter.getInstance().liveBean?.fans_team?.fans_team_num ?: 0
        mTvFansTeamDesc.text = "粉丝团 ${fansTeamNum}人"
    }

    /**
     * Each entity goes to the view keyed by its seatNum, so entities with a seatNum outside 0 to 4
     * are ignored.
     */
    override suspend fun onSeatUserChange(onSeatUsers: List<VoiceRoomSeatEntity>) {
        if (seatViewMap.isEmpty())
            return
        for (seat in onSeatUsers) {
            seatViewMap[seat.seatNum]?.updateSeatUser(seat)
        }
    }
    override suspend fun showEmoji(seatNum: Int, url: String, result: String) {
        if (seatViewMap.isNotEmpty()) {
            seatViewMap[seatNum]?.showEmoji(url, result)
        }
    }

    override suspend fun setCharmVisible(value: Boolean) {
        if (seatViewMap.isEmpty()) return
        for (key in seatViewMap.keys) {
            seatViewMap[key]?.setCharmVisible(value)
        }
    }

    /**
     * Element i of the list feeds seat key i, and a null list sets every seat to 0. If a key lies
     * past the end of the list, get throws and the empty catch ends the loop, so the seats not yet
     * reached keep their old charm.
     */
    override suspend fun updateCharms(seatCharmList: List<RoomSeatCharm>?) {
        if (seatViewMap.keys.isEmpty()) return
        try {
            for (key in seatViewMap.keys) {
                val charm = seatCharmList?.get(key)?.charm?.toLong() ?: 0L
                seatViewMap[key]?.updateCharm(charm)
            }
        } catch (e: Exception) {
        }
    }
    /**
     * Volumes are matched by the seated user's id, and a seat shows as speaking only when its
     * volume is above 0. For example, {"42": 0} turns user 42's indicator off, and seats with no
     * entry are not touched.
     */
    override suspend fun onUserVolumeUpdate(userVolumes: HashMap<String, Int>) {
        if (userVolumes == null || userVolumes.isEmpty() || seatViewMap.isEmpty()) return
        try {
            for (key in seatViewMap.keys) {
                val vol = userVolumes[seatViewMap[key]?.getSeatEntity()?.userId]
                if (vol != null) {
                    seatViewMap[key]?.onUserVolumeUpdate(vol > 0)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The match is on the seated entity's seatNum, not on the map key, so an empty seat never
     * receives the mute.
     */
    override suspend fun onSeatMute(index: Int, mute: Boolean) {
        if (seatViewMap.isEmpty()) return
        for (key in seatViewMap.keys) {
            val seat = seatViewMap[key]?.getSeatEntity()
            if (seatViewMap[key] != null && seat != null && seat.seatNum == index) {
                seatViewMap[key]?.onSeatMute()
            }
        }
    }

    override suspend fun onMuteAllRemoteAudio() {
        // Acts only while RoomDataCenter's flag is set; clearing the flag changes nothing in this
        // method.
        if (!RoomDataCenter.getInstance().isMuteAllRemoteAudio) return
        try {
            if (seatViewMap.isEmpty()) return
            for (key in seatViewMap.keys) {
                seatViewMap[key]?.onMuteAllRemoteAudio()
            }
        } catch (e: Exception) {
        }
    }

    override suspend fun onSeatSelectStatusChange(list: ArrayList<String>) {
        try {
            if (seatViewMap.isEmpty()) return
            for (key in seatViewMap.keys) {
                // An empty seat falls back to a sentinel id, so it is marked selected only if the
                // list contains that exact string.
                val userId = seatViewMap[key]?.getSeatEntity()?.userId ?: "-100x"
                val truth = list != null && list.contains(userId)
                seatViewMap[key]?.onSeatSelectStatusChange(truth)
            }
        } catch (e: Exception) {
        }
    }

    override suspend fun showTextMsg(seatNum: Int, content: String, popBgPath: String) {
        // The seat lookup runs inside the launchMain block, after this suspend call hands it over.
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context?.get()), context?.get()) {
            if (seatViewMap[seatNum] != null) {
                seatViewMap[seatNum]?.showTextMsg(content, popBgPath)
            }
        }
    }

    override suspend fun onSeatPkListChange(pkList: List<RoomSeatPk>?) {}

    /**
     * Every seat receives the same userId, and each seat view decides for itself whether the guide
     * applies.
     */
    override suspend fun onStartSeatGuide(userId: String) {
        for (key in seatViewMap.keys) {
            seatViewMap[key]?.startSeatGuide(userId)
        }
    }

    override suspend fun changeSeatNum() {
        configSeatNum()
    }

    override suspend fun showSubscribe(is_subscribe: Boolean?) {
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context?.get()), context?.get()) {
            if (is_subscribe == true) {
                iv_order.setImageResource(R.mipmap.ic_has_order)
            } else {
                iv_order.setImageResource(R.mipmap.ic_to_order)
            }
        }
    }

    /**
     * Writes the record back to liveBean as well, so a later initView shows this same record.
     */
    override suspend fun showGiftSendRecord(giftRecord: GiftGiveRecord) {
        layout_gift_desc.visibility = View.VISIBLE
        tv_from_user.text = giftRecord.from_user_nickname
        tv_to_user.text = giftRecord.to_user_nickname
        tv_gift_num.text = " ${giftRecord.gift_name}X${giftRecord.quantity}"
        RoomDataCenter.getInstance().liveBean?.latest_give_gift_record = giftRecord
    }

    override suspend fun changeStageBtn() {

    }

    override suspend fun changeMeOnSeat(status: Boolean) {}
    override suspend fun onDispathOrder(dispathOrder: RespRoomOrder?) {}
    override suspend fun onDateRightView() {}

    /**
     * Both listeners are removed before the base release, so no seat or top-info callback reaches
     * this instance afterwards.
     */
    override fun release() {
        RoomDataObserver.registerRoomSeatDataListener(this, false)
        RoomDataObserver.registerRoomTopInfoListener(this, false)
        super.release()
    }
    /**
     * A creator opens the rank dialog. A non-creator with cur_level above 0 opens the task dialog,
     * and every other case, including a null liveBean, opens the join dialog.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.layout_fans_team_group) {
            if (RoomDataCenter.getInstance().isCreator()) {
                RoomDataCenter.getInstance().controller?.showFansTeamRankDialog()
            } else {
                RoomDataCenter.getInstance().liveBean?.let {
                    if (it.fans_team != null && it.fans_team.cur_level > 0) {
                        RoomDataCenter.getInstance().controller?.showFansTeamRankTaskDialog()
                        return
                    }
                }
                RoomDataCenter.getInstance().controller?.showJoinFansTeamDialog()
            }
        }
    }

    override suspend fun updateRoomTopic(topics: String) {
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context?.get()), context?.get()) {
            tv_topic.text = topics ?: ""
        }
    }

    /**
     * These top-info callbacks are empty, so hot rank, name, member, leader, thumb, turnover,
     * lock, collect and hot-number updates leave this layout unchanged.
     */
    override suspend fun updateHotRank() {
    }

    override suspend fun updateRoomName(roomName: String) {
    }

    override suspend fun changeMember(mOnlineMember: Int) {
    }

    override suspend fun setLeaderList(mLeaderList: List<LeaderBean>) {
    }

    override suspend fun updateThumb(thumb: String) {
    }

    override suspend fun updateLeaderList() {
    }

    override suspend fun updateTurnover(turnover: Long) {
    }

    override suspend fun updateLockStatus() {
    }

    override suspend fun setRoomCollect() {
    }

    override suspend fun setHotNum(hot_num: Long) {
    }
}
