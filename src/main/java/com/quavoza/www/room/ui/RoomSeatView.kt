/*
 * Renders one voice-room seat: host, boss or numbered mic seat, with its occupant, closed or empty
 * look, charm count, PK score and countdown, speaking ripple, mute badge and popups.
 * updateSeatUser keeps the newer VoiceRoomSeatEntity and then routes to setUserViewData, showClose
 * or showEmpty. Most view changes run inside CoroutinesUtil.launchMain with the context's
 * lifecycle owner. Volume callbacks start an SVGA ripple guarded by animationRunning, which
 * finished playback, load errors and hideRipple clear. While attached, the view is registered with
 * CountDownTimer so that onTimer can redraw the PK countdown from seatPkInfo and style.
 */
package com.quavoza.www.room.ui

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.quavoza.www.R
import com.quavoza.www.databinding.LayoutRoomSeatBinding
import com.quavoza.www.interfaces.CommonCallback
import com.quavoza.www.net.bean.resp.RoomSeatPk
import com.quavoza.www.net.util.LifeCycleUtil
import com.quavoza.www.room.base.SeatView
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.data.RoomDataQueueCenter
import com.quavoza.www.room.data.VoiceRoomSeatEntity
import com.quavoza.www.room.widget.BaseConstraintLayout
import com.quavoza.www.ui.widget.popwindow.RoomTextMsgPop
import com.quavoza.www.ui.widget.popwindow.RoomUserTipPop
import com.quavoza.www.util.CoroutinesUtil
import com.quavoza.www.util.GifCacheUtil
import com.quavoza.www.util.L
import com.quavoza.www.util.StringUtil
import com.quavoza.www.util.ViewUtil
import com.quavoza.www.util.task.CountDownTimer
import java.io.File
import java.io.FileInputStream
import razerdp.basepopup.BasePopupWindow
import kotlinx.coroutines.Job

/**
 * Seat numbers start at 0. Seat 0 is the host seat, seat 1 is the boss seat while showBoss is set,
 * and any other seat n is labelled n - 1.
 */
open class RoomSeatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseConstraintLayout(context, attrs, defStyleAttr), SeatView, CountDownTimer.OnTimerListener {

    /**
     * The JVM getter is renamed so that it does not clash with the explicit getSeatEntity below,
     * which returns the same field.
     */
    @get:JvmName("seatEntityValue")
    var seatEntity: VoiceRoomSeatEntity? = null

    fun getSeatEntity(): VoiceRoomSeatEntity? = seatEntity
    var animationRunning = false // SVGA动画是否运行中

    // 说话时的svga地址
    var rippleUrl: String? = null

    // 座位号
    override var seatNumber = 0

    // 座位Pk信息
    var seatPkInfo: RoomSeatPk.Bean? = null

    // 座位Pk样式
    var style = 0

    // 弹窗
    var pop: RoomTextMsgPop? = null
    /**
     * Only showEmoji touches this job, and it cancels it.
     */
    var resultEmoijJob: Job? = null
    /**
     * Sets the empty-seat labels, placeholder avatar and brand badge. For example, seatNumber 3
     * shows "2" and "2号麦位" with the common empty avatar and no badge. Seat 1 with showBoss becomes
     * the boss seat, unless showPerson is set, in which case it reads as mic 1 without a badge.
     */
    open fun configSeatId() {
        if (seatNumber == 0) {
            binding?.tvSeatNum?.visibility = View.GONE
            binding?.tvEmpty?.text = "主持位"
            binding?.imgHead?.setEmptyAvatar(R.mipmap.ic_seat_view_host_empty)
            binding?.ivIcSeatFamousBrand?.visibility = View.VISIBLE
            binding?.ivIcSeatFamousBrand?.setImageResource(R.mipmap.ic_seat_famous_brand_host)
        } else if (seatNumber == 1 && showBoss) {
            binding?.tvSeatNum?.visibility = View.GONE
            if (showPerson) {
                binding?.tvEmpty?.text = "1号麦位"
                binding?.imgHead?.setEmptyAvatar(R.mipmap.ic_seat_view_common_empty)
                binding?.ivIcSeatFamousBrand?.visibility = GONE
            } else {
                binding?.tvEmpty?.text = "老板位"
                binding?.ivIcSeatFamousBrand?.visibility = View.VISIBLE
                binding?.ivIcSeatFamousBrand?.setImageResource(R.mipmap.ic_seat_famous_brand_boss)
                binding?.imgHead?.setEmptyAvatar(R.mipmap.ic_seat_view_common_boss_empty)
            }
        } else {
            binding?.tvSeatNum?.text = (seatNumber - 1).toString()
            binding?.tvEmpty?.text = (seatNumber - 1).toString() + "号麦位"
            binding?.imgHead?.setEmptyAvatar(R.mipmap.ic_seat_view_common_empty)
            binding?.ivIcSeatFamousBrand?.visibility = View.GONE
        }
    }

    /**
     * Text-only counterpart of configSeatId, used by showClose and setUserViewData. It leaves the
     * avatar and badge untouched and ignores showPerson, so seat 1 with showBoss always reads 老板位
     * here.
     */
    protected open fun configSeatText() {
        if (seatNumber == 0) {
            binding?.tvSeatNum?.visibility = View.GONE
            binding?.tvEmpty?.text = "主持位"
        } else if (seatNumber == 1 && showBoss) {
            binding?.tvSeatNum?.visibility = View.GONE
            binding?.tvEmpty?.text = "老板位"
        } else {
            binding?.tvSeatNum?.text = (seatNumber - 1).toString()
            binding?.tvEmpty?.text = (seatNumber - 1).toString() + "号麦位"
        }
    }

    /**
     * 更新麦位用户
     */
    open fun updateSeatUser(seatDateEntity: VoiceRoomSeatEntity) {
        // 没有更新时间或数据更新时才替换
        if (seatDateEntity.updateTime == 0L || (seatEntity?.updateTime ?: 0L) == 0L
            || seatDateEntity.updateTime > (seatEntity?.updateTime ?: 0L)
        ) {
            // An incoming entity replaces the held one when either timestamp is 0 or the incoming
            // one is newer. For example, held 1000 and incoming 900 keeps the held entity.
            seatEntity = seatDateEntity
            Log.e("TAG_SEAT_$seatNumber", GsonUtils.toJson(seatDateEntity))
        }
        Log.e("TAG_SEAT_$seatNumber", GsonUtils.toJson(seatDateEntity))
        binding?.imgHead?.isShowBorder = true
        // Rendering reads the field, not the argument, so a rejected update still redraws the
        // current state. A non-empty userId goes to setUserViewData and returns early; otherwise
        // the seat is drawn closed or empty, and the card is hidden unless the entity's seatNum is
        // 0.
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context) {
            if (!seatEntity?.userId.isNullOrEmpty()) {
                setUserViewData(seatEntity!!)
                return@launchMain
            }
            if (seatEntity?.isClose == true) {
                showClose()
            } else {
                showEmpty()
            }
            if (seatEntity?.seatNum != 0) {
                binding?.card?.visibility = View.GONE
            }
        }
    }

    /**
     * 显示麦位关闭时的状态
     */
    protected open suspend fun showClose() {
        // Stops any ripple and restores the seat label text; the avatar and mute badge are left as
        // they are.
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context) {
            hideRipple()
            configSeatText()
        }
    }

    /**
     * 显示麦位上用户的数据
     */
    protected open suspend fun setUserViewData(seatEntity: VoiceRoomSeatEntity) {
        // Here only the label text and the mute badge are refreshed for an occupied seat.
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context) {
            configSeatText()
        }
        onSeatMute()
    }

    //区分老板位
    var showBoss = true

    //区分个人
    var showPerson = false

    // 麦位绑定view
    var binding: LayoutRoomSeatBinding? = null

    /**
     * Paired with unRegisterTimer in onDetachedFromWindow, so onTimer is only wired up while the
     * view is attached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        CountDownTimer.registerTimer(this)
    }

    override suspend fun initView() {
        // Binds the children already inflated into this view and stores the binding. Until this
        // runs, binding is null and every binding?.… call does nothing.
        LayoutRoomSeatBinding.bind(this@RoomSeatView)
            .apply {
                this@RoomSeatView.binding = this
            }
    }

    /**
     * 配置svga动画播放次数及回调
     */
    suspend fun configRipple() {
        // Plays one loop per start, and onFinished clears animationRunning so that the next volume
        // callback can start the ripple again.
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context) {
            binding?.ivTalkBorder?.loops = 1 //设置循环次数
            binding?.ivTalkBorder?.callback = object : SVGACallback {
                override fun onPause() {
                }

                override fun onFinished() {
                    animationRunning = false
                }

                override fun onRepeat() {
                }

                override fun onStep(frame: Int, percentage: Double) {
                }
            }
        }
    }

    /**
     * 显示气泡消息内容的pop
     *
     * @param content
     */
    override fun showTextMsg(content: String, bgPathPop: String?) {
        // A bubble that is still showing just swaps its text. Otherwise a new transparent,
        // non-touchable pop is built and shown centred above this seat with a 10dp offset.
        if (pop != null && pop!!.isShowing) {
            pop?.setContent(content)
        } else {
            pop = RoomTextMsgPop(context, content, bgPathPop)
            pop!!.setOffsetY(ViewUtil.convertDIP2PX(context, 10))
            pop?.setTouchable(false)
            pop?.setOutSideTouchable(false)
            pop?.setBackgroundColor(Color.TRANSPARENT)
                ?.setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.CENTER_HORIZONTAL or Gravity.TOP)?.showPopupWindow(this)
        }
    }

    /**
     * pk列表发生变化回调
     *
     * @param seatPkInfo
     */
    override fun onSeatPkListChange(seatPkInfo: RoomSeatPk.Bean?, style: Int) {
        //保存
        this.seatPkInfo = seatPkInfo
        // Both values are stored before the UI update because onTimer reads seatPkInfo and style
        // on each tick.
        this.style = style
        // A null entry hides the PK group, resets the score to "0" and restores charm visibility
        // from RoomDataCenter. Otherwise charm is hidden and the score background is taken from
        // PK_RES at index style, so style must be a valid index there.
        if (seatPkInfo == null) {
            //隐藏pk
            binding?.groupPk?.visibility = View.GONE
            CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context) {
                setCharmVisible(RoomDataCenter.instance.isCharmShow)
            }
            binding?.tvNum?.text = "0"
        } else {
            binding?.groupPk?.visibility = View.VISIBLE
            binding?.tvCharm?.visibility = GONE
            binding?.tvNum?.text = seatPkInfo.num
            binding?.tvNum?.setBackgroundResource(RoomDataCenter.PK_RES[style])
        }
    }

    /**
     * 释放pop
     */
    fun releasePop() {
        // Dismisses the bubble and drops the reference, so the next showTextMsg builds a fresh
        // pop.
        pop?.dismiss()
        pop = null
    }

    /**
     * 显示麦位空时的状态
     */
    protected open suspend fun showEmpty() {
        // Unlike showClose, this also hides the mute badge and reapplies the full empty look
        // through configSeatId.
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context) {
            binding?.ivMute?.visibility = View.GONE
            hideRipple()
            configSeatId()
        }
    }

    /**
     * 更新位置信息
     */
    fun updateSeatLocation() {
        // Posting to the avatar runs the measurement after layout, when width and height are
        // known. The point stored is the avatar's centre in screen pixels: left 100, top 400 and
        // size 60x60 give (130, 430). Nothing is stored when seatEntity or its point is null.
        val location = IntArray(2)
        binding?.imgHead?.avatar?.post {
            binding?.imgHead?.avatar?.getLocationOnScreen(location) //获取在整个屏幕内的绝对坐标
            seatEntity?.point?.set(
                location[0] + (binding?.imgHead?.avatar?.width ?: 0) / 2,
                location[1] + (binding?.imgHead?.avatar?.height ?: 0) / 2
            )
            Log.e("TAG_LOCATION", seatEntity?.point.toString())
            //赋值后看是否一致
            Log.e("TAG_LOCATION", (seatEntity == RoomDataQueueCenter.mOnSeatUsers[seatEntity?.userId ?: ""]).toString())
        }
    }

    /**
     * 回调显示表情
     */
    suspend fun showEmoji(url: String?, result: String?) {
        // Cancels the held resultEmoijJob, if there is one.
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context) {
            resultEmoijJob?.cancel()
        }
    }

    /**
     * 更新魅力值
     */
    open suspend fun updateCharm(charm: Long) {
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context) {
            // The count is shown as a plain decimal string, for example 12500 becomes "12500".
            binding?.tvCharm?.text = charm.toString()
        }
    }

    /**
     * 获取当前魅力值
     */
    fun getCharm(): String {
        // Reads back the displayed text, so it returns whatever was last shown, or "0" when the
        // binding or the text is missing.
        return binding?.tvCharm?.text?.toString() ?: "0"
    }

    /**
     * 魅力值是否显示
     */
    open suspend fun setCharmVisible(visible: Boolean) {
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context) {
            // Uses GONE rather than INVISIBLE, so the charm label gives up its layout space.
            binding?.tvCharm?.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * 用户音量回调
     */
    suspend fun onUserVolumeUpdate(visible: Boolean) {
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context) {
            // animationRunning keeps a ripple from restarting while one plays. It is cleared by
            // onFinished from configRipple, by a parse or download error, or by hideRipple. Until then, volume
            // callbacks are ignored.
            if (visible && !animationRunning) {
                animationRunning = true
                // Without a custom rippleUrl the bundled asset animation is played instead.
                val url = rippleUrl
                if (url.isNullOrEmpty()) {
                    showDefaultRipple()
                } else {
                    showRipple(url)
                }
            }
        }
    }

    /**
     * 隐藏Svga
     */
    fun hideRipple() {
        // Clearing the flag lets the next volume callback restart the ripple. INVISIBLE keeps the
        // border's layout space, so surrounding views do not move.
        animationRunning = false
        binding?.ivTalkBorder?.fillMode = SVGAImageView.FillMode.Clear
        binding?.ivTalkBorder?.setImageBitmap(null)
        binding?.ivTalkBorder?.stopAnimation(true)
        binding?.ivTalkBorder?.visibility = View.INVISIBLE
    }

    /**
     * 显示svga
     *
     * @param svgaUrl
     */
    internal fun showRipple(svgaUrl: String?) {
        // 配置显示svga
        binding?.ivTalkBorder?.visibility = View.VISIBLE
        // The SVGA file is fetched through GifCacheUtil under a name taken from the URL. A null
        // file or a parse error clears animationRunning, so a later volume callback can try again.
        GifCacheUtil.getFile(
            StringUtil.getFileNameFromUrl(svgaUrl),
            svgaUrl,
            object : CommonCallback<File>() {
                override fun callback(bean: File?) {
                    if (bean != null) {
                        // The parsed entity replaces whatever video the border view held, and
                        // playback then starts with the loop count set in configRipple.
                        SVGAParser(context).decodeFromInputStream(
                            FileInputStream(bean),
                            "",
                            object : SVGAParser.ParseCompletion {
                                override fun onComplete(videoItem: SVGAVideoEntity) {
                                    binding?.ivTalkBorder?.setVideoItem(videoItem)
                                    binding?.ivTalkBorder?.startAnimation()
                                }

                                override fun onError() {
                                    animationRunning = false
                                }
                            },
                            true
                        )
                    } else {
                        animationRunning = false
                    }
                }
            }
        )
    }

    /**
     * 显示默认svga
     */
    internal fun showDefaultRipple() {
        binding?.ivTalkBorder?.visibility = View.VISIBLE
        // Decodes ripple_anim.svga from the app assets. A parse error resets animationRunning just
        // as the remote path does.
        SVGAParser(context).decodeFromAssets("ripple_anim.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                binding?.ivTalkBorder?.setVideoItem(videoItem)
                binding?.ivTalkBorder?.startAnimation()
            }

            override fun onError() {
                animationRunning = false
            }
        })
    }

    /**
     * 麦位禁言
     */
    suspend fun onSeatMute() {
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context) {
            // A muted seat shows the badge and also stops any ripple that is playing; an unmuted
            // seat only hides the badge.
            binding?.ivMute?.visibility = if (seatEntity?.isSeatMute == true) {
                hideRipple()
                VISIBLE
            } else {
                GONE
            }
        }
    }

    /**
     * 静音操作
     */
    suspend fun onMuteAllRemoteAudio() {
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context) {
            // Stops this seat's ripple; the mute badge is not changed here.
            hideRipple()
        }
    }

    /**
     * 设置点击事件
     *
     * @param v
     */
    fun setOnAvatarView(v: OnClickListener?) {
        // Listeners go on the avatar view, not on the whole seat; passing null removes them.
        binding?.imgHead?.setOnClickListener(v)
    }

    /**
     * 设置点击事件
     *
     * @param v
     */
    fun setOnAvatarViewLoneClick(v: OnLongClickListener?) {
        binding?.imgHead?.setOnLongClickListener(v)
    }

    /**
     * 麦位选择状态改变回调
     *
     * @param isShow
     */
    open fun onSeatSelectStatusChange(isShow: Boolean) {
        // GONE removes the selection marker from layout when isShow is false.
        binding?.ivSel?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * 设置点击事件
     *
     * @param v
     */
    open fun setOnCharmClick(v: OnClickListener?) {
        // Attaches the listener to the charm label only.
        binding?.tvCharm?.setOnClickListener(v)
    }

    /**
     * pk定时器回调
     */
    override fun onTimer() {
        // The work is posted to the main handler because it touches views. Remaining seconds are
        // split into zero-padded mm:ss. For example, an endTime 125,000 ms away gives time 125,
        // minute 2 and second 5, shown as "02:05". Minutes of 100 or more print in full.
        ViewUtil.getMainHandler().post(Runnable {
            if (seatPkInfo == null) {
                binding?.tvPkTime?.visibility = View.GONE
                return@Runnable
            }
            val time = ((seatPkInfo?.endTime ?: 0L) - System.currentTimeMillis()) / 1000
            val minute = time / 60
            val second = time % 60
            // At or past endTime both parts are zero or negative, so the countdown is hidden; for
            // example, -65 gives minute -1 and second -5.
            if (minute <= 0 && second <= 0) {
                binding?.tvPkTime?.visibility = View.GONE
                //隐藏pk
            } else {
                binding?.tvPkTime?.visibility = View.VISIBLE
                val sb = StringBuilder()
                if (minute >= 10) {
                    sb.append(minute)
                } else {
                    sb.append("0$minute")
                }
                sb.append(":")
                if (second >= 10) {
                    sb.append(second)
                } else {
                    sb.append("0$second")
                }
                binding?.tvPkTime?.text = sb
                // The timer background is taken from PK_TIME_RES at index style, the same index
                // used for the score background.
                binding?.tvPkTime?.setBackgroundResource(RoomDataCenter.PK_TIME_RES[style])
            }
        })
    }

    var roomUserTipPop: RoomUserTipPop? = null

    /**
     * 开启当前麦位引导
     */
    override fun startSeatGuide(userId: String?) {
        // The guide only shows when userId matches the seat occupant. TextUtils.equals compares
        // null-safely, so two nulls also match.
        L.e("seatEntity?.userId" + seatEntity?.userId)
        if (TextUtils.equals(userId, seatEntity?.userId)) {
            roomUserTipPop = RoomUserTipPop(context)
            roomUserTipPop!!.setBackgroundColor(Color.parseColor("#00000000"))
            roomUserTipPop?.setOutSideDismiss(true)
            roomUserTipPop?.setBackPressEnable(true)
            roomUserTipPop?.setOffsetX(ViewUtil.convertDIP2PX(context, 15))
            roomUserTipPop?.setOffsetY(ViewUtil.convertDIP2PX(context, 10))
            roomUserTipPop?.setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.CENTER_HORIZONTAL or Gravity.TOP)
            roomUserTipPop?.showPopupWindow(this)
            // The block launched with 3500 dismisses the guide pop. Tapping outside or pressing
            // back can dismiss it earlier.
            CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context, 3500) {
                roomUserTipPop?.dismiss()
            }
        }
    }

    /**
     * 释放
     */
    fun release() {
        // Dismisses only the guide pop; the bubble pop is released by releasePop.
        roomUserTipPop?.dismiss()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops this view from receiving timer ticks after it leaves the window.
        CountDownTimer.unRegisterTimer(this)
    }


}
