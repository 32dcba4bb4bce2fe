/*
 * Shows the chat room's message list in a RecyclerView. It starts from a copy of
 * RoomDataQueueCenter's message queue, then changes through the RoomMsgListener callbacks it
 * registers with RoomDataObserver, and through EventBus events while it is attached to a window.
 * needAutoScroll decides whether new messages follow the bottom of the list; the scroll listener
 * turns it off on drag and back on near the end. While it is off, incoming messages show either a
 * new-message counter bar or an @ reminder, and tapping either one jumps the list. Tapping a
 * message opens a web dialog, a room-switch prompt or a user profile, chosen by the message's
 * skipType and type.
 */
package com.quavoza.www.room.ui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tencent.bugly.crashreport.CrashReport
import com.quavoza.core.log.L
import com.quavoza.www.R
import com.quavoza.www.databinding.LayoutChatRoomMsgV2Binding
import com.quavoza.www.dialog.RoomActivityWebDialogV2
import com.quavoza.www.eventbus.EventRefreshRoomMsg
import com.quavoza.www.eventbus.OnScrollRecyclerBottomEvent
import com.quavoza.www.net.util.HttpCallback
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.data.RoomDataQueueCenter
import com.quavoza.www.room.observer.RoomDataObserver
import com.quavoza.www.room.observer.RoomMsgListener
import com.quavoza.www.room.widget.msg.MsgEntity
import com.quavoza.www.room.widget.msg.RoomMessageAdapter
import com.quavoza.www.ui.account.QuitPKDialog
import com.quavoza.www.util.CommonInfoProvider

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 房间消息列表
 */
class RoomSmallMessageView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : ConstraintLayout(context, attrs, defStyleAttr), RoomMsgListener, View.OnClickListener {


    val TAG = RoomSmallMessageView::class.java.simpleName
    lateinit var binding: LayoutChatRoomMsgV2Binding
    var mMsgListAdapter: RoomMessageAdapter? = null

    private var layoutManager: LinearLayoutManager? = null

    /**
     * Volatile so that a value written by the scroll listener or by the click handlers is visible
     * to the suspend message callbacks on whichever thread they run.
     */
    @Volatile
    private var needAutoScroll = true

    /**
     * Adapter data size recorded right after an @ message was appended, or -1 when no mention is
     * pending. Example: with 10 items the mention lands at index 10, so atMsgIndex is 11 and the
     * reminder scrolls to 10.
     */
    var atMsgIndex = -1
    /**
     * Counts messages that arrive while auto-scroll is off. The label caps its text at "99+", but
     * the counter keeps growing until a scroll to the bottom resets it.
     */
    var newMsgCount = 0

    init {
        initView()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBus.getDefault().register(this)
    }

    private fun initView() {

        binding = LayoutChatRoomMsgV2Binding.inflate(LayoutInflater.from(context), this, true)

        val roomMsgList = RoomDataQueueCenter.roomMessageList

        // The adapter gets its own ArrayList, so clearing the shared queue does not by itself
        // empty the adapter's backing list.
        val arr = arrayListOf<MsgEntity>()
        arr.addAll(roomMsgList)

        mMsgListAdapter = RoomMessageAdapter(arr)
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvChatRoomMsg.layoutManager = layoutManager
        binding.rvChatRoomMsg.adapter = mMsgListAdapter

        // Opens the list on the newest message.
        layoutManager?.scrollToPositionWithOffset(arr.size - 1, 0)

        binding.rvChatRoomMsg.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // A user drag stops auto-scroll, so incoming messages do not pull the list away
                // from what is being read.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    needAutoScroll = false
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val last = layoutManager?.findLastVisibleItemPosition()
                    // NO_POSITION means no row is laid out, which is treated as being at the
                    // bottom.
                    if (last != null && last == RecyclerView.NO_POSITION) {
                        needAutoScroll = true
                    }

                    // Settling within the last three rows counts as the bottom. With 20 items, a
                    // last visible position of 17 or more turns auto-scroll back on and hides both
                    // indicators.
                    if (last != null && last >= recyclerView.adapter!!.itemCount - 3) {
                        needAutoScroll = true
                        binding.llRoomScroll.visibility = GONE
                        binding.tvAtRemind.visibility = GONE
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })

        mMsgListAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            item?.let {
                val entity = if (it is MsgEntity) it else null
                // skipType "1" opens skipValue in a web dialog, and "2" asks for confirmation
                // before switching rooms. Any other message with a non-empty userId opens that
                // user's profile, except type 8.
                if (TextUtils.equals(entity?.skipType, "1") || TextUtils.equals(
                        entity?.skipType,
                        "2"
                    )
                ) {
                    if (TextUtils.equals(entity?.skipType, "1")) {
                        //跳转到H5
                        RoomActivityWebDialogV2(
                            context,
                            entity?.skipValue
                        ).showPopupWindow()
                    } else {
                        val dialog = QuitPKDialog(context, "是否选择跳转到对应房间?")
                        dialog.showPopupWindow()
                        // The room switch runs only from the confirm click, with skipValue as the
                        // room id; the callback ignores both success and error.
                        dialog.setOnUnBindHintDialogClickListener {
                            entity?.skipValue?.let { roomIds ->
                                RoomDataCenter.getInstance().controller
                                    .exitRoomSwitch(true, roomIds, "", object : HttpCallback() {
                                        override fun onSuccess(code: Int, data: Any) {}
                                        override fun onError(msg: String) {
                                            super.onError(msg)
                                        }
                                    })
                            }
                        }
                    }
                } else if (entity != null && entity.type != 8 && !TextUtils.isEmpty(
                        entity.userId
                    )
                ) {
                    //显示用户
                    RoomDataCenter.getInstance().controller.showProfileDialog(entity.userId)
                }

            }

        }


        binding.llRoomScroll.setOnClickListener(this)


        // The listener is registered at construction rather than on attach; onDetachedFromWindow
        // passes false to remove it.
        RoomDataObserver.registerRoomMsgListener(this, true)
        binding.tvAtRemind.setOnClickListener {
            binding.tvAtRemind.visibility = GONE
            // -1 means no mention is pending, so the tap only hides the reminder.
            if (atMsgIndex != -1) {
                layoutManager?.scrollToPositionWithOffset(atMsgIndex - 1, 0)
                atMsgIndex = -1
            }
        }
    }

    override fun onDetachedFromWindow() {
        EventBus.getDefault().unregister(this)
        // Once these are null, later listener callbacks that use ?. do nothing, and getItemCount
        // returns 0.
        mMsgListAdapter = null
        layoutManager = null
        RoomDataObserver.registerRoomMsgListener(this, false)
        super.onDetachedFromWindow()

    }

    fun getItemCount(): Int {
        return if (mMsgListAdapter != null) mMsgListAdapter!!.itemCount else 0
    }


    /**
     * Clears both indicators and the pending mention state, then jumps without animation to the
     * last row. Example: with 25 items it scrolls to 24. Nothing scrolls when the list is empty or
     * after detach.
     */
    fun scrollLastMsg() {
        binding.llRoomScroll.visibility = GONE
        binding.tvAtRemind.visibility = GONE
        newMsgCount = 0
        atMsgIndex = -1
        layoutManager?.let {
            val position = it.itemCount
            if (position > 0) {
                layoutManager?.scrollToPosition(position - 1)
                Log.e("TAG-scrollLastMsg", "scrollLastMsg - " + (position - 1))
            }
        }
    }

    @Subscribe
    fun onEventMainThread(e: EventRefreshRoomMsg) {
        // Redraws every row without changing the data.
        if (mMsgListAdapter != null) {
            mMsgListAdapter!!.notifyDataSetChanged()
        }
    }


    @Subscribe
    fun onEventOnScrollBottom(e: OnScrollRecyclerBottomEvent) {
        try {
            // Forces auto-scroll on before jumping, so later messages keep following the bottom.
            // Any exception is logged and reported to Bugly instead of being thrown.
            this.needAutoScroll = true
            scrollLastMsg()
        } catch (e: Exception) {
            e.printStackTrace()
            L.info(TAG, e)
            CrashReport.postCatchedException(e)
            Log.e("ssssssss", e.message.toString())
            Log.e("ssssssss", "滑动到最底部异常")
        }
    }


    /**
     * Appends first, so the scroll or the recorded mention index includes the new message. It
     * follows the bottom when auto-scroll is on or isLocal is true; otherwise it updates an
     * indicator.
     */
    override suspend fun onMsgChangeAdd(entity: MsgEntity, isLocal: Boolean) {
        if (entity != null) {
            mMsgListAdapter?.addData(entity)
        }
        if (needAutoScroll || isLocal) {
            scrollLastMsg()
        } else {
            // A type 9 message whose target userId equals the current IM id counts as a mention of
            // this user.
            if (entity?.type == 9 && entity.toUserInfo != null && TextUtils.equals(
                    entity.toUserInfo.userId, CommonInfoProvider.getImId()
                )
            ) {
                atMsgIndex = mMsgListAdapter?.data?.size ?: -1
                binding.tvAtRemind.visibility = VISIBLE
                binding.llRoomScroll.visibility = GONE

            } else {
                // Once a mention is pending, the next ordinary message jumps to the bottom, and
                // that also clears the mention. Example: the 100th unseen message shows "99+新消息".
                if (atMsgIndex != -1) {
                    scrollLastMsg()
                } else {
                    binding.tvMsgNum.text =
                        (if (++newMsgCount > 99) "99+" else newMsgCount).toString() + "新消息"
                    binding.llRoomScroll.visibility = VISIBLE
                    binding.tvAtRemind.visibility = GONE
                }

            }

        }
    }

    /**
     * Swaps in the whole list. Unlike onMsgChangeAdd there is no mention check, and the counter
     * goes up once per replacement, not once per message.
     */
    override suspend fun onMsgReplace(data: ArrayList<MsgEntity>, isLocal: Boolean) {
        mMsgListAdapter?.replaceData(data)
        if (needAutoScroll || isLocal) {
            scrollLastMsg()
        } else {
            if (atMsgIndex != -1) {
                scrollLastMsg()
            } else {
                binding.tvMsgNum.text =
                    (if (++newMsgCount > 99) "99+" else newMsgCount).toString() + "新消息"
                binding.llRoomScroll.visibility = VISIBLE
                binding.tvAtRemind.visibility = GONE
            }
        }
    }


    /**
     * Empties both the shared queue and the adapter's separate copy, and resumes auto-scroll.
     */
    override fun clearMsg() {
        needAutoScroll = true
        RoomDataQueueCenter.roomMessageList.clear()
        mMsgListAdapter?.setNewData(ArrayList())
    }

    override fun onMsgRefresh() {
        needAutoScroll = true
        mMsgListAdapter?.notifyDataSetChanged()
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_room_scroll -> {
                needAutoScroll = true
                newMsgCount = 0
                // Animates toward the end of the list. Unlike scrollLastMsg, this leaves
                // atMsgIndex and the reminder view unchanged; the scroll listener hides them once
                // the list settles near the end.
                binding.rvChatRoomMsg.smoothScrollToPosition(getItemCount())
                binding.llRoomScroll.visibility = GONE
            }
        }
    }


    /**
     * True when the last visible row sits more than two items before the end. Example: with 10
     * items, a last visible position below 8.
     */
    private fun canScrollToUp(): Boolean {
        if (binding.rvChatRoomMsg != null && binding.rvChatRoomMsg.layoutManager != null) {
            val lastVisibleItemPosition =
                (binding.rvChatRoomMsg.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            if (lastVisibleItemPosition < (mMsgListAdapter?.data?.size ?: 0) - 2) {
                return true
            }

        }
        return false
    }

    /**
     * Missing arguments default to null attrs and a defStyleAttr of 0.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
}
