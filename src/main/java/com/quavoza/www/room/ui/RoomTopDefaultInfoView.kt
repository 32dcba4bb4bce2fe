/*
 * Shows a voice room's top bar: anchor avatar, room name, ID and type, an avatar banner of
 * leaders, a lock icon, an online count and buttons for collecting, notice, menu, time rank,
 * music, game type and PK rank. initView inflates the binding, registers with EventBus and
 * RoomDataObserver, and fills the views from RoomDataCenter's liveBean. The observer then calls
 * the override callbacks, and the non-empty ones make their view changes inside
 * CoroutinesUtil.launchMain. onClick sends taps to RoomDataCenter's controller or to
 * ChatRoomHttpUtil, and onDetachedFromWindow undoes both registrations. The visibility of the
 * collect and game-type buttons is set in setCollect, updateUserSeat and the collect callback, so
 * a rule changed in one should be matched in the others.
 */
package com.quavoza.www.room.ui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import com.misalia.gamelibrary.CFGameSDK
import com.quavoza.www.R
import com.quavoza.www.databinding.LayoutRoomTopDefaultInfoBinding
import com.quavoza.www.eventbus.MusicMoreClickEvent
import com.quavoza.www.http.Urls
import com.quavoza.www.net.bean.LeaderBean
import com.quavoza.www.net.util.ChatRoomHttpUtil
import com.quavoza.www.net.util.HttpCallback
import com.quavoza.www.net.util.LifeCycleUtil
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.data.VoiceRoomSeatEntity
import com.quavoza.www.room.observer.RoomDataObserver
import com.quavoza.www.room.observer.RoomTopInfoListener
import com.quavoza.www.room.widget.BaseConstraintLayout
import com.quavoza.www.ui.activity.WebViewActivity
import com.quavoza.www.ui.room.music.MusicPlayDialog
import com.quavoza.www.util.ClickUtil
import com.quavoza.www.util.CoroutinesUtil
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.ImgLoader2
import com.quavoza.www.util.ToastManager

import java.util.Collections

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * @description 房间顶部默认信息UI布局
 */
class RoomTopDefaultInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener,
    RoomTopInfoListener {
    /**
     * Null until initView inflates the layout; every access goes through ?. so calls made before
     * inflation change nothing.
     */
    private var binding: LayoutRoomTopDefaultInfoBinding? = null

    /**
     * Only setRoomISShowPK uses this tag.
     */
    val TAG = RoomTopDefaultInfoView::class.java.simpleName

    override suspend fun initView() {
        // attachToParent is true, so the inflated layout becomes a child of this view.
        binding = LayoutRoomTopDefaultInfoBinding.inflate(LayoutInflater.from(context), this, true)
        binding?.systembar?.initHeight()
        // The check keeps EventBus from rejecting a second register call for the same subscriber
        // if initView runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding?.tvCollet?.setOnClickListener(this)
        binding?.ivRoomNotice?.setOnClickListener(this)
        binding?.ivRoomMenu?.setOnClickListener(this)
        binding?.ivTimeRank?.setOnClickListener(this)
        binding?.ivMusic?.setOnClickListener(this)
        binding?.llSelectRoomType?.setOnClickListener(this)
        binding?.ivPkRank?.setOnClickListener(this)

        // The suffix string is passed to loadImg only here; updateThumb later reloads the avatar
        // without it.
        var mLiveBean = RoomDataCenter.getInstance().liveBean
        ImgLoader2.loadImg(
            context,
            mLiveBean?.thumb,
            binding?.ivAnchorHead,
            "?imageMogr2/format/webp/thumbnail/50x50/iradius/25"
        )
        // A room_state of 2 blocks the rank dialog with a toast; the time-rank and game-type
        // buttons in onClick do the same check.
        binding?.userAvatarBanner?.setOnClickListener {
            if (RoomDataCenter.getInstance().liveBean?.room_state == 2){
                ToastManager.showShort("该房间暂未开启")
                return@setOnClickListener
            }
            RoomDataCenter.getInstance().controller.showOnlineRankDialog()
        }

        // Fills the banner from whatever leader list RoomDataCenter holds at this moment.
        updateLeaderList()
        val roomBean = RoomDataCenter.getInstance().liveBean
        roomBean?.let {
            binding?.tvRoomid?.text = "ID:${it.nice_num}"
            binding?.tvRoomName?.text = it.name
            binding?.tvRoomType?.text = it.type_value
        }

        // game_id -2 shows the PK rank icon at start; setRoomISShowPK can change it later.
        if (RoomDataCenter.getInstance().liveBean?.game_id == -2) {
            binding?.ivPkRank?.visibility = View.VISIBLE
        } else {
            binding?.ivPkRank?.visibility = View.GONE
        }


        // The listener is registered last, after the collect state, the online count request and
        // the lock icon are set up, so observer updates then land on a filled view.
        setCollect()
        roomPeopleNumber()
        updateLockStatus()
        RoomDataObserver.registerRoomTopInfoListener(
            this@RoomTopDefaultInfoView,
            true
        )
    }

    /**
     * Each seat entry is checked in turn. When the current IM user sits on seat 0 or 1, the host
     * state is applied and the loop returns. Any other entry applies the fallback state again, so
     * without an early return the last entry decides. Example: [other user, me on seat 1] ends in
     * the host state, and [me on seat 3] ends in the fallback state. An empty list changes
     * nothing.
     */
    override suspend fun updateUserSeat(onSeatUsers: List<VoiceRoomSeatEntity>) {
        CoroutinesUtil.launchMain(
            LifeCycleUtil.getLifecycleOwner(context),
            context
        ) {
            for (seatUser in onSeatUsers) {
                if (seatUser.userId?.isNotEmpty() == true) {
                    if (TextUtils.equals(
                            CommonInfoProvider.getImId(),
                            seatUser.userId
                        )
                    ) {//当前用户在麦位，是否已经为主播
                        if (seatUser.seatNum == 0 || seatUser.seatNum == 1) {
                            binding?.ivMusic?.visibility = VISIBLE
                            binding?.llSelectRoomType?.visibility = VISIBLE
                            binding?.tvCollet?.visibility = GONE//隐藏收藏
                            // The host state and the creator, official and admin roles pass 1 to
                            // setPlayerRole; all other users pass 0.
                            CFGameSDK.GameLifecycleApi.setPlayerRole(1)
                            return@launchMain
                        }
                    }
                }
                // Music is hidden for everyone not on seat 0 or 1, even creator, official and
                // admin users.
                binding?.ivMusic?.visibility = GONE
                if (RoomDataCenter.getInstance().isCreator() || RoomDataCenter.getInstance().isOfficial() || RoomDataCenter.getInstance().isAdmin()) {
                    binding?.tvCollet?.visibility = GONE
                    binding?.llSelectRoomType?.visibility = VISIBLE
                    CFGameSDK.GameLifecycleApi.setPlayerRole(1)
                } else {
                    CFGameSDK.GameLifecycleApi.setPlayerRole(0)
                    binding?.llSelectRoomType?.visibility = GONE
                    binding?.tvCollet?.visibility =
                        if (RoomDataCenter.getInstance().liveBean?.is_collect == true) GONE else VISIBLE
                }
            }
        }
    }

    override suspend fun setLeaderList(mLeaderList: List<LeaderBean>) {
        // Sorts the list in place by LeaderBean's natural order before the switch to the main
        // thread, so the banner shows avatars in that order.
        Collections.sort(mLeaderList)
        CoroutinesUtil.launchMain(
            LifeCycleUtil.getLifecycleOwner(context),
            context
        ) {
            // Skips entries with a null user or a null avatar, so the banner can show fewer
            // avatars than there are leaders.
            val list: MutableList<String?> = ArrayList()
            if (mLeaderList != null) {
                for (leaderBean in mLeaderList) {
                    if (leaderBean != null) {
                        leaderBean.user?.let {
                            if (it.avatar != null) {
                                list.add(it.avatar)
                            }
                        }
                    }
                }
                binding?.userAvatarBanner?.setData(list)
            }
        }
    }

    /**
     * Left empty; the online count shown comes only from roomPeopleNumber.
     */
    override suspend fun changeMember(mOnlineMember: Int) {
    }

    /**
     * Rebuilds the banner from RoomDataCenter's mLeaderList without sorting it; if that list is
     * null the banner keeps its current data.
     */
    override suspend fun updateLeaderList() {
        CoroutinesUtil.launchMain(
            LifeCycleUtil.getLifecycleOwner(context),
            context
        ) {
            val list: MutableList<String?> = ArrayList()
            RoomDataCenter.getInstance().mLeaderList?.let {
                for (leaderBean in it) {
                    if (leaderBean != null) {
                        leaderBean.user?.let {
                            if (it.avatar != null) {
                                list.add(it.avatar)
                            }
                        }
                    }
                }

                binding?.userAvatarBanner?.setData(list)
            }

        }
    }

    override suspend fun updateThumb(thumb: String) {
        CoroutinesUtil.launchMain(
            LifeCycleUtil.getLifecycleOwner(context),
            context
        ) {
            binding?.ivAnchorHead?.let {
                ImgLoader2.loadImg(
                    context,
                    thumb,
                    it
                )
            }
        }

    }

    override suspend fun updateRoomName(roomName: String) {
        CoroutinesUtil.launchMain(
            LifeCycleUtil.getLifecycleOwner(context),
            context
        ) {
            binding?.tvRoomName?.text = roomName ?: ""
        }
    }

    override suspend fun updateRoomTopic(topic: String) {
    }

    override suspend fun updateTurnover(turnover: Long) {
    }

    /**
     * The lock shows only when passwd is non-empty; a null or empty password hides it.
     */
    override suspend fun updateLockStatus() {
        CoroutinesUtil.launchMain(
            LifeCycleUtil.getLifecycleOwner(context),
            context
        ) {
            binding?.ivLock?.visibility = if (TextUtils.isEmpty(
                    RoomDataCenter.getInstance().liveBean?.passwd
                )
            ) GONE else VISIBLE

        }
    }

    override suspend fun setRoomCollect() {
        setCollect()
    }

    /**
     * @param isShowPK
     * 显示PK标识
     */
    override fun setRoomISShowPK(isShowPK: Boolean) {
        // Logged at error level for every call.
        Log.e(TAG, "setRoomISShowPK isShowPK: " + isShowPK)
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context) {
            binding?.ivPkRank?.visibility = if (isShowPK) VISIBLE else GONE
        }
    }

    override suspend fun setHotNum(hot_num: Long) {
    }

    override suspend fun updateHotRank() {
    }

    //点击事件
    override fun onClick(v: View?) {
        // When ClickUtil.canClick returns false the tap is dropped.
        if (!ClickUtil.canClick()) {
            return
        }
        when (v?.id) {
            //收藏
            R.id.tv_collet -> {
                // Toggles: an uncollected room (is_collect not true) sends a collect request, a
                // collected one sends a cancel.
                roomCollect(RoomDataCenter.getInstance().liveBean?.is_collect != true)
            }
            R.id.iv_room_notice -> {
                RoomDataCenter.getInstance().controller.showRoomNoticeDialog(binding?.ivRoomNotice)
            }
            R.id.iv_room_menu -> {
                RoomDataCenter.getInstance().controller.showRoomCloseDialog()
            }
            R.id.iv_pk_rank -> {
                WebViewActivity.forward(
                    context, Urls.ROOM_PK_RANK_URL,false,false
                )
            }
            R.id.iv_time_rank -> {
                if (RoomDataCenter.getInstance().liveBean?.room_state == 2){
                    ToastManager.showShort("该房间暂未开启")
                    return
                }
                RoomDataCenter.getInstance().controller.showTimeRank()
            }
            R.id.iv_music -> {
                //房间没有歌曲时则弹出添加歌曲弹窗，有歌曲时则弹出正在播放的歌曲弹窗
                if (RoomDataCenter.getInstance().musicPosition == -1){
                    // A musicPosition of -1 opens the add-song dialog through the controller.
                    RoomDataCenter.getInstance().controller.showMusicDialog()
                }else{
                    showMusicPlayDialog()
                }
            }
            R.id.ll_select_room_type -> {
                if (RoomDataCenter.getInstance().liveBean?.room_state == 2){
                    ToastManager.showShort("该房间暂未开启")
                    return
                }
                RoomDataCenter.getInstance().controller.showGameListDialog(2)
            }
        }
    }

    /**
     * Builds a new dialog on each tap and anchors it to the music icon.
     */
    private fun showMusicPlayDialog(){
        val dialog = MusicPlayDialog(context)
        dialog.showPopupWindow(binding?.ivMusic)
    }

    /**
     * Has no ThreadMode, so EventBus runs it on the thread that posts MusicMoreClickEvent.
     */
    @Subscribe
    fun showMusicDialogEvent(event: MusicMoreClickEvent) {
        RoomDataCenter.getInstance().controller.showMusicDialog()
    }

    /**
     * Uses room_num 0 when liveBean is null.
     */
    fun roomPeopleNumber() {
        ChatRoomHttpUtil.roomPeopleNumber(
            RoomDataCenter.getInstance().liveBean?.room_num ?: 0,
            object : HttpCallback() {
                override fun onSuccess(code: Int, data: Any?) {
                    // An Int above 99 shows "99+": 150 gives "99+" and 42 gives "42". Data that is
                    // not an Int is shown as its toString text.
                    var onLineNumber = data as? Int
                    if (onLineNumber != null && onLineNumber > 99){
                        binding?.tvRoomNumber?.text = "99+"
                    }else {
                        binding?.tvRoomNumber?.text = data.toString()
                    }

                }
            }
        )
    }

    fun roomCollect(isCollect: Boolean) {
        // Request type 1 collects the room and type 2 cancels.
        val type = if (isCollect) 1 else 2
        ChatRoomHttpUtil.roomCollect(
            RoomDataCenter.getInstance().liveBean?.room_num ?: 0,
            type,
            object : HttpCallback() {
                override fun onSuccess(code: Int, data: Any) {
                    // The toast shows the text of the response data.
                    ToastManager.showShort(data.toString())
                    // Saves the request type into liveBean, so later checks of is_collect use the
                    // new state.
                    RoomDataCenter.getInstance().liveBean?.setIs_collect(type)
                    if (isCollect) {
                        binding?.tvCollet?.visibility = GONE
                        // Only a successful collect notifies every roomMsgListener to refresh; a
                        // cancel does not.
                        for (roomMsgListener in RoomDataObserver.roomMsgListener) {
                            roomMsgListener.onMsgRefresh()
                        }
                    } else {
                        // After a cancel the button comes back only for users who are not creator,
                        // admin or official, the same rule setCollect uses.
                        if (RoomDataCenter.getInstance().isCreator() || RoomDataCenter.getInstance().isAdmin() || RoomDataCenter.getInstance().isOfficial()) {
                            binding?.tvCollet?.visibility = GONE
                        } else {
                            binding?.tvCollet?.visibility = VISIBLE
                        }
                    }
                }
            }
        )
    }


    /**
     * Unregisters from the observer and from EventBus before super, so this detached view gets no
     * more callbacks or events.
     */
    override fun onDetachedFromWindow() {
        RoomDataObserver.registerRoomTopInfoListener(
            this@RoomTopDefaultInfoView,
            false
        )
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDetachedFromWindow()
    }

    /**
     * Uses the same role rule as the fallback branch of updateUserSeat but does not touch the
     * music icon or the player role.
     */
    suspend fun setCollect() {
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context) {
            if (RoomDataCenter.getInstance().isCreator() || RoomDataCenter.getInstance().isOfficial() || RoomDataCenter.getInstance().isAdmin()) {
                binding?.llSelectRoomType?.visibility = VISIBLE
                binding?.tvCollet?.visibility = GONE
            } else {
                binding?.llSelectRoomType?.visibility = GONE
                binding?.tvCollet?.visibility =
                    if (RoomDataCenter.getInstance().liveBean?.is_collect == true) GONE else VISIBLE
            }
        }
    }

}
