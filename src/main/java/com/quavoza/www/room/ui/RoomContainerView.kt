/*
 * Builds and refreshes a chat room's container UI inside a given parent ViewGroup, using the room
 * data read from RoomDataCenter.instance.liveBean at each call. setupView inflates the binding
 * once. It then fills the top info bar and the animation layer, registers this object with
 * EventBus, and picks a seat layout from room_state and game_id. Choosing the seat layout also
 * sizes the message area and places the activity and game banners. Because every builder reads
 * liveBean when it runs, setAudioSeatLayout can be called again after the room data changes to
 * rebuild the seat area, and release undoes the context reference and the EventBus registration.
 */
package com.quavoza.www.room.ui

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavoza.www.R
import com.quavoza.www.databinding.ViewChatRoomContainerBinding
import com.quavoza.www.eventbus.TimeRankSendBtnEvent
import com.quavoza.www.eventbus.TimeRankShowUserInfoEvent
import com.quavoza.www.room.Navigator
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.ui.adapter.RoomBannerAdapter
import com.quavoza.www.ui.room.JoinRoomUnOpenView
import com.quavoza.www.ui.room.RoomDefaultSeatLayout
import com.quavoza.www.ui.room.RoomSmallGameSeatLayout
import com.quavoza.www.ui.room.RoomSmallPKSeatLayout
import com.quavoza.www.util.AppUtil
import com.quavoza.www.util.DpUtil
import com.quavoza.www.util.ToastManager
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class RoomContainerView {

    /**
     * Held weakly so this holder does not keep the Context alive. Each builder resolves it with
     * get() and skips its work or returns early when the referent is gone.
     */
    var mContext: WeakReference<Context>? = null

    /**
     * Created on the first setupView and attached to the parent at once because attachToRoot is
     * true. Later setupView calls reuse it, so a different parent passed later is ignored.
     */
    private var binding: ViewChatRoomContainerBinding? = null

    /**
     * On the first call the referent must still be alive, because get() is passed straight to
     * LayoutInflater.from for inflation.
     */
    fun setupView(context: WeakReference<Context>, parent: ViewGroup) {
        this.mContext = context
        if (binding == null) {
            binding = ViewChatRoomContainerBinding.inflate(LayoutInflater.from(mContext!!.get()), parent, true)
        }
        setupView()
    }

    /**
     * 设置文本娱乐聊天室顶部基础栏（提取公共方法）
     */
    private fun setAudioLayout() {
        // Clears the previous top view so that repeated setup calls do not stack copies of it.
        if (binding?.layoutRoomInfoTop != null) {
            binding?.layoutRoomInfoTop?.removeAllViews()
        }
        if (mContext != null && mContext!!.get() != null) {
            if (binding?.layoutRoomInfoTop != null) {
                val roomDetailBean = RoomDataCenter.instance.liveBean
                val topView: RoomTopDefaultInfoView
                // This when has only an else branch, so every room type gets
                // RoomTopDefaultInfoView, including a null liveBean.
                when (roomDetailBean?.type) {
                    else -> {
                        // 创建默认布局
                        topView = RoomTopDefaultInfoView(mContext!!.get()!!)
                    }
                }
                binding?.layoutRoomInfoTop?.addView(
                    topView,
                    ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                )
            }
        }
    }

    /**
     * Order: the top bar, then the animation layer, then EventBus registration, then the seats,
     * which also set up the banners. The isRegistered check keeps a repeated setupView from
     * registering twice, which EventBus rejects with an exception.
     */
    private fun setupView() {
        setAudioLayout()
        setRoomAnimView()
        // 关联通讯服务
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        setAudioSeatLayout()
    }

    /**
     * 设置房间动画视图
     */
    private fun setRoomAnimView() {
        // Clears the animation container for the same reason as the top bar, so a rebuild does not
        // leave duplicates.
        if (binding?.layoutRoomAnim != null) {
            binding?.layoutRoomAnim?.removeAllViews()
        }
        if (mContext != null && mContext!!.get() != null) {
            if (binding?.layoutRoomAnim != null) {
                // Inflated with a null root, so the layout_ attributes on the XML root are dropped
                // and addView applies default params instead.
                binding?.layoutRoomAnim?.addView(LayoutInflater.from(mContext!!.get()).inflate(R.layout.layout_room_anim, null))
            }
        }
    }

    /**
     * 设置聊天室座位界面
     */
    fun setAudioSeatLayout() {
        // Returns quietly when setupView has not yet inflated the binding.
        if (binding == null || binding?.layoutRoomSeat == null) {
            Log.e("RoomContainerView", "binding or layoutRoomSeat is null, cannot remove views")
            return
        }

        binding!!.layoutRoomSeat.removeAllViews()

        val liveBean = RoomDataCenter.instance.liveBean
        // When room_state is 2, JoinRoomUnOpenView replaces the seats and the message area keeps
        // its current layout params. addActivityView still runs afterwards.
        if (liveBean?.room_state == 2) {
            val context = mContext?.get() ?: run {
                Log.e("RoomContainerView", "Context is null, cannot create JoinRoomUnOpenView")
                return
            }
            val view = JoinRoomUnOpenView(context)
            val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            binding!!.layoutRoomSeat.addView(view, params)
        } else {
            val context = mContext?.get() ?: run {
                Log.e("RoomContainerView", "Context is null, cannot create seat layouts")
                return
            }

            // Parsed as (game_id ?: 0) > 0, so a null liveBean or null game_id counts as 0. For
            // example, game_id 5 gives small-game mode, -2 gives PK mode, and 0, -1 or null give
            // the default mode.
            if (liveBean?.game_id ?: 0 > 0) {
                // 小游戏模式
                val view = RoomSmallGameSeatLayout(context)
                val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                binding!!.layoutRoomSeat.addView(view, params)
                showSmallGameLayout()
            } else if (liveBean?.game_id == -2) {
                // pk 模式
                val view = RoomSmallPKSeatLayout(context)
                val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                binding!!.layoutRoomSeat.addView(view, params)
                showPKSeatLayout()
            } else {
                // 普通模式
                val view = RoomDefaultSeatLayout(context)
                val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                binding!!.layoutRoomSeat.addView(view, params)
                showDefaultSeatLayout()
            }
        }
        addActivityView()
    }

    /**
     * 普通布局样式
     */
    fun showDefaultSeatLayout() {
        // Removes the top background and lets the message view fill its parent, with a 100dp end
        // margin.
        binding?.llTop?.setBackgroundResource(0)
        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        params.setMarginEnd(DpUtil.dp2px(100))
        binding?.messageview?.layoutParams = params
    }

    /**
     * pk 布局
     */
    fun showPKSeatLayout() {
        // Produces the same top background and message layout as showDefaultSeatLayout.
        binding?.llTop?.setBackgroundResource(0)
        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        params.setMarginEnd(DpUtil.dp2px(100))
        binding?.messageview?.layoutParams = params
    }

    /**
     * 小游戏 底部代理布局
     */
    fun showSmallGameLayout() {
        //切换到小游戏直播样式
        binding?.llTop?.setBackgroundResource(R.mipmap.img_small_game_top_bg)
        // In small-game mode the message view is shrunk to a 120dp strip pinned to the bottom,
        // with a 120dp end margin.
        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DpUtil.dp2px(120))
        params.setMarginEnd(DpUtil.dp2px(120))
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        binding?.messageview?.layoutParams = params
    }

    /**
     * Only a game_id above 0 switches to the game activity container and to the right and left
     * banners. Every other value uses the default container with banner and gameBanner.
     */
    private fun addActivityView() {
        val mLiveBean = RoomDataCenter.instance.liveBean
        if (mLiveBean != null && mLiveBean.game_id ?: 0 > 0) {
            binding?.llDefaultActivityView?.visibility = View.GONE
            binding?.llGameActivityView?.visibility = View.VISIBLE
        } else {
            binding?.llDefaultActivityView?.visibility = View.VISIBLE
            binding?.llGameActivityView?.visibility = View.GONE
        }

        val bannerList = RoomDataCenter.instance.liveBean?.activity_list
        // A null or empty activity list hides both banner slots, so the banner views from the
        // other mode stay hidden too.
        if (bannerList.isNullOrEmpty()) {
            binding?.banner?.visibility = View.GONE
            binding?.rightBanner?.visibility = View.GONE
        } else {
            val adapter = RoomBannerAdapter(bannerList, mContext?.get())
            // Clicks with an empty url are ignored for every open_type. Type 1 opens an in-app
            // HTML page, 2 opens the controller's web dialog, 3 joins another room, and 4 opens
            // the system browser. Any other value does nothing.
            adapter.setOnBannerListener { bean, i ->
                if (TextUtils.isEmpty(bean.url)) {
                    return@setOnBannerListener
                }
                when (bean?.open_type) {
                    1 -> {
                        Navigator.navToHtml(mContext?.get(), bean.url)
                    }

                    2 -> {
                        RoomDataCenter.instance.controller.showWebDialog(bean.url)
                    }

                    3 -> {
                        val roomBean = RoomDataCenter.instance.liveBean
                        // Comparing against the current room's room_num stops a rejoin of the room
                        // the user is already in and shows a toast instead.
                        if (roomBean?.room_num == bean.room_num) {
                            ToastManager.showShort("您已在该直播间")
                            return@setOnBannerListener
                        }
                        Navigator.navToJoinLiveChatRoom(mContext?.get(), bean.room_num, "10", "")
                    }

                    4 -> {
                        AppUtil.openDefaultBrowser(mContext?.get(), bean.url)
                    }
                }
            }
            if ((RoomDataCenter.instance.liveBean?.game_id ?: 0) > 0) {
                binding?.rightBanner?.visibility = View.VISIBLE
                binding?.rightBanner?.setAdapter(adapter)
            } else {
                binding?.banner?.visibility = View.VISIBLE
                binding?.banner?.setAdapter(adapter)
            }
        }


        // The game list follows the same rules as the activity list but fills the game-side
        // banners.
        val gameList = RoomDataCenter.instance.liveBean?.game_list

        if (gameList.isNullOrEmpty()) {
            binding?.gameBanner?.visibility = View.GONE
            binding?.leftBanner?.visibility = View.GONE
        } else {
            val gameBannerAdapter = RoomBannerAdapter(gameList, mContext?.get())
            // Uses the same open_type dispatch and the same empty-url guard as the activity banner
            // listener.
            gameBannerAdapter.setOnBannerListener { bean, i ->
                if (TextUtils.isEmpty(bean.url)) {
                    return@setOnBannerListener
                }

                when (bean?.open_type) {
                    1 -> {
                        Navigator.navToHtml(mContext?.get(), bean.url)
                    }

                    2 -> {
                        RoomDataCenter.instance.controller.showWebDialog(bean.url)
                    }

                    3 -> {
                        val roomBean = RoomDataCenter.instance.liveBean
                        if (roomBean?.room_num == bean.room_num) {
                            ToastManager.showShort("您已在该直播间")
                            return@setOnBannerListener
                        }
                        Navigator.navToJoinLiveChatRoom(mContext?.get(), bean.room_num, "10", "")
                    }

                    4 -> {
                        AppUtil.openDefaultBrowser(mContext?.get(), bean.url)
                    }
                }
            }

            if ((RoomDataCenter.instance.liveBean?.game_id ?: 0) > 0) {
                binding?.leftBanner?.visibility = View.VISIBLE
                binding?.leftBanner?.setAdapter(gameBannerAdapter)
            } else {
                binding?.gameBanner?.visibility = View.VISIBLE
                binding?.gameBanner?.setAdapter(gameBannerAdapter)
            }
        }
    }

    /**
     * EventBus 赠送礼物
     */
    @Subscribe
    fun onTimeRankSendBtnEvent(event: TimeRankSendBtnEvent) {
        // Only events whose titleTypeEnum equals "ROOM" open the gift dialog, and it is opened
        // with a null argument.
        if (event.titleTypeEnum.equals("ROOM")) {
            RoomDataCenter.instance.controller.showGiftDialog(null)
        }
    }

    /**
     * EventBus 点击用户头像
     */
    @Subscribe
    fun onTimeRankShowUserInfoEvent(event: TimeRankShowUserInfoEvent) {
        // Events with a null or empty userId are dropped before the profile dialog is requested.
        if (!TextUtils.isEmpty(event.userId)) {
            RoomDataCenter.instance.controller.showProfileDialog(event.userId);
        }
    }

    /**
     * After this call every builder finds no context and stops. The binding and its views stay in
     * place, and EventBus no longer delivers the rank events to this object.
     */
    fun release() {
        if (mContext != null) {
            mContext?.clear() //清除弱引用关联的对象，帮助垃圾回收
        }
        mContext = null
        // 解除关联通讯服务
        EventBus.getDefault().unregister(this)
    }
}
