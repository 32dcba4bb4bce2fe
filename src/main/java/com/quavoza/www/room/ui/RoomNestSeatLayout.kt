/*
 * Shows the eight seats of a "nest" style voice room layout and keeps them in step with room seat
 * events. setupView inflates the layout and hands it to initView. initView binds the seat views,
 * registers this object as a seat data listener and pushes the current PK list. configSeatNum, on
 * a main coroutine, gives the views seat numbers 2 to 9, fills the shared seatViewMap and then
 * wires click handlers. Every listener callback finds views in seatViewMap by seat number and does
 * nothing while the map is null or empty, and release unregisters the listener before the base
 * cleanup.
 */
package com.quavoza.www.room.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.CollectionUtils
import com.quavoza.www.R
import com.quavoza.www.net.bean.GiftGiveRecord
import com.quavoza.www.net.bean.resp.RespRoomOrder
import com.quavoza.www.net.bean.resp.RoomSeatCharm
import com.quavoza.www.net.bean.resp.RoomSeatPk
import com.quavoza.www.net.util.LifeCycleUtil
import com.quavoza.www.room.base.RoomBaseSeatLayout
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.data.RoomDataQueueCenter
import com.quavoza.www.room.data.VoiceRoomSeatEntity
import com.quavoza.www.room.observer.RoomDataObserver
import com.quavoza.www.room.observer.RoomSeatDataListener
import com.quavoza.www.util.CoroutinesUtil

import java.lang.ref.WeakReference

class RoomNestSeatLayout : RoomBaseSeatLayout(),
    RoomSeatDataListener{
    /**
     * The seat views are lateinit, so reading any of them before initView has assigned it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var seatView0: RoomNestSeatView
    private lateinit var seatView1: RoomNestSeatView
    private lateinit var seatView2: RoomNestSeatView
    private lateinit var seatView3: RoomNestSeatView
    private lateinit var seatView4: RoomNestSeatView
    private lateinit var seatView5: RoomNestSeatView
    private lateinit var seatView6: RoomNestSeatView
    private lateinit var seatView7: RoomNestSeatView
    /**
     * Holds what View.inflate returns; with a non-null parent that is the parent itself, after the
     * layout has been attached to it.
     */
    var mRootView: View? = null


    /**
     * This layout has no boss seat, so the flag is ignored.
     */
    override suspend fun setIsOpenBossSeat(value: Boolean) {

    }

    /**
     * The weak context reference is kept in mContext so that later coroutines can look up the
     * lifecycle owner without holding the Context strongly.
     */
    override fun setupView(context: WeakReference<Context>, parent: ViewGroup) {
        mContext = context
        context
            .get()
            ?.apply {
                // Passing parent attaches the inflated seat layout directly into the room
                // container.
                mRootView = View.inflate(this, R.layout.layout_room_seat_nest,parent)
                initView(mRootView)
            }
        // Seeds the seats with users who were already seated before this layout existed, taking a
        // snapshot of the values in the queue center's map.
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context.get()), context.get()) {
            var onSeatUsers =  ArrayList<VoiceRoomSeatEntity>()
            for (entry in RoomDataQueueCenter.mOnSeatUsers)
            {
                onSeatUsers.add(entry.value)
            }

            // Sorting by seatNum sends users in seat order, so with seats 5, 2 and 9 the views are
            // updated as 2, 5, 9.
            if (onSeatUsers.size > 1) {
                onSeatUsers.sortBy { it.seatNum }
            }
            // If the map lookup runs before configSeatNum's coroutine has filled seatViewMap,
            // onSeatUserChange returns without updating any seat.
            if (!CollectionUtils.isEmpty(onSeatUsers)) {
                onSeatUserChange(onSeatUsers)
            }

        }
    }
    /**
     * The lookups go through rootView.rootView, the top of the view hierarchy, so the ids are
     * found wherever the layout ended up in the tree.
     */
    private fun initView(rootView: View?) {
        //找座位
        rootView?.apply {
            seatView0 = rootView.rootView.findViewById<RoomNestSeatView>(R.id.seatView0)
            seatView1 = rootView.rootView.findViewById<RoomNestSeatView>(R.id.seatView1)
            seatView2 = rootView.rootView.findViewById<RoomNestSeatView>(R.id.seatView2)
            seatView3 = rootView.rootView.findViewById<RoomNestSeatView>(R.id.seatView3)
            seatView4 = rootView.rootView.findViewById<RoomNestSeatView>(R.id.seatView4)
            seatView5 = rootView.rootView.findViewById<RoomNestSeatView>(R.id.seatView5)
            seatView6 = rootView.rootView.findViewById<RoomNestSeatView>(R.id.seatView6)
            seatView7 = rootView.rootView.findViewById<RoomNestSeatView>(R.id.seatView7)

        }

        configSeatNum()
        // Passing true registers for seat data callbacks; release passes false with the same
        // object to unregister.
        RoomDataObserver.registerRoomSeatDataListener(this, true)
        // Pushes the current PK pairings so that open PK badges appear without waiting for the
        // next change event.
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(mContext?.get()), mContext?.get()) {
            onSeatPkListChange(RoomDataQueueCenter.pkList)
        }

    }

    private fun configSeatNum() {
        // the eight views hold seat numbers 2 through 9
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(mContext?.get()), mContext?.get()) {
            seatView0.seatNumber = 2
            seatView0.setVisibility(View.VISIBLE)
            // The cast throws ClassCastException if RoomNestSeatView is not a RoomSeatView, so the
            // seat view type must keep that supertype.
            seatViewMap?.put(2, seatView0 as RoomSeatView)

            seatView1.seatNumber = 3
            seatView1.setVisibility(View.VISIBLE)
            seatViewMap?.put(3, seatView1 as RoomSeatView)

            seatView2.seatNumber = 4
            seatView2.setVisibility(View.VISIBLE)
            seatViewMap?.put(4, seatView2 as RoomSeatView)

            seatView3.seatNumber = 5
            seatView3.setVisibility(View.VISIBLE)
            seatViewMap?.put(5, seatView3 as RoomSeatView)

            seatView4.seatNumber = 6
            seatView4.setVisibility(View.VISIBLE)
            seatViewMap?.put(6, seatView4 as RoomSeatView)

            seatView5.seatNumber = 7
            seatView5.setVisibility(View.VISIBLE)
            seatViewMap?.put(7, seatView5 as RoomSeatView)

            seatView6.seatNumber = 8
            seatView6.setVisibility(View.VISIBLE)
            seatViewMap?.put(8, seatView6 as RoomSeatView)

            seatView7.seatNumber = 9
            seatView7.setVisibility(View.VISIBLE)
            seatViewMap?.put(9, seatView7 as RoomSeatView)

            // Click wiring runs only after every entry has been put, because initSeatClick walks
            // the map by key.
            initSeatClick()
        }

    }

    /**
     * Walks keys 2 through size + 1, which are the keys 2 to 9 when all eight views are mapped.
     * The !! throws if seatViewMap is null, and any key without a view is skipped.
     */
    suspend fun initSeatClick() {
        for (i in 2 until seatViewMap?.size!! + 2) {
            val view = seatViewMap!![i] ?: continue
            CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(mContext?.get()), mContext?.get()) {
                view.setOnAvatarView { onSeatClick(view, mContext?.get()) }
                // Returning true consumes the long press, so no plain click follows it.
                view.setOnLongClickListener {
                    onSeatLongClick(view, mContext?.get())
                    true
                }
                view.setOnAvatarViewLoneClick {
                    onSeatLongClick(view, mContext?.get())
                    true
                }
                view.setOnCharmClick {
                    // The charm record opens only for an occupied seat whose charm text is not
                    // "0". toInt throws NumberFormatException if the userId is not numeric.
                    if (view.getCharm() != "0" && view.seatEntity != null) {
                        RoomDataCenter.instance.controller.showSeatCharmRecord(view.seatEntity!!.userId.toInt(),
                            view.seatEntity!!.userName)
                    }
                }
            }
        }

    }

    /**
     * A user whose seatNum has no view in the map is ignored. Seat 1 is not among keys 2 to 9, so
     * its entity reaches only the room order listeners as the boss.
     */
    override suspend fun onSeatUserChange(onSeatUsers: List<VoiceRoomSeatEntity>) {
        if (seatViewMap == null || seatViewMap?.isEmpty() == true) {
            return
        }
        onSeatUsers.forEach { seatEntity ->
            val seatView: RoomSeatView? = seatViewMap?.get(seatEntity.seatNum)
            seatView?.updateSeatUser(seatEntity)
            if (seatEntity != null && 1 == seatEntity.seatNum) {
                for (listener in RoomDataObserver.roomOrderListener) {
                    listener.showBossEntity(seatEntity)
                }
            }
        }
    }

    /**
     * Returns early on an empty map, and a seat number with no view is dropped without an error.
     */
    override suspend fun showEmoji(seatNum: Int, url: String, result: String) {
        if (this.seatViewMap == null || this.seatViewMap!!.isEmpty()) {
            return
        }
        val nestSeatView: RoomSeatView? = seatViewMap?.get(seatNum)
        nestSeatView?.showEmoji(url, result)
    }

    /**
     * Applies the same visibility to every mapped seat, whether or not it is occupied.
     */
    override suspend fun setCharmVisible(visible: Boolean) {
        if (seatViewMap == null || seatViewMap?.isEmpty() == true) {
            return
        }
        val keySet: Set<Int> = seatViewMap?.keys ?: return
        for (integer in keySet) {
            val seat: RoomSeatView? = seatViewMap?.get(integer)
            seat?.setCharmVisible(visible)
        }
    }

    /**
     * The charm list is read by position, using the seat number as the index. Seat 4 takes element
     * 4, and a null element gives 0. An index past the end of the list throws, which the catch
     * swallows, and that ends the loop.
     */
    override suspend fun updateCharms(seatCharmList: List<RoomSeatCharm>?) {
        if (seatViewMap == null || seatViewMap?.isEmpty() == true) {
            return
        }
        try {
            val keySet: Set<Int> = seatViewMap?.keys ?: return
            for (integer in keySet) {
                val seat: RoomSeatView? = seatViewMap?.get(integer)
                seat?.let {
                    var charm = 0L
                    if (seatCharmList != null) {
                        charm = seatCharmList[integer]?.charm ?: 0L
                    }
                    it.updateCharm(charm)
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * A volume above 0 marks the seat as speaking. Seats that are empty, or whose user is not in
     * the map, keep their current state.
     */
    override suspend fun onUserVolumeUpdate(userVolumes: HashMap<String, Int>) {
        if (userVolumes == null || userVolumes.isEmpty() || seatViewMap == null || seatViewMap?.isEmpty() == true) {
            return
        }
        try {
            val keySet: Set<Int> = seatViewMap?.keys ?: return
            for (integer in keySet) {
                val seat: RoomSeatView? = seatViewMap?.get(integer)
                seat?.let {
                    val volume = userVolumes[it.seatEntity?.userId] ?: return@let
                    it.onUserVolumeUpdate(volume > 0)
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * The index is matched against the occupant's seatNum, not the map key, so an empty seat never
     * receives a mute.
     */
    override suspend fun onSeatMute(index: Int, mute: Boolean) {
        if (seatViewMap == null || seatViewMap?.isEmpty() == true) {
            return
        }
        val keySet: Set<Int> = seatViewMap?.keys ?: return
        for (integer in keySet) {
            val seat: RoomSeatView? = seatViewMap?.get(integer)
            seat?.let {
                if (it.seatEntity == null || it.seatEntity?.seatNum != index) {
                    return@let
                }
                it.onSeatMute()
            }
        }
    }
    /**
     * Any exception from a seat view is swallowed, and the loop stops at that seat.
     */
    override suspend fun onMuteAllRemoteAudio() {
        try {
            if (seatViewMap == null || seatViewMap?.isEmpty() == true) {
                return
            }
            val keySet: Set<Int> = seatViewMap?.keys ?: return
            for (integer in keySet) {
                val seat: RoomSeatView? = seatViewMap?.get(integer)
                seat?.onMuteAllRemoteAudio()
            }
        } catch (e: Exception) {

        }
    }

    /**
     * An empty seat is looked up as "-100x", so it is marked selected only if the list contains
     * that exact string.
     */
    override suspend fun onSeatSelectStatusChange(list: ArrayList<String>) {
        try {
            if (seatViewMap == null || seatViewMap?.isEmpty() == true) {
                return
            }
            val keySet: Set<Int> = seatViewMap?.keys ?: return
            for (integer in keySet) {
                val seat: RoomSeatView? = seatViewMap?.get(integer)
                seat?.let {
                    val b: Boolean =
                        list?.contains(it.seatEntity?.userId ?: "-100x")
                            ?: false
                    it.onSeatSelectStatusChange(b)
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Runs on a main coroutine because the popup touches the view, and an unmapped seatNum shows
     * nothing.
     */
    override suspend fun showTextMsg(seatNum: Int, content: String, popBgPath: String) {
        CoroutinesUtil.launchMain(
            LifeCycleUtil.getLifecycleOwner(mContext?.get()),
            mContext?.get()
        ) {
            val generalSeatView: RoomSeatView? = seatViewMap?.get(seatNum)
            generalSeatView?.showTextMsg(content, popBgPath)
        }
    }

    /**
     * Both sides of each PK entry get the pair's endTime and index copied onto them. They are then
     * keyed by uid, so a seat view can find its own side by userId.
     */
    override suspend fun onSeatPkListChange(pkList: List<RoomSeatPk>?) {
        try {
            if (seatViewMap == null || seatViewMap?.isEmpty() == true) {
                return
            }
            val map = HashMap<String, RoomSeatPk.Bean>()
            pkList?.let {
                for (roomSeatPk in it) {
                    roomSeatPk?.from?.endTime = roomSeatPk!!.endTime
                    roomSeatPk?.to?.endTime = roomSeatPk!!.endTime
                    roomSeatPk?.from?.index = roomSeatPk!!.index
                    roomSeatPk?.to?.index = roomSeatPk!!.index
                    map[roomSeatPk.from.uid] = roomSeatPk.from!!
                    map[roomSeatPk.to.uid] = roomSeatPk.to!!
                }
            }
            CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(mContext?.get()),mContext?.get()) {
                val keySet: Set<Int> = seatViewMap?.keys ?: return@launchMain
                for (integer in keySet) {
                    val seat: RoomSeatView? = seatViewMap?.get(integer)
                    seat?.let {
                        val bean: RoomSeatPk.Bean? = map[it.seatEntity?.userId];
                        // Wraps the PK index into the range 0 to 4, so index 7 gives 2; a seat
                        // that is not in any PK gets 0.
                        val index: Int = (bean?.index ?: 0) % 5;
                        // An occupant who is not in the map receives a null bean, which lets the
                        // view clear any earlier PK state.
                        it.onSeatPkListChange(map[it.seatEntity?.userId], index)
                    }
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Every seat receives the userId, and no filtering happens at this level.
     */
    override suspend fun onStartSeatGuide(userId: String) {
        val keySet: Set<Int> = seatViewMap?.keys ?: return
        for (integer in keySet) {
            val seat: RoomSeatView? = seatViewMap?.get(integer)
            seat?.startSeatGuide(userId)
        }
    }

    /**
     * Re-running configSeatNum puts the same numbers 2 to 9 back and attaches a fresh set of click
     * handlers.
     */
    override suspend fun changeSeatNum() {
         configSeatNum()
    }

    override suspend fun showSubscribe(is_subscribe: Boolean?) {
    }

    override suspend fun showGiftSendRecord(giftRecord: GiftGiveRecord) {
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
     * Unregistering comes first so that no seat callbacks arrive while the base class tears down.
     */
    override fun release() {
        RoomDataObserver.registerRoomSeatDataListener(this, false)
        super.release()
    }


}
