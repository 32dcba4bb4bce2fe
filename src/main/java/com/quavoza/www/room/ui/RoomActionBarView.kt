/*
 * Builds its child views from one of two layouts whenever it is attached or the room role changes.
 * It stores the views in shared fields, so click handling and the listener callbacks work the same
 * on either layout. It is registered with RoomDataObserver only between attach and detach. Mic
 * state is read from RoomDataCenter's isMeOnSeat and muteLocalAudio, and quick replies come from
 * its quickMsgList and are sent through the controller's onTextSend.
 */
package com.quavoza.www.room.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavoza.www.databinding.LayoutChatRoomActionbarAudienceBinding
import com.quavoza.www.databinding.LayoutChatRoomActionbarMasterBinding
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.observer.RoomActionbarListener
import com.quavoza.www.room.observer.RoomDataObserver
import com.quavoza.www.ui.adapter.RoomQuickAdapter
import com.quavoza.www.ui.widget.dialog.RoomMoreActionDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The room's bottom action bar. On attach it shows the owner's bar (creator and admins, with the
 * seat-queue badge) or the audience's bar; its buttons open the room's panels through the
 * controller, and as a RoomActionbarListener it follows the microphone, the seat, the seat queue
 * and the room's quick replies. The mic button takes or leaves a seat (the controller's up/down);
 * the mute icon beside it, shown on a seat, turns the microphone on and off.
 */
class RoomActionBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), RoomActionbarListener, View.OnClickListener {

    /**
     * setupBar reassigns these fields on every rebuild. onClick compares the clicked view against
     * them, so they must point at the views of the current layout.
     */
    private var btnMic: ImageView? = null
    private var icMute: ImageView? = null
    /**
     * Null on the audience layout, which has no queue badge, so setQueueCountVisible changes
     * nothing there.
     */
    private var redPointQueue: View? = null
    private var rv: RecyclerView? = null
    private var btnMsg: View? = null
    private var btnGift: View? = null
    private var btnEmojiSeat: View? = null
    private var btnMore: View? = null
    private var btnPrivateMsg: View? = null
    private var btnQueue: View? = null
    private var ivGame: View? = null

    init {
        orientation = HORIZONTAL
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The bar is built before the listener is registered, so the first callback already finds
        // the views of the current layout.
        setupBar()
        RoomDataObserver.registerRoomActionbarListener(this, true)
    }

    override fun onDetachedFromWindow() {
        // Unregistered before the view leaves the window, so the observer no longer holds this
        // view or calls it once it is off screen.
        RoomDataObserver.registerRoomActionbarListener(this, false)
        super.onDetachedFromWindow()
    }

    private fun setupBar() {
        // Clearing first lets a role change replace the old layout instead of adding a second bar
        // beside it.
        removeAllViews()
        val center = RoomDataCenter.getInstance()
        val inflater = LayoutInflater.from(context)
        if (center.isCreator() || center.isAdmin()) {
            val b = LayoutChatRoomActionbarMasterBinding.inflate(inflater, this, true)
            btnMic = b.btnMic; icMute = b.icMute; redPointQueue = b.redPointQueue; rv = b.rv; btnMsg = b.btnMsg; btnGift = b.btnGift
            btnEmojiSeat = b.btnEmojiSeat; btnMore = b.btnMore; btnPrivateMsg = b.btnPrivateMsg; btnQueue = b.btnQueue; ivGame = b.ivGame
            // The queue badge starts hidden until setQueueCountVisible(true) turns it on.
            b.redPointQueue.visibility = GONE
        } else {
            val b = LayoutChatRoomActionbarAudienceBinding.inflate(inflater, this, true)
            btnMic = b.btnMic; icMute = b.icMute; redPointQueue = null; rv = b.rv; btnMsg = b.btnMsg; btnGift = b.btnGift
            btnEmojiSeat = b.btnEmojiSeat; btnMore = b.btnMore; btnPrivateMsg = b.btnPrivateMsg; btnQueue = b.btnQueue; ivGame = b.ivGame
        }
        // Every button of the current layout, the mute icon included, reports to onClick on this
        // view.
        listOf(btnMic, icMute, btnMsg, btnGift, btnEmojiSeat, btnMore, btnPrivateMsg, btnQueue, ivGame).forEach { it?.setOnClickListener(this) }
        rv?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Shows the state known at build time. For example, on a seat and muted gives a selected
        // mic button and a visible but unselected mute icon.
        showMic(center.isMeOnSeat, center.muteLocalAudio)
        showQuickReplies()
    }

    /**
     * The mic button is selected on a seat. The mute icon is visible only on a seat and is
     * selected while the microphone is on, which is the inverse of mute.
     */
    private fun showMic(onSeat: Boolean, mute: Boolean) {
        btnMic?.isSelected = onSeat
        icMute?.visibility = if (onSeat) VISIBLE else GONE
        icMute?.isSelected = !mute
    }

    private fun showQuickReplies() {
        // Null entries become empty strings so the adapter gets plain strings. A null or empty
        // list hides the row.
        val list = RoomDataCenter.getInstance().quickMsgList?.map { it ?: "" }
        if (list.isNullOrEmpty()) {
            rv?.visibility = GONE
            return
        }
        rv?.visibility = VISIBLE
        rv?.adapter = RoomQuickAdapter(list).apply {
            // The tapped reply is looked up by position in the same list the adapter was built
            // from.
            setOnItemClickListener { _, _, position ->
                RoomDataCenter.getInstance().controller.onTextSend(null, list[position], false, false)
            }
        }
    }

    override fun onClick(v: View?) {
        val controller = RoomDataCenter.getInstance().controller
        // The clicked view is compared with the stored fields. A view that matches none of them
        // does nothing.
        when (v) {
            btnMsg -> controller.showInputMsgDialog()
            btnGift -> controller.showGiftDialog(null)
            btnEmojiSeat -> controller.showEmojiDialog()
            btnMic -> controller.showUpDownClick()
            // Flips the shared mute flag in RoomDataCenter. This branch does not touch the icon
            // itself.
            icMute -> RoomDataCenter.getInstance().muteLocalAudio = !RoomDataCenter.getInstance().muteLocalAudio
            // The dialog needs the controller's fragment manager. When that is null, the tap does
            // nothing.
            btnMore -> controller.fragmentManager?.let { RoomMoreActionDialog().show(it, "RoomMoreActionDialog") }
            btnPrivateMsg -> controller.openMessageDialog()
            btnQueue -> controller.showQueueSeatView()
            ivGame -> controller.showGameDialog()
        }
    }

    /**
     * Selected means the microphone is on, the opposite of the mute flag.
     */
    override suspend fun muteLocalAudio(mute: Boolean) {
        icMute?.isSelected = !mute
    }

    override suspend fun updateMuteTextStatus() {
        icMute?.isSelected = !RoomDataCenter.getInstance().muteLocalAudio
    }

    override suspend fun onMeMicStateChange(status: Boolean) {
        showMic(status, RoomDataCenter.getInstance().muteLocalAudio)
    }

    override suspend fun updateQueueVisible() {
    }

    /**
     * Switches to the main dispatcher before touching the badge, since views may only be changed
     * on the main thread.
     */
    override suspend fun setQueueCountVisible(visible: Boolean) = withContext(Dispatchers.Main) {
        // A seat application arrives on the room's IO task.
        redPointQueue?.visibility = if (visible) VISIBLE else GONE
    }

    /**
     * Rebuilds the whole bar, because creator/admin and audience use different layouts. The mic
     * state and quick replies are shown again from RoomDataCenter.
     */
    override suspend fun roomRoleChange() {
        setupBar()
    }

    /**
     * Rebuilds the quick-reply row with a new adapter, or hides it if the list is now empty.
     */
    override suspend fun nofityDataFastReplay() {
        showQuickReplies()
    }
}
