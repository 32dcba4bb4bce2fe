/*
 * Shows the room's current dispatch order and lets the user end it. init binds the view, registers
 * as an order listener, builds a presenter for the room id and asks it for the current order. The
 * presenter answers through dispathOrderInfo, which fills labels, boss name, description, head
 * count and avatar, then starts a one-second countdown to the order's end_time. The dispatch
 * button confirms before calling overOrder. dispathOver stops the countdown, tells the room
 * controller and dismisses. onDestroyView unregisters the listener and clears the binding.
 */
package com.quavoza.www.ui.widget.dialog

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavoza.www.R
import com.quavoza.www.databinding.DialogRoomOderBinding
import com.quavoza.www.net.bean.resp.RespDispatch
import com.quavoza.www.net.bean.resp.RespDispatchType
import com.quavoza.www.net.presenter.PresenterDispatchOrder
import com.quavoza.www.net.presenter.view.ViewRoomDispatch
import com.quavoza.www.net.util.LifeCycleUtil
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.data.VoiceRoomSeatEntity
import com.quavoza.www.room.observer.RoomDataObserver
import com.quavoza.www.room.observer.RoomOrderListener
import com.quavoza.www.ui.adapter.RoomHasOrderAdapter
import com.quavoza.www.ui.widget.dialog.base.BaseFragmentDialog
import com.quavoza.www.util.CoroutinesUtil
import com.quavoza.www.util.DialogUtil
import com.quavoza.www.util.ImgLoader2
import com.quavoza.www.util.L
import com.quavoza.www.util.StringUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class RoomOrderFragmentDialog : BaseFragmentDialog(), ViewRoomDispatch,RoomOrderListener {

    private var _binding: DialogRoomOderBinding? = null

    /**
     * Throws if read before init or after onDestroyView, including from the main-thread blocks
     * posted by the countdown.
     */
    private val binding get() = _binding!!
    var presenter: PresenterDispatchOrder? = null
    var mAdater: RoomHasOrderAdapter? = null
    /**
     * Set in init from the live order; while it is null or empty, the dispatch button does
     * nothing.
     */
    var order_id : String?=""

    override fun getLayout(): Int {
        return R.layout.dialog_room_oder
    }


    override fun init(view: View) {
        _binding = DialogRoomOderBinding.bind(view)
        // Paired with the false registration in onDestroyView.
        RoomDataObserver.registerRoomOrderListener(this, true)
        presenter = PresenterDispatchOrder(this).apply {
            room_num = RoomDataCenter.getInstance().roomId
        }
        presenter?.currentOrder()

        mAdater = RoomHasOrderAdapter()
        binding.rvLabel.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        binding.rvLabel.adapter = mAdater
        // apply runs on a nullable receiver, so order_id becomes null when there is no live bean
        // or order.
        RoomDataCenter.getInstance().liveBean?.order.apply {
            order_id = this?.id
        }
        binding.tvDispatch.setOnClickListener {
           if(!TextUtils.isEmpty(order_id)){
               DialogUtil.showSounDel(context, "确定要结束当前的派单吗？", object :
                   DialogUtil.SexCallback1 {
                   override fun onConfirmClick(sex: Int, sexString: String?) {
                       presenter?.overOrder(order_id)
                   }

                   override fun onCancelClick() {

                   }

               }).show()
           }
        }



    }


    var launch: Job? = null

    /**
     * Remaining time is end_time minus now, in milliseconds. For example, 3,000 ms shows the
     * label, then after each delay subtracts 1000: 2000, 1000, then 0. At 0 the label is cleared
     * and the dialog is dismissed. A null or non-positive start exits at once without touching the
     * UI.
     */
    fun startCountDown() {
        var overTime: Long? =
            RoomDataCenter.getInstance().liveBean?.order?.let { it.end_time - System.currentTimeMillis() }
        // Cancelling the old job keeps repeated dispathOrderInfo calls from running two counters.
        if (launch != null) {
            launch?.cancel()
        }

        launch = CoroutinesUtil.launchIO(
            LifeCycleUtil.getLifecycleOwner(context),
            context
        ) {
            // The loop ends only through the break at its top. After the dismiss block is posted,
            // the next pass sees a non-positive value and exits.
            while (true) {
                if (overTime == null ||(overTime ?: 0)<=0) {
                    break
                }
                //切换到主线程 修改UI
                CoroutinesUtil.launchMain(
                    LifeCycleUtil.getLifecycleOwner(context),
                    context
                ) {
                    // This loop runs on the IO launcher, so view writes are posted to the main
                    // one.
                    binding.tvTime.text = overTime?.let {   StringUtil.formatTimeMumite(it)  }
                }
                delay(1000)


                overTime = overTime?.minus(1000)
                L.e("overTime" + overTime)
                // overTime is non-null here, because the null case already broke out at the loop
                // top.
                if (overTime!! <= 0) {
                    CoroutinesUtil.launchMain(
                        LifeCycleUtil.getLifecycleOwner(context),
                        context
                    ) {
                        binding.tvTime.text = ""
                        dismiss()
                    }

                }
            }
        }
    }

    override fun lifecycle(): Lifecycle {

        return lifecycle
    }

    override fun showBossEntity(seatEntity: VoiceRoomSeatEntity?) {

    }

    /**
     * The label list is replaced only when it is non-empty; otherwise the adapter keeps its old
     * data. If data is null, the text views receive null. Each call restarts the countdown.
     */
    override fun dispathOrderInfo(resp: RespDispatch) {
        resp?.data.apply {
            if(this?.label!=null&& this?.label?.isNotEmpty()!!){
                mAdater?.setNewData(this?.label)
            }
            binding.tvBossName.text=this?.nick_name
            binding.tvContent.text=this?.desc
            binding.tvPeople.text="接单人数："+this?.num+"人"
            ImgLoader2.loadImg(
                context,
                this?.avatar,
                binding.avatarBoss,
                "?imageMogr2/format/webp/thumbnail/100x100/iradius/50" )
        }
        startCountDown()
    }

    override fun bindData(data: RespDispatchType) {

    }

    override fun bindOrderType(data: RespDispatchType, type: Int) {

    }

    override fun dispathOrder(msessage: String?) {

    }

    /**
     * The view write goes through the main-thread launcher, like the countdown's writes.
     */
    override fun showOrderNum(orderNum: String?) {
        CoroutinesUtil.launchMain(
            LifeCycleUtil.getLifecycleOwner(context),
            context
        ) {
            binding.tvPeople.text="接单人数："+orderNum+"人"
        }
    }

    override fun dispathOver(msessage: String?) {
        // The countdown is stopped before dismissing so that it posts no further label writes.
        if(launch!=null){//如果还在计时 结束计时
            launch?.cancel()
        }
        launch=null
        RoomDataCenter.getInstance().controller.showRoomOverOrder(order_id)
        dismiss()
    }

    override fun hideDispathIcon() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        RoomDataObserver.registerRoomOrderListener(this, false)
        _binding = null
    }


}
