/*
 * Runs a timed two-person voice room: it reads the room number and id from the intent, has
 * PresenterCalfLoveRoom join the room and fetch its details, and fills the calling screen from
 * them. A countdown shows the time left and hides the rematch option once the window passes. When
 * time runs out or the call is hung up, roomOnDestroy swaps to the finish panel, which
 * bindOrderInfo fills from the order result. Whether the local user is the caller (isBoss) decides
 * which buttons appear, which user is drawn where and what the finish screen offers.
 */
package com.quavoza.www.ui.activity

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.os.PowerManager
import android.view.View

import androidx.lifecycle.Lifecycle

import com.quavoza.common.glide.GlideApp
import com.quavoza.www.R
import com.quavoza.www.databinding.ActivityCalfLoveRoomBinding
import com.quavoza.www.eventbus.EventCalfLoveMatchSuccess
import com.quavoza.www.http.Urls
import com.quavoza.www.net.bean.resp.CalfLoveRemindFragmentDialog
import com.quavoza.www.net.bean.resp.RespCalfLoveInRoom
import com.quavoza.www.net.bean.resp.RespCalfLoveMatch
import com.quavoza.www.net.bean.resp.RespCalfLoveOrderInfo
import com.quavoza.www.room.NativeDataHolder
import com.quavoza.www.room.Navigator
import com.quavoza.www.ui.activity.view.ViewCalfLoveRoom
import com.quavoza.www.ui.base.BaseActivity
import com.quavoza.www.util.CalfLoveOrderCache
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.ImgLoader2
import com.quavoza.www.util.StringUtil
import com.quavoza.www.util.TimeUtil
import com.quavoza.www.util.ToastManager

import jp.wasabeef.glide.transformations.GrayscaleTransformation

import org.greenrobot.eventbus.Subscribe

/**
 * Acts as the presenter's view: the presenter calls back into bindData, bindOrderInfo,
 * roomOnDestroy and the other overrides, while button clicks are routed through onClick to
 * presenter calls.
 */
class CalfLoveRoomActivity : BaseActivity(), ViewCalfLoveRoom, View.OnClickListener {

    private lateinit var binding: ActivityCalfLoveRoomBinding

    /**
     * Created in initData, so presenter calls made before that are skipped by the safe calls.
     */
    var presenter: PresenterCalfLoveRoom? = null

    /**
     * Set from the "roomNum" intent extra, or to an empty string when the extra is missing.
     */
    lateinit var room_num: String

    lateinit var id: String

    /**
     * Total allowed call length in milliseconds, taken from config_duration; 0 means room data has
     * not arrived yet, and onResume skips its expiry check.
     */
    var maxDuration: Long = 0L

    /**
     * Reference start time for the call; bindData moves it back so that elapsed time also counts
     * time already spent before entering.
     */
    var in_room_time: Long = 0L

    var countDownTimer: CountDownTimer? = null

    var dialog: CalfLoveRemindFragmentDialog? = null

    /**
     * Kept so the countdown can dismiss the rematch dialog once the rematch window closes.
     */
    private var rematchDialog: CalfLoveRemindFragmentDialog? = null


    /**
     * True when the local user is the room's "from" user; it decides buttons, layout order and
     * finish-screen texts.
     */
    var isBoss = false

    /**
     * Uid of the other party, passed to the report page.
     */
    var reportId: String? = null

    var wakeLock: PowerManager.WakeLock? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        wakeLock = powerManager.newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK,
            "MyApp::MyWakeLock"
        )
        // The timeout releases the lock on its own even if onDestroy never runs; onDestroy
        // releases it earlier when it is still held.
        wakeLock?.acquire(10 * 60 * 1000L /*10 minutes*/)
        setupSystemBar(R.color.transparent)
        binding = ActivityCalfLoveRoomBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Clears the order flag on each entry into the room.
        CalfLoveOrderCache.isCalfLoveOrder = false
        in_room_time = System.currentTimeMillis()
    }

    override fun initView() {
        binding.systembar?.initHeight()
        initClick()
    }

    private fun initClick() {
        binding.tvReport?.setOnClickListener(this)
        binding.ivCloseRoom?.setOnClickListener(this)
        binding.vRematch?.setOnClickListener(this)
        binding.ivMic?.setOnClickListener(this)
        binding.ivLoudspeaker?.setOnClickListener(this)
        binding.btnNext?.setOnClickListener(this)
        binding.tvFinish?.setOnClickListener(this)
    }

    override fun initData() {
        intent?.apply {
            // Missing extras become empty strings, so the lateinit fields are always set before
            // the presenter uses them.
            room_num = getStringExtra("roomNum") ?: ""
            id = getStringExtra("id") ?: ""
        }
        presenter = PresenterCalfLoveRoom(this)
        presenter?.enterRoom(
            room_num
        )
        // Fetches room details, which arrive in bindData and start the countdown.
        presenter?.calfLoveInRoom(room_num, id)
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_report -> {
                // Reports the other party, using the uid stored by bindData; before bindData runs,
                // reportId is null.
                Navigator.navToHtml(mContext, Urls.getReportUrl(1, reportId), "1")
            }

            R.id.iv_close_room -> {
                dialog = CalfLoveRemindFragmentDialog()

                val bundle = Bundle()
                bundle.putString("title", "提示")
                bundle.putString("desc", "通话还未结束，是否立即挂断电话？")
                bundle.putString("left", "取消")
                bundle.putString("right", "立即挂断")
                dialog?.arguments = bundle

                dialog?.setListener(object : CalfLoveRemindFragmentDialog.OnClickLister {
                    override fun onClickCancel() {
                        dialog?.dismiss()
                    }

                    override fun onClickConfirm() {
                        dialog?.dismiss()
                        // Only a confirm in the hang-up dialog ends the call; cancel just closes
                        // the dialog.
                        presenter?.calfLoveClose(room_num, id)
                    }
                })
                dialog?.show(supportFragmentManager, "CalfLoveRemindDialog")
            }

            R.id.v_rematch -> {
                rematchDialog = CalfLoveRemindFragmentDialog().apply {
                    val bundle = Bundle()
                    bundle.putString("title", "提示")
                    bundle.putString("desc", "是否重新匹配")
                    bundle.putString("left", "取消")
                    bundle.putString("right", "重新匹配")
                    this.arguments = bundle
                    setListener(object : CalfLoveRemindFragmentDialog.OnClickLister {
                        override fun onClickCancel() {
                            this@apply.dismiss()
                        }

                        override fun onClickConfirm() {
                            this@apply.dismiss()
                            // On a successful rematch the presenter calls bindMatchSussess, which
                            // opens the matching screen and finishes this one.
                            this@CalfLoveRoomActivity.presenter?.match(this@CalfLoveRoomActivity.id)
                        }
                    })
                    show(supportFragmentManager, "CalfLoveRemindDialog")
                }
            }

            R.id.iv_mic -> {
                presenter?.muteLocalAudio()
            }

            R.id.iv_loudspeaker -> {
                presenter?.loudspeaker()
            }

            R.id.btn_next -> {
                // The caller recalls the same id (result handled in recallSuccess); the other side
                // switches (result handled in openSwitchSuccess).
                if (isBoss) {
                    presenter?.calfLoveRecall(this.id)
                } else {
                    presenter?.calfLoveSwitch()
                }
            }

            R.id.tv_finish -> {
                finishActivity()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Catches a call that expired while the screen was in the background. Example: maxDuration
        // 600000 with in_room_time 610000 ms ago ends the room here.
        if (maxDuration != 0L && System.currentTimeMillis() - in_room_time > maxDuration) {
            roomOnDestroy()
        }
    }


    override fun bindData(data: RespCalfLoveInRoom) {

        // Shifts the start back by the time already used. Example: config_duration 600000 and
        // duration 450000 move in_room_time 150000 ms into the past.
        in_room_time -= data.config_duration - data.duration
        maxDuration = data.config_duration

        isBoss = data.from.uid == CommonInfoProvider.getImId()
        // The report target is whichever side is not the local user.
        reportId = if (data.from.uid == CommonInfoProvider.getImId()) data.to.uid else data.from.uid

        // The rematch group is shown only to the caller and only when is_retry is 1; the countdown
        // hides it again after 90 s.
        if (isBoss) {
            if (data.is_retry == 1) { //支持重新匹配
                binding.groupRematch?.visibility = View.VISIBLE
            } else {
                binding.groupRematch?.visibility = View.GONE
            }
        } else {
            binding.groupRematch?.visibility = View.GONE
        }
        if (isBoss) {
            binding.ivCloseRoom?.visibility = View.VISIBLE
        } else {
            binding.ivCloseRoom?.visibility = View.GONE
        }

        // bindView puts its second argument on the left, so for both roles the other party is
        // drawn on the left and on the finish panel.
        if (isBoss) {
            bindView(
                data.from,
                data.to,
                data.attention == 1
            )
        } else {
            bindView(
                data.to,
                data.from,
                data.attention == 1
            )
        }

        binding.tvDuration?.text = "${TimeUtil.formatCalfLoveRoomTime(data.duration)}后结束通话"
        // data.duration is the remaining time in milliseconds, the same unit as maxDuration.
        startCountDown(data.duration)
    }

    override fun bindMicState(mute: Boolean) {
        binding.ivMic?.setImageResource(if (mute) R.drawable.ic_calf_love_room_mic_close else R.drawable.ic_calf_love_room_mic_open)
    }

    override fun bindLoudspeakerState(state: Int) {
        // Only state 1 shows the open loudspeaker icon; any other value shows the closed one.
        if (state == 1) {
            binding.ivLoudspeaker?.setImageResource(R.drawable.ic_calf_love_room_loudspeaker_open)
        } else {
            binding.ivLoudspeaker?.setImageResource(R.drawable.ic_calf_love_room_loudspeaker_close)
        }
    }

    /**
     * Requests the order info before leaving, so bindOrderInfo can fill the finish panel, then
     * stops the countdown and shows that panel.
     */
    override fun roomOnDestroy() {
        presenter?.getOrderInfo(id, room_num)
        presenter?.exitRoom()
        countDownTimer?.cancel()
        countDownTimer = null
        showFinish()
    }

    override fun recallSuccess(id: String) {
        Navigator.navToCalfLoveMatching(this, id, true, true)
        finishActivity()
    }

    override fun bindattention() {
        ToastManager.showShort("关注成功～")
        binding.ivAttention?.visibility = View.GONE
    }

    override fun bindOrderInfo(data: RespCalfLoveOrderInfo) {
        // Statuses 2 and 3 show a toast only to the non-caller; other statuses show none.
        when (data.status) {
            1 -> {
                ToastManager.showShort("通话时间已结束")
            }

            2 -> {
                if (!isBoss) {
                    ToastManager.showShort("对方已挂断")
                }
            }

            3 -> {
                if (!isBoss) {
                    ToastManager.showShort("对方已离开")
                }
            }
        }
        // Uses discount_price when discount_status is "1", otherwise price; if price_config is
        // null the text starts with "null".
        binding.tvRecallPrice?.text = "${
            if (data.price_config?.discount_status == "1") data.price_config?.discount_price
            else data.price_config?.price
        }钻石"

        if (isBoss) {
            binding.tvTimeEnd?.text = "通话时间：${TimeUtil.formatCalfLoveRoomFinishTime(data.duration)}"
        } else {
            // For the non-caller, status 2 replaces the duration and income line with a fixed
            // no-income message.
            if (data.status == 2) {
                binding.tvTimeEnd?.text = "因对方在90s内重新匹配，故此无收益"
            } else {
                binding.tvTimeEnd?.text = "通话时间：${
                    TimeUtil.formatCalfLoveRoomFinishTime(
                        data.duration
                    )
                };获得${
                    data.income
                }Y豆"
            }
        }
    }

    override fun openSwitchSuccess() {
        finishActivity()
    }

    override fun bindMatchSussess(data: RespCalfLoveMatch) {
        // Sets the "is_re_match" flag in NativeDataHolder before the matching screen opens.
        NativeDataHolder.saveData("is_re_match", true)
        Navigator.navToCalfLoveMatching(this, data.id, false, false)
        finishActivity()
    }

    /**
     * The parameter named left is drawn on the right views and right on the left views and the
     * finish avatar; the follow action targets right.uid.
     */
    private fun bindView(
        left: RespCalfLoveInRoom.UserBean,
        right: RespCalfLoveInRoom.UserBean,
        isAttention: Boolean
    ) {
        binding.ivAttention?.apply {
            // The follow button shows only when not yet following; bindattention hides it after
            // success.
            visibility = if (isAttention) View.GONE else View.VISIBLE
            if (visibility == View.VISIBLE) {
                binding.ivAttention?.setOnClickListener { presenter?.setAttention(right.uid) }
            }
        }

        binding.ivLeft.let {
            ImgLoader2.loadImg(this, StringUtil.getImageUrl(right.avatar, "?imageMogr2/format/webp/thumbnail/200x200"), it)
        }
        binding.tvLeftName?.text = right.nickname
        // Only the first icon_list entry is used; status 2 selects the grayscale transformation.
        if (right.icon_list.isNotEmpty()) {
            val glu = GlideApp.with(mContext).asBitmap()
                .load(right.icon_list[0].icon)
            if (right.icon_list[0].status == 2) {
                glu.transform(GrayscaleTransformation())
            }
            glu.into(binding.ivLeftKnight)
        }

        binding.ivRight.let {
            ImgLoader2.loadImg(this, StringUtil.getImageUrl(left.avatar, "?imageMogr2/format/webp/thumbnail/200x200"), it)
        }
        binding.tvRightName?.text = left.nickname
        if (left.icon_list.isNotEmpty()) {
            val glu = GlideApp.with(mContext).asBitmap()
                .load(left.icon_list[0].icon)
            if (left.icon_list[0].status == 2) {
                glu.transform(GrayscaleTransformation())
            }
            glu.into(binding.ivRightKnight)
        }

        binding.avatarEnd.let {
            ImgLoader2.loadImg(this, StringUtil.getImageUrl(right.avatar, "?imageMogr2/format/webp/thumbnail/200x200"), it)
        }
        binding.tvNicknameEnd?.text = right.nickname
        if (right.icon_list.isNotEmpty()) {
            val glu = GlideApp.with(mContext).asBitmap()
                .load(right.icon_list[0].icon)
            if (right.icon_list[0].status == 2) {
                glu.transform(GrayscaleTransformation())
            }
            glu.into(binding.ivKnightEnd)
        }
    }

    fun startCountDown(duration: Long) {

        // Ticks every second from the remaining duration, refreshing the label.
        countDownTimer = object : CountDownTimer(duration, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvDuration?.text =
                    "${TimeUtil.formatCalfLoveRoomTime(millisUntilFinished)}后结束通话"

                // maxDuration minus the time left is the time elapsed. Past 90 s the rematch group
                // is hidden. The visibility check makes this block run once, and it also dismisses
                // the rematch dialog held in `rematchDialog`.
                if (maxDuration - millisUntilFinished > 90 * 1000) {
                    if (binding.groupRematch?.visibility == View.VISIBLE) {
                        binding.groupRematch?.visibility = View.GONE
                        if (rematchDialog?.isSupportVisible == true) {
                            rematchDialog?.dismiss()
                            rematchDialog = null
                        }
                    }
                }

            }

            override fun onFinish() {
                // Reaching zero only changes the label; ending the room is left to roomOnDestroy,
                // which onResume calls once the time has passed.
                binding.tvDuration?.text = "本次连线即将结束！"
                countDownTimer?.cancel()
                countDownTimer = null
            }
        }.apply {
            start()
        }
    }

    /**
     * Gives the presenter the activity's own lifecycle.
     */
    override fun lifecycle(): Lifecycle = lifecycle


    fun showFinish() {
        binding.roomCalling?.visibility = View.GONE
        binding.roomFinish?.visibility = View.VISIBLE

        // The caller sees the recall option and its price; the other side sees the order label
        // instead.
        if (isBoss) {
            binding.tvRecall?.visibility = View.VISIBLE
            binding.tvRecallPrice?.visibility = View.VISIBLE
            binding.tvGetOrder?.visibility = View.GONE
        } else {
            binding.tvRecall?.visibility = View.GONE
            binding.tvRecallPrice?.visibility = View.GONE
            binding.tvGetOrder?.visibility = View.VISIBLE
        }
    }

    @Subscribe
    fun onEventMainThread(event: EventCalfLoveMatchSuccess) {
        finishActivity()
    }

    override fun onDestroy() {
        // Exits the room and stops the timer again in case roomOnDestroy never ran, then releases
        // the wake lock only if it is still held.
        presenter?.exitRoom()
        countDownTimer?.cancel()
        countDownTimer = null
        if (wakeLock?.isHeld == true) {
            wakeLock?.release()
        }
        wakeLock = null
        super.onDestroy()
    }

    // Back navigation is disabled while in the room
    override fun onBackPressed() {}
}
