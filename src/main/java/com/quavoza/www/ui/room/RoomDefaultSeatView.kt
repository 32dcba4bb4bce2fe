/*
 * Renders one voice-room seat and switches it between occupied, closed and empty states. initView
 * binds the layout, and updateSeatUser keeps the newer of the incoming and stored seat entity
 * before picking a state. Most view work is launched through CoroutinesUtil.launchMain with the
 * context's lifecycle owner, so fields such as seatEntity, seatPkInfo, style and showBoss are read
 * only when each block runs. While the view is attached, CountDownTimer ticks call onTimer, which
 * redraws the PK countdown from seatPkInfo. Every view access goes through the nullable binding1,
 * so calls made before initView do nothing.
 */
package com.quavoza.www.ui.room

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.quavoza.core.log.L
import com.quavoza.www.R
import com.quavoza.www.databinding.LayoutRoomSeatViewDefaultBinding
import com.quavoza.www.interfaces.CommonCallback
import com.quavoza.www.net.bean.resp.RoomSeatPk
import com.quavoza.www.net.util.LifeCycleUtil
import com.quavoza.www.room.base.SeatView
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.data.RoomDataQueueCenter
import com.quavoza.www.room.data.VoiceRoomSeatEntity
import com.quavoza.www.room.model.impl.room.impl.IMProtocol
import com.quavoza.www.room.widget.BaseConstraintLayout
import com.quavoza.www.ui.widget.popwindow.RoomUserTipPop
import com.quavoza.www.util.CoroutinesUtil
import com.quavoza.www.util.GifCacheUtil
import com.quavoza.www.util.StringUtil
import com.quavoza.www.util.ViewUtil
import com.quavoza.www.util.task.CountDownTimer
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.Job
import razerdp.basepopup.BasePopupWindow
import com.quavoza.www.room.model.impl.base.SeatInfo
import kotlin.jvm.internal.Ref

/**
 * 功能:房间默认麦位的自定义view
 */
class RoomDefaultSeatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseConstraintLayout(context, attrs, defStyleAttr), SeatView, CountDownTimer.OnTimerListener {

    /**
     * Tag passed to L.info when the group-attribute refresh throws.
     */
    val TAG: String = RoomDefaultSeatView::class.java.simpleName

    /**
     * Stays null until initView runs; every use goes through ?. so early calls are silently
     * skipped.
     */
    var binding1: LayoutRoomSeatViewDefaultBinding? = null

    /**
     * Seat index that chooses the empty label: 0 is the host seat, 8 is the boss seat only while
     * showBoss is true, and any other number gets a numbered label.
     */
    override var seatNumber = 0

    /**
     * Binds to this view itself, so the layout's children must already be inflated into it.
     */
    override suspend fun initView() {
        binding1 = LayoutRoomSeatViewDefaultBinding.bind(this)
    }

    /**
     * The tip popup appears only when userId equals the seated user's id; TextUtils.equals treats
     * two nulls as equal, so a null userId also matches a seat whose entity or userId is null.
     */
    override fun startSeatGuide(userId: String?) {
        com.quavoza.www.util.L.e("seatEntity?.userId" + seatEntity?.userId)
        val  s : CharSequence? = userId
        if (TextUtils.equals(s,seatEntity?.userId)) {
            roomUserTipPop = RoomUserTipPop(context)
            roomUserTipPop?.setBackgroundColor(Color.parseColor("#00000000"))
            roomUserTipPop?.setOutSideDismiss(true)
            roomUserTipPop?.setBackPressEnable(true)
            roomUserTipPop?.setOffsetX(ViewUtil.convertDIP2PX(context,15))
            roomUserTipPop?.setOffsetY(ViewUtil.convertDIP2PX(context,10))

            roomUserTipPop?.setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.TOP or Gravity.CENTER_HORIZONTAL)
            roomUserTipPop?.showPopupWindow(this)
            // The block dismisses whatever roomUserTipPop holds when it runs, which can be a newer
            // popup if startSeatGuide was called again.
            CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context, 3500L) {
                roomUserTipPop?.dismiss()
            }
        }
    }


    /**
     * Key into RoomDataCenter.PK_RES and PK_TIME_RES for the PK number and timer backgrounds, so
     * it must be a key both tables hold.
     */
    var style = 0
    /**
     * Non-null means this seat is in a PK, which shows the PK group and hides the charm; null
     * hides the PK widgets and timer.
     */
    var seatPkInfo : RoomSeatPk.Bean? = null
    var resultEmoijJob: Job? = null
    /**
     * Copied from the seated entity and cleared to null whenever the seat shows as empty or
     * closed.
     */
    var rippleUrl: String? = null
    var roomUserTipPop: RoomUserTipPop? = null
    public var seatEntity: VoiceRoomSeatEntity? = null
    /**
     * Read by configSeatId and configSeatText to give seat 8 the boss label and avatar.
     */
    var showBoss = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration lasts only while attached, so timer ticks never update a detached view.
        CountDownTimer.registerTimer(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        CountDownTimer.unRegisterTimer(this)
    }

    /**
     * Stores seatPkInfo and style before touching views, because later onTimer ticks read both
     * fields.
     */
    override fun onSeatPkListChange(seatPkInfo : RoomSeatPk.Bean?, style:Int) {
        this.seatPkInfo = seatPkInfo
        this.style = style
        if (seatPkInfo == null) {
            binding1?.groupPk?.visibility = View.GONE
            // setCharmVisible checks seatPkInfo when its block runs, so the charm reappears only
            // if no new PK has arrived since.
            CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context) {
                setCharmVisible(RoomDataCenter.getInstance().isCharmShow)
            }

            binding1?.tvNum?.text = ("0")
        } else {
            binding1?.groupPk?.visibility = View.VISIBLE
            binding1?.tvCharm?.visibility = View.GONE

            binding1?.tvNum?.text = (seatPkInfo.num)
            binding1?.tvNum?.setBackgroundResource(RoomDataCenter.PK_RES.get(style))
        }
    }

    /**
     * Work is posted to the main handler, so views change on the UI thread whichever thread ticks.
     */
    override fun onTimer() {
        ViewUtil.getMainHandler().post {
            if (seatPkInfo == null) {
                binding1?.tvPkTime?.visibility = (View.GONE)
                return@post
            }

            // Example: endTime 95 s ahead gives pkTime 95, minute 1 and seconds 35, shown as
            // "01:35". A missing endTime counts as 0, which gives a negative value and hides the
            // timer.
            val pkTime: Long = ((seatPkInfo?.endTime ?: 0L) - System.currentTimeMillis()) / 1000
            val minute: Long = pkTime / 60
            val seconds: Long = pkTime % 60
            // A past endTime makes both parts zero or negative, so the timer hides and nothing is
            // formatted.
            if (minute > 0 || seconds > 0) {
                binding1?.tvPkTime?.visibility = (View.VISIBLE)
            } else {
                binding1?.tvPkTime?.visibility = (View.GONE)
                return@post
            }

            val builder: StringBuilder = StringBuilder()
            // Pads each part to two digits; minutes are not capped, so 125 minutes shows as
            // "125:00".
            if (minute >= 10) {
                builder.append(minute)
            } else {
                builder.append("0" + minute)
            }
            builder.append(":")
            if (seconds >= 10) {
                builder.append(seconds)
            } else {
                builder.append("0" + seconds)
            }
            binding1?.tvPkTime?.text = builder
            binding1?.tvPkTime?.setBackgroundResource(RoomDataCenter.PK_TIME_RES.get(style))
        }
    }

    /**
     * Dismisses only the tip popup; timer registration and the ripple are left as they are.
     */
    fun release() {
        roomUserTipPop?.dismiss()
    }

    /**
     * Resets to the empty look: configSeatId sets the label and empty avatar, the ripple stops and
     * the avatar border is removed.
     */
    suspend fun showEmpty() {
        binding1?.tvName?.visibility = (View.GONE)
        binding1?.tvEmpty?.visibility = (View.VISIBLE)
        binding1?.tvName?.text = ("")
        configSeatId()
        binding1?.ivSel?.visibility = (View.GONE)
        hideRipple()
        binding1?.imgHead?.removeBorder()
        rippleUrl = null
        if (roomUserTipPop != null) {
            roomUserTipPop?.dismiss()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Uses the global charm flag; if binding1 is still null when the block runs, nothing
        // changes.
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context),context) {
            setCharmVisible(RoomDataCenter.getInstance().isCharmShow)
        }

    }

    /**
     * @description: 用来配置麦位号
     */
    fun configSeatId() {
        // Host is checked first, then the boss seat, then the numbered label; seatNumber 3 gives
        // "3号麦位" in white.
        if (seatNumber == 0) {
            binding1?.tvEmpty?.text = ("主持位")
            binding1?.tvEmpty?.setTextColor(Color.parseColor("#FFFFFF"))
            binding1?.imgHead?.setEmptyAvatar(R.mipmap.ic_seat_view_common_empty)
        } else if (seatNumber == 8 && showBoss) {
            binding1?.tvEmpty?.text = ("点击上麦")
            binding1?.tvEmpty?.setTextColor(Color.parseColor("#F2EC2C"))
            binding1?.imgHead?.setEmptyAvatar(R.mipmap.ic_seat_view_common_boss_empty)
        } else {
            binding1?.tvEmpty?.text = ("${seatNumber}号麦位")
            binding1?.tvEmpty?.setTextColor(Color.parseColor("#FFFFFF"))
            binding1?.imgHead?.setEmptyAvatar(R.mipmap.ic_seat_view_common_empty)
        }
    }

    /**
     * Makes the same label choice as configSeatId but leaves colour and avatar alone, so showClose
     * keeps its closed icon.
     */
    fun configSeatText() {
        if (seatNumber == 0) {
            binding1?.tvEmpty?.text = ("主持位")
        } else if (seatNumber == 8 && showBoss) {
            binding1?.tvEmpty?.text = ("点击上麦")
        } else {
            binding1?.tvEmpty?.text = ("${seatNumber}号麦位")
        }
    }

    /**
     * @param seatDateEntity
     * @description: 更新座位上的用户信息 如果座位上的用户信息更新时间早于 已经更新过的座位信息 则不更新.
     */
    fun updateSeatUser(seatDateEntity: VoiceRoomSeatEntity) {
        // The stored entity is kept only when both timestamps are non-zero and the incoming one is
        // not later. Stored 200 with incoming 150 keeps stored; an equal time also keeps stored; a
        // zero on either side accepts the incoming entity.
        seatEntity = if (seatDateEntity.updateTime != 0L && seatEntity?.updateTime ?: 0L != 0L) {
            if (seatDateEntity.updateTime > seatEntity?.updateTime ?: 0L) {
                seatDateEntity
            } else {
                seatEntity
            }
        } else {
            seatDateEntity
        }
        // The border is enabled before the state is chosen; the empty and closed paths remove it
        // again.
        binding1?.imgHead?.isShowBorder = true
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context),context) {
            // The occupied path returns early because setUserViewData already calls onSeatMute;
            // the closed and empty paths fall through to it.
            if (!seatEntity?.userId.isNullOrEmpty()) {
                setUserViewData(seatEntity!!)
                return@launchMain
            } else if (seatEntity?.isClose == true) {
                showClose()
            } else
                showEmpty()
            onSeatMute()
        }
    }

    suspend fun setUserViewData(seatEntity: VoiceRoomSeatEntity?) {
        // Runs first so the hidden empty label and avatar are ready if the seat empties later.
        configSeatId()
        binding1?.tvName?.visibility = (View.VISIBLE)
        binding1?.tvEmpty?.visibility = (View.GONE)
        binding1?.tvName?.text = (seatEntity?.userName)
        binding1?.imgHead?.setAvatarFromUrl(seatEntity?.userAvatar, seatEntity?.head_dress_url)
        rippleUrl = seatEntity?.rippleUrl
        // Records the avatar's screen centre after the avatar has been set.
        updateSeatLocation()
        onSeatMute()
    }


    protected suspend fun showClose() {
        binding1?.imgHead?.mIvAvatar?.setImageResource(R.mipmap.ic_seat_view_stataus_close)
        binding1?.imgHead?.removeBorder()
        binding1?.tvName?.visibility = (View.GONE)
        binding1?.tvEmpty?.visibility = (View.VISIBLE)
        binding1?.tvName?.text = ("")
        binding1?.ivSel?.visibility = (View.GONE)
        configSeatText()
        hideRipple()
        rippleUrl = null
    }

    fun updateSeatLocation() {
        val location = IntArray(2)
        // Posting waits until layout is done, then stores the avatar's screen centre: left 100,
        // top 300 and size 60x60 gives (130, 330). A null seatEntity or point stores nothing.
        binding1?.imgHead?.getAvatar()?.post(Runnable {
            binding1?.imgHead?.getAvatar()?.getLocationOnScreen(location)
            val point = seatEntity?.point
            point?.set(
                location[0] + (binding1?.imgHead?.getAvatar()?.getWidth() ?: 0) / 2,
                location[1] + (binding1?.imgHead?.getAvatar()?.getHeight() ?: 0) / 2
            )
        })
    }

    suspend fun showEmoji(url: String, result: String) {

        // The emoji is drawn in a separate main-thread coroutine, so this suspend call returns
        // without waiting for it.
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context),context) {
            showEmojiBody(url, result)
        }
    }


    fun hideRipple() {
        // Clears animationRunning, stops and clears the SVGA frame, and uses INVISIBLE so the view
        // keeps its layout space.
        animationRunning = false
        binding1?.ivTalkBorder?.setFillMode(SVGAImageView.FillMode.Clear)
        binding1?.ivTalkBorder?.setImageBitmap(null)
        binding1?.ivTalkBorder?.stopAnimation(true)
        binding1?.ivTalkBorder?.setVisibility(INVISIBLE)
    }


    suspend fun onUserVolumeUpdate(visible: Boolean) {
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context),context) {
            // Runs on the main dispatcher and passes this view to applyUserVolumeUpdate.
            applyUserVolumeUpdate(this@RoomDefaultSeatView, visible)
        }
    }

    public suspend fun onSeatMute() {
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context),context) {
            // Reads seatEntity when the block runs; a muted seat shows the mute icon and always
            // stops the ripple.
            binding1?.ivMute?.visibility =  if (seatEntity?.isSeatMute == true) {
                hideRipple()
                VISIBLE
            } else {
                GONE
            }


        }
    }

    suspend fun onMuteAllRemoteAudio() {
        // Only stops the ripple; the mute icon is left unchanged.
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context),context) {
            hideRipple()
        }
    }

    // 此麦位样式不显示文字消息
    override fun showTextMsg(content: String, bgPathPop: String?) {

    }

    /**
     * @param charm
     * @description: 显示魅力值
     */
    public suspend fun updateCharm(charm: Long) {
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context),context) {
            // The icon follows the team-PK mode at the moment the block runs, and the value is
            // formatted by StringUtil.charm2Wan.
            if (RoomDataCenter.getInstance().isTeamPk()) {
                binding1?.tvCharm?.setLeftDrawable(ContextCompat.getDrawable(context, R.drawable.ic_charm_pk_icon))
            } else {
                binding1?.tvCharm?.setLeftDrawable(ContextCompat.getDrawable(context, R.drawable.trtcvoiceroom_ic_chorm_seat))
            }
            binding1?.tvCharm?.text = (StringUtil.charm2Wan(charm.toString()).toString())
        }
    }

    /**
     * Returns the charm as displayed, after formatting, or "0" while the view is not bound.
     */
    fun getCharm(): String {
        return if (binding1?.tvCharm?.text?.toString() != null) {
            binding1?.tvCharm?.text?.toString() ?: "0"
        } else {
            "0"
        }
    }

    fun setOnAvatarView(v: OnClickListener?) {
        binding1?.imgHead?.setOnClickListener(v)
    }

    fun setOnAvatarViewLoneClick(v: OnLongClickListener?) {
        binding1?.imgHead?.setOnLongClickListener(v)
    }

    fun onSeatSelectStatusChange(isShow: Boolean) {
        binding1?.ivSel?.visibility =  if (isShow) VISIBLE else GONE
    }

    fun setOnCharmClick(v: OnClickListener?) {
        binding1?.tvCharm?.setOnClickListener(v)
    }

    suspend fun setCharmVisible(visible: Boolean) {
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context),context) {
            // The charm shows only when visible is true and no PK is active; otherwise it is
            // INVISIBLE, so the space stays reserved.
            binding1?.tvCharm?.visibility =  if (visible && seatPkInfo == null) VISIBLE else View.INVISIBLE
        }
    }

    fun setIsOpenBossSeat(value: Boolean) {
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context) {
            // showBoss changes inside the main-thread block, so configSeatId calls made before it
            // runs still see the old value.
            showBoss = value
            checkServiceSeatInfo()
        }
    }

    // 从群属性拉取服务端麦位信息
    fun checkServiceSeatInfo() {
        // Reads the group attributes of the current room id and parses them into the seat list.
        V2TIMManager.getGroupManager().getGroupAttributes(RoomDataCenter.getInstance().roomId, null,
            object : V2TIMValueCallback<Map<String, String>> {
                override fun onSuccess(attrMap: Map<String, String>) {
                    var seatList = IMProtocol.getSeatListFromAttr(attrMap, attrMap.size)
                    try {
                        // The parsed list is published to RoomDataQueueCenter, then handed to
                        // checkServiceSeatInfoOnSuccess on an IO coroutine. Exceptions raised
                        // while doing this are logged and reported to Bugly instead of being
                        // thrown.
                        RoomDataQueueCenter.seatInfoList = seatList
                        CoroutinesUtil.launchIO(LifeCycleUtil.getLifecycleOwner(context), context) {
                            checkServiceSeatInfoOnSuccess(Ref.ObjectRef<List<SeatInfo>>().also { it.element = seatList })
                        }
                    } catch (e: Exception) {
                        L.info(TAG, e)
                        CrashReport.postCatchedException(e)
                    }
                }

                override fun onError(i: Int, s: String) {
                }
            })
    }

    /**
     * Cleared by hideRipple and by parse errors; nothing shown here sets it to true.
     */
    internal var animationRunning = false

    internal fun showRipple(svgaUrl: String?) {
        // The view is made visible before the file is fetched. If the cache callback returns null,
        // the view stays visible with no animation.
        binding1?.ivTalkBorder?.visibility =  VISIBLE

        GifCacheUtil.getFile(StringUtil.getFileNameFromUrl(svgaUrl), svgaUrl, object : CommonCallback<File>() {
            override fun callback(file: File?) {
                if (file != null) {
                    val inputStream = FileInputStream(file)
                    // A new parser is built for each call and plays the decoded animation once
                    // parsing completes.
                    SVGAParser(context).decodeFromInputStream(inputStream, "", object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            binding1?.ivTalkBorder?.setVideoItem(videoItem)
                            binding1?.ivTalkBorder?.startAnimation()
                        }

                        override fun onError() {
                            animationRunning = false
                        }
                    }, true)
                }
            }

        })
    }

    internal fun showDefaultRipple() {
        //一开始还是要显示的
        binding1?.ivTalkBorder?.visibility =  VISIBLE
        // Plays the bundled ripple_anim.svga asset through the shared parser instead of a per-user
        // file.
        val parser: SVGAParser = SVGAParser.shareParser()

        parser.decodeFromAssets("ripple_anim.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                binding1?.ivTalkBorder?.setVideoItem(videoItem)
                binding1?.ivTalkBorder?.startAnimation()
            }

            override fun onError() {
                animationRunning = false
            }
        })

    }
}
