/*
 * Bottom-sheet dialog that shows the room's seats in a grid and lets the user pick one for
 * inviting the user given by toUid, sent as a "pickSeat" invitation carrying the chosen seat
 * number. init binds the view, registers the dialog as a seat-data listener, builds the grid and
 * adapter through initSeatCount, wires the send button and then loads seats through initData. Seat
 * data reaches seatList by two paths: a one-off IO load from RoomDataQueueCenter and pushes to
 * onSeatUserChange, both applied on the main thread. onDestroyView unregisters the listener and
 * clears the binding, so view access is valid only between the two.
 */
package com.quavoza.www.ui.widget.dialog

import androidx.recyclerview.widget.GridLayoutManager

import com.quavoza.www.R
import com.quavoza.www.databinding.DialogSeatNumSelectedBinding
import com.quavoza.www.net.bean.GiftGiveRecord
import com.quavoza.www.net.bean.RoomSeatEntity
import com.quavoza.www.net.bean.resp.RespRoomOrder
import com.quavoza.www.net.bean.resp.RoomSeatCharm
import com.quavoza.www.net.bean.resp.RoomSeatPk
import com.quavoza.www.net.presenter.PresenterLuckyGift
import com.quavoza.www.net.util.LifeCycleUtil
import com.quavoza.www.room.TRTCVoiceRoomManager
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.data.RoomDataQueueCenter
import com.quavoza.www.room.data.VoiceRoomSeatEntity
import com.quavoza.www.room.observer.RoomDataObserver
import com.quavoza.www.room.observer.RoomSeatDataListener
import com.quavoza.www.ui.adapter.RoomSelSeatNumAdapter
import com.quavoza.www.ui.widget.dialog.base.BaseBottomAnimDialog
import com.quavoza.www.util.CoroutinesUtil

class SeatNumSelectDialog(toUid:String):
    BaseBottomAnimDialog(),RoomSeatDataListener {
    private var _binding: DialogSeatNumSelectedBinding? = null
    /**
     * Non-null access to _binding; it throws if read before init or after onDestroyView.
     */
    private val binding get() = _binding!!
    var adapter: RoomSelSeatNumAdapter? = null
    /**
     * The adapter is built on this same list, which is mutated in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    var seatList: ArrayList<RoomSeatEntity> = arrayListOf()
    var mUid: String? = toUid
    var presenter: PresenterLuckyGift? = null
    override fun getLayout(): Int {
        return R.layout.dialog_seat_num_selected
    }
    override fun init() {
        _binding = DialogSeatNumSelectedBinding.bind(requireView())
        RoomDataObserver.registerRoomSeatDataListener(this, true)
        initSeatCount()
        binding.btnSend.setOnClickListener {
            // Only the first selected seat is sent, its seatNum as a string, and the dialog
            // dismisses in the invitation callback whatever its two arguments are.
            if (adapter?.sel!=null && !adapter?.sel!!.isEmpty()){
                TRTCVoiceRoomManager.getInstance().sharedInstance.sendInvitation(
                    "pickSeat",
                    mUid,
                    adapter?.sel?.get(0)?.seatNum.toString()
                ) { _, _ ->
                    dismissAllowingStateLoss()
                }
            }
        }
        initData()
    }
    override fun onDestroyView() {
        super<BaseBottomAnimDialog>.onDestroyView()
        RoomDataObserver.registerRoomSeatDataListener(this, false)
        _binding = null
    }
    /**
     * 初始化麦位数
     */
    fun initSeatCount(){
        val seatNum = RoomDataCenter.getInstance().getSeatNum()
        var maxCount = 4
        // Seat counts not divisible by 4 get a 6-column grid, except liveBean type 12, which stays
        // at 4.
        if(seatNum % 4 != 0){
            if(RoomDataCenter.getInstance().liveBean?.type != 12){
                maxCount = 6//6个麦位一列
            }else{
                maxCount = 4//4个麦位一列
            }
        }
        binding.rv.layoutManager = GridLayoutManager(context, maxCount).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    if(RoomDataCenter.getInstance().liveBean?.type == 8){
                        return 1
                    }
                    // Type 12 gives position 0 a full row of 4 spans; type 8 above gives every
                    // cell a single span.
                    if(RoomDataCenter.getInstance().liveBean?.type == 12) {
                        return (if (position == 0) 4 else 1)
                    }
                    // Example: seatNum 10 gives 6 columns, positions 0 and 1 span 3 each and fill
                    // one row, later seats span 2 so three share a row; seatNum 8 gives 4 columns,
                    // the first two span 2 and the rest 1, four to a row.
                    if (position == 0 || position == 1) {
                        return (if (seatNum % 4 != 0) 3 else 2)
                    }
                    return (if (seatNum % 4 != 0) 2 else 1)
                }
            }
        }
        // A new adapter is created on every call, so the send button reads the selection of the
        // latest adapter only.
        adapter = RoomSelSeatNumAdapter(seatList).apply {
            binding.rv.adapter = this
        }
        adapter?.setOnItemClickListener (object : RoomSelSeatNumAdapter.OnItemClickListener{
            override fun onItemClick(isCheck: Boolean) {
                // A checked click disables sending and an unchecked one enables it; the send
                // handler also checks the selection itself.
                if(isCheck){
                    binding.btnSend.isEnabled = false
                }else{
                    binding.btnSend.isEnabled = true
                }
            }

        })
    }
    /**
     * 初始化数据,所有麦位数据
     */
    fun initData(){
        CoroutinesUtil.launchIO(LifeCycleUtil.getLifecycleOwner(context), context) {
            val loaded = arrayListOf<RoomSeatEntity>()
            RoomDataQueueCenter.seatInfoList?.let {
                for(item in it){
                    // For liveBean type 8, seats numbered 0 and 1 are left out.
                    if(RoomDataCenter.getInstance().liveBean?.type == 8&&item.seatNum<=1){
                        continue
                    }
                    var mSeatEntity = RoomSeatEntity()
                    mSeatEntity.userId = item.user
                    mSeatEntity.seatNum = item.seatNum
                    mSeatEntity.avatar = item.avatar
                    mSeatEntity.nickName = item.nickname
                    mSeatEntity.head_dress_url = item.headDressUrl
                    // Status 0 and 1 map to open and 2 to closed; any other status leaves isClose
                    // at the entity's default.
                    when(item.status){
                        0->{
                            mSeatEntity.isClose = false
                        }
                        1->{
                            mSeatEntity.isClose = false
                        }
                        2->{
                            mSeatEntity.isClose = true
                        }
                    }
                    loaded.add(mSeatEntity)
                }
            }
            CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context) {
                // Filled only while still empty, so a list already set by onSeatUserChange is not
                // overwritten by this snapshot.
                if (seatList.isEmpty()) {
                    seatList.addAll(loaded)
                }
                adapter?.notifyDataSetChanged()
            }
        }
        // Runs at once, before the IO load finishes; the loaded seats appear through the notify
        // inside the main-thread block.
        adapter?.notifyDataSetChanged()
    }
    /**
     * This and the other empty callbacks below ignore room events that the dialog does not
     * display.
     */
    override suspend fun showTextMsg(seatNum: Int, content: String, popBgPath: String) {
    }
    override suspend fun showEmoji(seatNum: Int, url: String, result: String) {
    }
    /**
     * Builds the entities on the calling coroutine, then swaps the whole list on the main thread.
     */
    override suspend fun onSeatUserChange(onSeatUsers: List<VoiceRoomSeatEntity>) {
        val changed = arrayListOf<RoomSeatEntity>()
        for(item in onSeatUsers){
            var mSeatEntity = RoomSeatEntity()
            mSeatEntity.userId = item.userId
            mSeatEntity.seatNum = item.seatNum
            mSeatEntity.avatar = item.userAvatar
            mSeatEntity.nickName = item.userName
            mSeatEntity.isClose = item.isClose
            mSeatEntity.head_dress_url = item.head_dress_url
            changed.add(mSeatEntity)
        }
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context) {
            seatList.clear()
            seatList.addAll(changed)
            // Re-running initSeatCount rebuilds layout manager and adapter, so the grid follows a
            // changed seat count and the earlier adapter's selection is no longer used.
            initSeatCount()
            adapter?.notifyDataSetChanged()
        }
    }
    override suspend fun onSeatSelectStatusChange(list: ArrayList<String>) {
    }
    override suspend fun changeSeatNum() {
    }
    override suspend fun onSeatMute(index: Int, mute: Boolean) {

    }
    override suspend fun onMuteAllRemoteAudio() {
    }
    override suspend fun setCharmVisible(value: Boolean) {
    }
    override suspend fun updateCharms(seatCharmList: List<RoomSeatCharm>?) {
    }
    override suspend fun setIsOpenBossSeat(value: Boolean) {
    }
    override suspend fun showSubscribe(is_subscribe: Boolean?) {
    }
    override suspend fun onDateRightView() {
    }
    override suspend fun showGiftSendRecord(giftRecord: GiftGiveRecord) {
    }
    override suspend fun changeStageBtn() {
    }
    override suspend fun changeMeOnSeat(status: Boolean) {
    }
    override suspend fun onDispathOrder(dispathOrder: RespRoomOrder?) {
    }
    override suspend fun onUserVolumeUpdate(userVolumes: HashMap<String, Int>) {
    }
    override suspend fun onStartSeatGuide(userId: String) {
    }
    override suspend fun onSeatPkListChange(pkList: List<RoomSeatPk>?) {
    }
}
