/*
 * Builds the right-hand room action bar: two auto-scrolling pagers of activity and game entries,
 * an optional guard icon and a lucky-window lottery overlay, all driven by the shared
 * RoomDataCenter live data. Construction inflates the binding, configures the pagers from
 * liveBean, registers for activity and gift-lottery callbacks and starts the shared
 * CountDownTimer, and detaching undoes those registrations. Listener callbacks re-read or rewrite
 * liveBean and reconfigure the pagers, while each timer tick posts work to the main handler to
 * rotate the pages.
 */
package com.quavoza.www.room.ui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.quavoza.www.R
import com.quavoza.www.databinding.LayoutActionBarRightBinding
import com.quavoza.www.net.bean.resp.LiveGiftLottery
import com.quavoza.www.room.Navigator
import com.quavoza.www.room.adapter.ChatRoomPartyAdapter
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.observer.RoomActivityListener
import com.quavoza.www.room.observer.RoomDataObserver
import com.quavoza.www.room.observer.RoomGiftLotteryListener
import com.quavoza.www.room.widget.LuckyWindowView
import com.quavoza.www.util.AppUtil
import com.quavoza.www.util.HttpUrlProvider
import com.quavoza.www.util.ToastManager
import com.quavoza.www.util.ViewUtil
import com.quavoza.www.util.task.CountDownTimer

class RoomActivityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RoomActivityListener, CountDownTimer.OnTimerListener,
    RoomGiftLotteryListener {
    private lateinit var binding: LayoutActionBarRightBinding

    /**
     * Index of the next page for both pagers; it is taken modulo each adapter's count, so it may
     * grow past either size.
     */
    var page = 0
    /**
     * Tick counter; it starts at 1, so the first page change happens on the third tick, when count
     * is 3.
     */
    var count = 1

    init {
        initView()
    }

    /**
     * The binding must be inflated before configActivity and the guard setup, since both touch its
     * views. The current lottery from liveBean is applied directly here, on top of any later
     * callbacks.
     */
    fun initView() {
        binding = LayoutActionBarRightBinding.inflate(LayoutInflater.from(context), this, true)
        configActivity()
        RoomDataObserver.registerRoomGiftLotteryListener(this, true)
        RoomDataObserver.registerRoomActivityListener(this, true)
        RoomDataCenter.getInstance().liveBean?.live_gift_lottery?.let {
            liveGiftLotteryUpdate(it)
        }
        CountDownTimer.registerTimer(this)
        CountDownTimer.startCountDown()
        // Live type 9 shows the guard icon; the creator gets a different image and, on click, the
        // guard ranking instead of the guard panel.
        if (RoomDataCenter.getInstance().liveBean?.type == 9) {
            if (RoomDataCenter.getInstance().isCreator()) {
                binding.ivGuard.setImageResource(R.mipmap.ic_to_guard)
            } else {
                binding.ivGuard.setImageResource(R.mipmap.ic_to_guard_open)
            }
            toGuard()
        }
    }

    private fun toGuard() {
        binding.ivGuard.visibility = View.VISIBLE
        binding.ivGuard.setOnClickListener {
            if (RoomDataCenter.getInstance().isCreator()) {
                RoomDataCenter.getInstance().controller.showGuardRank()
            } else {
                RoomDataCenter.getInstance().controller.showGuard(0)
            }
        }
    }

    private fun configActivity() {
        // A bag_lucky_enable of 2 hides the game pager; any other value, including a missing
        // liveBean, shows it and makes a tap open the lucky web page.
        binding.vpGame.visibility =
            if (RoomDataCenter.getInstance().liveBean?.bag_lucky_enable == 2) {
                GONE
            } else {
                binding.vpGame.setOnClickListener {
                    RoomDataCenter.getInstance().controller.showWebDialog(HttpUrlProvider.getRoomLuckyUrl())
                }
                VISIBLE
            }
        // The activity pager always mirrors the game pager's visibility, so both show or hide
        // together, and adapters are built only for visible pagers.
        binding.vp.visibility = binding.vpGame.visibility
        if (binding.vp.visibility == VISIBLE) {
            configActivityPager()
        }
        if (binding.vpGame.visibility == VISIBLE) {
            configGamePager()
        }
    }

    private fun configGamePager() {
        val list = RoomDataCenter.getInstance().liveBean?.game_list
        binding.vpGame.adapter = ChatRoomPartyAdapter(context, list).apply {
            // open_type picks the action: 0 and unknown values do nothing, 1 opens the url in-app,
            // 2 opens it in a web dialog, 3 joins room_num unless it equals the current room (then
            // only a toast appears), and 4 hands the url to the default browser.
            setOnItemClickListener { bean, i ->
                when (bean?.open_type) {
                    0 -> {
                    }
                    1 -> {
                        Navigator.navToHtml(context, bean.url)
                    }
                    2 -> {
                        RoomDataCenter.getInstance().controller.showWebDialog(bean.url)
                    }
                    3 -> {
                        if (RoomDataCenter.getInstance().liveBean?.room_num == bean.room_num) {
                            ToastManager.showShort("您已在该直播间")
                        } else {
                            Navigator.navToJoinLiveChatRoom(
                                context,
                                bean.room_num,
                                "10",
                                ""
                            )
                        }

                    }
                    4 -> {
                        AppUtil.openDefaultBrowser(context, bean.url)
                    }
                }
            }
        }
    }

    private fun configActivityPager() {
        val list = RoomDataCenter.getInstance().liveBean?.activity_list
        binding.vp.adapter = ChatRoomPartyAdapter(context, list).apply {
            setOnItemClickListener { bean, i ->
                if (TextUtils.isEmpty(bean?.url)) return@setOnItemClickListener
                when (bean?.open_type) {
                    0 -> {
                    }
                    1 -> {
                        Navigator.navToHtml(context, bean.url)
                    }
                    2 -> {
                        RoomDataCenter.getInstance().controller.showWebDialog(bean.url)
                    }
                    3 -> {
                        if (RoomDataCenter.getInstance().liveBean?.room_num == bean.room_num) {
                            ToastManager.showShort("您已在该直播间")
                        } else {
                            Navigator.navToJoinLiveChatRoom(
                                context,
                                bean.room_num,
                                "10",
                                ""
                            )
                        }
                    }
                    4 -> {
                        AppUtil.openDefaultBrowser(context, bean.url)
                    }
                }
            }
        }
    }

    /**
     * Writes 1 or 2 into the shared liveBean, so later reads see the choice, then re-runs
     * configActivity to show or hide both pagers.
     */
    override fun onActivityVisible(isShow: Boolean) {
        RoomDataCenter.getInstance().liveBean?.bag_lucky_enable =
            if (isShow) 1 else 2
        configActivity()
    }

    /**
     * Rebuilds adapters from the latest lists in liveBean without changing visibility.
     */
    override fun onActivityChange() {
        if (binding.vp.visibility == VISIBLE) {
            configActivityPager()
        }
        if (binding.vpGame.visibility == VISIBLE) {
            configGamePager()
        }
    }

    override fun hideDispathIcon(isShow: Boolean) {
    }


    /**
     * Reverses the registrations made in initView, so the shared observer and timer stop calling
     * this view once it leaves the window.
     */
    override fun onDetachedFromWindow() {
        RoomDataObserver.registerRoomGiftLotteryListener(this, false)
        RoomDataObserver.registerRoomActivityListener(this, false)
        CountDownTimer.unRegisterTimer(this)
        CountDownTimer.release()
        super.onDetachedFromWindow()
    }

    /**
     * Work is posted to the main handler because it moves pager positions. Only every third tick
     * changes pages: with 2 activity entries and 3 games, ticks 3, 6 and 9 use page 0, 1 and 2,
     * giving activity items 0, 1, 0 and game items 0, 1, 2. A pager with one or no item is left
     * alone.
     */
    override fun onTimer() {
        ViewUtil.getMainHandler().post {
            if (count % 3 == 0) {
                val count = binding.vp.adapter?.count ?: 0
                if (count > 1) {
                    binding.vp.currentItem = page % count
                }
                val gameCount = binding.vpGame.adapter?.count ?: 0
                if (gameCount > 1) {
                    binding.vpGame.currentItem = page % gameCount
                }
                page++
            }
            count++
        }
    }


    /**
     * end_time is compared against the current epoch milliseconds. Once it has passed, any
     * existing lucky window is removed. Otherwise the view with id live_gift_lottery is reused, or
     * a new one is created and pinned to the top-end corner of activityParent, and then given the
     * new data.
     */
    override fun liveGiftLotteryUpdate(gift: LiveGiftLottery) {
        if (gift == null) {
            findViewById<LuckyWindowView>(R.id.live_gift_lottery)?.let {
                binding.activityParent.removeView(it)
            }
            return
        }
        if (System.currentTimeMillis() > gift.end_time) {
            binding.activityParent.findViewById<LuckyWindowView>(R.id.live_gift_lottery)
                ?.let {
                    binding.activityParent.removeView(it)
                }
        } else {
            val tempView =
                findViewById<LuckyWindowView>(R.id.live_gift_lottery) ?: LuckyWindowView(
                    context, null, 0, 0
                ).apply {
                    id = R.id.live_gift_lottery
                    val layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    binding.activityParent.addView(this, layoutParams)
                }
            tempView.setData(gift)
        }
    }
}
