/*
 * Drives the nine-seat dating room layout: setupView inflates the binding and wires the stage
 * control panel, the gift banner and seats 0 to 8, then registers this object with
 * RoomDataObserver; release unregisters it. Seat-list callbacks work out which seat the current
 * user holds and whom each seat has picked, and pass both to every RoomBindDateSeatView. Stage
 * data read from RoomDataCenter decides which of three stage labels is highlighted. During stage
 * 2, a countdown that reschedules itself fills the middle label, and a generation counter lets
 * only the newest loop write. Many listener callbacks for other room modes are left empty.
 */
package com.quavoza.www.room.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quavoza.www.R
import com.quavoza.www.bean.PKGiftChangBean
import com.quavoza.www.bean.UserIntoPKRoomBean
import com.quavoza.www.databinding.LayoutRoomSeatDateBinding
import com.quavoza.www.net.bean.GiftGiveRecord
import com.quavoza.www.net.bean.resp.RespRoomOrder
import com.quavoza.www.net.bean.resp.RoomSeatCharm
import com.quavoza.www.net.bean.resp.RoomSeatPk
import com.quavoza.www.net.util.LifeCycleUtil
import com.quavoza.www.room.base.RoomBaseSeatLayout
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.data.VoiceRoomSeatEntity
import com.quavoza.www.room.observer.RoomDataObserver
import com.quavoza.www.room.observer.RoomSeatDataListener
import com.quavoza.www.util.ClickUtil
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.CoroutinesUtil
import com.quavoza.www.util.DpUtil

import java.lang.ref.WeakReference

class RoomBindDateSeatLayout() : RoomBaseSeatLayout(),
    RoomSeatDataListener {

    /**
     * Stays null when setupView finds the context already cleared, and then every binding?. call
     * in this class does nothing.
     */
    var binding: LayoutRoomSeatDateBinding? = null

    /**
     * Held weakly, so every use goes through get() and may yield null. Coroutine launches and seat
     * clicks then receive a null context.
     */
    var context: WeakReference<Context>? = null

    /**
     * Stores the context first because initView and later callbacks read this.context. Views are
     * inflated and wired only if the context is still alive at this moment.
     */
    override fun setupView(context: WeakReference<Context>, parent: ViewGroup) {
        this.context = context
        context.get()?.let {
            binding = LayoutRoomSeatDateBinding.inflate(
                LayoutInflater.from(it),
                parent
            )
            initView()
        }
    }

    /**
     * -1 means the current user holds no seat. onSeatUserChange rewrites it, and the avatar click
     * and every seat view read it.
     */
    var mineSeatNum: Int? = -1
    /**
     * Empty means the current user has picked nobody. It holds the loveToUid of the user's own
     * seat once onSeatUserChange resolves it.
     */
    var mineSelectUid: String? = ""

    /**
     * Order matters here: configSeatNum fills seatViewMap and attaches seat clicks before the
     * observer registration. That way, the first seat callback finds views to update.
     */
    private fun initView() {


        binding?.rightView?.setOnClickListener {
            changeViewBig()
        }
        binding?.tvReset?.setOnClickListener {
            if (ClickUtil.canClick()) {
                RoomDataCenter.getInstance().controller.showResetStageDialog()
            }
        }
        binding?.tvSightReset?.setOnClickListener {
            if (ClickUtil.canClick()) {
                RoomDataCenter.getInstance().controller.showResetStageDialog()
            }
        }
        binding?.tvNext?.setOnClickListener {
            if (ClickUtil.canClick()) {
                RoomDataCenter.getInstance().controller.showNextStageDialog()
            }
        }

        // The centre image opens the dating rules, with no ClickUtil throttle, unlike the stage
        // buttons.
        binding?.ivCenter?.setOnClickListener {
            RoomDataCenter.getInstance().controller.dateRule()
        }

        // Restores the last gift banner from the cached live data. showGiftSendRecord writes that
        // cache, so a recreated layout shows the same record.
        val bean = RoomDataCenter.getInstance().liveBean
        if (bean?.latest_give_gift_record != null) {
            binding?.layoutGiftDesc?.visibility = View.VISIBLE
            binding?.tvFromUser?.text = RoomDataCenter.getInstance().liveBean?.latest_give_gift_record?.from_user_nickname
            binding?.tvToUser?.text = RoomDataCenter.getInstance().liveBean?.latest_give_gift_record?.to_user_nickname
            // Builds text such as "Rose" + "X" + 3 = "RoseX3". A missing field prints as "null"
            // because string concatenation tolerates nulls.
            val giftNum = RoomDataCenter.getInstance().liveBean?.latest_give_gift_record?.gift_name +
                    "X" + RoomDataCenter.getInstance().liveBean?.latest_give_gift_record?.quantity
            binding?.tvGiftNum?.text = " $giftNum"
        } else {
            binding?.layoutGiftDesc?.visibility = View.GONE
        }
        binding?.layoutGiftDesc?.setOnClickListener {
            RoomDataCenter.getInstance().controller.showSendGiftSendDialog()
        }
        configSeatNum()
        RoomDataObserver.registerRoomSeatDataListener(this,true)
    }

    /**
     * Maps seat numbers 0 to 8 to the views inside the nine seat includes and makes each one
     * visible. A null binding stores null entries for all nine keys.
     */
    private fun configSeatNum() {
        seatViewMap[0] = binding?.seatView0?.roomCommonSeatview?.apply {
            seatNumber = 0
            visibility = View.VISIBLE
        }
        seatViewMap[1] = binding?.seatView1?.roomCommonSeatview?.apply {
            seatNumber = 1
            visibility = View.VISIBLE
        }

        seatViewMap[2] = binding?.seatView2?.roomCommonSeatview?.apply {
            seatNumber = 2
            visibility = View.VISIBLE
        }


        seatViewMap[3] = binding?.seatView3?.roomCommonSeatview?.apply {
            seatNumber = 3
            visibility = View.VISIBLE
        }

        seatViewMap[4] = binding?.seatView4?.roomCommonSeatview?.apply {
            seatNumber = 4
            visibility = View.VISIBLE
        }
        seatViewMap[5] = binding?.seatView5?.roomCommonSeatview?.apply {
            seatNumber = 5
            visibility = View.VISIBLE
        }
        seatViewMap[6] = binding?.seatView6?.roomCommonSeatview?.apply {
            seatNumber = 6
            visibility = View.VISIBLE
        }
        seatViewMap[7] = binding?.seatView7?.roomCommonSeatview?.apply {
            seatNumber = 7
            visibility = View.VISIBLE
        }
        seatViewMap[8] = binding?.seatView8?.roomCommonSeatview?.apply {
            seatNumber = 8
            visibility = View.VISIBLE
        }
        // Runs after seatViewMap is filled, because initSeatClick only walks keys 0 up to the map
        // size.
        initSeatClick()

    }

    override suspend fun setIsOpenBossSeat(value: Boolean) {

    }


    /**
     * Walks keys 0 to size-1, which matches the nine keys set by configSeatNum. Entries that are
     * null or not RoomSeatView are skipped.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun initSeatClick() {
        val seatViewMap = this.seatViewMap
        for (i in 0 until seatViewMap.size) {
            (seatViewMap[i] as RoomSeatView?)?.let { seatView ->
                seatView.setOnAvatarView {
                    // mineSeatNum and mineSelectUid are read when the click happens, not when it
                    // is attached, so they reflect the latest onSeatUserChange.
                    mineSeatNum?.let { seatNum ->
                        mineSelectUid?.let {
                            onSeatClick(seatView, context?.get(), 0, seatNum, it)
                        }
                    }
                }
                // Both the seat body and the avatar route a long press to onSeatLongClick and
                // return true, so the press is consumed and no plain click follows.
                seatView.setOnLongClickListener {
                    onSeatLongClick(seatView, context?.get())
                    true
                }
                seatView.setOnAvatarViewLoneClick {
                    onSeatLongClick(seatView, context?.get())
                    true
                }



            }
        }
    }


    /**
     * Works in three passes over the same list. The first pass finds the current user's seat,
     * builds a userId-to-seat map and refreshes charm badges. The second pass turns each loveToUid
     * into a target seat. The third pass pushes the results into each seat view, then restyles the
     * stage labels on the main thread.
     */
    override suspend fun onSeatUserChange(onSeatUsers: List<VoiceRoomSeatEntity>) {
        val seatViewMap = this.seatViewMap
        if (seatViewMap ==null || seatViewMap.isEmpty()){
            return
        }

        val map = HashMap<String, Int?>()

        // Resets both values before scanning, so a user who left their seat goes back to -1 and an
        // empty pick.
        mineSeatNum = -1
        mineSelectUid = ""
        onSeatUsers.forEach { model ->
            if (TextUtils.equals(CommonInfoProvider.getImId(),model?.userId)){
                mineSeatNum = model!!.seatNum
            }
            if (!TextUtils.isEmpty(model?.userId)){
                // Only seats with a user get into the map. Empty seats can therefore never be
                // resolved as a pick target.
                map[model?.userId!!] = model?.seatNum!!
            }

            val seatView = seatViewMap[model?.seatNum] as RoomSeatView?
            if (seatView is RoomBindDateSeatView){
                // A non-empty loveNum is parsed with toLong and shown with its lnTime. An empty
                // value clears the badge.
                if (!TextUtils.isEmpty(model?.loveNum)){
                    seatView.updateBindDatingCharm(model!!.loveNum.toLong(), model.lnTime)
                }else{
                    seatView.releaseBindDatingCharm()
                }
            }
        }

        onSeatUsers.forEach { model ->
            model?.toSeatNum = -1
            if (!TextUtils.isEmpty(model!!.loveToUid)){
                model.toSeatNum = map[model.loveToUid] ?: -1

                //是我
                if (mineSeatNum != null && mineSeatNum!! > 0) {
                    // Records the pick made from the current user's own seat, which the avatar
                    // click then passes on.
                    if (mineSeatNum == model.seatNum){
                        mineSelectUid = model.loveToUid
                    }
                }
            }
        }

        onSeatUsers.forEach { model ->
            if (seatViewMap[model?.seatNum] != null){
                val seatView = seatViewMap[model?.seatNum] as RoomBindDateSeatView
                // mineSeatNum is assigned -1 or a seat number earlier in this method, so the cast
                // sees an Int here.
                seatView.mineSeatNum = mineSeatNum as Int
                seatView.mineSelectUid = mineSelectUid.toString()
                seatView.updateSeatUser(model)
            }
        }

        // changView reads the stage from RoomDataCenter, so every seat update also refreshes the
        // stage labels and, in stage 2, restarts the countdown.
        CoroutinesUtil.launchMain(
            LifeCycleUtil.getLifecycleOwner(context?.get()),
            context?.get()
        ) {
            changView()
        }


    }

    override suspend fun onSideSeatUserChange(
        list: ArrayList<VoiceRoomSeatEntity?>?,
        time: Long,
        sideRoomId: Int,
        sideUserId: String?,
        pkStatus: Int
    ) {

    }

    override suspend fun onPKGiftUserChange(pKGiftChangBean: PKGiftChangBean?) {

    }


    override suspend fun onPKPunishmentUserChange(punishmentTime: String) {

    }

    override suspend fun onPKWaitUserChange() {

    }

    override suspend fun onPKSwitchAudioUserChange(switchAudio: String) {

    }

    override suspend fun onPKInfoUserChange(userIntoPKRoomBean: UserIntoPKRoomBean?) {

    }


    /**
     * Only the room creator sees the stage control panel. Everyone else has it removed from layout
     * with GONE.
     */
    override suspend fun onDateRightView() {
        if (RoomDataCenter.getInstance().isCreator()){
            binding?.rightView?.visibility = View.VISIBLE
        }else{
            binding?.rightView?.visibility = View.GONE
        }
    }


    /**
     * Shows an ambience emoji on the view for seatNum. An unknown seat number finds no view and
     * nothing is shown.
     */
    override suspend fun showEmoji(seatNum: Int, url: String, result: String) {
        val seatViewMap = this.seatViewMap
        if (seatViewMap ==null || seatViewMap.isEmpty()){
            return
        }
        //氛围表情
        val seatView = seatViewMap[seatNum] as RoomSeatView?
        seatView?.showEmoji(url,result)
    }

    /**
     * Applies the same charm visibility to every seat view in the map.
     */
    override suspend fun setCharmVisible(visible: Boolean) {

        val seatViewMap = this.seatViewMap
        if (seatViewMap ==null || seatViewMap.isEmpty()){
            return
        }

        for (i in seatViewMap.keys) {
            val seatView = seatViewMap[i] as RoomSeatView?
            seatView?.setCharmVisible(visible)
        }
    }

    override suspend fun updateCharms(seatCharmList: List<RoomSeatCharm>?) {

    }

    /**
     * A volume above zero marks the seat's user as speaking, and 0 marks them silent. Seats whose
     * user is missing from the map keep their current state, and any exception during the walk is
     * swallowed.
     */
    override suspend fun onUserVolumeUpdate(userVolumes: HashMap<String, Int>) {
        if (userVolumes.isEmpty()){
            return
        }
        val seatViewMap = this.seatViewMap
        if (seatViewMap ==null || seatViewMap.isEmpty()){
            return
        }
        try {
            for (i in seatViewMap.keys) {
                val seatView = seatViewMap[i] as RoomSeatView?
                if (seatView !=null){
                    val userVolume = userVolumes[seatView.seatEntity?.userId]
                    if (userVolume !=null){
                        seatView.onUserVolumeUpdate(userVolume > 0)
                    }
                }
            }
        }catch ( _ : Exception){

        }
    }


    /**
     * Matches by the seat entity's seatNum, not by the map key, and only seats that hold an entity
     * are checked.
     */
    override suspend fun onSeatMute(index: Int, mute: Boolean) {
        val seatViewMap = this.seatViewMap
        if (seatViewMap ==null || seatViewMap.isEmpty()){
            return
        }
        for (i in seatViewMap.keys) {
            val seatView = seatViewMap[i] as RoomSeatView?
            if (seatView !=null){
                if (seatView.seatEntity !=null){
                    if (seatView.seatEntity?.seatNum == index){
                        seatView.onSeatMute()
                    }
                }
            }
        }
    }

    /**
     * Does nothing unless RoomDataCenter has muting of all remote audio turned on. In that case it
     * tells every seat view.
     */
    override suspend fun onMuteAllRemoteAudio() {
        if (!RoomDataCenter.getInstance().isMuteAllRemoteAudio){
            return
        }
        try {
            val seatViewMap = this.seatViewMap
            if (seatViewMap ==null || seatViewMap.isEmpty()){
                return
            }
            for (i in seatViewMap.keys) {
                val seatView = seatViewMap[i] as RoomSeatView?
                if (seatView !=null){
                    seatView.onMuteAllRemoteAudio()
                }
            }
        }catch ( _ : Exception){

        }
    }

    override suspend fun onSeatSelectStatusChange(list: ArrayList<String>) {
        try {
            val seatViewMap = this.seatViewMap
            if (seatViewMap ==null || seatViewMap.isEmpty()){
                return
            }
            for (i in seatViewMap.keys) {
                val seatView = seatViewMap[i] as RoomSeatView?
                if (seatView !=null){
                    // Mark the seat's entity as selected when its user is in the list
                    val seat = (seatView as RoomBindDateSeatView).seatEntity
                    // A seat with no user falls back to a placeholder string, so it counts as
                    // selected only if the list contains that placeholder.
                    seat?.isSelected = list?.contains(seatView.seatEntity?.userId ?: "-100x") ?: false
                    seatView.seatEntity = seat
                    seatView.onSeatSelectStatusChange(list?.contains(seatView.seatEntity?.userId ?: "-100x") ?: false)
                }
            }
        }catch ( e : Exception){

        }
    }



    override suspend fun showTextMsg(
        seatNum: Int,
        content: String,
        popBgPath: String
    ) {
        // Always posts to the main thread, so this can be called from any coroutine context.
        CoroutinesUtil.launchMain(
            LifeCycleUtil.getLifecycleOwner(context?.get()),
            context?.get()
        ) {
            //直接显示信息
            val seatView = seatViewMap[seatNum] as RoomSeatView?
            seatView?.showTextMsg(content,popBgPath)
        }
    }




    /**
     * Flattens each PK pair into per-user entries keyed by uid. Both sides get the pair's endTime
     * and index, and a uid that appears in two pairs keeps the later one.
     */
    override suspend fun onSeatPkListChange(pkList: List<RoomSeatPk>?) {
        try {
            val seatViewMap = this.seatViewMap
            if (seatViewMap ==null || seatViewMap.isEmpty()){
                return
            }
            val map = HashMap<String, RoomSeatPk.Bean>()
            pkList?.forEach {
                it.from.endTime = it.endTime
                it.to.endTime = it.endTime

                it.from.index = it.index
                it.to.index = it.index
                map[it.from.uid] = it.from
                map[it.to.uid] = it.to
            }
            CoroutinesUtil.launchMain(
                LifeCycleUtil.getLifecycleOwner(context?.get()),
                context?.get()
            ) {
                for (i in seatViewMap.keys) {
                    val seatView = seatViewMap[i] as RoomSeatView?
                    if (seatView != null) {
                        // Folds the pair index into 0 to 4, for example 7 becomes 2. A user not in
                        // any pair gets index 0 and a null bean.
                        val index = (map[seatView.seatEntity?.userId]?.index ?: 0) % 5
                        seatView.onSeatPkListChange(map[seatView.seatEntity?.userId], index)
                    }
                }
            }

        }catch ( _ : Exception){

        }

    }

    /**
     * Passes the userId to every seat view, and each view decides for itself whether the guide
     * applies to it.
     */
    override suspend fun onStartSeatGuide(userId: String) {
        if (seatViewMap != null) {
            for (i in seatViewMap.keys) {
                val view = seatViewMap[i] as RoomSeatView?
                view?.apply {
                    startSeatGuide(userId)
                }
            }
        }
    }

    override suspend fun changeSeatNum() {

    }

    override suspend fun showSubscribe(is_subscribe: Boolean?) {

    }


    /**
     * Shows the banner and stores the record in the live data, so initView can restore it after
     * the layout is rebuilt.
     */
    @SuppressLint("SetTextI18n")
    override suspend fun showGiftSendRecord(giftRecord: GiftGiveRecord) {
        binding?.layoutGiftDesc?.visibility = View.VISIBLE
        binding?.tvFromUser?.text = giftRecord.from_user_nickname
        binding?.tvToUser?.text = giftRecord.to_user_nickname
        val giftNum = "${giftRecord.gift_name}X${giftRecord.quantity}"
        binding?.tvGiftNum?.text = " $giftNum"
        RoomDataCenter.getInstance().liveBean?.latest_give_gift_record = giftRecord
    }

    /**
     * Toggles the stage control panel, just like tapping it.
     */
    override suspend fun changeStageBtn() {
        changeViewBig()
    }

    override suspend fun changeMeOnSeat(status: Boolean) {

    }

    override suspend fun onDispathOrder(dispathOrder: RespRoomOrder?) {

    }


    /**
     * true means the panel is collapsed, so the next changeViewBig call expands it.
     */
    var isCheck = true
    /**
     * Expanding in stage 3 shows only the stage-3 reset button at 86x30 dp. Expanding in any other
     * stage shows the reset and next buttons at 86x60 dp. Collapsing hides all three at 32x24 dp.
     * The arrow icon flips to match.
     */
    fun changeViewBig() {
        var layoutParams = binding?.rightView?.layoutParams!!
        if (isCheck) {
            isCheck = false
            if (layoutParams == null) {
                layoutParams = ViewGroup.LayoutParams(DpUtil.dp2px(86), DpUtil.dp2px(60))
            }

            if (RoomDataCenter.getInstance().stage != null && RoomDataCenter.getInstance().stage?.stage == 3){

                binding?.tvReset?.visibility = View.GONE
                binding?.tvNext?.visibility = View.GONE
                binding?.tvSightReset?.visibility = View.VISIBLE
                layoutParams.width = DpUtil.dp2px(86)
                layoutParams.height = DpUtil.dp2px(30)
            }else{
                binding?.tvSightReset?.visibility = View.GONE
                layoutParams.width = DpUtil.dp2px(86)
                layoutParams.height = DpUtil.dp2px(60)

                if (!isCheck){
                    binding?.tvNext?.visibility = View.VISIBLE
                    binding?.tvReset?.visibility = View.VISIBLE
                }
            }

            binding?.cbArrow?.setImageResource(R.mipmap.ic_arrow_right)
        } else {
            isCheck = true
            if (layoutParams == null) {
                layoutParams = ViewGroup.LayoutParams(DpUtil.dp2px(32), DpUtil.dp2px(24))
            }
            layoutParams.width = DpUtil.dp2px(32)
            layoutParams.height = DpUtil.dp2px(24)

            binding?.tvNext?.visibility = View.GONE
            binding?.tvReset?.visibility = View.GONE
            binding?.tvSightReset?.visibility = View.GONE
            binding?.cbArrow?.setImageResource(R.mipmap.ic_left_arrow)


        }
        // Assigning layoutParams back is what makes the view request a new layout with the new
        // size.
        binding?.rightView?.layoutParams = layoutParams
    }




    /**
     * Highlights one of three labels with the r10 shape and white text, and dims the other two
     * with 70% alpha white. Stage 2 lights stage1, stage 3 lights stage2, and any other stage, or
     * no stage at all, lights stage0.
     */
    fun changView() {
        if (RoomDataCenter.getInstance().stage !=null && RoomDataCenter.getInstance().stage?.stage == 2){
            // Bumping the generation before delayTime makes any countdown loop already running see
            // a mismatch and stop. Only the loop started here keeps going.
            countdownGeneration++
            delayTime()
            binding?.stage0?.setBackgroundResource(R.drawable.shape_33ffffff_nomal)
            binding?.stage0?.setTextColor(Color.parseColor("#b3ffffff"))

            binding?.stage1?.setBackgroundResource(R.drawable.shape_33ffffff_r10)
            binding?.stage1?.setTextColor(Color.parseColor("#ffffff"))
            binding?.stage2?.setBackgroundResource(R.drawable.shape_33ffffff_nomal)
            binding?.stage2?.setTextColor(Color.parseColor("#b3ffffff"))
            return
        }
        if (RoomDataCenter.getInstance().stage !=null && RoomDataCenter.getInstance().stage?.stage == 3) {
            binding?.stage0?.setBackgroundResource(R.drawable.shape_33ffffff_nomal)
            binding?.stage0?.setTextColor(Color.parseColor("#b3ffffff"))

            binding?.stage1?.setBackgroundResource(R.drawable.shape_33ffffff_nomal)
            binding?.stage1?.setTextColor(Color.parseColor("#b3ffffff"))

            binding?.stage2?.setBackgroundResource(R.drawable.shape_33ffffff_r10)
            binding?.stage2?.setTextColor(Color.parseColor("#ffffff"))


            // Stage 3 resets the middle label from the countdown back to its fixed text.
            binding?.stage1?.text = "选择心动"
            return
        }

        binding?.stage1?.text = "选择心动"



        binding?.stage0?.setBackgroundResource(R.drawable.shape_33ffffff_r10)
        binding?.stage0?.setTextColor(Color.parseColor("#ffffff"))

        binding?.stage1?.setBackgroundResource(R.drawable.shape_33ffffff_nomal)
        binding?.stage1?.setTextColor(Color.parseColor("#b3ffffff"))
        binding?.stage2?.setBackgroundResource(R.drawable.shape_33ffffff_nomal)
        binding?.stage2?.setTextColor(Color.parseColor("#b3ffffff"))

    }








    /**
     * Incremented by changView in stage 2. Each countdown loop captures it and stops once the two
     * differ.
     */
    private var countdownGeneration = 0

    /**
     * When less than one second is left, or the stage is no longer 2, it puts back the fixed
     * label. If still in stage 2, it asks the controller to advance the stage. Otherwise it reads
     * the remaining time again after the 1000 passed to launchIO, then on the main thread writes
     * mm:ss and calls itself again.
     */
    fun delayTime() {
        var remainTime = RoomDataCenter.getInstance().stage?.stageEnd?.minus(System.currentTimeMillis())
        if ((remainTime ?: 0L) < 1000L || RoomDataCenter.getInstance().stage ==null || RoomDataCenter.getInstance().stage?.stage != 2) {

            binding?.stage1?.text = "选择心动"
            if (RoomDataCenter.getInstance().stage !=null && RoomDataCenter.getInstance().stage?.stage == 2) {

                RoomDataCenter.getInstance().controller.nextStage(RoomDataCenter.getInstance().stage?.stage)
            }
            return
        }
        // Counts the stage down once a second until it ends
        val generation = countdownGeneration
        CoroutinesUtil.launchIO(
            LifeCycleUtil.getLifecycleOwner(context?.get()),
            context?.get(),
            1000
        ) {
            // Recomputed after the wait, so the label shows the time at the tick rather than the
            // time when the loop was scheduled.
            remainTime = RoomDataCenter.getInstance().stage?.stageEnd?.minus(System.currentTimeMillis())
            CoroutinesUtil.launchMain(
                LifeCycleUtil.getLifecycleOwner(context?.get()),
                context?.get()
            ) {
                if (generation != countdownGeneration) return@launchMain
                // For example, 95,400 ms left becomes 95 seconds, which displays as "01:35".
                val seconds = (remainTime ?: 0L) / 1000L
                binding?.stage1?.text = String.format("%02d:%02d", seconds / 60, seconds % 60)
                delayTime()
            }
        }
    }



    /**
     * Unregisters the seat listener before the base class releases, so no further seat callbacks
     * reach this layout.
     */
    override fun release() {
        RoomDataObserver.registerRoomSeatDataListener(this,false)
        super.release()
    }

}
