/*
 * Shows a voice room's top bar, built from the RoomDataCenter singleton: room name, topic, ID, hot
 * count, turnover, lock icon, follow button and a horizontal leader list. initView inflates the
 * binding, wires the click handlers, fills the fields from liveBean and registers this view as a
 * RoomTopInfoListener. onDetachedFromWindow unregisters it. Later room changes arrive through the
 * listener's suspend methods, and each one posts its UI change with CoroutinesUtil.launchMain on
 * the lifecycle owner of the view's context. Follow state lives in liveBean.is_attention;
 * roomAttetion rewrites it after a successful request, and setCollect and onClick both read it.
 */
package com.quavoza.www.room.ui

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavoza.www.R
import com.quavoza.www.databinding.LayoutRoomPersionTitleInfoBinding
import com.quavoza.www.net.bean.LeaderBean
import com.quavoza.www.net.bean.UserInfo
import com.quavoza.www.net.util.ChatRoomHttpUtil
import com.quavoza.www.net.util.HttpCallback
import com.quavoza.www.net.util.LifeCycleUtil
import com.quavoza.www.room.adapter.RoomLeaderAdapter
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.data.VoiceRoomSeatEntity
import com.quavoza.www.room.observer.RoomDataObserver
import com.quavoza.www.room.observer.RoomTopInfoListener
import com.quavoza.www.room.widget.BaseConstraintLayout
import com.quavoza.www.room.widget.CustomPopupWindow
import com.quavoza.www.util.ClickUtil
import com.quavoza.www.util.CoroutinesUtil
import com.quavoza.www.util.ImgLoader2
import com.quavoza.www.util.StringUtil
import com.quavoza.www.util.SystemUtil
import com.quavoza.www.util.ToastManager
import java.util.Collections

/**
 * Acts as the click listener for its own child views and as the receiver for room top-info pushes.
 */
class RoomPersionTopInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseConstraintLayout(context, attrs, defStyleAttr),
    View.OnClickListener,
    RoomTopInfoListener {

    /**
     * Stays null until initView inflates the layout, so every view access uses safe calls and does
     * nothing before that.
     */
    private var binding: LayoutRoomPersionTitleInfoBinding? = null

    override suspend fun initView() {
        // Attaching to this layout makes the inflated views direct children of this
        // ConstraintLayout.
        binding = LayoutRoomPersionTitleInfoBinding.inflate(LayoutInflater.from(context), this, true)
        binding?.systembar?.let {
            it.initHeight()
        }

        setCollect()

        //set click

        binding?.ivRoomNotice?.setOnClickListener(this)
        binding?.ivRoomMenu?.setOnClickListener(this)
        binding?.tvAttention?.setOnClickListener(this)
        binding?.layoutTopic?.setOnClickListener(this)
        binding?.roomAnchorInfo?.setOnClickListener(this)
        binding?.ivAnchorHead?.setOnClickListener(this)

        binding?.ivAnchorHead?.let {
            ImgLoader2.loadImg(context, RoomDataCenter.getInstance().liveBean?.thumb, it)
        }

        // Only for roles other than 3: copies the anchor's name, frame, avatar and id from
        // liveBean.user into a fresh UserInfo and opens the input dialog for it. Returning true
        // consumes the long press in every role.
        binding?.ivAnchorHead?.setOnLongClickListener {
            if (3 != RoomDataCenter.getInstance().roomRole) {
                val s = UserInfo()
                s.userName = RoomDataCenter.getInstance().liveBean?.user?.nickname
                s.avafra = RoomDataCenter.getInstance().liveBean?.user?.avatar_frame
                s.userAvatar = RoomDataCenter.getInstance().liveBean?.user?.avatar
                s.userId = RoomDataCenter.getInstance().liveBean?.user?.id
                RoomDataCenter.getInstance().controller
                    .showInputMsgDialog(s, RoomDataCenter.getInstance().liveBean?.user?.nickname.toString(), true)
            }
            true
        }

        //init leaderList
        binding?.rv?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        leaderAdapter = RoomLeaderAdapter()
        // Every item, whatever its position, sends showRankView to every roomBgChangeListener.
        leaderAdapter?.setOnItemClickListener { adapter, view, position ->
            RoomDataObserver.roomBgChangeListener.forEach {
                it.showRankView()
            }
        }
        binding?.rv?.adapter = leaderAdapter

        updateLeaderList()

        changeMember(RoomDataCenter.getInstance().mOnlineMember)

        val liveBean = RoomDataCenter.getInstance().liveBean
        if (liveBean != null) {
            // An ID counts as pretty when its string form is shorter than 7 characters. For
            // example, nice_num 88888 has 5 characters, so the text is gold, the pretty icon shows
            // and the text reads ":88888". For 1234567 the text is translucent white, the icon is
            // hidden and the text reads "ID:1234567".
            val isPrettyId = liveBean.nice_num.toString().length < 7
            binding?.tvRoomid?.setTextColor(Color.parseColor(if (isPrettyId) "#F5B12F" else "#80ffffff"))
            binding?.ivRoomIdPretty?.setVisibility(if (isPrettyId) View.VISIBLE else View.GONE)
            binding?.tvRoomid?.setText(if (isPrettyId) ":" + liveBean.nice_num else "ID:" + liveBean.nice_num)
            binding?.ivRoomIdPretty?.setVisibility(if (isPrettyId) View.VISIBLE else View.GONE)
            // Shown raw here, while updateTurnover passes later values through StringUtil.toWan.
            binding?.tvTurnover?.setText(liveBean.turnover.toString())

            binding?.tvRoomName?.setText(liveBean.name)
            binding?.tvTopic?.setText(liveBean.topic)
            binding?.ivTab?.setText(liveBean.tag_name)

            // The lock icon shows only for a non-empty password; null and "" both hide it.
            if (!TextUtils.isEmpty(RoomDataCenter.getInstance().liveBean?.passwd)) {
                binding?.ivLock?.setVisibility(View.VISIBLE)
            } else {
                binding?.ivLock?.setVisibility(View.GONE)
            }
            setHotNum(liveBean.hot_num)
        }
        binding?.tvAttention?.setVisibility(View.VISIBLE)


        // The topic arrow uses the same role-3 check that onClick uses to open the topic editor.
        if (3 == RoomDataCenter.getInstance().roomRole) {
            binding?.ivTopicArrow?.setVisibility(View.VISIBLE)
        } else {
            binding?.ivTopicArrow?.setVisibility(View.GONE)
        }

        // Re-applies the follow rule after tvAttention was made visible unconditionally above.
        setCollect()

        // Paired with the false registration in onDetachedFromWindow.
        RoomDataObserver.registerRoomTopInfoListener(this, true)
    }

    override suspend fun updateUserSeat(onSeatUsers: List<VoiceRoomSeatEntity>) {

    }


    /**
     * The count is shown in the form StringUtil.toWan gives, and it is set on the main dispatcher.
     */
    override suspend fun setHotNum(hot_num: Long) {
        CoroutinesUtil.launchMain(
            LifeCycleUtil.getLifecycleOwner(context),
            context
        ) {
            binding?.tvHot?.setText(StringUtil.toWan(hot_num))
        }

    }

    /**
     * Reads the current password when the block runs, not a passed value, so the same empty rule
     * as in initView applies.
     */
    override suspend fun updateLockStatus() {
        CoroutinesUtil.launchMain(
            LifeCycleUtil.getLifecycleOwner(context),
            context
        ) {
            binding?.ivLock?.setVisibility(
                if (TextUtils.isEmpty(RoomDataCenter.getInstance().liveBean?.passwd)) GONE else VISIBLE
            )
        }
    }

    override suspend fun setRoomCollect() {
        setCollect()
    }

    override fun onDetachedFromWindow() {
        // Unregisters before the base class detaches, so pushes to this view stop.
        RoomDataObserver.registerRoomTopInfoListener(this, false)
        super.onDetachedFromWindow()
    }

    /**
     * Created in initView; leader updates that arrive before that are ignored through the safe
     * calls.
     */
    var leaderAdapter: RoomLeaderAdapter? = null

    /**
     * The actual visibility change runs in the block that launchMain launches, not directly in
     * this suspend call.
     */
    suspend fun setCollect() {
        CoroutinesUtil.launchMain(
            LifeCycleUtil.getLifecycleOwner(context),
            context
        ) {
            // The creator never sees the follow button. Other users see it unless is_attention is
            // exactly 1, so null also shows it.
            if (RoomDataCenter.getInstance().isCreator()) {
                binding?.tvAttention?.setVisibility(View.GONE)
            } else {
                val isCollecting = RoomDataCenter.getInstance().liveBean?.is_attention
                binding?.tvAttention?.setVisibility(
                    if (RoomDataCenter.getInstance().liveBean?.getIs_attention() != null && RoomDataCenter.getInstance().liveBean?.getIs_attention() == 1) View.GONE else View.VISIBLE
                )
            }
        }

    }

    override fun onClick(v: View?) {
        // The anchor profile opens before the ClickUtil throttle check, so rapid taps on the head
        // are not filtered; the other ids act only when canClick returns true.
        if (v != null && v.id == R.id.iv_anchor_head) {
            RoomDataCenter.getInstance().controller.showProfileDialog(RoomDataCenter.getInstance().liveBean?.user?.id)
        }
        if (ClickUtil.canClick()) {
            when (v?.id) {
                R.id.iv_room_menu -> {
                    // The menu request is sent to every roomBgChangeListener from an IO-launched
                    // coroutine.
                    CoroutinesUtil.launchIO(
                        LifeCycleUtil.getLifecycleOwner(context),
                        context
                    ) {
                        RoomDataObserver.roomBgChangeListener.forEach {
                            it.showRoomMenu()
                        }

                    }
                }

                // Sends a follow when is_attention is anything but 1, including null, and an
                // unfollow when it is 1.
                R.id.tv_attention -> roomAttetion(RoomDataCenter.getInstance().liveBean?.getIs_attention() != 1)

                R.id.iv_room_notice -> {
                    // The notice icon is passed as the dialog's anchor view.
                    RoomDataCenter.getInstance().controller.showRoomNoticeDialog(binding?.ivRoomNotice)
                }

                R.id.layout_topic -> {
                    //房主才可以编辑话题
                    if (3 == RoomDataCenter.getInstance().roomRole) {
                        RoomDataCenter.getInstance().controller.showTopicEditDialog()
                    }
                }

            }
        }
    }

    private fun showNoticeWindow(anchorView: View?) {
        if (isActivated) {
            return
        }
        RoomDataCenter.getInstance().liveBean?.let { liveBean ->
            anchorView?.let { view ->
                val screenWidth = SystemUtil.getWindowsPixelWidth(context as Activity)
                val builder: CustomPopupWindow.Builder = CustomPopupWindow.Builder(context)
                    .setContentView(R.layout.item_pop_notice_persion)
                    .setFouse(true)
                    .setOutSideCancel(true)
                    .setwidth(screenWidth)
                    .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.pop_animation)
                val mail = CustomPopupWindow(builder)
                // The popup opens below the anchor at full screen width. Its text is then set from
                // liveBean.notification, with a fixed fallback when that is empty.
                mail.showAsLaction(view, Gravity.BOTTOM, 0, 0)
                val content = mail.getItemView(R.id.tv_content) as TextView
                liveBean.let {
                    if (!TextUtils.isEmpty(it.notification)) {
                        content.text = it.notification
                    } else {
                        content.text = "暂无公告"
                    }
                }
            }
        }
    }


    /**
     * 关注
     *
     * @param isAttentiont 是否关注
     */

    fun roomAttetion(isAttentiont: Boolean) {
        //1是关注，2是取消关注
        val status = if (isAttentiont) {
            1
        } else {
            2
        }
        // The request targets liveBean.uid in the current roomId. The UI changes only inside
        // onSuccess; this callback does nothing on failure.
        ChatRoomHttpUtil.setAttention(
            RoomDataCenter.getInstance().liveBean?.uid?.toString(),
            status,
            RoomDataCenter.getInstance().roomId,
            object : HttpCallback() {
                override fun onSuccess(code: Int, data: Any) {
                    // The success toast shows for a follow only, not for an unfollow.
                    if (isAttentiont) ToastManager.showShort("关注成功！")
                    // Stores the sent status, so the next click toggles correctly. For example,
                    // after an unfollow is_attention is 2, so the next click sends 1.
                    RoomDataCenter.getInstance().liveBean?.let { it.setIs_attention(status) }
                    if (isAttentiont) {
                        binding?.tvAttention?.setVisibility(View.GONE)
                        // After a follow, every roomMsgListener is told to refresh.
                        RoomDataObserver.roomMsgListener.forEach {
                            it.onMsgRefresh()
                        }
                    } else {
                        //房主不能取消关注
                        if (RoomDataCenter.getInstance().isCreator()) {
                            binding?.tvAttention?.setVisibility(View.GONE)
                        } else {
                            binding?.tvAttention?.setVisibility(View.VISIBLE)
                        }
                    }

                }
            })


    }

    /**
     * 更新排行榜数据・
     * @param mLeaderList
     */
    override suspend fun setLeaderList(mLeaderList: List<LeaderBean>) {
        // Sorts the caller's list in place by LeaderBean's natural order, before the UI post. The
        // list must be mutable at runtime, or the sort throws.
        Collections.sort(mLeaderList)
        CoroutinesUtil.launchMain(
            LifeCycleUtil.getLifecycleOwner(context),
            context
        ) {
            mLeaderList?.let {
                leaderAdapter?.setNewData(it)
            }
        }

    }

    /**
     * Loads the given thumb into the anchor head, replacing the liveBean.thumb image set in
     * initView.
     */
    override suspend fun updateThumb(thumb: String) {
        CoroutinesUtil.launchMain(
            LifeCycleUtil.getLifecycleOwner(context), context
        ) {
            binding?.ivAnchorHead?.let {
                ImgLoader2.loadImg(context, thumb, it)
            }
        }
    }

    /**
     * Pulls mLeaderList from RoomDataCenter rather than taking it as a parameter; a null list
     * leaves the adapter unchanged.
     */
    override suspend fun updateLeaderList() {
        CoroutinesUtil.launchMain(
            LifeCycleUtil.getLifecycleOwner(context),
            context
        ) {
            RoomDataCenter.getInstance().mLeaderList?.let {
                leaderAdapter?.setNewData(it)
            }
        }
    }

    override suspend fun updateTurnover(turnover: Long) {
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context) {
            // Formats like setHotNum, unlike the raw value first shown in initView.
            binding?.tvTurnover?.setText(StringUtil.toWan(turnover).toString())
        }
    }

    override suspend fun changeMember(mOnlineMember: Int) {
    }

    override suspend fun updateRoomName(roomName: String) {
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context) {
            binding?.tvRoomName?.text = roomName ?: ""
        }
    }

    override suspend fun updateRoomTopic(topics: String) {
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context) {
            binding?.tvTopic?.text = topics ?: ""
        }
    }


    override suspend fun updateHotRank() {

    }

}
