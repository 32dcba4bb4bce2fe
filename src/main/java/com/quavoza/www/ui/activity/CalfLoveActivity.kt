/*
 * Shows a swipeable stack of cards from the presenter, plays the audio on the top card, and lets
 * the user start a paid match call or turn order-grabbing mode on and off. initView wires the
 * adapter, the swipe callback and the card layout manager to the RecyclerView. initData creates
 * the presenter, and onResume asks it to load data; the presenter answers through bindData,
 * bindCalfLoveSwitch and navToCalfLoveMatching. The card list is shared with the swipe callback,
 * and isAutoPlay is flipped by EventBus events. The text of tvGetOrder doubles as the on/off state
 * that both click handlers read.
 */
package com.quavoza.www.ui.activity

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.quavoza.www.R
import com.quavoza.www.databinding.ActivityCalfLoveBinding
import com.quavoza.www.eventbus.EventStopPlayCalfLoveAudio
import com.quavoza.www.net.bean.resp.CalfLoveRemindFragmentDialog
import com.quavoza.www.net.bean.resp.RespCalfLoveIndex
import com.quavoza.www.net.presenter.PresenterCalfLove
import com.quavoza.www.net.presenter.view.ViewCalfLove
import com.quavoza.www.net.util.HttpCallback
import com.quavoza.www.room.Navigator
import com.quavoza.www.room.base.PermissionInterceptor
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.ui.adapter.CalfLoveAdapter
import com.quavoza.www.ui.base.BaseActivity
import com.quavoza.www.ui.widget.calflove.CalfLoveFloatingView
import com.quavoza.www.ui.widget.dialog.CalfLoveSexDialogFragment
import com.quavoza.www.ui.widget.view.CalfLoveAudioView
import com.quavoza.www.ui.widget.view.TitleView
import com.quavoza.www.ui.widget.view.cardswipelayout.CardItemTouchHelperCallback
import com.quavoza.www.ui.widget.view.cardswipelayout.CardLayoutManager
import com.quavoza.www.ui.widget.view.cardswipelayout.OnSwipeListener
import com.quavoza.www.util.CalfLoveOrderCache
import com.quavoza.www.util.HttpUrlProvider
import com.quavoza.www.util.ToastManager
import com.quavoza.www.util.ViewUtil
import org.greenrobot.eventbus.Subscribe

/**
 * Implements ViewCalfLove, so the presenter drives the screen through bindData,
 * bindCalfLoveSwitch, navToCalfLoveMatching, loading, dismissLoading and lifecycle.
 */
class CalfLoveActivity : BaseActivity(), View.OnClickListener, ViewCalfLove {
    private lateinit var binding : ActivityCalfLoveBinding
    /**
     * The same instance is handed to CardItemTouchHelperCallback, so bindData refills it in place
     * and never replaces it; a new list would leave the callback swiping stale cards.
     */
    private val list: MutableList<RespCalfLoveIndex.ListBean> = java.util.ArrayList()
    private var adapter: CalfLoveAdapter? = null
    var presenter: PresenterCalfLove? = null
    /**
     * Starts true and changes only in onEventMainThread. It gates the call to findCalfLoveAudio(0)
     * after a swipe and after each bindData.
     */
    private var isAutoPlay = true // 是否是cardView自动播放的

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSystemBar(R.color.transparent)
        binding = ActivityCalfLoveBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        binding?.systembar?.initHeight()
        binding?.titleview?.setOnActionClickListener(object : TitleView.OnActionClickListener {
            override fun onBackClick(v: View) {
                finishActivity()
            }

            override fun onExtraClick(v: View) {

            }
        })
        binding?.rv?.itemAnimator = DefaultItemAnimator()
        adapter = CalfLoveAdapter()
        adapter?.setListener(object : CalfLoveAdapter.OnItemCLickSexListener{
            override fun onClick() {
                showSexChangeDialog()
            }

        })
        binding?.rv?.adapter = adapter
        // The adapter must already be set on the RecyclerView, because the !! throws if
        // binding.rv.adapter is null.
        val callback = CardItemTouchHelperCallback(binding?.rv?.adapter!!, list)
        callback.setOnSwipedListener(object : OnSwipeListener<RespCalfLoveIndex.ListBean> {
            override fun onSwiping(viewHolder: RecyclerView.ViewHolder, ratio: Float, direction: Int) {
                // Fades the card as it is dragged, in either direction because of abs: ratio 0.5
                // gives alpha 0.9, and a full swipe of ±1 gives 0.8.
                viewHolder.itemView.alpha = 1 - Math.abs(ratio) * 0.2f
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, o: RespCalfLoveIndex.ListBean, direction: Int) {
                // Restores full opacity, since the swiped card's view can be reused for another
                // card.
                viewHolder.itemView.alpha = 1f
                val audioView = viewHolder.itemView.findViewById<CalfLoveAudioView>(R.id.calf_love_audio)
                // Stops the audio of the card that left, so only the new top card can be heard.
                audioView?.stopPlay()
                // 自动播放卡片中的音频，停留在当前卡片时也会播放该条卡片的音频
                // 播放下一条卡片时，最新的变为第1个，所以指定播放第1条卡片的音频
                if (isAutoPlay){
                    findCalfLoveAudio(0)
                }
            }

            override fun onSwipedClear() {
                // Fires when the last card has been swiped away; reloading makes the presenter
                // call bindData again, which refills the stack.
                presenter?.loadData()
            }
        })
        val helper = ItemTouchHelper(callback)
        // The layout manager gets both the RecyclerView and the helper. The helper is attached
        // only after the layout manager is set.
        val layoutManager  = CardLayoutManager(binding?.rv, helper)
        binding?.rv?.layoutManager = layoutManager
        helper.attachToRecyclerView(binding?.rv)

        binding?.tvCallHistory?.setOnClickListener(this)
        binding?.btnCall?.setOnClickListener(this)

        // 调整拨号按钮
        val layoutParams = binding?.btnCall?.layoutParams as? ConstraintLayout.LayoutParams
        // Margins are converted from dp: 12 on the left and right, 12 on the top as 0, and 55 at
        // the bottom.
        layoutParams?.setMargins(
            ViewUtil.convertDIP2PX(mContext, 12), 0, ViewUtil.convertDIP2PX(mContext, 12), ViewUtil.convertDIP2PX(mContext, 55)
        )
        binding?.btnCall?.layoutParams = layoutParams

        binding?.ivProblem?.setOnClickListener {
            Navigator.navToHtmlFull(mContext, HttpUrlProvider.getCalfLoveProblemUrl())
        }
    }

    /**
     * 卡片中找到喊麦view启播放
     */
    private fun findCalfLoveAudio(position : Int){
        // The lookup runs 100 ms later, so a view laid out after a swipe or setNewData can be
        // found. If no view exists at that position, nothing plays.
        binding?.rv?.postDelayed({
            val view = binding?.rv?.layoutManager?.findViewByPosition(position)?.findViewById<CalfLoveAudioView>(R.id.calf_love_audio)
            view?.startPlay()
        }, 100L)
    }

    override fun initData() {
        presenter = PresenterCalfLove(this)
        // The tag comes from the launching intent and is null when the extra is absent.
        presenter?.voiceTag = intent?.getStringExtra("voiceTag")
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the cards and the toggle state refresh after returning from
        // matching, history or settings screens.
        presenter?.loadData()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_call_history -> Navigator.navToCalfLoveHistory(this)
            R.id.btn_call -> {
                // Checks run in a fixed order: the record-audio permission, leaving any room, the
                // order-mode state, and then the price dialog. After a grant, onClick(v) runs
                // again, so the later checks still apply.
                if (!XXPermissions.isGranted(this, "android.permission.RECORD_AUDIO")) {
                    XXPermissions.with(this).permission("android.permission.RECORD_AUDIO")
                        .interceptor(PermissionInterceptor())
                        .request(object : OnPermissionCallback {
                                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                                    onClick(v)
                                }

                                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                                    ToastManager.showShort("请打开相关权限后再试～")
                                }
                            })
                    return
                }

                // A non-blank room id means the user is still in a room, and connecting is blocked
                // until they leave it.
                val roomId: String = RoomDataCenter.getInstance().roomId
                if (roomId.isNotBlank()) {
                    showExitRoomDialog()
                    return
                }

                // The label text is the order-mode state. While the mode is on, the user must
                // first confirm stopping it before a match can start.
                if (binding?.tvGetOrder?.text == "停止抢单"){
                    showStopGetOrderDialog()
                    return
                }

                showMatchDialog()
            }
        }
    }

    fun showExitRoomDialog() {
        val dialog = CalfLoveRemindFragmentDialog()
        val bundle = Bundle()
        bundle.putString("title", "提示")
        bundle.putString("desc", "退出房间才可进行连线")
        bundle.putString("left", "取消")
        bundle.putString("right", "立即连线")
        dialog.arguments = bundle
        dialog.setListener(object : CalfLoveRemindFragmentDialog.OnClickLister {
            override fun onClickCancel() {
                dialog.dismiss()
            }

            override fun onClickConfirm() {
                dialog.dismiss()
                // The empty callback means confirming only leaves the room; the user must tap the
                // call button again to start matching.
                RoomDataCenter.getInstance().controller.exitRoom(false, object : HttpCallback() {
                        override fun onSuccess(code: Int, data: Any?) {}
                    })
            }
        })
        dialog.show(supportFragmentManager, "CalfLoveRemindDialog")
    }

    fun showStopGetOrderDialog(){
        val dialog = CalfLoveRemindFragmentDialog()
        val bundle = Bundle()
        bundle.putString("title", "提示")
        bundle.putString("desc", "确定退出抢单模式")
        bundle.putString("left", "取消")
        bundle.putString("right", "确定")
        dialog.arguments = bundle
        dialog.setListener(object : CalfLoveRemindFragmentDialog.OnClickLister {
            override fun onClickCancel() {
                dialog.dismiss()
            }

            override fun onClickConfirm() {
                dialog.dismiss()
                // The presenter reports the new state back through bindCalfLoveSwitch.
                presenter?.calfLoveSwitch()
            }
        })
        dialog.show(supportFragmentManager, "CalfLoveRemindDialog")
    }

    fun showMatchDialog() {
        // Uses the response stored by bindData.
        val item = data?.price_config

        val dialog = CalfLoveRemindFragmentDialog()
        val bundle = Bundle()
        bundle.putString("title", "提示")
        // Shows the discounted price when discount_status is 1. For example, with price "100" and
        // discount_price "80", the text asks for 80 diamonds; with any other status it asks for
        // 100.
        bundle.putString("desc", "本次连线需${if (item?.discount_status == 1) item.discount_price else item?.price}钻石")
        bundle.putString("left", "取消")
        bundle.putString("right", "立即连线")
        dialog.arguments = bundle
        dialog.setListener(object : CalfLoveRemindFragmentDialog.OnClickLister {
            override fun onClickCancel() {
                dialog.dismiss()
            }

            override fun onClickConfirm() {
                dialog.dismiss()
                presenter?.match()
            }
        })
        dialog.show(supportFragmentManager, "CalfLoveRemindDialog")
    }

    /**
     * 设置卡片自动播放的开关
     */
    @Subscribe
    fun onEventMainThread(event: EventStopPlayCalfLoveAudio) {
        // Only stores the flag. Nothing starts or stops here; it takes effect at the next swipe or
        // bindData.
        isAutoPlay = event.isAutoPlay
    }

    /**
     * 显示lover card卡片
     */
    var data: RespCalfLoveIndex? = null
    override fun bindData(data: RespCalfLoveIndex) {
        // The order-grabbing toggle is visible only when is_permission is 1.
        binding?.tvGetOrder?.visibility = if (data.is_permission==1) View.VISIBLE else View.GONE

        this.data = data
        // A switch_state of 1 means the mode is on: the label reads as stop and the floating view
        // is added. Any other value shows the start label and removes the floating view.
        if (data.switch_state == 1) {
            binding?.tvGetOrder?.text = "停止抢单"
            CalfLoveFloatingView.getInstance().add()
        } else {
            binding?.tvGetOrder?.text = "开启抢单"
            CalfLoveFloatingView.getInstance().remove()
        }

        // The listener is reassigned on every bindData. Its checks run in order: the overlay
        // permission, being on a seat, the record-audio permission, and confirmation when turning
        // the mode off. Otherwise it switches directly.
        binding?.tvGetOrder?.setOnClickListener {
            if (!checkFloatPermission()){
                return@setOnClickListener
            }

            // 如果在麦位上
            if (RoomDataCenter.getInstance().isMeOnSeat){
                val dialog = CalfLoveRemindFragmentDialog()
                val bundle = Bundle()
                bundle.putString("title", "提示")
                bundle.putString("desc", "确定下麦进入抢单模式")
                bundle.putString("left", "取消")
                bundle.putString("right", "确定")
                dialog.arguments = bundle
                dialog.setListener(object : CalfLoveRemindFragmentDialog.OnClickLister {
                    override fun onClickCancel() {
                        dialog.dismiss()
                    }

                    override fun onClickConfirm() {
                        dialog.dismiss()
                        // Only leaves the seat and does not switch the mode, so the user taps the
                        // toggle again afterwards.
                        RoomDataCenter.getInstance().controller.leaveSeat()
                    }
                })
                dialog.show(supportFragmentManager, "CalfLoveRemindDialog")
                return@setOnClickListener
            }

            if (!XXPermissions.isGranted(this, "android.permission.RECORD_AUDIO")) {
                XXPermissions.with(this).permission("android.permission.RECORD_AUDIO")
                    .interceptor(PermissionInterceptor())
                    .request(object : OnPermissionCallback {
                            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                                // Once the permission is granted, the switch is called directly
                                // without the stop-confirmation step below.
                                presenter?.calfLoveSwitch()
                            }

                            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                                ToastManager.showShort("请打开相关权限后再试～")
                            }
                        })
                return@setOnClickListener
            }

            if (binding?.tvGetOrder?.text == "停止抢单"){
                val dialog = CalfLoveRemindFragmentDialog()
                val bundle = Bundle()
                bundle.putString("title", "提示")
                bundle.putString("desc", "确定退出抢单模式")
                bundle.putString("left", "取消")
                bundle.putString("right", "确定")
                dialog.arguments = bundle
                dialog.setListener(object : CalfLoveRemindFragmentDialog.OnClickLister {
                    override fun onClickCancel() {
                        dialog.dismiss()
                    }

                    override fun onClickConfirm() {
                        dialog.dismiss()
                        presenter?.calfLoveSwitch()
                    }
                })
                dialog.show(supportFragmentManager, "CalfLoveRemindDialog")
                return@setOnClickListener
            }

            presenter?.calfLoveSwitch()
        }

        // 价格设置
        if (data.price_config.discount_status == 1) {
            // ORing in the flag strikes through the original price while the discounted price is
            // shown beside it.
            binding?.tvCallPrice?.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }   // 删除线
            binding?.tvDiscountStatus?.visibility = View.VISIBLE
            binding?.tvDiscountStatus?.text = data.price_config.discount_price + "钻石"
        } else {
            // Clearing the flag with AND of its inverse is needed because the same TextView keeps
            // the paint flags from an earlier bind.
            binding?.tvCallPrice?.paint?.let { it.flags = it.flags and Paint.STRIKE_THRU_TEXT_FLAG.inv() }
            binding?.tvDiscountStatus?.visibility = View.GONE
        }
        // The full price is always written, whether or not it is struck through.
        binding?.tvCallPrice?.text = data.price_config.price + "钻石"

        //设置列表内容
        list.clear()
        // Refilling the shared list in place keeps the swipe callback's reference valid.
        list.addAll(data.list)
        adapter?.setNewData(this.list)

        // 自动播放第一张卡片的音频
        if (isAutoPlay){
            // Starts the first card's audio after the new data is shown, unless auto-play has been
            // switched off.
            findCalfLoveAudio(0)
        }
    }

    /**
     * 跳转匹配界面
     */
    override fun navToCalfLoveMatching(id: String) {
        // The two boolean arguments are passed as false and true; their meaning lies in Navigator.
        Navigator.navToCalfLoveMatching(this, id, false, true)
    }

    /**
     * Only the label is updated here, and the floating view is not touched. Turning the mode off
     * also releases CalfLoveOrderCache.
     */
    override fun bindCalfLoveSwitch(newState: Int) {
        if (newState == 1) {
            binding?.tvGetOrder?.text = "停止抢单"
        } else {
            binding?.tvGetOrder?.text = "开启抢单"
            CalfLoveOrderCache.release()
        }
    }

    /**
     * loading
     */
    override fun loading() {
        super.showLoading()
    }

    /**
     * 关闭loading
     */
    override fun dismissLoading() {
        super.hideLoading()
    }

    /**
     * Lifecycle
     */
    override fun lifecycle(): Lifecycle {
        return this.lifecycle
    }

    /**
     * 检测是否有悬浮窗权限
     */
    fun checkFloatPermission(): Boolean {
        // Returns false after showing the prompt, and the toggle listener then aborts. A true
        // result shows nothing.
        val boolean = ViewUtil.checkFloatPermission(this)
        if (!boolean){
                val dialog = CalfLoveRemindFragmentDialog()
                val bundle = Bundle()
                bundle.putString("title", "提示")
                bundle.putString("desc", "开启抢单模式需开启悬浮窗权限")
                bundle.putString("left", "取消")
                bundle.putString("right", "去开启")
                dialog.arguments = bundle
                dialog.setListener(object : CalfLoveRemindFragmentDialog.OnClickLister {
                    override fun onClickCancel() {
                        dialog.dismiss()
                    }

                    override fun onClickConfirm() {
                        dialog.dismiss()
                        requestSettingCanDrawOverlays()
                    }
                })
                dialog.show(supportFragmentManager, "CalfLoveRemindDialog")
        }
        return boolean
    }

    /**
     * Request code passed to startActivityForResult for the overlay settings screen.
     */
    val REQUEST_DIALOG_PERMISSION = 104857
    fun requestSettingCanDrawOverlays() {
        val sdkInt = Build.VERSION.SDK_INT
        // On Android 8.0 and above, the general overlay settings page opens without a package URI.
        // On 6.0 up to 8.0, the intent targets this app's package. Below 6.0, nothing happens.
        if (sdkInt >= Build.VERSION_CODES.O) { //8.0以上
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
            startActivityForResult(intent, REQUEST_DIALOG_PERMISSION)
        } else if (sdkInt >= Build.VERSION_CODES.M) { //6.0-8.0
            val intent =
                Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
            intent.data = Uri.parse("package:$packageName")
            startActivityForResult(intent, REQUEST_DIALOG_PERMISSION)
        }
    }

    override fun onPause() {
        super.onPause()
        // 处理播放问题，只要返回就会停止播放
        val size = binding?.rv?.childCount ?: 0
        for (idx in 0..size){
            val view = binding?.rv?.layoutManager?.findViewByPosition(idx)?.findViewById<CalfLoveAudioView>(R.id.calf_love_audio)
            view?.stopPlay()
        }
    }

    override fun onDestroy() {
        // Detaches the card views before the base class tears the activity down.
        binding?.rv?.removeAllViews()
        super.onDestroy()
    }

    /**
     * 修改性别
     */
    private fun showSexChangeDialog(){
        // Reloads after a sex change, so the cards reflect the new choice.
        val dialog = CalfLoveSexDialogFragment()
        dialog.setListener(object : CalfLoveSexDialogFragment.OnClickSexListener{
            override fun onClick() {
                presenter?.loadData()
            }
        })
        dialog.show(supportFragmentManager, "CalfLoveSexDialogFragment")
    }
}
