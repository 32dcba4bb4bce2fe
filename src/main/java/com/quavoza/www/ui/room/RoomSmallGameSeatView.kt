/*
 * Renders one seat of a game room as a placeholder (host, boss or numbered), a closed seat, or an
 * occupant with name, avatar and game-state badge, plus a mute icon, a selection mark and a
 * speaking ripple. Seat data enters through updateSeatUser, which keeps the newer entity by
 * updateTime and then, on a main-thread coroutine, picks setUserViewData, showClose or showEmpty,
 * each followed by a mute refresh. binding1, seatEntity, rippleUrl, showBoss and animationRunning
 * are shared across these paths. initView must run first, since every view access goes through
 * binding1 with safe calls and does nothing while it is null.
 */
package com.quavoza.www.ui.room

import com.quavoza.www.ui.room.showEmoji as showEmojiBlock
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.quavoza.core.log.L
import com.quavoza.www.R
import com.quavoza.www.databinding.LayoutRoomSeatViewSmallGameBinding
import com.quavoza.www.interfaces.CommonCallback
import com.quavoza.www.net.bean.resp.RoomSeatPk
import com.quavoza.www.net.util.LifeCycleUtil
import com.quavoza.www.room.base.SeatView
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.data.RoomDataQueueCenter
import com.quavoza.www.room.data.VoiceRoomSeatEntity
import com.quavoza.www.room.model.impl.room.impl.IMProtocol
import com.quavoza.www.room.widget.BaseConstraintLayout
import com.quavoza.www.util.CoroutinesUtil
import com.quavoza.www.util.GifCacheUtil
import com.quavoza.www.util.StringUtil
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.Job

/**
 * 游戏小麦位
 */
class RoomSmallGameSeatView : BaseConstraintLayout, SeatView {
    /**
     * Stays null until initView binds it, so view updates made before that are silently skipped.
     */
    var binding1: LayoutRoomSeatViewSmallGameBinding? = null

    val TAG: String = "RoomSmallGameSeatView"
    var resultEmoijJob: Job? = null

    override var seatNumber: Int = 0
    /**
     * Last accepted seat data; its point receives the avatar's screen centre from
     * updateSeatLocation.
     */
    var seatEntity: VoiceRoomSeatEntity? = null

    internal var animationRunning = false //动画是否正在执行
    /**
     * Ripple animation URL of the current occupant; null or empty falls back to the bundled asset
     * ripple, and showEmpty and showClose clear it.
     */
    var rippleUrl: String? = null
    /**
     * Only changes the label and empty avatar of seat 8, through configSeatId and configSeatText.
     */
    var showBoss: Boolean = false//是否开启boss麦

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override suspend fun initView() {
        binding1 = LayoutRoomSeatViewSmallGameBinding.bind(this)
    }

    /**
     * Resets the seat to its placeholder and drops the border, badge, selection mark and any
     * running ripple.
     */
    suspend fun showEmpty() {
        binding1?.tvName?.visibility = View.GONE
        binding1?.tvEmpty?.visibility = View.VISIBLE
        binding1?.tvName?.text = ""
        configSeatId()
        binding1?.ivSel?.visibility = View.GONE
        hideRipple()
        binding1?.imgHead?.removeBorder()
        binding1?.tvGameState?.visibility = View.GONE
        rippleUrl = null
    }

    /**
     * Seat 0 is the host seat, seat 8 becomes the yellow boss seat only when showBoss is set, and
     * every other seat shows its number; for example seat 8 with showBoss false shows "8号麦位" in
     * white.
     */
    fun configSeatId() {
        if (seatNumber == 0) {
            binding1?.tvEmpty?.text = "主持位"
            binding1?.tvEmpty?.setTextColor(Color.parseColor("#FFFFFF"))
            binding1?.imgHead?.setEmptyAvatar(R.mipmap.ic_seat_view_common_empty)
        } else if (seatNumber == 8 && showBoss) {
            binding1?.tvEmpty?.text = "点击上麦"
            binding1?.tvEmpty?.setTextColor(Color.parseColor("#F2EC2C"))
            binding1?.imgHead?.setEmptyAvatar(R.mipmap.ic_seat_view_common_boss_empty)
        } else {
            binding1?.tvEmpty?.text = "${seatNumber}号麦位"
            binding1?.tvEmpty?.setTextColor(Color.parseColor("#FFFFFF"))
            binding1?.imgHead?.setEmptyAvatar(R.mipmap.ic_seat_view_common_empty)
        }
    }

    /**
     * Sets the same labels as configSeatId but leaves colour and avatar alone, so showClose keeps
     * its closed-seat icon.
     */
    fun configSeatText() {
        if (seatNumber == 0) {
            binding1?.tvEmpty?.text = "主持位"
        } else if (seatNumber == 8 && showBoss) {
            binding1?.tvEmpty?.text = "点击上麦"
        } else {
            binding1?.tvEmpty?.text = "${seatNumber}号麦位"
        }
    }

    /**
     * Replaces the stored entity when the incoming updateTime is 0, when the stored one is 0 or
     * absent, or when the incoming one is strictly newer. With stored 200 and incoming 150 the old
     * entity is kept, but the view is still redrawn.
     */
    fun updateSeatUser(seatDateEntity: VoiceRoomSeatEntity) {
        if (seatDateEntity.updateTime != 0L) {
            if ((seatEntity?.updateTime ?: 0L) != 0L) {
                if (seatDateEntity.updateTime > (seatEntity?.updateTime ?: 0L))
                    seatEntity = seatDateEntity
            } else {
                seatEntity = seatDateEntity
            }
        } else {
            seatEntity = seatDateEntity
        }
        // Border is turned on for every update; showEmpty and showClose remove it again for
        // unoccupied seats.
        binding1?.imgHead?.isShowBorder = true

        CoroutinesUtil.launchMain(
            LifeCycleUtil.getLifecycleOwner(context), context
        ) {
            if (seatEntity?.userId.isNullOrEmpty().not()) {
                // gameState is taken from the incoming data even when an older-timestamped entity
                // was kept above.
                seatEntity?.gameState=seatDateEntity.gameState
                // Non-null here, because a null seatEntity makes userId null and isNullOrEmpty
                // true.
                setUserViewData(seatEntity!!)
            } else {
                if (seatEntity?.isClose == true) {
                    showClose()
                } else {
                    showEmpty()
                }
                // Empty and closed seats still refresh their mute icon, as setUserViewData does
                // for occupied ones.
                onSeatMute()//同拖再更新麦位禁麦状态
            }
        }
    }

    /**
     * configSeatId runs first to set labels and the empty avatar, then the avatar URL replaces it.
     * gameState 0 hides the badge, 1 shows "未准备", 2 "已准备" and 3 "游戏中".
     */
    suspend fun setUserViewData(seatEntity: VoiceRoomSeatEntity) {
        configSeatId()
        binding1?.tvName?.visibility = View.VISIBLE
        binding1?.tvEmpty?.visibility = View.GONE
        binding1?.tvName?.text = seatEntity.userName

        binding1?.imgHead?.setAvatarFromUrl(seatEntity.userAvatar
            , "")
        rippleUrl = seatEntity.rippleUrl
        val gameState = seatEntity.gameState
        // Any other gameState value leaves the badge as it was.
        when (gameState) {
            0 -> {
                binding1?.tvGameState?.visibility = View.GONE
            }

            1 -> {
                binding1?.tvGameState?.visibility = View.VISIBLE
                binding1?.tvGameState?.text = "未准备"
                binding1?.tvGameState?.setBackgroundResource(R.drawable.shape_80_ffffff_radius_8)
            }

            2 -> {
                binding1?.tvGameState?.visibility = View.VISIBLE
                binding1?.tvGameState?.text = "已准备"
                binding1?.tvGameState?.setBackgroundResource(R.drawable.shape_8fff69_radius_9)
            }
            3 -> {
                binding1?.tvGameState?.visibility = View.VISIBLE
                binding1?.tvGameState?.text = "游戏中"
                binding1?.tvGameState?.setBackgroundResource(R.drawable.shape_f3f139_radius_9)
            }
        }
        updateSeatLocation()
        onSeatMute()//同拖再更新麦位禁麦状态
    }

    /**
     * Shows the closed-seat icon without a border, name, badge, selection mark or ripple.
     */
    suspend fun showClose() {
        binding1?.imgHead?.mIvAvatar?.setImageResource(R.mipmap.ic_seat_view_stataus_close)
        binding1?.imgHead?.removeBorder()
        binding1?.tvName?.visibility = View.GONE
        binding1?.tvEmpty?.visibility = View.VISIBLE
        binding1?.tvName?.text = ""
        binding1?.ivSel?.visibility = View.GONE
        binding1?.tvGameState?.visibility = View.GONE
        configSeatText()

        hideRipple()
        rippleUrl = null
    }

    /**
     * Posting waits until the avatar is laid out; the stored point is its centre, e.g. left 100
     * and width 60 give x 130. Nothing is stored if seatEntity or its point is null.
     */
    fun updateSeatLocation() {
        //记录头像的X，Y轴位置
        val location = IntArray(2)
        binding1?.imgHead?.avatar?.post {
            binding1?.imgHead?.avatar?.getLocationOnScreen(location)
            seatEntity?.point?.set(
                location[0] + (binding1?.imgHead?.avatar?.width ?: 0) / 2,
                location[1] + (binding1?.imgHead?.avatar?.height ?: 0) / 2
            )
        }
    }


    /**
     * 弹出表情
     */
    suspend fun showEmoji(url: String, result: String) {
        // Delegates to the imported showEmoji extension under its alias, on a main-thread
        // coroutine.
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context
        ) {
            showEmojiBlock(url, result)
        }
    }


    /**
     * 修改是否开启boss麦的标志
     */
    fun setIsOpenBossSeat(value: Boolean) {
        // The flag is changed on the main thread before the seat list is refetched, so the
        // refreshed seats see the new boss setting.
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context) {
            showBoss = value
            checkServiceSeatInfo()

        }
    }

    /**
     * Reads every attribute of the room's IM group (null key list), parses the seat list, stores
     * it in RoomDataQueueCenter and runs SeatUserUpdate on an IO coroutine. Exceptions from
     * storing or launching are logged and reported to Bugly; the parse call is outside the try.
     */
    fun checkServiceSeatInfo() {
        val groupId = RoomDataCenter.getInstance().roomId
        V2TIMManager.getGroupManager().getGroupAttributes(groupId, null,
            object : V2TIMValueCallback<MutableMap<String, String>> {
                override fun onSuccess(attrMap: MutableMap<String, String>) {
                    val seatInfoList = IMProtocol.getSeatListFromAttr(
                        attrMap,
                        attrMap.size
                    )
                    try {
                        RoomDataQueueCenter.seatInfoList = seatInfoList
                        CoroutinesUtil.launchIO(
                            LifeCycleUtil.getLifecycleOwner(context), context, ){
                            SeatUserUpdate(seatInfoList).run()
                        }
                    } catch (e: Exception) {
                        L.info(TAG, e)
                        CrashReport.postCatchedException(e)
                    }
                }

                // On failure nothing is refreshed, so showBoss changes while the seats keep their
                // last state.
                override fun onError(errorCode: Int, errorMessage: String) {
                }
            })
    }

    suspend fun onUserVolumeUpdate(visible: Boolean) {
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context) {
            // 说话时显示声波动画，静音或停止说话时隐藏
            if (visible && seatEntity?.isSeatMute != true) {
                // This guard stops the animation from restarting on every volume tick while
                // already running. It is reset by hideRipple and by a parse or download error, so a
                // later tick retries.
                if (!animationRunning) {
                    animationRunning = true
                    val url = rippleUrl
                    if (url.isNullOrEmpty()) showDefaultRipple() else showRipple(url)
                }
            } else {
                hideRipple()
            }
        }
    }


    /**
     * Clearing animationRunning first lets the next speaking tick start a ripple again; the image
     * is cleared and the view hidden so no frame is left behind.
     */
    fun hideRipple() {
        animationRunning = false

        binding1?.ivTalkBorder?.fillMode = SVGAImageView.FillMode.Clear
        binding1?.ivTalkBorder?.setImageBitmap(null)
        binding1?.ivTalkBorder?.stopAnimation(true)
        binding1?.ivTalkBorder?.visibility = View.INVISIBLE
    }

    /**
     * Gets a cached file keyed by a name derived from the URL, then decodes it as SVGA. A null
     * file or a parse error clears animationRunning; on success the flag stays set until
     * hideRipple.
     */
    internal fun showRipple(svgaUrl: String) {
        binding1?.ivTalkBorder?.visibility = View.VISIBLE
        GifCacheUtil.getFile(StringUtil.getFileNameFromUrl(svgaUrl),
            svgaUrl,
            object : CommonCallback<File>() {
                override fun callback(bean: File?) {
                    if (bean != null) {
                        SVGAParser(context).decodeFromInputStream(
                            FileInputStream(bean),
                            "",
                            object : SVGAParser.ParseCompletion {
                                override fun onComplete(videoItem: SVGAVideoEntity) {
                                    binding1?.ivTalkBorder?.setVideoItem(videoItem)
                                    binding1?.ivTalkBorder?.startAnimation()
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
            })
    }


    /**
     * Decodes the bundled ripple with the shared parser when the occupant has no ripple URL of its
     * own.
     */
    internal fun showDefaultRipple() {
        binding1?.ivTalkBorder?.visibility = View.VISIBLE
        SVGAParser.shareParser().decodeFromAssets(
            "ripple_anim.svga",
            object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    binding1?.ivTalkBorder?.setVideoItem(videoItem)
                    binding1?.ivTalkBorder?.startAnimation()
                }

                override fun onError() {
                    animationRunning = false
                }
            })
    }

    /**
     * These SeatView callbacks are no-ops for this seat type.
     */
    override fun showTextMsg(content: String, bgPathPop: String?) {
    }

    override fun onSeatPkListChange(seatPkInfo: RoomSeatPk.Bean?, style: Int) {
    }

    override fun startSeatGuide(userId: String?) {
    }


    /**
     * A muted seat shows the icon and stops its ripple; onUserVolumeUpdate also checks isSeatMute,
     * so the ripple does not restart while muted.
     */
    suspend fun onSeatMute() {
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context
        ) {
            binding1?.ivMute?.visibility =
                if (seatEntity?.isSeatMute == true) {
                    hideRipple()
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }

    /**
     * Only stops the ripple; the mute icon is unchanged, and a later speaking tick can start the
     * ripple again.
     */
    suspend fun onMuteAllRemoteAudio() {
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context
        ) {
            hideRipple()
        }
    }

    /**
     * Clicks are attached to the avatar, not to the whole seat view.
     */
    fun setOnAvatarView(v: OnClickListener?) {
        binding1?.imgHead?.setOnClickListener(v)
    }

    /**
     * Toggles only the selection mark; showEmpty and showClose also hide it.
     */
    fun onSeatSelectStatusChange(isShow: Boolean) {
        binding1?.ivSel?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

}
