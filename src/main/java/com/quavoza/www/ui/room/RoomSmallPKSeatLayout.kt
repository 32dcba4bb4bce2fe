/*
 * Drives a cross-room PK seat board: eighteen seat views, with keys 0–8 for this room (key 8 is
 * the boss seat) and keys 9–17 mirroring the opposing room, plus rank heads, a score bar, a
 * countdown and a latest-gift banner. The constructor inflates the binding, numbers every view
 * into seatViewMap2 and wires the clicks. Only then does it register with RoomDataObserver, whose
 * suspend callbacks push seat, PK, charm, volume and mute changes in. The phase lives in pkStatus
 * (1 waiting, 3 running, 4 punishment); waitingStartPK, startPKStatus and onPKPunishmentUserChange
 * switch the visible views, and receiveTimestamp runs the countdown. sideRoomId and sideUserId
 * address the opposing room for the follow, audio and forwarding calls.
 */
package com.quavoza.www.ui.room

import android.Manifest
import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.collection.ArrayMap
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.quavoza.common.glide.GlideApp
import com.quavoza.core.log.L
import com.quavoza.www.R
import com.quavoza.www.bean.PKGiftChangBean
import com.quavoza.www.bean.PKUserBean
import com.quavoza.www.bean.UserIntoPKRoomBean
import com.quavoza.www.databinding.LayoutRoomPkSeatBinding
import com.quavoza.www.net.bean.GiftGiveRecord
import com.quavoza.www.net.bean.resp.RespRoomOrder
import com.quavoza.www.net.bean.resp.RoomSeatCharm
import com.quavoza.www.net.bean.resp.RoomSeatPk
import com.quavoza.www.net.util.ChatRoomHttpUtil
import com.quavoza.www.net.util.HttpCallback
import com.quavoza.www.net.util.LifeCycleUtil
import com.quavoza.www.room.base.PermissionInterceptor
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.data.RoomDataQueueCenter
import com.quavoza.www.room.data.VoiceRoomSeatEntity
import com.quavoza.www.room.model.impl.room.impl.IMProtocol
import com.quavoza.www.room.model.impl.trtc.VoiceRoomTRTCService
import com.quavoza.www.room.observer.RoomDataObserver
import com.quavoza.www.room.observer.RoomSeatDataListener
import com.quavoza.www.ui.account.QuitPKDialog
import com.quavoza.www.ui.room.dialog.PaiMaiListDialog
import com.quavoza.www.ui.room.dialog.SeatClickDialogV3
import com.quavoza.www.util.ClickUtil.setOnSingleClickListener
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.CoroutinesUtil
import com.quavoza.www.util.ImgLoader2
import com.quavoza.www.util.ToastManager

/**
 * Acts as the RoomSeatDataListener for the PK screen, so most of its public surface is listener
 * callbacks fed by RoomDataObserver rather than calls from a parent view.
 */
class RoomSmallPKSeatLayout : ConstraintLayout, RoomSeatDataListener {
    /**
     * Seats of this room; configSeatNum gives them seat numbers 0–8, and each one's map key in
     * seatViewMap2 equals that number.
     */
    private lateinit var seatView0: RoomSmallPKSeatView
    private lateinit var seatView1: RoomSmallPKSeatView
    private lateinit var seatView2: RoomSmallPKSeatView
    private lateinit var seatView3: RoomSmallPKSeatView
    private lateinit var seatView4: RoomSmallPKSeatView
    private lateinit var seatView5: RoomSmallPKSeatView
    private lateinit var seatView6: RoomSmallPKSeatView
    private lateinit var seatView7: RoomSmallPKSeatView
    private lateinit var seatView8: RoomSmallPKSeatView

    /**
     * Seats showing the opposing room; configSeatNum numbers them 9–17, so an opposing seat number
     * n always lives under key n + 9.
     */
    private lateinit var sideSeatView0: RoomSmallPKSeatView
    private lateinit var sideSeatView1: RoomSmallPKSeatView
    private lateinit var sideSeatView2: RoomSmallPKSeatView
    private lateinit var sideSeatView3: RoomSmallPKSeatView
    private lateinit var sideSeatView4: RoomSmallPKSeatView
    private lateinit var sideSeatView5: RoomSmallPKSeatView
    private lateinit var sideSeatView6: RoomSmallPKSeatView
    private lateinit var sideSeatView7: RoomSmallPKSeatView
    private lateinit var sideSeatView8: RoomSmallPKSeatView

    /**
     * Latest-gift banner views, filled once from liveBean in initView and again by every
     * showGiftSendRecord push.
     */
    private lateinit var tv_from_user: TextView
    private lateinit var tv_to_user: TextView
    private lateinit var layout_gift_desc: LinearLayout
    private lateinit var tv_gift_num: TextView

    private var pkUserBean: PKUserBean? = null

    private var userIntoPKRoomBean: UserIntoPKRoomBean? = null

    /**
     * Lookup from seat number to view for all eighteen seats, filled only by configSeatNum.
     * initSeatClick walks keys from 0 to size - 1, so the keys must stay contiguous from 0. Most
     * listener methods check isEmpty or isNotEmpty first and do nothing once onDetachedFromWindow
     * has cleared it.
     */
    val seatViewMap2 = ArrayMap<Int,RoomSmallPKSeatView>()

    /**
     * True while the opposing-room panel rlPkside is shown with the expansion icon; the llTop3
     * click flips it and startPKStatus resets it to true.
     */
    private var isPackup = true

    val TAG = "RoomSmallPKSeatLayout"

    //PK 阶段 1 等待PK 3 进行中 4 惩罚中
    internal var pkStatus = 1

    /**
     * Local record of whether the opposing host's audio is forwarded. The voice switch flips it,
     * and the forward config always sends muteAudio as its inverse. startPKStatus resets it to
     * true; onPKSwitchAudioUserChange changes only the label and icon, never this flag.
     */
    private var isOpenVoice = true

    //判断pk时间
    private var currentTimer: CountDownTimer? = null

    /**
     * Set by onSideSeatUserChange and onPKInfoUserChange; the voice switch parses it with toInt(),
     * so it has to hold digits by the time that switch is tapped.
     */
    private var sideRoomId: String = ""//对面房间id
    /**
     * Replaced from the first PK user in onPKGiftUserChange and onPKInfoUserChange, and from the
     * parameter in onSideSeatUserChange; it is sent as userId in every forward-mode JSON.
     */
    private var sideUserId: String = ""//对面房间userid

    /**
     * Nullable, so every access goes through ?.; nothing in this class sets it back to null.
     */
    internal var binding: LayoutRoomPkSeatBinding? = null

    /**
     * Delegates to the two-argument constructor with no attributes.
     */
    constructor(context: Context) : this(context, null)
    /**
     * Delegates with a default style attribute of 0, so every path ends in the three-argument
     * constructor.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * All construction funnels here, so inflation and setup run exactly once per instance.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Inflating with attachToRoot true adds the layout's children to this view, which is what
        // lets the findViewById calls in initView find them.
        binding = LayoutRoomPkSeatBinding.inflate(LayoutInflater.from(getContext()), this, true)
        // Must follow inflation, because initView looks up child views and then registers this
        // object for data pushes.
        initView()
    }

    /**
     * Looks up every child, restores the gift banner from RoomDataCenter's liveBean and then calls
     * configSeatNum. Registration with RoomDataObserver comes last, so seatViewMap2 is already
     * full when the observer can first call in.
     */
    private fun initView() {
        seatView0 = findViewById(R.id.seatView0)
        seatView1 = findViewById(R.id.seatView1)
        seatView2 = findViewById(R.id.seatView2)
        seatView3 = findViewById(R.id.seatView3)
        seatView4 = findViewById(R.id.seatView4)
        seatView5 = findViewById(R.id.seatView5)
        seatView6 = findViewById(R.id.seatView6)
        seatView7 = findViewById(R.id.seatView7)
        seatView8 = findViewById(R.id.seatView8)
        sideSeatView0 = findViewById(R.id.side_seatView0)
        sideSeatView1 = findViewById(R.id.side_seatView1)
        sideSeatView2 = findViewById(R.id.side_seatView2)
        sideSeatView3 = findViewById(R.id.side_seatView3)
        sideSeatView4 = findViewById(R.id.side_seatView4)
        sideSeatView5 = findViewById(R.id.side_seatView5)
        sideSeatView6 = findViewById(R.id.side_seatView6)
        sideSeatView7 = findViewById(R.id.side_seatView7)
        sideSeatView8 = findViewById(R.id.side_seatView8)
        tv_from_user = findViewById(R.id.tv_from_user)
        tv_to_user = findViewById(R.id.tv_to_user)
        layout_gift_desc = findViewById(R.id.layout_gift_desc)
        tv_gift_num = findViewById(R.id.tv_gift_num)
        //没有礼物赠送时隐藏
        val liveBean = RoomDataCenter.getInstance().liveBean
        // The banner appears only when liveBean carries a latest record; with no liveBean at all
        // it is hidden as well.
        if (liveBean?.latest_give_gift_record != null) {
            layout_gift_desc?.visibility = View.VISIBLE
            tv_from_user?.text = liveBean?.latest_give_gift_record?.from_user_nickname
            tv_to_user?.text = liveBean?.latest_give_gift_record?.to_user_nickname
            // Text is a space, the gift name, "X" and the quantity with no spaces between them,
            // e.g. gift_name "Rose" and quantity 3 give " RoseX3"; showGiftSendRecord builds the
            // same format.
            tv_gift_num?.setText(
                " " + liveBean?.latest_give_gift_record?.gift_name + "X" + liveBean?.latest_give_gift_record?.quantity
            )
        } else {
            layout_gift_desc?.visibility = View.GONE
        }
        // Tapping the banner opens the send-gift dialog through the room controller, whatever the
        // PK phase is.
        layout_gift_desc?.setOnClickListener {
            RoomDataCenter.getInstance().controller.showSendGiftSendDialog()
        }

        //设置座位号 0到17
        configSeatNum()
        // The second argument true registers this listener; onDetachedFromWindow makes the same
        // call with false to undo it.
        RoomDataObserver.registerRoomSeatDataListener(this,true)
    }

    /**
     * Gives each of the eighteen views its seat number and map key, shows it, and marks the boss
     * seat. It then calls initSeatClick, waitingStartPK and initClick. initSeatClick has to come
     * after the map is filled because it iterates the map.
     */
    private fun configSeatNum(){
        //左侧
        seatView0.apply {
            // Keys and seatNumber always match, so seatViewMap2[n].seatNumber == n holds for every
            // key 0–17.
            seatNumber = 0
            visibility = VISIBLE
            seatViewMap2[0] = this
        }

        seatView1.apply {
            seatNumber = 1
            visibility = VISIBLE
            seatViewMap2[1] = this
        }

        seatView2.apply {
            seatNumber = 2
            visibility = VISIBLE
            seatViewMap2[2] = this
        }

        seatView3.apply {
            seatNumber = 3
            visibility = VISIBLE
            seatViewMap2[3] = this
        }

        seatView4.apply {
            seatNumber = 4
            visibility = VISIBLE
            seatViewMap2[4] = this
        }

        seatView5.apply {
            seatNumber = 5
            visibility = VISIBLE
            seatViewMap2[5] = this
        }

        seatView6.apply {
            seatNumber = 6
            visibility = VISIBLE
            seatViewMap2[6] = this
        }

        seatView7.apply {
            seatNumber = 7
            visibility = VISIBLE
            seatViewMap2[7] = this
        }

        //boss专属位
        seatView8.apply {
            seatNumber = 8
            visibility = VISIBLE
            // showBoss is true only when liveBean exists and is_boss_mic equals 1; a missing
            // liveBean or any other value leaves it false.
            if (RoomDataCenter.getInstance().liveBean != null && RoomDataCenter.getInstance().liveBean?.is_boss_mic == 1){
                showBoss = true
            }else{
                showBoss = false
            }
            seatViewMap2[8] = this
        }

        //右侧
        sideSeatView0.apply {
            // Opposing seats start at 9: opposing seat 0 maps to key 9 and seat 8 to key 17, the
            // same +9 offset that onSideSeatUserChange and onPKGiftUserChange use.
            seatNumber = 9
            visibility = VISIBLE
            seatViewMap2[9] = this
        }
        sideSeatView1.apply {
            seatNumber = 10
            visibility = VISIBLE
            seatViewMap2[10] = this
        }
        sideSeatView2.apply {
            seatNumber = 11
            visibility = VISIBLE
            seatViewMap2[11] = this
        }
        sideSeatView3.apply {
            seatNumber = 12
            visibility = VISIBLE
            seatViewMap2[12] = this
        }
        sideSeatView4.apply {
            seatNumber = 13
            visibility = VISIBLE
            seatViewMap2[13] = this
        }
        sideSeatView5.apply {
            seatNumber = 14
            visibility = VISIBLE
            seatViewMap2[14] = this
        }
        sideSeatView6.apply {
            seatNumber = 15
            visibility = VISIBLE
            seatViewMap2[15] = this
        }
        sideSeatView7.apply {
            seatNumber = 16
            visibility = VISIBLE
            seatViewMap2[16] = this
        }
        sideSeatView8.apply {
            seatNumber = 17
            visibility = VISIBLE
            seatViewMap2[17] = this
        }

        // Click listeners go on after numbering so that onSeatGameClick sees the final seatNumber,
        // for example when it checks for the boss seat 8.
        initSeatClick()
        // Every board starts in phase 1 until a PK push arrives.
        waitingStartPK()
        initClick()
    }

    /**
     * Returns the board to phase 1. It stops any countdown, shows the waiting label and hides the
     * quit buttons, the opposing panel, all six announcement blocks and the pack-up icon, leaving
     * only the launch button. It is called at construction and from onPKWaitUserChange.
     */
    fun waitingStartPK(){
        pkStatus = 1
        // Cancelling here stops a running or punishment countdown from overwriting the waiting
        // label on its next tick.
        currentTimer?.cancel()
        //等待开启阶段
        binding?.tvPkCountdown?.text = "等待发起PK"
        binding?.pkProgressView?.setPKStatus()
        Log.e("ssssssssss77777","等待PK")
        // Read only for the log line below; the value changes nothing.
        val tvLaunchPk = binding?.tvLaunchPk?.visibility
        Log.e("ssssssssss77777","等待PK"+tvLaunchPk)
        // In phase 1 nobody can quit, so both quit entries are hidden whatever seat the user
        // holds.
        binding?.tvQuitPk?.visibility = View.GONE
        binding?.rlPkside?.visibility = View.GONE
        binding?.tvQuitPkHead?.visibility = View.GONE
        binding?.rlAnnouncementOne?.visibility = View.GONE
        binding?.rlAnnouncementTwo?.visibility = View.GONE
        binding?.rlAnnouncementThree?.visibility = View.GONE


        binding?.rlAnnouncementSideone?.visibility = View.GONE
        binding?.rlAnnouncementSidetwo?.visibility = View.GONE
        binding?.rlAnnouncementSidethree?.visibility = View.GONE
        binding?.ivPackUp?.visibility = View.GONE

        // The launch button is shown to every viewer here; tapping it opens the invite dialog (see
        // initClick).
        binding?.tvLaunchPk?.visibility = View.VISIBLE

    }

    /**
     * 进入PK进行中状态，麦位0或1上的自己显示退出PK
     */
    fun startPKStatus(){
        // Enters phase 3. The opposing-audio flag, label and icon go back to "open", the scores
        // reset to 0:0 and the quit text is set for the running phase. Which controls show depends
        // on the current user's seat.
        pkStatus = 3
        isOpenVoice = true
        binding?.voiceSwitch?.text = "已开启"
        // Zeroes both sides before pushes from onPKGiftUserChange or onPKInfoUserChange fill in
        // the real progress.
        binding?.pkProgressView?.updateScores(0,0)
        binding?.pkProgressView?.setPKStatus()
        binding?.ivVoiceIcon?.background = ContextCompat.getDrawable(context,R.mipmap.open_side_host_voice)
        binding?.tvQuitPk?.text = "退出PK"
        //先拿到麦位信息
        val seatInfoList = RoomDataQueueCenter.seatInfoList
        // Quit controls appear only when the current IM id is in seatInfoList[0] with seatNum 0,
        // or in seatInfoList[1] with seatNum 1; both the list position and seatNum must match. For
        // example, the user at index 1 with seatNum 2 sees no quit controls.
        if (TextUtils.equals(seatInfoList?.get(0)?.user,CommonInfoProvider.getImId()) && seatInfoList?.get(0)?.seatNum == 0){
            binding?.tvLaunchPk?.visibility = View.GONE
            binding?.tvQuitPkHead?.visibility = View.VISIBLE
            binding?.tvQuitPk?.visibility = View.VISIBLE
        }else if (TextUtils.equals(seatInfoList?.get(1)?.user,CommonInfoProvider.getImId()) && seatInfoList?.get(1)?.seatNum == 1){
            binding?.tvLaunchPk?.visibility = View.GONE
            binding?.tvQuitPkHead?.visibility = View.VISIBLE
            binding?.tvQuitPk?.visibility = View.VISIBLE
        }else{
            // Every other viewer gets neither quit control, and the launch button is hidden for
            // all viewers during a running PK.
            binding?.tvLaunchPk?.visibility = View.GONE
            binding?.tvQuitPkHead?.visibility = View.GONE
            binding?.tvQuitPk?.visibility = View.GONE
        }

        // The opposing panel opens expanded, matching isPackup = true and the expansion icon set
        // just below.
        binding?.rlPkside?.visibility = View.VISIBLE
        isPackup = true
        binding?.ivPackUp?.setImageResource(R.mipmap.icon_pk_expansion)


        binding?.rlAnnouncementOne?.visibility = View.VISIBLE
        binding?.rlAnnouncementTwo?.visibility = View.VISIBLE
        binding?.rlAnnouncementThree?.visibility = View.VISIBLE


        binding?.rlAnnouncementSideone?.visibility = View.VISIBLE
        binding?.rlAnnouncementSidetwo?.visibility = View.VISIBLE
        binding?.rlAnnouncementSidethree?.visibility = View.VISIBLE

        binding?.ivPackUp?.visibility = View.VISIBLE

        // Clears all six rank heads to the placeholder so the previous PK's supporters do not
        // linger until the first ranking push.
        setDefault()

        // Left blank until receiveTimestamp's first tick writes the running label.
        binding?.tvPkCountdown?.text = ""


    }



    /**
     * 设置点击事件
     */
    fun initClick(){
        // controller is read with ?. here, so a missing controller makes the launch tap do
        // nothing.
        binding?.tvLaunchPk?.setOnClickListener {
            val controller = RoomDataCenter.getInstance().controller
            controller?.showPkInviteDialog()
        }
        // Switches the user to the opposing room using the ids stored from the last PK push; the
        // callback ignores both the result code and the data.
        binding?.tvFollowRoom?.setOnClickListener {
            RoomDataCenter.getInstance().controller.exitRoomSwitch(true,sideRoomId,sideUserId,
                object : HttpCallback() {
                    override fun onSuccess(code: Int, data: Any?) {

                    }
                }
            )
        }
        // The confirmation text depends on the phase: below 3 it asks a plain question, while in
        // phases 3 and 4 it warns that leaving counts as an automatic surrender.
        binding?.tvQuitPkHead?.setOnClickListener {
            val title = if (pkStatus <3){
                "是否退出跨房PK?"
            }else{
                "跨房PK进行中，退出跨房PK将自动默认为自动认输，确定要退出吗?"
            }
            val mQuitDialog = QuitPKDialog(context, title)
            mQuitDialog.showPopupWindow()
            // quitPk runs only after the dialog's confirm callback fires; dismissing the dialog
            // sends nothing.
            mQuitDialog.setOnUnBindHintDialogClickListener {
                quitPk()
            }
        }
        // The same button ends the punishment in phase 4 or ends the PK in phase 3, matching the
        // texts set by onPKPunishmentUserChange and startPKStatus; in phase 1 the tap does
        // nothing.
        binding?.tvQuitPk?.setOnClickListener {
            if (pkStatus == 4){
                quitPunishment()
            }else if (pkStatus == 3){
                endPKRoom()
            }
        }


        // Toggles the opposing panel and its icon only in phases 3 and 4, so taps while waiting
        // never reveal the hidden panel.
        binding?.llTop3?.setOnClickListener {
            if (pkStatus == 3 || pkStatus == 4){
                if (isPackup){
                    isPackup = false
                    binding?.rlPkside?.visibility = View.GONE
                    binding?.ivPackUp?.setImageResource(R.mipmap.icon_pk_pack_up)
                }else{
                    isPackup = true
                    binding?.rlPkside?.visibility = View.VISIBLE
                    binding?.ivPackUp?.setImageResource(R.mipmap.icon_pk_expansion)
                }
            }
        }


        // The toggle is open only to the hosts that startPKStatus shows quit controls to: the
        // current IM id must sit in list position 0 with seatNum 0, or position 1 with seatNum 1.
        // Everyone else just gets a log line.
        binding?.rlChangeSideVoice?.setOnSingleClickListener{
            //先拿到麦位信息
            val seatInfoList = RoomDataQueueCenter.seatInfoList

            // Both nested conditions must fail before returning, so passing either seat check is
            // enough to go on.
            if (!TextUtils.equals(seatInfoList?.get(0)?.user,CommonInfoProvider.getImId()) || seatInfoList?.get(0)?.seatNum != 0){
                if (!TextUtils.equals(seatInfoList?.get(1)?.user,CommonInfoProvider.getImId()) || seatInfoList?.get(1)?.seatNum != 1){
                    Log.e(TAG,"rlChangeSideVoice  没有点击声音权限")
                    return@setOnSingleClickListener
                }
            }


            // Closing and opening follow the same steps: flip isOpenVoice, tell the server through
            // switchSideAudio, then send the TRTC forward config {strRoomId, userId, muteAudio}.
            // After closing, muteAudio is true.
            if (isOpenVoice){
                binding?.ivVoiceIcon?.background = ContextCompat.getDrawable(context,R.mipmap.close_side_host_voice)
                binding?.voiceSwitch?.text = "已关闭"
                isOpenVoice = false
                // The flag is flipped before these calls, so the server and the JSON both get the
                // new state rather than the old one.
                switchSideAudio(sideRoomId.toInt(),isOpenVoice)
                // Built with fastjson and sent as a string; the same three keys are used in
                // onPKGiftUserChange.
                val jsonObject = JSONObject()
                jsonObject.put("strRoomId", sideRoomId)
                jsonObject.put("userId", sideUserId)
                jsonObject.put("muteAudio", !isOpenVoice)

                Log.e(TAG,"关闭声音 "+jsonObject)
                VoiceRoomTRTCService.getInstance().updateOtherRoomForwardMode(jsonObject.toString())
            }else{
                // Mirror of the closing branch, so muteAudio goes out as false.
                isOpenVoice = true
                switchSideAudio(sideRoomId.toInt(),isOpenVoice)
                binding?.voiceSwitch?.text = "已开启"
                val jsonObject = JSONObject()
                jsonObject.put("strRoomId", sideRoomId)
                jsonObject.put("userId", sideUserId)
                jsonObject.put("muteAudio", !isOpenVoice)

                binding?.ivVoiceIcon?.background = ContextCompat.getDrawable(context,R.mipmap.open_side_host_voice)
                VoiceRoomTRTCService.getInstance().updateOtherRoomForwardMode(jsonObject.toString())
                Log.e(TAG,"开启声音 "+jsonObject)
            }
        }
    }

    /**
     * Asks the server to end the PK for this room's numeric id. pkStatus is not changed here; it
     * changes only in waitingStartPK, startPKStatus, onPKPunishmentUserChange and
     * onPKWaitUserChange.
     */
    fun endPKRoom(){
        ChatRoomHttpUtil.endPkRoom(RoomDataCenter.getInstance().roomId.toInt(),
            object : HttpCallback() {
                override fun onSuccess(code: Int, data: Any?) {

                }
            }
        )
    }

    /**
     * Same pattern as endPKRoom for the quit-confirmation path; the result is ignored and the view
     * is left as it is.
     */
    fun quitPk(){
        ChatRoomHttpUtil.quitPk(RoomDataCenter.getInstance().roomId.toInt(),
            object : HttpCallback() {
                override fun onSuccess(code: Int, data: Any?) {

                }
            }
        )
    }

    /**
     * Called from tvQuitPk in phase 4; like the other PK calls, its success body is empty.
     */
    fun quitPunishment(){
        ChatRoomHttpUtil.quitPunishment(RoomDataCenter.getInstance().roomId.toInt(),
            object : HttpCallback() {
                override fun onSuccess(code: Int, data: Any?) {

                }
            }
        )
    }

    /**
     * Takes the room id as an Int, which is why callers convert sideRoomId with toInt() first.
     */
    fun switchSideAudio(roomId: Int, open: Boolean){
        ChatRoomHttpUtil.switchSideAudio(roomId,open,
            object : HttpCallback() {
                override fun onSuccess(code: Int, data: Any?) {

                }
            }
        )
    }



    /**
     * Sets a click listener on each seat from key 0 to size - 1; a missing key is skipped through
     * continue. The listeners are attached inside a main-thread coroutine bound to the context's
     * lifecycle owner.
     */
    fun initSeatClick() {
        for (index in 0 until seatViewMap2.size){
            // The elvis-continue makes a gap in the keys harmless here.
            val seatView = seatViewMap2[index] ?: continue
            // Each seat gets its own launch; all of them call the same onSeatGameClick with their
            // own view.
            CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context) {
                seatView.setOnClickListener {
                    onSeatGameClick(seatView)
                }
            }
        }
    }

    /**
     * The manager dialog gets the whole seat view, so it can read that view's seat number and
     * entity.
     */
    fun showManagerGameClickDialog(seatView: RoomSmallPKSeatView){
        val clickDialog =  SeatClickDialogV3(context,seatView)
        clickDialog.showPopupWindow()
    }

    /**
     * Opened when the room requires a request before taking a seat and the user is not already
     * seated.
     */
    fun showPaiMaiDialog(){
        val dialog = PaiMaiListDialog(context, 2)
        dialog.showPopupWindow()
    }

    /**
     * 点击座位
     */
    fun onSeatGameClick(seatView: RoomSmallPKSeatView){
        //被拉黑的用户不能操作麦位
        val liveBean = RoomDataCenter.getInstance().liveBean
        // Clicks go through a fixed order. A blacklisted user gets a toast and stops. Creator,
        // admin, official or manager roles get the manager dialog. For everyone else, an empty
        // seat leads to the boss-seat picker, the request path or a mic-permission check, and an
        // occupied seat opens that user's profile.
        if (liveBean != null && liveBean.seatBlackContainsUser(CommonInfoProvider.getImId())) {
            ToastManager.showLong("你已经被拉黑")
            return
        }

        //管理员 房主
        if (RoomDataCenter.getInstance().isCreator()
            || RoomDataCenter.getInstance().isAdmin()
            || RoomDataCenter.getInstance().isOfficial()
            || RoomDataCenter.getInstance().isManager()
        ) {
            // Privileged roles get the manager dialog even on empty seats, so they never take a
            // seat straight from here.
            showManagerGameClickDialog(seatView)
        } else {
            // TextUtils.isEmpty treats a null entity, a null userId and "" the same way, so all
            // three count as a free seat.
            if (TextUtils.isEmpty(seatView.seatEntity?.userId)) {
                val playLiveBean = RoomDataCenter.getInstance().liveBean
                // Only key 8 can be the boss seat, and only while liveBean reports is_boss_mic ==
                // 1; otherwise seat 8 behaves like any other empty seat.
                if (playLiveBean != null && playLiveBean.is_boss_mic == 1 && seatView.seatNumber == 8){
                    //boss 专属位置弹出选人弹窗
                    XXPermissions.with(context)
                        .permission(Manifest.permission.RECORD_AUDIO)
                        .interceptor(PermissionInterceptor())
                        .request(object : OnPermissionCallback {
                            override fun onGranted(
                                permissions: MutableList<String>?,
                                allGranted: Boolean
                            ) {
                                // Only RECORD_AUDIO is requested, so allGranted means microphone
                                // access; partial grants fall through without a dialog.
                                if (allGranted) {
                                    RoomDataCenter.getInstance().controller.showSeatListDialog(seatView)
                                }
                            }
                            override fun onDenied(
                                permissions: MutableList<String>,
                                doNotAskAgain: Boolean
                            ) {
                                // A permanent denial opens the system permission page; an ordinary
                                // denial does nothing, and the user can simply tap again.
                                if (doNotAskAgain) {
                                    XXPermissions.startPermissionActivity(
                                        context,
                                        permissions
                                    )
                                }
                            }
                        })
                }else{
                    //判断是否需要审核
                    if (RoomDataCenter.getInstance().needRequest) {
                        // In request mode a seated user only sees a toast; anyone else gets the
                        // PaiMai list instead of taking the seat directly.
                        if (RoomDataCenter.getInstance().isMeOnSeat){
                            ToastManager.showLong("你已经在麦上了")
                        }else{
                            showPaiMaiDialog()
                        }
                    }else{
                        // Without request mode, the microphone must be granted before the
                        // server-side seat check runs.
                        XXPermissions.with(context)
                            .permission(Manifest.permission.RECORD_AUDIO)
                            .interceptor(PermissionInterceptor())
                            .request(object : OnPermissionCallback {
                                override fun onGranted(
                                    permissions: MutableList<String>?,
                                    allGranted: Boolean
                                ) {
                                    if (allGranted) {
                                        // The seat is confirmed against the server only after the
                                        // permission is granted, so a denial never triggers the IM
                                        // query.
                                        checkServiceSeatInfo(seatView)
                                    }
                                }

                                override fun onDenied(
                                    permissions: MutableList<String>,
                                    doNotAskAgain: Boolean
                                ) {
                                    if (doNotAskAgain) {
                                        XXPermissions.startPermissionActivity(
                                            context,
                                            permissions
                                        )
                                    }
                                }
                            })
                    }
                }

            } else {
                // Any occupied seat, on either side of the board, opens the occupant's profile for
                // non-privileged users.
                RoomDataCenter.getInstance().controller.showProfileDialog(
                    seatView.seatEntity?.userId
                )
            }
        }
    }

    /**
     * Shows loading, reads the IM group attributes for the room and parses them into a seat list.
     * That list becomes RoomDataQueueCenter.seatInfoList, which startPKStatus and the voice switch
     * also read. The user is sent to onSeatSwitchClick only when both the local entity and the
     * server agree the seat is free or already theirs.
     */
    fun checkServiceSeatInfo(seatView: RoomSmallPKSeatView){
        // Every path through the callbacks ends by hiding this loading indicator.
        RoomDataCenter.getInstance().controller.showLoading()
        V2TIMManager.getGroupManager().getGroupAttributes(RoomDataCenter.getInstance().roomId,null,object :
            V2TIMValueCallback<Map<String, String>> {

            override fun onSuccess(data: Map<String, String>) {
                // Dismissed before parsing, and again in the catch, so a parse failure cannot
                // leave the loading view on screen.
                RoomDataCenter.getInstance().controller.dismissLoading()
                // The map's own size is passed as the count to the parser.
                var seatList = IMProtocol.getSeatListFromAttr(data, data.size)
                try {
                    //更新麦位信息
                    RoomDataQueueCenter.seatInfoList = seatList
                    // serverUser is null when the server has no entry with this view's seatNumber,
                    // and the check below treats that as free.
                    val serverUser = seatList?.firstOrNull { it?.seatNum == seatView.seatNumber }?.user

                    // The decision runs in a coroutine bound to the context's lifecycle owner, so
                    // it is dropped if that owner is gone.
                    CoroutinesUtil.launchIO(LifeCycleUtil.getLifecycleOwner(context), context) {
                        val seatEntity = seatView.seatEntity
                        // A null entity means the seat push has not reached this view yet, so the
                        // user gets a toast instead of a seat switch.
                        if (seatEntity == null) {
                            //麦位数据还没有同步过来
                            ToastManager.showLong("当前房间数据初始化中，无法上麦")
                        }else{
                            //如果座位是锁定座位和禁麦座位 需要判断当前有没有用户
                            if (seatEntity.userId == null  && (seatView.isSeatLock() == 1 || seatView.isBanSeat() == 1))  {
                                // An empty seat that is locked or banned is refused outright, so
                                // only an already seated user can act on it.
                                ToastManager.showLong("座位无法上麦")
                            } else if ((seatEntity.userId == null  || seatEntity.userId ==
                                CommonInfoProvider.getImId()) && (TextUtils.isEmpty(serverUser) || TextUtils.equals(serverUser, CommonInfoProvider.getImId()))) {
                                //有用户的话 不是自己麦上的用户 不让点击
                                if (!RoomDataCenter.getInstance().controller.isAccountFrozen) {
                                    // Reached only when the local entity is empty or the user's
                                    // own, and the server's occupant is empty or the user's own.
                                    // For example, a locally empty seat that the server shows as
                                    // held by another id matches neither branch, and the click
                                    // silently does nothing.
                                    RoomDataCenter.getInstance().controller.onSeatSwitchClick(seatEntity)
                                } else {
                                    // Frozen accounts are stopped at this last step and get the
                                    // frozen-account dialog instead of taking the seat.
                                    RoomDataCenter.getInstance().controller.showAccountForzonDialog()
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Failures are only logged; a seat list that was already stored in
                    // RoomDataQueueCenter stays in place.
                    L.info(TAG, e)
                    e.printStackTrace()
                    RoomDataCenter.getInstance().controller.dismissLoading()
                }
            }

            // An IM error just hides the loading view; the user gets no message and the seat is
            // left as it was.
            override fun onError(p0: Int, p1: String) {
                RoomDataCenter.getInstance().controller.dismissLoading()
            }

        })
    }



    /**
     * Pushes for this room's seats. Each entity's seatNum is used directly as the map key and
     * handed to the view together with the current field pkStatus; entities without a matching
     * view are skipped.
     */
    override suspend fun onSeatUserChange(onSeatUsers: List<VoiceRoomSeatEntity>) {
        if (seatViewMap2.isNotEmpty()){
            for (eachInfo in onSeatUsers!!) {
                // No offset is applied here, unlike the +9 used for opposing seats.
                val seatView = seatViewMap2[eachInfo!!.seatNum]
                if (seatView != null){
                    seatView.updateSeatUser(eachInfo,pkStatus, position = eachInfo.seatNum)
                }
            }
            updateSeatUserView(onSeatUsers)
        }
    }


    fun updateSeatUserView(onSeatUsers: List<VoiceRoomSeatEntity?>) {
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context) {
        }
    }

    /**
     * Applies a snapshot of the opposing room's seats. It stores the side ids, enters phase 3 if
     * needed, restarts the countdown toward the absolute end time, then fills keys 9–17. The
     * pkStatus parameter shadows the field, so updateSeatUser also receives the pushed phase.
     */
    override suspend fun onSideSeatUserChange(
        list: ArrayList<VoiceRoomSeatEntity?>?,
        time: Long,
        sideRoomId: Int,
        sideUserId: String?,
        pkStatus: Int
    ) {
        this.sideUserId = sideUserId!!
        this.sideRoomId = sideRoomId.toString()
        // The running state is entered only when the PK is not already running, so later
        // side-seat updates keep the voice switch, the scores and the rank heads. receiveTimestamp
        // then uses the pkStatus parameter, not the field.
        if (this.pkStatus != 3) {
            startPKStatus()
        }
        // Keeps the latest target time; onPKPunishmentUserChange overwrites it with the punishment
        // end.
        downTime = time
        // time is an absolute epoch-millisecond end time, because receiveTimestamp subtracts
        // System.currentTimeMillis() from it.
        receiveTimestamp(time,pkStatus)

        // After detach the map is empty, so the ids and timer above still change but no seat is
        // drawn.
        if (seatViewMap2.isNotEmpty()) {
            for (eachInfo in list!!) {
                // Opposing seat numbers shift by 9, e.g. opposing seat 2 is drawn at key 11.
                val seatView = seatViewMap2[eachInfo!!.seatNum+9]
                if (seatView != null){
                    seatView.updateSeatUser(eachInfo,pkStatus, position = eachInfo.seatNum+9)
                }
            }
        }

    }

    /**
     * Handles a gift or score update during the PK. The opposing users are rebuilt as seat
     * entities and drawn at keys 9–17, and both rank strips and the score bar are refreshed. The
     * forward config is also resent for the first user's id.
     */
    override suspend fun onPKGiftUserChange(pKGiftChangBean: PKGiftChangBean?) {
        //遍历抽取数据
        val voiceRoomSeatEntityList = pKGiftChangBean!!.pkUsersList
        val  tempList =  java.util.ArrayList<VoiceRoomSeatEntity>()
        for (index in 0..voiceRoomSeatEntityList.size-1){
            val seatEntity = VoiceRoomSeatEntity()
            // Only the first entry sets sideUserId; the forward config is resent so forwarding
            // follows that id with the current isOpenVoice.
            if (index == 0){
                // toString() on the id means a numeric id such as 123 becomes "123".
                sideUserId = voiceRoomSeatEntityList[index].userId.toString()
                var jsonObject = JSONObject()
                jsonObject.put("strRoomId", sideRoomId)
                jsonObject.put("userId", sideUserId)
                jsonObject.put("muteAudio", !isOpenVoice)

                Log.e(TAG,"关闭声音 "+jsonObject)
                // Sent even when the audio state did not change, so every gift push repeats the
                // current mute setting.
                VoiceRoomTRTCService.getInstance().updateOtherRoomForwardMode(jsonObject.toString())
            }
            // The string concatenation turns numeric ids and scores into strings; loveNum carries
            // the PK score shown on the seat.
            seatEntity.userId = ""+voiceRoomSeatEntityList[index].userId
            seatEntity.userAvatar = voiceRoomSeatEntityList[index].avatar
            seatEntity.isClose = false
            seatEntity.seatNum = voiceRoomSeatEntityList[index].seatNum
            seatEntity.userName = voiceRoomSeatEntityList[index].nickName
            seatEntity.loveNum = ""+voiceRoomSeatEntityList[index].score
            tempList.add(seatEntity)
        }
        // The field pkStatus is passed here, unlike onSideSeatUserChange, which passes its
        // parameter.
        for (eachInfo in tempList) {
            val seatView = seatViewMap2[eachInfo.seatNum+9]
            if (seatView != null){
                seatView.updateSeatUser(eachInfo,pkStatus, position = eachInfo.seatNum+9)
            }
        }
        // Both ranking lists come from the same push, so the two strips always refresh together.
        val pkUsersRankList = pKGiftChangBean.pkUsersRankList
        val toPkUsersRankList = pKGiftChangBean.toPkUsersRankList
        // See setPKHead for how short lists or userId 0 entries are drawn.
        setPKHead(pkUsersRankList,toPkUsersRankList)
        // Progress values are passed straight through to the score bar for this room and the
        // opposing room.
        binding?.pkProgressView?.updateScores(pKGiftChangBean.progress,pKGiftChangBean.toProgress)

    }

    /**
     * 设置头像榜 本房间一侧  对面房间一侧
     */
    fun setPKHead(rankList : List<PKGiftChangBean.PkUsersList>, rankToList : List<PKGiftChangBean.PkUsersList>){
        //本房间
        for (index in rankList.indices){
            // Only indices 0–2 are drawn; longer lists ignore the rest. An entry with userId 0
            // gets the placeholder. A shorter list leaves the remaining heads as they were: a
            // one-entry list updates only the first head, and the others keep whatever setDefault
            // or an earlier push loaded.
            when(index){
                0 ->{
                    //这里要判断是否为空 不为空加载图片 为空则显示默认头像
                    if (rankList[index] != null && rankList[index].userId !=0){
                        ImgLoader2.loadImg(context,rankList[index].avatar,binding?.ivRankHeadOne)
                    }else{
                        binding?.ivRankHeadOne?.let {
                            GlideApp.with(context)
                                .asDrawable()
                                .load(R.mipmap.img_rank_empty_hint)
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .into(it)
                        }
                    }
                }
                1 ->{
                    if (rankList[index] != null && rankList[index].userId !=0){
                        ImgLoader2.loadImg(context,rankList[index].avatar,binding?.ivRankHeadTwo)
                    }else{
                        binding?.ivRankHeadTwo?.let {
                            GlideApp.with(context)
                                .asDrawable()
                                .load(R.mipmap.img_rank_empty_hint)
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .into(it)
                        }
                    }
                }
                2 ->{
                    if (rankList[index] != null && rankList[index].userId !=0){
                        ImgLoader2.loadImg(context,rankList[index].avatar,binding?.ivRankHeadThree)
                    }else{
                        binding?.ivRankHeadThree?.let {
                            GlideApp.with(context)
                                .asDrawable()
                                .load(R.mipmap.img_rank_empty_hint)
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .into(it)
                        }
                    }
                }
            }
        }

        //对面房间
        for (index in rankToList.indices){
            // Same rules for the opposing strip: three slots, placeholder for userId 0, untouched
            // slots for missing indices.
            when(index){

                0 ->{
                    if (rankToList[index] != null && rankToList[index].userId !=0){
                        ImgLoader2.loadImg(context,rankToList[index].avatar,binding?.ivRankHeadSideone)
                    }else{
                        binding?.ivRankHeadSideone?.let {
                            GlideApp.with(context)
                                .asDrawable()
                                .load(R.mipmap.img_rank_empty_hint)
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .into(it)
                        }
                    }
                }
                1 ->{
                    if (rankToList[index] != null && rankToList[index].userId !=0){
                        ImgLoader2.loadImg(context,rankToList[index].avatar,binding?.ivRankHeadSidetwo)
                    }else{
                        binding?.ivRankHeadSidetwo?.let {
                            GlideApp.with(context)
                                .asDrawable()
                                .load(R.mipmap.img_rank_empty_hint)
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .into(it)
                        }
                    }
                }
                2 ->{
                    if (rankToList[index] != null && rankToList[index].userId !=0){
                        ImgLoader2.loadImg(context,rankToList[index].avatar,binding?.ivRankHeadSidethree)
                    }else{
                        binding?.ivRankHeadSidethree?.let {
                            GlideApp.with(context)
                                .asDrawable()
                                .load(R.mipmap.img_rank_empty_hint)
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .into(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Enters phase 4. Every seat redraws its charm badge with phase 4 and its ordinal in the key
     * list, the quit button switches to the punishment text, and the countdown restarts toward
     * punishmentTime.
     */
    override suspend fun onPKPunishmentUserChange(punishmentTime: String) {
        binding?.pkProgressView?.setPKStatus()
        pkStatus = 4
        // ii is the position within the snapshot of keys, while index is the key used for the
        // lookup.
        for ((ii,index) in seatViewMap2.keys.toList().withIndex()){
            val seatView = seatViewMap2[index]
            seatView?.settvCharmDrawable(pkStatus,ii)
        }

        binding?.tvQuitPk?.text = "退出惩罚"
        var time = 0L
        // An empty string gives a target of 0, which is already past, so the label shows the
        // punishment text with 00:00.
        if (!TextUtils.isEmpty(punishmentTime)){
            time = punishmentTime.toLong()
        }
        downTime = time
        // The literal 4 is passed rather than the field; both equal 4 at this point.
        receiveTimestamp(downTime,4)
    }

    /**
     * Ends a PK round: the cross-room TRTC link is dropped, the scores reset and the board returns
     * to the waiting layout.
     */
    override suspend fun onPKWaitUserChange() {
        Log.e(TAG,"onPKWaitUserChange 处罚结束: ")
        //断开跨房连接
        VoiceRoomTRTCService.getInstance().disconnectOtherRoom()
        // waitingStartPK sets the same value again, so this assignment does not change the
        // outcome.
        pkStatus = 1
        // The scores are reset here; waitingStartPK itself does not touch them.
        binding?.pkProgressView?.updateScores(0,0)
        // Also cancels any punishment countdown that is still ticking.
        waitingStartPK()
    }

    /**
     * Updates only the label and icon for the opposing audio; isOpenVoice is not touched, so the
     * next tap on the switch works from the local flag.
     */
    override suspend fun onPKSwitchAudioUserChange(switchAudio: String) {
        Log.e(TAG,"switchAudio: "+switchAudio)
        // Only the exact string "true" means open; "false", "null" or any other text shows the
        // closed state.
        if (TextUtils.equals(switchAudio,"true")){
            Log.e(TAG,"switchAudio开启: ")
            binding?.voiceSwitch?.text = "已开启"
            binding?.ivVoiceIcon?.background = ContextCompat.getDrawable(context,R.mipmap.open_side_host_voice)
        }else{
            Log.e(TAG,"switchAudio关闭: ")
            binding?.voiceSwitch?.text = "已关闭"
            binding?.ivVoiceIcon?.background = ContextCompat.getDrawable(context,R.mipmap.close_side_host_voice)
        }
    }


    /**
     * Applies a full PK snapshot. It stores the opposing room id, rebuilds the opposing users as
     * seat entities and dispatches on status: 1 goes to waiting, 3 to running, 4 to punishment.
     * The rank strips and score bar are refreshed for every status.
     */
    override suspend fun onPKInfoUserChange(userIntoPKRoomBean: UserIntoPKRoomBean?) {
        // Stored before dispatch, so every branch below uses the new opposing room id.
        sideRoomId = userIntoPKRoomBean!!.roomId.toString()
        val voiceRoomSeatEntityList = userIntoPKRoomBean.pkUsersList
        val  tempList =  java.util.ArrayList<VoiceRoomSeatEntity?>()
        for (index in 0..voiceRoomSeatEntityList.size-1){
            val seatEntity = VoiceRoomSeatEntity()

            seatEntity.userId = ""+voiceRoomSeatEntityList[index].userId
            seatEntity.userAvatar = voiceRoomSeatEntityList[index].avatar
            seatEntity.isClose = false
            seatEntity.seatNum = voiceRoomSeatEntityList[index].seatNum
            seatEntity.userName = voiceRoomSeatEntityList[index].nickName
            seatEntity.loveNum = ""+voiceRoomSeatEntityList[index].score
            tempList.add(seatEntity)
        }
        // Waiting snapshots also run onPKWaitUserChange's disconnect, not just the layout reset.
        if (userIntoPKRoomBean.status == 1){
            onPKWaitUserChange()
        }else if (userIntoPKRoomBean.status == 3){
            //对面的座位
            onPKSwitchAudioUserChange(userIntoPKRoomBean.isOpenMic.toString())
            // Taken from the first PK user; onSideSeatUserChange then stores the same value again.
            sideUserId = userIntoPKRoomBean.pkUsersList?.get(0)?.userId.toString()
            onSideSeatUserChange(tempList,userIntoPKRoomBean.endTime,userIntoPKRoomBean.roomId,sideUserId,userIntoPKRoomBean.status)
            // After onSideSeatUserChange the field pkStatus is 3, so every seat's charm badge is
            // drawn for the running phase.
            for ((ii,index) in seatViewMap2.keys.toList().withIndex()){
                val seatView = seatViewMap2[index]
                seatView?.settvCharmDrawable(pkStatus,ii)
            }
            // Applied a second time because startPKStatus, which may run inside
            // onSideSeatUserChange, resets the label to open; this call restores the server's
            // state.
            onPKSwitchAudioUserChange(userIntoPKRoomBean.isOpenMic.toString())
        }else if (userIntoPKRoomBean.status == 4){
            //对面的座位
            sideUserId = userIntoPKRoomBean.pkUsersList?.get(0)?.userId.toString()
            // With status 4, onSideSeatUserChange still sets the field to 3 through startPKStatus
            // when it was not 3, but its countdown uses the punishment label; the next line then
            // moves the field to 4.
            onSideSeatUserChange(tempList,userIntoPKRoomBean.endTime,userIntoPKRoomBean.roomId,sideUserId,userIntoPKRoomBean.status)
            // The end time is converted to a string and parsed back to a Long; the countdown
            // restarts toward the same target.
            onPKPunishmentUserChange(userIntoPKRoomBean.endTime.toString())
            for ((ii,index) in seatViewMap2.keys.toList().withIndex()){
                val seatView = seatViewMap2[index]
                seatView?.settvCharmDrawable(pkStatus,ii)
            }
            onPKSwitchAudioUserChange(userIntoPKRoomBean.isOpenMic.toString())
        }
        // Runs after the status branch for every status, so a snapshot always refreshes both rank
        // strips.
        val pkUsersRankList = userIntoPKRoomBean.pkUsersRankList
        val toPkUsersRankList = userIntoPKRoomBean.toPkUsersRankList
        setPKHead(pkUsersRankList,toPkUsersRankList)
        // The score bar is refreshed last, after any updateScores(0, 0) in the status-1 path or in
        // startPKStatus.
        binding?.pkProgressView?.updateScores(userIntoPKRoomBean.progress,userIntoPKRoomBean.toProgress)

    }

    /**
     * 设置默认值
     * */
    fun setDefault(){

        // Loads the placeholder into all six rank heads, three per side, caching only the
        // resource-decoded result on disk.
        binding?.ivRankHeadOne?.let {
            GlideApp.with(context)
                .asDrawable()
                .load(R.mipmap.img_rank_empty_hint)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(it)
        }
        binding?.ivRankHeadTwo?.let {
            GlideApp.with(context)
                .asDrawable()
                .load(R.mipmap.img_rank_empty_hint)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(it)
        }
        binding?.ivRankHeadThree?.let {
            GlideApp.with(context)
                .asDrawable()
                .load(R.mipmap.img_rank_empty_hint)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(it)
        }

        binding?.ivRankHeadSideone?.let {
            GlideApp.with(context)
                .asDrawable()
                .load(R.mipmap.img_rank_empty_hint)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(it)
        }
        binding?.ivRankHeadSidetwo?.let {
            GlideApp.with(context)
                .asDrawable()
                .load(R.mipmap.img_rank_empty_hint)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(it)
        }
        binding?.ivRankHeadSidethree?.let {
            GlideApp.with(context)
                .asDrawable()
                .load(R.mipmap.img_rank_empty_hint)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(it)
        }
    }

    /**
     * Emoji pushes address seats by map key; an unknown key does nothing.
     */
    override suspend fun showEmoji(seatNum: Int, emojiUrl: String, sourcePath: String) {
        if (seatViewMap2.isNotEmpty()) {
            seatViewMap2[seatNum]?.showEmoji(emojiUrl, sourcePath)
        }
    }

    override suspend fun setCharmVisible(isShow: Boolean) {


    }

    /**
     * Charms are matched by list position: key n takes seatCharmList[n], and keys beyond the list
     * get 0. For example, a nine-entry list sets keys 0–8 and zeroes keys 9–17. A null list or
     * entry throws inside the try and is reported through CrashReport, and seats already updated
     * keep their new values.
     */
    override suspend fun updateCharms(seatCharmList: List<RoomSeatCharm>?) {
        if (seatViewMap2.keys.isEmpty()) return

        try {
            for (index in seatViewMap2.keys){
                var charm = 0L
                // The size check keeps short lists from throwing; longer lists simply have entries
                // with no seat.
                if (index<seatCharmList!!.size){
                    val roomSeatCharm = seatCharmList[index]
                    charm = roomSeatCharm!!.charm
                }
                val seatView = seatViewMap2[index]
                // The current phase goes along so the view can draw the charm for waiting, running
                // or punishment.
                seatView?.updateCharm(charm,pkStatus)
            }
        } catch (e: Exception) {
            // Logged locally and also posted to crash reporting as a caught exception.
            L.info(TAG, e)
            e.printStackTrace()
            CrashReport.postCatchedException(e)
        }
    }

    /**
     * Marks each seat as speaking when its user's volume is above 0. The volumes map is keyed by
     * user id, so it covers seats on both sides of the board.
     */
    override suspend fun onUserVolumeUpdate(volumes: HashMap<String,Int>) {
        if (volumes == null || volumes.isEmpty()|| seatViewMap2.isEmpty()) return
        try {
            for (index in seatViewMap2.keys.toList()){
                val seatView = seatViewMap2[index]
                // A seat with no user looks up "", and a missing entry counts as 0, so both show
                // as silent.
                val volume: Int = volumes[seatView?.seatEntity?.userId?:""]?:0
                seatView?.onUserVolumeUpdate(volume > 0)
            }

        } catch (e: Exception) {
            L.info(TAG, e)
            CrashReport.postCatchedException(e)
        }
    }

    /**
     * Matches on the entity's seatNum rather than the map key, so every view whose entity carries
     * that number is muted.
     */
    override suspend fun onSeatMute(index: Int, isMute: Boolean) {
        if (seatViewMap2.isEmpty()) return
        for (i in seatViewMap2.keys){
            val seatView = seatViewMap2[i]
            // Views without an entity never match, because the null comparison fails.
            if (seatView?.seatEntity?.seatNum == index) {
                seatView.onSeatMute()
            }
        }

    }

    /**
     * Does nothing unless RoomDataCenter's mute-all flag is already set; when it is, every seat
     * view gets the call.
     */
    override suspend fun onMuteAllRemoteAudio() {
        // The flag is checked before the map, so the state must be stored in RoomDataCenter before
        // this push arrives.
        if (!RoomDataCenter.getInstance().isMuteAllRemoteAudio) return
        try {
            if (seatViewMap2.isEmpty()) return
            for (i in seatViewMap2.keys){
                val seatView = seatViewMap2[i]
                seatView?.onMuteAllRemoteAudio()
            }

        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
        }
    }

    /**
     * list holds the selected user ids; each seat is marked selected when its user id is in the
     * list.
     */
    override suspend fun onSeatSelectStatusChange(list: ArrayList<String>) {

        try {
            if (seatViewMap2.isEmpty()) return
            for (i in seatViewMap2.keys){
                val seatView = seatViewMap2[i]
                // A seat with no user looks up this fallback string instead of null, so it stays
                // unselected unless the list contains that exact text.
                val userId = seatView?.seatEntity?.userId?:"-100x"
                seatView?.onSeatSelectStatusChange(list.contains(userId))
            }
        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
        }
    }

    override suspend fun showTextMsg(seatNum: Int, msg: String, path: String) {

    }

    override suspend fun onSeatPkListChange(pkList: List<RoomSeatPk>?) {
    }



    override suspend fun onStartSeatGuide(userId: String) {

    }

    override suspend fun changeSeatNum() {

    }

    override suspend fun showSubscribe(is_subscribe: Boolean?) {

    }

    /**
     * Shows the banner for a new gift and also writes the record into liveBean, which is where
     * initView reads it, so a newly built layout starts with the same banner.
     */
    override suspend fun showGiftSendRecord(giftRecord: GiftGiveRecord) {
        layout_gift_desc?.visibility = View.VISIBLE
        tv_from_user?.text = giftRecord.from_user_nickname
        tv_to_user?.text = giftRecord.to_user_nickname
        tv_gift_num?.setText(
            " " + giftRecord.gift_name + "X" + giftRecord.quantity
        )
        // Without a liveBean only the banner changes and nothing is stored.
        if (RoomDataCenter.getInstance().liveBean != null) {
            RoomDataCenter.getInstance().liveBean?.latest_give_gift_record = giftRecord
        }
    }

    override suspend fun changeStageBtn() {

    }

    override suspend fun changeMeOnSeat(value: Boolean) {

    }

    override suspend fun onDispathOrder(order: RespRoomOrder?) {

    }

    override suspend fun onDateRightView() {

    }

    /**
     * The boss-seat switch is passed to all eighteen seats; each view decides what to do with it.
     */
    override suspend fun setIsOpenBossSeat(value: Boolean) {
        if (seatViewMap2.isNotEmpty()){
            for (i in seatViewMap2.keys){
                val seatView = seatViewMap2[i]
                seatView?.setIsOpenBossSeat(value)
            }
        }
    }

    /**
     * Undoes what construction set up: unregisters the listener, stops the countdown and empties
     * seatViewMap2. configSeatNum runs only from the constructor, so the map stays empty for the
     * rest of this instance's life.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // false unregisters, matching the true passed in initView.
        RoomDataObserver.registerRoomSeatDataListener(this,false)
        currentTimer?.cancel()
        // The listener methods that check isEmpty or isNotEmpty return early from here on.
        seatViewMap2.clear()
    }

    /**
     * Last countdown target in epoch milliseconds, written by onSideSeatUserChange and
     * onPKPunishmentUserChange.
     */
    internal var downTime: Long = 0
    /**
     * Counts down to an absolute epoch-millisecond target, writing the minutes and seconds left
     * once per second. The pkStatus parameter picks the label prefix: 3 for running, 4 for
     * punishment, while other values leave the label as it is.
     */
    fun receiveTimestamp(targetTimestamp: Long,pkStatus:Int) {
        // 取消现有的计时器
        currentTimer?.cancel()

        // Remaining milliseconds: a target 95,000 ms ahead gives 95,000 here.
        val L = targetTimestamp - System.currentTimeMillis()
        // A target already in the past shows 00:00 with the phase label right away.
        if (L <= 0) {
            // 时间已过，立即显示持续时间为0
            when (pkStatus) {
                3 -> {
                    binding?.tvPkCountdown?.text = "PK进行中 00:00"
                }
                4 -> {
                    binding?.tvPkCountdown?.text = "PK惩罚中 00:00"
                }
            }
        }

        // 创建新的计时器
        currentTimer = object : CountDownTimer(L, 1000) {
            // The first tick arrives with roughly the full remaining time: 95,000 ms gives 95 s
            // and the label "01:35".
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the fraction, e.g. 61,999 ms gives 61 s.
                val seconds = millisUntilFinished / 1000
                // Minutes are not capped at 59, so 3,600 s shows as "60:00".
                val time = String.format("%02d:%02d", seconds / 60, seconds % 60)
                when (pkStatus) {
                    3 -> binding?.tvPkCountdown?.text = "PK进行中 $time"
                    4 -> binding?.tvPkCountdown?.text = "PK惩罚中 $time"
                }
            }

            // Nothing changes on finish; the label keeps the text of the last tick.
            override fun onFinish() {
            }
        }.start()
    }


}
