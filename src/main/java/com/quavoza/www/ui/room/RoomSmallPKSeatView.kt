/*
 * Renders one mic seat of a PK voice room as empty, sealed or occupied, with a name, charm count,
 * game-state badge, mute icon and a speaking ripple. initView must bind binding1 first; until then
 * every view call here passes through safe calls and does nothing. updateSeatUser stores the
 * incoming VoiceRoomSeatEntity, preferring the newer updateTime, then on the main thread picks
 * setUserViewData, showClose or showEmpty. Volume ticks reach onUserVolumeUpdate, which uses
 * animationRunning and rippleUrl to start a downloaded or bundled SVGA ripple, and hideRipple
 * stops it. setIsOpenBossSeat changes seat 8's empty label and re-reads the seat list from the IM
 * group attributes.
 */
package com.quavoza.www.ui.room

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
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
import com.quavoza.www.databinding.LayoutRoomSeatViewSmallPkBinding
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

import me.hgj.jetpackmvvm.ext.util.toJson
import com.quavoza.www.room.model.impl.base.SeatInfo
import kotlin.jvm.internal.Ref

class RoomSmallPKSeatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseConstraintLayout(context, attrs, defStyleAttr), SeatView {

    val TAG: String = RoomSmallPKSeatView::class.java.simpleName
    /**
     * Position of this seat in the room. It selects the empty-seat label and avatar, and
     * updateCharm passes it to settvCharmDrawable as the index.
     */
    override var seatNumber: Int = 0
    /**
     * Last entity accepted by updateSeatUser; the mute and lock queries and updateSeatLocation
     * read it.
     */
    var seatEntity: VoiceRoomSeatEntity?= null
    /**
     * Set from the occupant by setUserViewData and cleared by showEmpty and showClose;
     * onUserVolumeUpdate uses it to choose a downloaded ripple over the bundled one.
     */
    var rippleUrl: String?= null

    /** 1 while this seat is sealed (封麦), else 0. */
    fun isSeatLock(): Int = if (seatEntity?.isClose == true) 1 else 0

    /** 1 while this seat's mic is closed (闭麦), else 0. */
    fun isBanSeat(): Int = if (seatEntity?.isSeatMute == true) 1 else 0

    override suspend fun initView() {
        // Must run before the other methods, because every view access goes through binding1.
        binding1 = LayoutRoomSeatViewSmallPkBinding.bind(this)
    }

    /**
     * Set empty seat info.
     */
    suspend fun showEmpty() {
        binding1?.tvName?.setVisibility(View.GONE)
        binding1?.tvEmpty?.setVisibility(View.VISIBLE)
        binding1?.tvName?.text = ""
        binding1?.tvCharm?.setVisibility(View.GONE)
        configSeatId()
        binding1?.ivSel?.visibility = View.GONE
        hideRipple()
        binding1?.imgHead?.removeBorder()
        binding1?.tvGameState?.visibility = View.GONE
        rippleUrl = null
    }

    /**
     * 配置麦位ID
     */
    fun configSeatId() {
        // Label mapping: seat 0 is the host seat, seat 8 with showBoss set becomes a tap-to-join
        // seat with its own avatar, and seats above 8 are renumbered from 9, so 9 is the host, 10
        // is seat 1 and 13 is seat 4; seats 1 to 7 keep their own number.
        if (seatNumber == 0) {
            binding1?.tvEmpty?.text = "主持位"
            binding1?.tvEmpty?.setTextColor(Color.parseColor("#FFFFFF"))
            binding1?.imgHead?.setEmptyAvatar(R.mipmap.ic_seat_view_common_empty)
        } else if (seatNumber == 8 && showBoss) { //左右显示代表右边是否开启
            binding1?.tvEmpty?.text = "点击上麦"
            binding1?.tvEmpty?.setTextColor(Color.parseColor("#F2EC2C"))
            binding1?.imgHead?.setEmptyAvatar(R.mipmap.ic_seat_view_common_boss_empty)
        } else {
            if (seatNumber > 8) {
                val index = seatNumber - 9
                if (index == 0) {
                    binding1?.tvEmpty?.text = "主持位"
                } else {
                    binding1?.tvEmpty?.text = index.toString() + "号麦位"
                }

            } else {
                binding1?.tvEmpty?.text = seatNumber.toString() + "号麦位"
            }

            binding1?.tvEmpty?.setTextColor(Color.parseColor("#FFFFFF"))
            binding1?.imgHead?.setEmptyAvatar(R.mipmap.ic_seat_view_common_empty)

        }

    }

    /**
     * 配置麦位ID文本
     */
    fun configSeatText() {
        // Sets only the label, with the same mapping as configSeatId, so showClose can keep its
        // sealed-seat icon instead of having it replaced by the empty avatar.
        if (seatNumber == 0) {
            binding1?.tvEmpty?.text = "主持位"
        } else if (seatNumber == 8 && showBoss) { //左右显示代表右边是否开启
            binding1?.tvEmpty?.text = "点击上麦"
        } else if (seatNumber > 8) {
            binding1?.tvEmpty?.text = if (seatNumber == 9) "主持位" else (seatNumber - 9).toString() + "号麦位"
        } else {

            binding1?.tvEmpty?.text = seatNumber.toString() + "号麦位"
        }
    }


    suspend fun showClose() {
        // Sealed state: the lock icon replaces the avatar and the label shows the seat number, not
        // a user.
        binding1?.imgHead?.mIvAvatar?.setImageResource(R.mipmap.ic_seat_view_stataus_close)
        binding1?.imgHead?.removeBorder()
        binding1?.tvName?.setVisibility(View.GONE)
        binding1?.tvEmpty?.setVisibility(View.VISIBLE)
        binding1?.tvName?.text = ""
        binding1?.tvCharm?.setVisibility(View.GONE)
        binding1?.ivSel?.visibility = View.GONE
        binding1?.tvGameState?.visibility = View.GONE
        configSeatText()
        hideRipple()
        rippleUrl  = null
    }


    suspend fun settvCharmDrawable(pkStatus: Int, index: Int) {
        Log.e(TAG, "settvCharmDrawable: pkStatus$pkStatus index$index")
        // Status 3 puts the PK icon on every seat; status 4 puts it only on seats numbered above
        // 8, so seat 10 gets it and seat 5 gets the plain charm icon.
        if (pkStatus == 3) {
            binding1?.tvCharm?.setLeftDrawable(ContextCompat.getDrawable(context, R.mipmap.room_pk_seat_icon))
        } else if (pkStatus == 4 && index > 8) {
            binding1?.tvCharm?.setLeftDrawable(ContextCompat.getDrawable(context, R.mipmap.room_pk_seat_icon))
        } else {
            binding1?.tvCharm?.setLeftDrawable(ContextCompat.getDrawable(context, R.drawable.trtcvoiceroom_ic_chorm_seat))
        }
    }


    /**
     * Update seat Information.
     */
    suspend fun setUserViewData(seatEntity: VoiceRoomSeatEntity, pkStatus: Int, index: Int) {
        // Called first so the empty label underneath stays correct for this seat number while it
        // is hidden.
        configSeatId()
        Log.e(TAG, "setUserViewData: pkStatus${pkStatus}index: $index seatEntity${seatEntity.toJson()}" )
        binding1?.tvName?.setVisibility(View.VISIBLE)
        binding1?.tvCharm?.setVisibility(View.VISIBLE)
        binding1?.tvEmpty?.setVisibility(View.GONE)
        //昵称
        binding1?.tvName?.setText(seatEntity.userName)
        //魅力值
        if (index > 8) {
            binding1?.tvCharm?.setText(seatEntity.loveNum)
        }

        binding1?.imgHead?.setAvatarFromUrl(seatEntity.userAvatar, seatEntity.head_dress_url)
        rippleUrl = seatEntity.rippleUrl
        // Only status 3 chooses the PK icon here; status 4 is handled by settvCharmDrawable when
        // updateCharm runs.
        if (pkStatus == 3) {
            binding1?.tvCharm?.setLeftDrawable(ContextCompat.getDrawable(context, R.mipmap.room_pk_seat_icon))
        } else {
            binding1?.tvCharm?.setLeftDrawable(ContextCompat.getDrawable(context, R.drawable.trtcvoiceroom_ic_chorm_seat))
        }
        // Values outside 0 to 3 leave the badge exactly as it was.
        when (seatEntity.gameState) {
            0 -> { //未进入游戏
                binding1?.tvGameState?.visibility = View.GONE
            }

            1 -> { //未准备
                binding1?.tvGameState?.visibility = View.VISIBLE
                binding1?.tvGameState?.text = "未准备"
                binding1?.tvGameState?.setBackgroundResource(R.drawable.shape_80_ffffff_radius_8)
            }

            2 -> { //已准备
                binding1?.tvGameState?.visibility = View.VISIBLE
                binding1?.tvGameState?.text = "已准备"
                binding1?.tvGameState?.setBackgroundResource(R.drawable.shape_8fff69_radius_9)

            }

            3 -> { //游戏中
                binding1?.tvGameState?.visibility = View.VISIBLE
                binding1?.tvGameState?.text = "游戏中"
                binding1?.tvGameState?.setBackgroundResource(R.drawable.shape_f3f139_radius_9)
            }

        }

        // Refreshes the stored screen point and the mute icon after the occupant is drawn.
        updateSeatLocation()
        onSeatMute()

    }

    /**
     * update user charm
     */
    suspend fun updateCharm(charm: Long, pkStatus: Int) {
        // Switches to the main thread through a coroutine bound to the context's lifecycle owner,
        // since callers may run off the UI thread.
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context) {
            binding1?.tvCharm?.text = charm.toString()
            settvCharmDrawable(pkStatus, seatNumber)
        }
    }

    override fun startSeatGuide(userId: String?) {
    }


    /**
     * update seat location.
     */
    fun updateSeatLocation() {
        val location = IntArray(2)
        // Posted so the position is read after layout. With the avatar at (100, 200) and 60 by 60
        // pixels, the seat point becomes (130, 230), the avatar centre in screen coordinates.
        binding1?.imgHead?.avatar?.post(Runnable {
            binding1?.imgHead?.avatar?.getLocationOnScreen(location)
            seatEntity?.point?.set(
                location[0] + (binding1?.imgHead?.avatar?.width ?: 0) / 2,
                location[1] + (binding1?.imgHead?.avatar?.height ?: 0) / 2
            )
        })
    }

    var resultEmoijJob: Job? = null

    /**
     * Display emoji.
     */
    suspend fun showEmoji(url: String?, result: String?) {
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context) {
            // Cancels the previous result job first, so a new emoji does not overlap one still
            // pending.
            resultEmoijJob?.cancel()
            showEmojiResult(url, result)
        }
    }

    override fun showTextMsg(content: String, bgPathPop: String?) {
    }

    var showBoss: Boolean= false
    fun setIsOpenBossSeat(value: Boolean) {
        // The flag is changed on the main thread, where configSeatId reads it, before the seat
        // list is requested.
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context) {
            showBoss= value
            checkServiceSeatInfo()
        }
    }

    fun checkServiceSeatInfo() {
        // Reads the group attributes of the current room and parses them into the seat list. On
        // success the list becomes RoomDataQueueCenter.seatInfoList and is passed, wrapped in a
        // Ref.ObjectRef, to checkServiceSeatInfoOnSuccess on an IO coroutine. onError leaves all
        // state unchanged.
        V2TIMManager.getGroupManager().getGroupAttributes(RoomDataCenter.getInstance().roomId, null, object : V2TIMValueCallback<Map<String, String>> {
            override fun onSuccess(attrMap: Map<String, String>) {
                var serverSeatList = IMProtocol.getSeatListFromAttr(attrMap, attrMap.size)
                try {
                    RoomDataQueueCenter.seatInfoList = serverSeatList
                    CoroutinesUtil.launchIO(LifeCycleUtil.getLifecycleOwner(context), context) {
                        checkServiceSeatInfoOnSuccess(Ref.ObjectRef<List<SeatInfo>>().also { it.element = serverSeatList })
                    }
                } catch (e: Exception) {
                    // A failure while storing or launching is logged and reported to the crash
                    // service, and is not rethrown into the callback.
                    L.info(TAG, e)
                    CrashReport.postCatchedException(e)
                }
            }

            override fun onError(code: Int, desc: String) {
            }
        })
    }


    suspend fun onSeatMute() {
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context),context){
            binding1?.ivMute?.let {
                // A muted seat shows the mute icon and also stops any ripple, because speaking
                // feedback should not play while the mic is closed.
                it.visibility = if ((seatEntity != null && seatEntity!!.isSeatMute)) {
                    hideRipple()
                    VISIBLE
                } else {
                    GONE
                }
            }
        }

    }

    suspend fun onMuteAllRemoteAudio() {
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context),context){
            hideRipple()
        }
    }


    /**
     * <p>Update the current seat user information.</p>
     * <p>The seat user information can be obtained by this SeatView.</p>
     * <p>SeatView can display these seat user information.</P>
     *
     * @param seatDateEntity seat info
     */
    fun updateSeatUser(seatDateEntity: VoiceRoomSeatEntity, pkStatus: Int, position: Int) {
        // When both the incoming and the stored entity carry a non-zero updateTime, only a
        // strictly newer one replaces the stored one: stored 100 and incoming 90 keeps the stored
        // entity. If either time is 0, the incoming entity always replaces it.
        if (seatDateEntity.updateTime != 0L && (seatEntity?.updateTime ?: 0L) != 0L) {
            if (seatDateEntity.updateTime > (seatEntity?.updateTime ?: 0L)){
                seatEntity = seatDateEntity
            }
        }else{
            seatEntity = seatDateEntity
        }
        // Border drawing is enabled before rendering, although showEmpty and showClose then remove
        // the border.
        binding1?.imgHead?.isShowBorder = true
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context),context){
            // A seat counts as occupied only when its userId is non-null, non-empty and not "0";
            // otherwise it is drawn sealed if isClose is set, else empty.
            if (seatEntity?.userId != null && seatEntity?.userId!!.isNotEmpty() && !TextUtils.equals(seatEntity?.userId, "0")) {
                // The game state always comes from the incoming entity, even when its older
                // updateTime caused the stored entity to be kept.
                seatEntity?.gameState = seatDateEntity.gameState
                setUserViewData(seatEntity!!, pkStatus, position)
                // Returns early because setUserViewData already calls onSeatMute.
                return@launchMain
            } else if (seatEntity != null && seatEntity!!.isClose){
                showClose()
            }else{
                showEmpty()
            }
            onSeatMute()
        }
    }

    fun setOnAvatarView(v: OnClickListener?) {
        binding1?.imgHead?.setOnClickListener(v)
    }

    fun onSeatSelectStatusChange(isShow: Boolean) {
        binding1?.ivSel?.visibility = if (isShow) VISIBLE else GONE
    }

    internal var animationRunning = false
    var binding1: LayoutRoomSeatViewSmallPkBinding? = null


    /**
     * 更新底部水波纹
     */
    suspend fun onUserVolumeUpdate(visible: Boolean) {
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context) {
            // The ripple starts only while the user is speaking and the seat is not muted; any
            // other tick hides it.
            if (visible && seatEntity?.isSeatMute != true) {
                // This flag stops repeated volume callbacks from restarting an animation that is
                // already playing. It is reset by hideRipple or by a parse or download error.
                if (!animationRunning) {
                    animationRunning = true
                    val url = rippleUrl
                    if (url.isNullOrEmpty()) {
                        showDefaultRipple()
                    } else {
                        showRipple(url)
                    }
                }
            } else {
                hideRipple()
            }
        }

    }

    /**
     * 更改麦位
     */
    override fun onSeatPkListChange(seatPkInfo: RoomSeatPk.Bean?, style: Int) {

    }


    fun hideRipple() {
        // Clearing the flag lets the next volume tick start a fresh animation.
        animationRunning = false
        // The clear fill mode, the null bitmap and stopAnimation(true) leave no frame on screen,
        // and INVISIBLE keeps the view's layout space.
        binding1?.ivTalkBorder?.setFillMode(SVGAImageView.FillMode.Clear);
        binding1?.ivTalkBorder?.setImageBitmap(null);
        binding1?.ivTalkBorder?.stopAnimation(true)
        binding1?.ivTalkBorder?.visibility = View.INVISIBLE
    }


    internal fun showRipple(svgaUrl: String) {
        binding1?.ivTalkBorder?.visibility = View.VISIBLE
        // The animation file is fetched through GifCacheUtil, keyed by a file name taken from the
        // URL, and decoded by a new SVGAParser for this view.
        GifCacheUtil.getFile(StringUtil.getFileNameFromUrl(svgaUrl), svgaUrl, object :
            CommonCallback<File>() {
            override fun callback(bean: File?) {
                // If no cached file is returned, the view stays visible with nothing playing and
                // animationRunning is cleared, so a later volume tick retries.
                if (bean == null) animationRunning = false
                bean?.let {
                    val inputStream = FileInputStream(bean)
                    val mSVGAParser = SVGAParser(context);
                    mSVGAParser.decodeFromInputStream(inputStream, "", object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            binding1?.ivTalkBorder?.setVideoItem(videoItem);
                            binding1?.ivTalkBorder?.startAnimation();
                        }

                        override fun onError() {
                            animationRunning = false
                        }
                    }, true)
                }
            }

        })

    }

    /**
     * 默认水波纹（本地）
     */
    internal fun showDefaultRipple() {
        binding1?.ivTalkBorder?.visibility = View.VISIBLE
        // Uses the shared parser to decode the bundled ripple_anim.svga asset, so no download is
        // needed when the occupant has no ripple URL.
        val parser = SVGAParser.shareParser();
        parser.decodeFromAssets("ripple_anim.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                binding1?.ivTalkBorder?.setVideoItem(videoItem);
                binding1?.ivTalkBorder?.startAnimation();
            }

            override fun onError() {
                // A decode failure clears the flag so that a later volume tick tries again.
                animationRunning = false
            }
        })


    }


}
