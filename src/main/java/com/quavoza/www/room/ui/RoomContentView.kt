/*
 * Hosts a room's main content: it inflates the layout, chooses the seat area and fills the
 * activity and game banners from RoomDataCenter's liveBean. EventBus and red-packet registrations
 * made during construction are undone in onDetachedFromWindow, which also releases the seat
 * layout. An OpenRoomEvent rebuilds the seat area and then enters the room. Banner taps are routed
 * by open_type to the system browser, an in-app page, a web dialog or another room.
 */
package com.quavoza.www.room.ui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.quavoza.www.databinding.LayoutRoomContentBinding
import com.quavoza.www.eventbus.OpenRoomEvent
import com.quavoza.www.room.Navigator
import com.quavoza.www.room.base.RoomBaseSeatLayout
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.observer.RoomDataObserver
import com.quavoza.www.room.observer.RoomRedPacketListener
import com.quavoza.www.ui.adapter.RoomBannerAdapter
import com.quavoza.www.ui.room.JoinRoomUnOpenView
import com.quavoza.www.util.AppUtil
import com.quavoza.www.util.ToastManager

import java.lang.ref.WeakReference

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class RoomContentView : ConstraintLayout, RoomRedPacketListener {

    /**
     * Null until setAudioSeatLayout takes its non-state-2 branch; it is replaced there and
     * released on detach.
     */
    var roomSeatLayout: RoomBaseSeatLayout? = null

    /**
     * JvmOverloads generates the one-, two- and three-argument constructors that code and XML
     * inflation use, and each of them runs initView.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }


    /**
     * Assigned first in initView, so it is usable only once construction has finished.
     */
    private lateinit var binding: LayoutRoomContentBinding

    /**
     * The binding must exist before setAudioSeatLayout and addActivityView reach its containers.
     */
    private fun initView() {
        binding = LayoutRoomContentBinding.inflate(LayoutInflater.from(context), this, true)
        // The isRegistered check avoids the exception EventBus throws when the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Passing true adds this view as a red-packet listener, and onDetachedFromWindow passes
        // false to remove it.
        RoomDataObserver.registerRoomRedPacketListener(this, true)
        setAudioSeatLayout()
        addActivityView()
    }

    /**
     * Called on the posting thread, which is EventBus's default mode; the seats are rebuilt before
     * enterRoom(false) runs.
     */
    @Subscribe
    fun onOpenRoomEvent(e: OpenRoomEvent) {
        setAudioSeatLayout()
        RoomDataCenter.getInstance().controller.enterRoom(false)
    }


    /**
     * A room_state of 2 shows a JoinRoomUnOpenView at full width and wrapped height. Any other
     * state, including a null liveBean, releases the previous seat layout and builds a new
     * RoomCommonSeatLayout.
     */
    private fun setAudioSeatLayout() {
        val layoutType = RoomDataCenter.getInstance().liveBean?.type
        if (RoomDataCenter.getInstance().liveBean?.room_state == 2) {
            val layout = JoinRoomUnOpenView(context)
            val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            binding.layoutRoomSeat.removeAllViews()
            binding.layoutRoomSeat.addView(layout, params)
        }else{
            // every room type currently uses the default seat layout
            roomSeatLayout?.release()
            roomSeatLayout = RoomCommonSeatLayout()

            // Old views are cleared before setupView adds the new seats, and the context is passed
            // as a WeakReference.
            binding.layoutRoomSeat.removeAllViews()
            roomSeatLayout?.setupView(WeakReference(context), binding.layoutRoomSeat)
        }
    }


    /**
     * Undoes the registrations made in initView and releases the current seat layout before super
     * runs.
     */
    override fun onDetachedFromWindow() {
        RoomDataObserver.registerRoomRedPacketListener(this, false)
        roomSeatLayout?.release()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDetachedFromWindow()
    }

    /**
     * Each banner is hidden when its list is null or empty; otherwise it is shown with a
     * RoomBannerAdapter.
     */
    private fun addActivityView() {
        val dataList = RoomDataCenter.getInstance().liveBean?.activity_list
        if (!dataList.isNullOrEmpty()) {
            binding.banner.visibility = VISIBLE
            val bannerAdapter = RoomBannerAdapter(dataList, context)
            bannerAdapter.setOnBannerListener { data, position ->
                    if (TextUtils.isEmpty(data.url)) {
                        return@setOnBannerListener
                    }
                    // open_type 0 does nothing, 4 opens the system browser, 1 an in-app HTML page,
                    // 2 the controller's web dialog, and 3 another room; any other value is
                    // ignored.
                    when (data.open_type) {
                        0 -> {
                        }
                        4 -> {
                            AppUtil.openDefaultBrowser(context, data.url)
                        }
                        1 -> {
                            Navigator.navToHtml(context, data.url)
                        }
                        2 -> {
                            RoomDataCenter.getInstance().controller.showWebDialog(data.url)
                        }
                        3 -> {
                            // When the room numbers are equal a toast is shown instead of joining.
                            // Because == is used, a null liveBean matches only an entry whose
                            // room_num is also null.
                            if(RoomDataCenter.getInstance().getLiveBean()?.room_num == data.room_num){
                                ToastManager.showShort("您已在该直播间")
                            }else{
                                Navigator.navToJoinLiveChatRoom(context, data.room_num, "10", "")
                            }

                        }
                    }
                }
            binding.banner.setAdapter(bannerAdapter)
        } else {
            binding.banner.visibility = GONE
        }

        // Declared without a value; it is assigned and used only inside the non-empty branch.
        var gameBannerAdapter: RoomBannerAdapter
        val gameList = RoomDataCenter.getInstance().liveBean?.game_list
        if (!gameList.isNullOrEmpty()) {
            binding.gameBanner.visibility = VISIBLE
            gameBannerAdapter = RoomBannerAdapter(gameList, context)
            // Routes taps exactly as the activity banner does: a null or empty url is ignored, and
            // open_type values 0 to 4 take the same actions.
            gameBannerAdapter.setOnBannerListener { data, position ->
                    if (TextUtils.isEmpty(data.url)) {
                        return@setOnBannerListener
                    }
                    when (data.open_type) {
                        0 -> {

                        }
                        4 -> {
                            AppUtil.openDefaultBrowser(context, data.url)
                        }
                        1 -> {
                            Navigator.navToHtml(context, data.url)
                        }
                        2 -> {
                            RoomDataCenter.getInstance().controller.showWebDialog(data.url)
                        }
                        3 -> {
                            if(RoomDataCenter.getInstance().getLiveBean()?.room_num == data.room_num){
                                ToastManager.showShort("您已在该直播间")
                            }else{
                                Navigator.navToJoinLiveChatRoom(context, data.room_num, "10", "")
                            }

                        }
                    }
                }

            binding.gameBanner.setAdapter(gameBannerAdapter)
        } else {
            binding.gameBanner.visibility = GONE
        }
    }

    override fun onRoomRedPacketGet(count: Int) {

    }
}
