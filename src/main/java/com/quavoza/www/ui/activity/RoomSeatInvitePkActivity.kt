/*
 * Shows a screen for inviting seated room members to a PK: it lists the PKs in progress, lets the
 * user pick two members and a duration, and sends the start request through the presenter. Data
 * flows from presenter.loadData into bindData, which fills the duration options and the shared
 * list behind the adapter. The two dialogs write into time and mSel, and onClick checks those
 * values before calling startPk. The timer and room-seat listener registrations made in onCreate
 * are released in onDestroy, and onSeatPkListChange reloads the data whenever the room's PK list
 * changes.
 */
package com.quavoza.www.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.quavoza.www.R
import com.quavoza.www.databinding.ActivityRoomSeatInvitePkBinding
import com.quavoza.www.net.bean.GiftGiveRecord
import com.quavoza.www.net.bean.RoomInviteSeatPkEntity
import com.quavoza.www.net.bean.resp.RespCurrentSeatPk
import com.quavoza.www.net.bean.resp.RespRoomOrder
import com.quavoza.www.net.bean.resp.RoomSeatCharm
import com.quavoza.www.net.bean.resp.RoomSeatPk
import com.quavoza.www.net.presenter.PresenterRoomSeatInvitePk
import com.quavoza.www.net.presenter.view.ViewRoomSeatInvitePk
import com.quavoza.www.room.data.RoomDataQueueCenter
import com.quavoza.www.room.data.VoiceRoomSeatEntity
import com.quavoza.www.room.observer.RoomDataObserver
import com.quavoza.www.room.observer.RoomSeatDataListener
import com.quavoza.www.ui.adapter.RoomCurrentSeatPkAdapter
import com.quavoza.www.ui.base.BaseActivity
import com.quavoza.www.ui.widget.dialog.RoomSelPkTimeDialog
import com.quavoza.www.ui.widget.dialog.RoomSelPkUserDialog
import com.quavoza.www.ui.widget.view.TitleView
import com.quavoza.www.util.ClickUtil
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.ToastManager
import com.quavoza.www.util.task.CountDownTimer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 *
 * PK-邀请
 *
 */
class RoomSeatInvitePkActivity: BaseActivity(),
    ViewRoomSeatInvitePk,
    View.OnClickListener,
    CountDownTimer.OnTimerListener,
    RoomSeatDataListener {

    /**
     * Lateinit and assigned in onCreate, so any earlier access throws.
     */
    private lateinit var binding: ActivityRoomSeatInvitePkBinding

    var adapter: RoomCurrentSeatPkAdapter? = null
    /**
     * The adapter holds this same list instance, so bindData changes it in place and then notifies
     * instead of building a new adapter.
     */
    val list = ArrayList<RespCurrentSeatPk.PkListBean>()

    var presenter: PresenterRoomSeatInvitePk? = null

    /**
     * Selection returned by the user dialog: index 0 fills the left slot and becomes fromUid,
     * index 1 fills the right slot and becomes toUid. It is reset to null after a successful
     * invite.
     */
    var mSel: ArrayList<RoomInviteSeatPkEntity>? = null

    /**
     * Duration in milliseconds, as notifyTime divides by 1000. It starts as the first server
     * option.
     */
    var time = 0L

    /**
     * Duration options from the server, sent to the time dialog as JSON.
     */
    var timeList = ArrayList<Long>()

    var fromUid = ""
    var toUid = ""

    /**
     * Makes the duration options and default apply only on the first response that has them, so
     * reloads from onSeatPkListChange keep the user's chosen time.
     */
    var isFirst = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupSystemBar(R.color.transparent)

        binding = ActivityRoomSeatInvitePkBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Paired with the unregister calls in onDestroy, which pass false where this passes true.
        CountDownTimer.registerTimer(this)
        RoomDataObserver.registerRoomSeatDataListener(this, true)
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun initView() {
        binding.systembar.initHeight()
        binding.titleview.setOnActionClickListener(object: TitleView.OnActionClickListener {
            override fun onBackClick(view: View?) {
                finishActivity()
            }

            override fun onExtraClick(view: View?) {

            }
        })

        binding.rvCurrentPk.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter = RoomCurrentSeatPkAdapter(list)
        binding.rvCurrentPk.adapter = adapter

        binding.layoutTime.setOnClickListener(this)
        binding.btnStartSeatPk.setOnClickListener(this)
        binding.avatarLeft.setOnClickListener(this)
        binding.avatarRight.setOnClickListener(this)
    }

    override fun initData() {
        presenter = PresenterRoomSeatInvitePk(this)
        // The non-null assertion holds because presenter was assigned on the previous line.
        presenter!!.loadData()
    }

    @SuppressLint("SetTextI18n")
    override fun bindData(data: RespCurrentSeatPk) {
        // With pk_time [60000, 180000] on the first load, time becomes 60000 and the label is set;
        // later loads skip this block.
        if (!CollectionUtils.isEmpty(data.data.pk_time) && isFirst) {
            isFirst = false
            timeList.clear()
            timeList.addAll(data.data.pk_time)
            time = timeList[0]
            notifyTime()
        }
        list.clear()
        // With an empty list the empty layout is shown and the title is hidden as INVISIBLE, which
        // keeps its layout space.
        if (CollectionUtils.isEmpty(data.data.pk_list)) {
            binding.layoutEmpty.visibility = View.VISIBLE
            binding.tvCurrentPkTitle.visibility = View.INVISIBLE
            adapter?.notifyDataSetChanged()
        } else {
            binding.layoutEmpty.visibility = View.GONE
            binding.tvCurrentPkTitle.visibility = View.VISIBLE
            list.addAll(data.data.pk_list)
            adapter?.notifyDataSetChanged()
        }
    }

    override suspend fun setIsOpenBossSeat(value: Boolean) {

    }

    override fun lifecycle(): Lifecycle {
        return lifecycle
    }

    override fun onDestroy() {
        super.onDestroy()
        CountDownTimer.unRegisterTimer(this)
        RoomDataObserver.registerRoomSeatDataListener(this, false)
    }

    /**
     * Moves to the main dispatcher so the adapter refresh runs on the UI thread, whatever thread
     * delivers the tick; each tick rebinds every row.
     */
    override fun onTimer() {
        lifecycleScope.launch(Dispatchers.Main) {
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Clears both member slots back to their placeholders after the request succeeds.
     */
    override fun inviteSuccess() {
        mSel = null
        notifySel(null)
        ToastManager.showShort("邀请发送成功~")
    }

    override suspend fun onSeatUserChange(onSeatUsers: List<VoiceRoomSeatEntity>) {

    }

    override suspend fun showEmoji(seatNum: Int, url: String, result: String) {

    }

    override suspend fun setCharmVisible(value: Boolean) {

    }

    override suspend fun updateCharms(list: List<RoomSeatCharm>?) {

    }

    override suspend fun onUserVolumeUpdate(userVolumes: HashMap<String, Int>) {

    }

    override suspend fun onSeatMute(index: Int, mute: Boolean) {

    }

    override suspend fun onMuteAllRemoteAudio() {

    }

    override suspend fun onSeatSelectStatusChange(list: ArrayList<String>) {

    }

    override suspend fun showTextMsg(seatNum: Int, content: String, popBgPath: String) {

    }

    /**
     * Ignores pkList and reloads everything through the presenter, so bindData redraws the list.
     */
    override suspend fun onSeatPkListChange(pkList: List<RoomSeatPk>?) {
        presenter?.loadData()
    }

    override suspend fun onStartSeatGuide(userId: String) {

    }

    override suspend fun changeSeatNum() {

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

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.layout_time -> { // 设置时长
                showSelTime()
            }

            R.id.btn_start_seat_pk -> { // 开始pk
                // With one member picked, fromUid is set and toUid stays "", so the empty check
                // below shows the two-member toast.
                val size = mSel?.size ?: 0
                if (size > 0) {
                    fromUid = mSel?.get(0)?.userId ?: ""
                } else {
                    fromUid = ""
                }
                if (size > 1) {
                    toUid = mSel?.get(1)?.userId ?: ""
                } else {
                    toUid = ""
                }

                if (TextUtils.isEmpty(fromUid) ||
                    TextUtils.isEmpty(toUid)) {

                    ToastManager.showShort("请至少选择两位PK成员")
                    return
                }

                // Both picks must still be keyed in mOnSeatUsers; someone who left the seat after
                // being picked stops the request here.
                val fromSeat = RoomDataQueueCenter.mOnSeatUsers[fromUid]
                val toSeat = RoomDataQueueCenter.mOnSeatUsers[toUid]
                if (fromSeat == null ||
                    toSeat == null) {
                    ToastManager.showShort("有人已不在麦上~请重新选择~")
                    return
                }

                // The current user is never sent as a uid, and the other member always ends up in
                // toUid. For example, [me, B] gives fromUid "" and toUid B, and [A, me] gives
                // fromUid "" and toUid A.
                if (TextUtils.equals(fromUid, CommonInfoProvider.getImId())) {
                    fromUid = ""
                }else if (TextUtils.equals(toUid, CommonInfoProvider.getImId())) {
                    toUid = fromUid
                    fromUid = ""
                }
                presenter?.startPk(fromUid, toUid, time)
            }

            R.id.avatar_left,
            R.id.avatar_right -> { // 选择pk成员
                // Returns early when ClickUtil.canClick() is false, so a rejected tap opens no
                // dialog.
                if (!ClickUtil.canClick()) return
                showSelUser()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun notifyTime() {
        // Uses integer division: 30000 shows as 30 seconds, and 90000 shows as 90 / 60 = 1 minute
        // because the remainder is dropped.
        if (time / 1000 < 60) {
            binding.tvTime.text = String.format("%d秒", time / 1000)
        } else {
            binding.tvTime.text = String.format("%d分钟", time / 1000 / 60)
        }
    }

    @SuppressLint("ServiceCast")
    fun showSelTime() {
        // Passes the current duration and the option list. The callback writes through the
        // qualified activity this because the parameter named time shadows the field.
        RoomSelPkTimeDialog().run {
            arguments = Bundle().apply {
                putLong("current", time)
                putString("data", GsonUtils.toJson(timeList))
            }
            setListner(object: RoomSelPkTimeDialog.OnTimeListener {
                override fun onTime(time: Long) {
                    this@RoomSeatInvitePkActivity.time = time
                    notifyTime()
                }
            })
            show(supportFragmentManager, RoomSelPkTimeDialog::class.java.simpleName)
        }
    }

    @SuppressLint("ServiceCast")
    fun showSelUser() {
        // Passes the current selection under "data". The callback replaces mSel entirely, which
        // may be null, and redraws both slots.
        RoomSelPkUserDialog().run {
            arguments = Bundle().apply {
                putParcelableArrayList("data", mSel)
            }
            setListener(object: RoomSelPkUserDialog.OnSelListener {
                override fun onSel(list: ArrayList<RoomInviteSeatPkEntity>?) {
                    mSel = list
                    notifySel(list)
                }
            })
            show(supportFragmentManager, RoomSelPkUserDialog::class.java.simpleName)
        }
    }

    /**
     * Each slot is filled from its own index. A null list or one with fewer than two items resets
     * the missing slots to the empty image and the placeholder name.
     */
    fun notifySel(list: List<RoomInviteSeatPkEntity>?) {
        val size = list?.size ?: 0
        if (size > 0) {
            Glide.with(this).load(list?.get(0)?.avatar).into(binding.avatarLeft)
            binding.tvMemberLeftName.text = list?.get(0)?.nickName
        } else {
            binding.avatarLeft.setImageResource(R.mipmap.ic_seat_pk_empty_left)
            binding.tvMemberLeftName.text = "选择成员"
        }
        if (size > 1) {
            Glide.with(this).load(list?.get(1)?.avatar).into(binding.avatarRight)
            binding.tvMemberRightName.text = list?.get(1)?.nickName
        } else {
            binding.avatarRight.setImageResource(R.mipmap.ic_seat_pk_empty_right)
            binding.tvMemberRightName.text = "选择成员"
        }
    }
}
