/*
 * Bottom gift panel of a voice room, acting as the view of a PresenterRoomGift. init binds the
 * layout, sets up the count picker, the custom-count input, the send and recharge buttons and the
 * page listener, then asks the presenter for the gift categories, the seat users and the wallet
 * and loads the grade. The presenter answers through bindData, bindDiamond, bindMicOneUser or
 * bindMicAllUser. tagNames keeps the tab titles in page order, so the current page maps to a
 * category tag for GiftChoiceCacheUtils and the send request.
 */
package com.quavoza.www.ui.widget.dialog.roomgift

import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.quavoza.common.glide.GlideApp
import com.quavoza.www.R
import com.quavoza.www.databinding.DialogRoomGiftBinding
import com.quavoza.www.databinding.LayoutRoomGiftDiaogOneUserBinding
import com.quavoza.www.databinding.LayoutRoomGiftDialogAllUserBinding
import com.quavoza.www.net.bean.resp.RespRoomGiftV2
import com.quavoza.www.net.presenter.PresenterRoomGift
import com.quavoza.www.net.presenter.view.ViewRoomGift
import com.quavoza.www.net.util.LifeCycleUtil
import com.quavoza.www.room.Navigator
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.data.VoiceRoomSeatEntity
import com.quavoza.www.room.observer.RoomDataObserver
import com.quavoza.www.ui.adapter.RoomGiftDialogUserAdapter
import com.quavoza.www.ui.adapter.base.BaseFragmentPagerAdapter
import com.quavoza.www.ui.fragment.RoomBackpackGiftFragment
import com.quavoza.www.ui.fragment.RoomGiftFragment
import com.quavoza.www.ui.widget.dialog.base.BaseBottomAnimDialog
import com.quavoza.www.ui.widget.popwindow.ChatRoomSendNumPop
import com.quavoza.www.util.CoroutinesUtil
import com.quavoza.www.util.ToastManager
import com.quavoza.www.util.ViewUtil
import java.util.Timer
import kotlin.concurrent.timerTask
import kotlin.jvm.internal.Ref

/**
 * The room's gift panel: gift tabs (one per category plus the backpack), the recipients (the
 * "toUserId" argument, else everyone on a seat), the count and the send button.
 */
class RoomGiftDialog : BaseBottomAnimDialog(), ViewRoomGift {

    /**
     * Null before init and after onDestroyView; the bind callbacks return early or do nothing
     * while it is null.
     */
    var binding: DialogRoomGiftBinding? = null
    private var presenter: PresenterRoomGift? = null
    private var userAdapter: RoomGiftDialogUserAdapter? = null
    /**
     * Tab titles in page order with the backpack last; a page index maps to its tag through this
     * list.
     */
    private val tagNames = ArrayList<String>()

    override fun getLayout(): Int = R.layout.dialog_room_gift

    override fun init() {
        binding = DialogRoomGiftBinding.bind(requireView())
        // When the "toUserId" argument is present it overrides any seat selection in sendGift.
        presenter = PresenterRoomGift(this).apply { toUserId = arguments?.getString("toUserId") }
        // One flag shared by every SendNumSelectedListener created below, so all pop-ups opened
        // from this dialog see the same value.
        val isChange = Ref.BooleanRef()
        binding?.run {
            tvCount.text = "1"
            tvCount.setOnClickListener {
                // Preset counts, with the one equal to the current text marked selected: with "66"
                // shown, only the 66 entry is. A last entry with value 0 and a text label is
                // appended.
                val numbers = listOf(1, 10, 66, 99, 188, 520, 1314).map {
                    ChatRoomSendNumPop.Number(it, "", tvCount.text.toString() == it.toString(), true)
                } + ChatRoomSendNumPop.Number(0, "其他数量", false, true)
                ChatRoomSendNumPop(requireContext(), numbers, SendNumSelectedListener(isChange, this@RoomGiftDialog))
                    .showAsTop(tvCount, 0)
            }
            etCustomCount.filters = arrayOf<InputFilter>(MyInputFilter("0123456789"))
            tvConfirmSendCount.setOnClickListener {
                // Empty input, non-digits or a number too big for Int give 0, which leaves the
                // count unchanged; the grade is reloaded only when a new count is set.
                val count = etCustomCount.text.toString().toIntOrNull() ?: 0
                if (count > 0) {
                    tvCount.text = count.toString()
                    requestGradeInfo()
                }
                // The input row is hidden in every case, valid count or not.
                onInputUIChanged(false)
                // Runs the close task 50 ms later on a Timer thread; cancelling in finally ends
                // that thread even if the task throws.
                val closeTimer = Timer()
                closeTimer.schedule(timerTask {
                    try {
                        CloseInputWindowTask(this@RoomGiftDialog).run()
                    } finally {
                        closeTimer.cancel()
                    }
                }, 50)
            }
            btnSendGift.setOnClickListener { sendGift() }
            layoutRecharge.setOnClickListener { Navigator.navToWalletNewActivity(context) }
            viewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    // The backpack page shows the backpack row instead of the recharge row. Before
                    // bindData fills tagNames, getOrNull gives null, which counts as a gift page.
                    val isPackage = tagNames.getOrNull(position) == BACKPACK
                    layoutPackage.visibility = if (isPackage) View.VISIBLE else View.GONE
                    layoutRecharge.visibility = if (isPackage) View.GONE else View.VISIBLE
                }
            })
        }
        presenter?.loadGiftList()
        presenter?.loadMicUser()
        presenter?.loadWallet()
        requestGradeInfo()
    }

    /**
     * Falls back to page 0 without a binding; null while tagNames is still empty.
     */
    private fun currentTag(): String? = tagNames.getOrNull(binding?.viewpager?.currentItem ?: 0)

    private fun sendGift() {
        val tag = currentTag()
        // The gift chosen under the current tab's tag; if none is found, a null id goes to the
        // presenter.
        val gift = GiftChoiceCacheUtils.getInstance().getGift(tag)
        // toUserId wins; otherwise the selected seat ids are joined by commas, ids 12 and 34
        // giving "12,34". If neither yields anything, the result is "" and the send is refused
        // with a toast.
        val toUser = presenter?.toUserId ?: userAdapter?.selUserId?.joinToString(",") ?: ""
        if (toUser.isEmpty()) {
            ToastManager.showShort("请选择送礼对象")
            return
        }
        // The count is sent as the text shown in tvCount.
        presenter?.sendGift(toUser, gift?.id, binding?.tvCount?.text.toString(), tag)
    }

    override fun bindData(data: List<RespRoomGiftV2.DataBean>) {
        val b = binding ?: return
        GiftChoiceCacheUtils.getInstance().data = data
        tagNames.clear()
        val fragments = ArrayList<Fragment>()
        data.forEach {
            // A null category name becomes "" in tagNames but stays null in the page's tag_name
            // argument.
            tagNames.add(it.name ?: "")
            fragments.add(RoomGiftFragment().apply {
                arguments = android.os.Bundle().apply {
                    putParcelableArrayList("gifts", ArrayList(it.gifts_list ?: emptyList()))
                    putString("tag_name", it.name)
                }
            })
        }
        // The backpack page is always last, after every category, even when data is empty.
        tagNames.add(BACKPACK)
        fragments.add(RoomBackpackGiftFragment().apply {
            arguments = android.os.Bundle().apply { putString("tag_name", BACKPACK) }
        })
        // Each call builds a new adapter, replacing all pages with the latest data.
        b.viewpager.adapter = BaseFragmentPagerAdapter(childFragmentManager, fragments)
        // Tabs are cleared and rebuilt from tagNames, so titles match the pages one for one.
        b.indicator.reset()
        tagNames.forEach { b.indicator.addTab(b.indicator.tabBuilder().setText(it).build(requireContext())) }
        b.indicator.setupWithViewPager(b.viewpager, false)
        val tab = arguments?.getInt("tab", 0) ?: 0
        // The "tab" argument is used only when it is a valid index: with 3 categories, 0 to 3 are
        // valid (3 is the backpack), and 4 leaves the pager where it is.
        if (tab in tagNames.indices) b.viewpager.currentItem = tab
    }

    override fun bindDiamond(diamond: String?, socre: String?) {
        // Only the diamond balance is shown; a null value keeps the previous text.
        diamond?.let { binding?.tvDialogPriceDiamond?.text = it }
    }

    override fun bindMicOneUser(seatUser: VoiceRoomSeatEntity) {
        val b = binding ?: return
        // Replaces whatever recipient layout was there with a single-user card.
        b.layoutSeatUser.removeAllViews()
        val one = LayoutRoomGiftDiaogOneUserBinding.inflate(LayoutInflater.from(context), b.layoutSeatUser, true)
        one.tvName.text = seatUser.userName
        GlideApp.with(this).load(seatUser.userAvatar).into(one.ivAvatar)
        one.btnProfile.setOnClickListener {
            RoomDataCenter.getInstance().controller.showProfileDialog(seatUser.userId)
        }
    }

    override fun bindMicAllUser(list: ArrayList<VoiceRoomSeatEntity>) {
        val b = binding ?: return
        b.layoutSeatUser.removeAllViews()
        val all = LayoutRoomGiftDialogAllUserBinding.inflate(LayoutInflater.from(context), b.layoutSeatUser, true)
        // Sorts the passed list in place by SeatNumComparator, so the caller's list is reordered
        // too.
        list.sortWith(SeatNumComparator())
        val adapter = RoomGiftDialogUserAdapter(list)
        userAdapter = adapter
        all.rvUser.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        all.rvUser.adapter = adapter
        // isAll from the adapter sets the select-all button's state.
        adapter.setOnItemClickListener { isAll ->
            all.btnSelAll.isSelected = isAll
            notifySelection()
        }
        all.btnSelAll.setOnClickListener {
            adapter.selAll()
            // The button shows as selected only when every listed user is chosen and the list is
            // not empty.
            all.btnSelAll.isSelected = adapter.selUserId.size == list.size && list.isNotEmpty()
            notifySelection()
        }
    }

    private fun notifySelection() {
        // Nothing to report before the all-users list exists.
        val ids = userAdapter?.selUserId ?: return
        CoroutinesUtil.launchIO(LifeCycleUtil.getLifecycleOwner(context), context) {
            notifySeatSel(RoomDataObserver.roomSeatDataListener, ids)
        }
    }

    override fun checkSendStatus() {
        // After a send, the cached gift choices are released and the gift list is requested again.
        GiftChoiceCacheUtils.getInstance().release()
        presenter?.loadGiftList()
    }

    /** Loads the sender's grade and shows its name, progress and icon. */
    fun requestGradeInfo() {
        CoroutinesUtil.launchIO(LifeCycleUtil.getLifecycleOwner(context), context) {
            // Any exception from the request becomes null; a failed or empty response then ends
            // the job without touching the views.
            val info = runCatching { requestGradeInfoResponse() }.getOrNull()
            val data = if (info?.isSucces() == true) info.getResponseData()?.data else null
            data ?: return@launchIO
            // Views are updated on the main thread, and only if the binding still exists by then.
            CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context) {
                val b = binding ?: return@launchMain
                b.ivGradDesc.text = data.desc
                b.ivGradScanLevel.text = data.name
                // Long values are cut to Int for the progress bar; null counts as 0, so a missing
                // total gives a max of 0.
                b.ivGradProcess.max = (data.exp_total ?: 0L).toInt()
                b.ivGradProcess.progress = (data.exp ?: 0L).toInt()
                GlideApp.with(this@RoomGiftDialog).load(data.icon).into(b.ivGradUrl)
            }
        }
    }

    /** Shows (true) or hides the custom-count input row. */
    fun onInputUIChanged(show: Boolean) {
        val b = binding ?: return
        // Runs on the UI thread whichever thread calls it; without an attached activity nothing
        // changes.
        activity?.runOnUiThread {
            b.layoutGiftInput.visibility = if (show) View.VISIBLE else View.GONE
            b.layoutSend.visibility = if (show) View.GONE else View.VISIBLE
            if (show) {
                b.etCustomCount.requestFocus()
                ViewUtil.showInputWindow(context, b.etCustomCount)
            }
        }
    }

    override fun lifecycle(): Lifecycle = lifecycle

    override fun onDestroyView() {
        val ids = userAdapter?.selUserId
        // If any seat was selected, the shared seat listener is told to clear it with an empty
        // list, in a job launched with a null owner and context.
        if (!ids.isNullOrEmpty()) {
            CoroutinesUtil.launchIO(null, null) { clearSeatSel(RoomDataObserver.roomSeatDataListener, ArrayList()) }
        }
        presenter?.destroy()
        super.onDestroyView()
        // Cleared after super, so later callbacks find null and return.
        binding = null
    }

    companion object {
        /** Tab title that PresenterRoomGift sends as a backpack gift. */
        const val BACKPACK = "背包"
    }
}
