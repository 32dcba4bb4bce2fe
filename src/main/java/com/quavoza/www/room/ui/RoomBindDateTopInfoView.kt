/*
 * Builds and keeps current the top info bar of a room screen: anchor avatar, room number, name,
 * turnover, hot value, lock icon, collect button and a horizontal leader list. initView inflates
 * the layout and fills each field from RoomDataCenter's liveBean. It then registers with
 * RoomDataObserver, so later room events arrive through the RoomTopInfoListener overrides;
 * onDetachedFromWindow removes that registration. Most of these updates run their UI work through
 * CoroutinesUtil.launchMain with the context's lifecycle owner. A single onClick dispatches header
 * clicks by view id, and the collect button sends a request through ChatRoomHttpUtil and writes
 * the result back into the shared liveBean.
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
import android.view.WindowManager
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.quavoza.www.R
import com.quavoza.www.databinding.LayoutRoomDateTitleInfoBinding
import com.quavoza.www.net.bean.LeaderBean
import com.quavoza.www.net.bean.RoomBean
import com.quavoza.www.net.util.ChatRoomHttpUtil
import com.quavoza.www.net.util.HttpCallback
import com.quavoza.www.net.util.LifeCycleUtil
import com.quavoza.www.room.Navigator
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

class RoomBindDateTopInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener, RoomTopInfoListener {
    /**
     * Created in initView; until then it is null, and the leader updates that reach it through ?.
     * change nothing.
     */
    var leaderAdapter: RoomLeaderAdapter? = null


    /**
     * Null until initView inflates the layout, which is why every view access goes through ?.
     */
    private var binding: LayoutRoomDateTitleInfoBinding? = null

    override suspend fun initView() {
        // Passing this with attachToRoot true makes the inflated layout a child of this view.
        binding = LayoutRoomDateTitleInfoBinding.inflate(LayoutInflater.from(context), this, true)
        binding?.systembar?.initHeight()
        setCollect()
        binding?.tvCollet?.setOnClickListener(this)
        binding?.ivRoomNotice?.setOnClickListener(this)
        binding?.ivLove?.setOnClickListener(this)
        binding?.ivRoomMenu?.setOnClickListener(this)
        binding?.roomAnchorInfo?.setOnClickListener(this)
        binding?.ivTimeRank?.setOnClickListener(this)

        ImgLoader2.loadImg(context, RoomDataCenter.getInstance().liveBean?.thumb, binding?.ivAnchorHead, "?imageMogr2/format/webp/thumbnail/50x50/iradius/25")

        binding?.rv?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        leaderAdapter = RoomLeaderAdapter()
        leaderAdapter!!.setOnItemClickListener { baseQuickAdapter, view, i -> }
        binding?.rv?.adapter = leaderAdapter
        // Fills the adapter from RoomDataCenter's current leader list once it is attached, before
        // any listener event arrives.
        updateLeaderList()

        val memberCount = RoomDataCenter.getInstance().mOnlineMember
        changeMember(memberCount)
        RoomDataCenter.getInstance().liveBean?.let {
            // a short room number counts as a pretty number
            val isPretty = it.nice_num.toString().length < 7

            // For example, nice_num 123456 has 6 digits, so it is shown as ":123456" in the
            // highlight color with the pretty badge, while 1234567 has 7 digits, so it is shown as
            // "ID:1234567" in half-transparent white with the badge hidden.
            binding?.tvRoomid?.setTextColor(Color.parseColor(if (isPretty) "#F5B12F" else "#80ffffff"))
            binding?.ivRoomIdPretty?.visibility = if (isPretty) View.VISIBLE else View.GONE
            binding?.tvRoomid?.text = if (isPretty) ":" + it.nice_num else "ID:" + it.nice_num
            binding?.tvTurnover?.text = it.turnover.toString()
            binding?.tvRoomName?.text = it.name
            setHotNum(it.hot_num)
        }

        setCollect()
        updateLockStatus()
        configHotRankDesc()
        // Registered only after every field is filled; the false call in onDetachedFromWindow is
        // its pair.
        RoomDataObserver.registerRoomTopInfoListener(this, true)
    }




    private suspend fun configHotRankDesc() {
    }

    override fun setRoomISShowPK(isShowPK: Boolean) {
    }

    override suspend fun updateUserSeat(onSeatUsers: List<VoiceRoomSeatEntity>) {

    }

    override suspend fun setHotNum(hot_num: Long) {

        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context) {
            binding?.tvHot?.text = StringUtil.toWan(hot_num)
        }
    }

    override suspend fun updateLockStatus() {
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context) {
            // A null liveBean or an empty passwd leaves the lock icon hidden; any non-empty passwd
            // shows it.
            val isLock = !TextUtils.isEmpty(RoomDataCenter.getInstance().liveBean?.passwd)
            binding?.ivLock?.visibility = if (isLock) View.VISIBLE else View.GONE
        }
    }

    override suspend fun setRoomCollect() {
        setCollect()
    }

    override fun onDetachedFromWindow() {
        RoomDataObserver.registerRoomTopInfoListener(this, false)
        super.onDetachedFromWindow()
    }

    suspend fun setCollect() {
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context) {

            // The room creator never sees the collect button; other users see it only while
            // is_collect is not true, which includes a null liveBean.
            if (RoomDataCenter.getInstance().isCreator()) {
                binding?.tvCollet?.visibility = View.GONE
            } else {
                binding?.tvCollet?.visibility = if (RoomDataCenter.getInstance().liveBean?.is_collect != true) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onClick(view: View?) {
        // Clicks are dropped unless ClickUtil.canClick() allows them, before any branch runs.
        if (!ClickUtil.canClick())
            return
        when (view?.id) {
            // The argument is true when the room is not yet collected, so the request asks to
            // collect it.
            R.id.tv_collet -> roomCollect(RoomDataCenter.getInstance().liveBean?.is_collect != true)
            R.id.iv_time_rank -> {
                RoomDataCenter.getInstance().controller.showTimeRank()
            }
            //公告
            R.id.iv_room_notice -> {
                RoomDataCenter.getInstance().controller.showRoomNoticeDialog(binding?.ivRoomNotice)
            }
            R.id.iv_love -> {
                Navigator.navToHtml(context, RoomDataCenter.getInstance().liveBean?.live_love_wall_url, "1")
            }
            R.id.iv_room_menu -> {
            }

        }

    }

    //房间公告
    private fun showNoticeWindow(view: View?) {
        if (isActivated)
            return
        if (RoomDataCenter.getInstance().liveBean == null || view == null)
            return
        val pixelWidth = SystemUtil.getWindowsPixelWidth(context as Activity)
        val builder = CustomPopupWindow.Builder(context)
        builder.setContentView(R.layout.item_pop_notice)
                .setFouse(true)
                .setOutSideCancel(true)
                .setwidth(pixelWidth).setheight(WindowManager.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.pop_animation)
        val popupWindow = CustomPopupWindow(builder)

        popupWindow.showAsLaction(view, Gravity.BOTTOM, ViewUtil.convertDIP2PX(context, 3), 0)
        val tvNotice = popupWindow.getItemView(R.id.tv_content) as TextView

        val liveBean = RoomDataCenter.getInstance().liveBean
        if (liveBean != null) {
            if (!TextUtils.isEmpty(liveBean.notification)) {
                tvNotice.text = liveBean.notification
            } else {
                tvNotice.text = "暂无公告"
            }

        }
    }

    //直播间 房间收藏
    fun roomCollect(isCollect: Boolean) {
        // The server status code is 1 for collect and 2 for un-collect; for example,
        // roomCollect(true) sends 1.
        val status = if (isCollect) 1 else 2
        // A null liveBean sends room number 0.
        val roomNum = RoomDataCenter.getInstance().liveBean?.room_num ?: 0
        val callback = object : HttpCallback() {
            override fun onSuccess(code: Int, data: Any) {
                ToastManager.showShort(data.toString())
                val bean: RoomBean? = RoomDataCenter.getInstance().liveBean
                bean?.let {
                    // Writes the same status code into the shared liveBean, so later reads of
                    // is_collect in setCollect and onClick reflect the server result.
                    bean.setIs_collect(status)
                }
                // After collecting, the button is hidden and every registered room message
                // listener is asked to refresh.
                if (isCollect) {
                    binding?.tvCollet?.visibility = View.GONE
                    val listeners = RoomDataObserver.roomMsgListener
                    for (listener in listeners) {
                        listener.onMsgRefresh()
                    }

                } else {
                    // After un-collecting, the button comes back except for the creator, matching
                    // the rule in setCollect.
                    binding?.tvCollet?.visibility = if (RoomDataCenter.getInstance().isCreator()) View.GONE else View.VISIBLE
                }
            }

        }
        ChatRoomHttpUtil.roomCollect(roomNum, status, callback)
    }

    override suspend fun setLeaderList(mLeaderList: List<LeaderBean>) {
        // Sorts the caller's list in place by LeaderBean's natural order before the adapter
        // receives it, so the list must allow mutation.
        Collections.sort(mLeaderList)
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context) {
            if (mLeaderList != null) {
                leaderAdapter?.setNewData(mLeaderList)
            }
        }
    }

    override suspend fun updateThumb(thumb: String) {
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context) {
            ImgLoader2.loadImg(context, thumb, binding?.ivAnchorHead)
        }
    }

    override suspend fun updateLeaderList() {
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context) {
            val list = RoomDataCenter.getInstance().mLeaderList
            if (list != null) {
                leaderAdapter?.setNewData(list)
            }
        }
    }

    override suspend fun updateTurnover(turnover: Long) {
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context) {
            // Unlike the raw value shown in initView, pushed turnover values are formatted through
            // StringUtil.toWan.
            binding?.tvTurnover?.text = StringUtil.toWan(turnover).toString()
        }
    }

    override suspend fun changeMember(mOnlineMember: Int) {

    }

    override suspend fun updateRoomName(roomName: String) {
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context) {
            // The ?: "" fallback leaves an empty name rather than a null text.
            binding?.tvRoomName?.text = roomName ?: ""
        }
    }

    override suspend fun updateRoomTopic(topics: String) {
    }

    override suspend fun updateHotRank() {
        configHotRankDesc()
    }


}
