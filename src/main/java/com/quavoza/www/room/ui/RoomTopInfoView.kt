/*
 * Drives the room's top header: the anchor avatar, room name and id, hot count, password lock,
 * collect button and a horizontal leader list, all read from the shared RoomDataCenter instance.
 * initView wires the click handlers and the leader adapter, fills the fields once from liveBean,
 * and then registers this view with RoomDataObserver. After that, data pushes arrive through the
 * RoomTopInfoListener overrides, until onDetachedFromWindow unregisters the view. Most overrides
 * post their view change through CoroutinesUtil.launchMain, using the lifecycle owner found from
 * context. Clicks are throttled by ClickUtil and mostly forwarded to the data center's controller,
 * while the collect toggle goes through ChatRoomHttpUtil.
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
import com.quavoza.www.databinding.LayoutRoomTitleInfoBinding
import com.quavoza.www.net.bean.LeaderBean
import com.quavoza.www.net.bean.RoomBean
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
import com.quavoza.www.util.ViewUtil

import java.util.Collections

class RoomTopInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener, RoomTopInfoListener {
    var leaderAdapter: RoomLeaderAdapter? = null

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this layout as
     * soon as it is constructed.
     */
    private val binding = LayoutRoomTitleInfoBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The adapter is created before updateLeaderList and changeMember run, and registration comes
     * last, so pushed updates always find the adapter and views ready.
     */
    suspend override fun initView() {
        binding?.systembar?.initHeight()
        setCollect() //设置是否收藏
        binding.tvCollet.setOnClickListener(this)
        binding.ivRoomNotice.setOnClickListener(this)
        binding.ivRoomMenu.setOnClickListener(this)
        binding.roomAnchorInfo.setOnClickListener(this)
        binding.ivTimeRank.setOnClickListener(this)

        //主播头像
        binding.ivAnchorHead?.let {
            ImgLoader2.loadImg(context, RoomDataCenter.instance.liveBean?.thumb, it, "?imageMogr2/format/webp/thumbnail/50x50/iradius/25")
        }

        binding.rv?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        leaderAdapter = RoomLeaderAdapter()
        // Every item opens the online rank dialog; the clicked position is not used.
        leaderAdapter!!.setOnItemClickListener { baseQuickAdapter, view, i ->
            RoomDataCenter.instance.controller.showOnlineRankDialog()

        }
        binding.rv?.adapter = leaderAdapter
        updateLeaderList()

        changeMember(RoomDataCenter.instance.mOnlineMember)
        val liveBean: RoomBean? = RoomDataCenter.instance.liveBean
        if (liveBean != null) {
            // A nice_num shorter than 7 characters counts as a pretty id. For example, 888888 has
            // 6 characters, so it shows ":888888" in #F5B12F with the pretty icon, while 1234567
            // shows "ID:1234567" in translucent white with no icon.
            val nice_num = liveBean.nice_num.toString()
            var roomidPretty = nice_num.length < 7
            binding?.tvRoomid?.setTextColor(Color.parseColor(if (roomidPretty) "#F5B12F" else "#80ffffff"))
            binding.ivRoomIdPretty.visibility = if (roomidPretty) View.VISIBLE else View.GONE
            binding?.tvRoomid?.text = (if (roomidPretty) ":" else "ID:") + liveBean.nice_num
            binding.ivRoomIdPretty.visibility = if (roomidPretty) View.VISIBLE else View.GONE
            binding.tvRoomName.text = liveBean.name

            // hot_num goes through setHotNum, so it gets the same formatting and posting as later
            // pushed values.
            setHotNum(liveBean.hot_num)
        }

        //设置是否收藏
        setCollect()
        //设置密码直播锁
        updateLockStatus()
        //设置排行榜
        configHotRankDesc()

        //注册订阅监听
        RoomDataObserver.registerRoomTopInfoListener(this, true)
    }

    private suspend fun configHotRankDesc() {

    }

    /**
     * Formatting is delegated to StringUtil.toWan, and the text is set inside the launched block
     * rather than directly by the suspend call.
     */
    suspend override fun setHotNum(hot_num: Long) {
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context) {
            binding?.tvHot?.text = StringUtil.toWan(hot_num)
        }
    }

    suspend override fun updateUserSeat(onSeatUsers: List<VoiceRoomSeatEntity>) {
    }

    suspend override fun updateLockStatus() {
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context) {
            // The lock is visible only when passwd is non-empty; a null liveBean or a null passwd
            // hides it.
            binding.ivLock.visibility = if (TextUtils.isEmpty(RoomDataCenter.instance.liveBean?.passwd)) View.GONE else View.VISIBLE

        }
    }

    suspend override fun setRoomCollect() {
        setCollect()
    }

    /**
     * Unregistering before super stops the observer from calling into a view that has left the
     * window.
     */
    override fun onDetachedFromWindow() {
        //移除订阅监听
        RoomDataObserver.registerRoomTopInfoListener(this, false)
        super.onDetachedFromWindow()
    }

    /**
     * The room creator never sees the collect button. Other users see it only while the room is
     * not collected, and a null liveBean counts as not collected, so the button shows.
     */
    suspend fun setCollect() {
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context) {
            if (RoomDataCenter.instance.isCreator()) {
                binding?.tvCollet?.visibility = GONE
            } else {
                binding?.tvCollet?.let {
                    it.visibility = if (RoomDataCenter.instance.liveBean != null && RoomDataCenter.instance.liveBean!!.is_collect) GONE else VISIBLE
                }
            }
        }
    }

    override fun onClick(v: View?) {
        if (ClickUtil.canClick()) {
            when (v?.id) {
                // Passes true when the room is not currently collected, including when liveBean is
                // null, so each click asks for the opposite state.
                R.id.tv_collet -> roomCollect(RoomDataCenter.instance.liveBean?.is_collect != true) //收藏--取消收藏
                R.id.iv_room_notice ->                     //公告
                    RoomDataCenter.instance.controller.showRoomNoticeDialog(binding!!.ivRoomNotice)

                R.id.iv_room_menu ->                     //房间管理
                    RoomDataCenter.instance.controller.showRoomCloseDialog()

                R.id.iv_time_rank -> RoomDataCenter.instance.controller.showTimeRank()
            }
        }
    }

    private fun showNoticeWindow(v: View?) {
        if (!isActivated()) {
            if (RoomDataCenter.instance.liveBean == null) return
            if (v != null) {
                val width: Int = SystemUtil.getWindowsPixelWidth(context as Activity)
                //通用的popupWindow初始化
                val popupWindowBuilder: CustomPopupWindow.Builder = CustomPopupWindow.Builder(context)
                popupWindowBuilder.setContentView(R.layout.item_pop_notice)
                        .setFouse(true)
                        .setOutSideCancel(true)
                        .setwidth(width)
                        .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setAnimationStyle(R.style.pop_animation)
                //创建popupWindow
                val popupWindow = CustomPopupWindow(popupWindowBuilder)
                //在anchor处展示
                popupWindow.showAsLaction(v, Gravity.BOTTOM, ViewUtil.convertDIP2PX(context, 3), 0)
                val tv_content: TextView = popupWindow.getItemView(R.id.tv_content) as TextView
                if (RoomDataCenter.instance.liveBean != null) {
                    if (!TextUtils.isEmpty(RoomDataCenter.instance.liveBean?.notification)) {
                        tv_content.setText(RoomDataCenter.instance.liveBean?.notification)
                    } else {
                        tv_content.setText("暂无公告")
                    }
                }
            }
        }
    }

    /**
     * The request code maps true to 1 (collect) and false to 2 (uncollect), and a missing liveBean
     * sends room number 0. Nothing changes locally unless onSuccess runs.
     */
    fun roomCollect(isCollect: Boolean) {
        val collect: Int = if (isCollect) 1 else 2
        ChatRoomHttpUtil.roomCollect(RoomDataCenter.instance.liveBean?.room_num ?: 0, collect, object : HttpCallback() {
            override fun onSuccess(code: Int, data: Any) {
                // The toast shows whatever the server returned as data, converted with toString.
                ToastManager.showShort(data.toString())

                if (RoomDataCenter.instance.liveBean != null) {
                    // The stored flag is set from the same request code, so liveBean.is_collect
                    // follows the server's accepted state.
                    RoomDataCenter.instance.liveBean?.setIs_collect(collect)
                }
                // After collecting, the button hides and every registered roomMsgListener is told
                // to refresh. After uncollecting, the button reappears, except for the creator.
                if (collect == 1) {
                    binding?.tvCollet?.visibility = GONE
                    //有新消息的回调
                    for (msgListener in RoomDataObserver.roomMsgListener) {
                        msgListener.onMsgRefresh()
                    }
                } else {
                    if (RoomDataCenter.instance.isCreator()) {
                        binding?.tvCollet?.visibility = GONE
                    } else {
                        binding?.tvCollet?.visibility = VISIBLE
                    }
                }
            }
        })
    }

    /**
     * Collections.sort reorders the caller's list in place by LeaderBean's natural order, so the
     * list must be mutable at runtime, or the sort throws UnsupportedOperationException.
     */
    suspend override fun setLeaderList(mLeaderList: List<LeaderBean>) {
        Collections.sort(mLeaderList)
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context) {
            mLeaderList?.let {
                leaderAdapter?.setNewData(it)
            }
        }
    }

    /**
     * Unlike initView, this load passes no extra suffix, only the bare thumb URL.
     */
    suspend override fun updateThumb(thumb: String) {
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context) {
            binding.ivAnchorHead?.let {
                ImgLoader2.loadImg(context, thumb, it)
            }
        }
    }

    /**
     * mLeaderList is read when the posted block runs, not when the call is made, so the adapter
     * receives the latest list held by the data center.
     */
    suspend override fun updateLeaderList() {
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context) {
            var leaderList = RoomDataCenter.instance.mLeaderList
            leaderList?.let {
                leaderAdapter?.setNewData(it)
            }
        }
    }

    suspend override fun updateTurnover(turnover: Long) {

    }

    suspend override fun changeMember(mOnlineMember: Int) {

    }

    suspend override fun updateRoomName(roomName: String) {
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context) {
            binding.tvRoomName.text = roomName ?: ""
        }
    }

    suspend override fun updateRoomTopic(topics: String) {
    }

    /**
     * The hot rank refresh reuses configHotRankDesc, the same step initView runs at startup.
     */
    suspend override fun updateHotRank() {
        configHotRankDesc()
    }

}
