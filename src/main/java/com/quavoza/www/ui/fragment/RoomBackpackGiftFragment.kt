/*
 * Shows backpack gifts in a four-column grid, taking the list from the "gifts" argument or,
 * without it, from PresenterBackpackGift, which hands its result back through bindData. EventBus
 * events then keep the grid in step: EventRefreshGift redraws the rows of the old and new gift
 * ids, EventBusRefreshBackPackGift updates a gift's quantity or removes its row, and
 * EventGiftClearSel redraws every row. After binding and after each quantity change, the sum of
 * quantity times diamond over the adapter's rows is posted as
 * EventBusRefreshBackPackGiftTotalPrice. EventBus registration in initData is paired with
 * unregistration in onDestroyView.
 */
package com.quavoza.www.ui.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.quavoza.www.databinding.FragmentRoomGiftBinding
import com.quavoza.www.eventbus.EventBusRefreshBackPackGift
import com.quavoza.www.eventbus.EventBusRefreshBackPackGiftTotalPrice
import com.quavoza.www.eventbus.EventGiftClearSel
import com.quavoza.www.eventbus.EventRefreshGift
import com.quavoza.www.net.bean.resp.RespRoomGiftV2
import com.quavoza.www.net.presenter.PresenterBackpackGift
import com.quavoza.www.net.presenter.view.ViewBackpackGift
import com.quavoza.www.net.util.LifeCycleUtil
import com.quavoza.www.ui.adapter.RoomBackpackGiftAdapter
import com.quavoza.www.ui.base.BaseFragmentV2
import com.quavoza.www.ui.widget.dialog.roomgift.GiftChoiceCacheUtils
import com.quavoza.www.util.CoroutinesUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class RoomBackpackGiftFragment : BaseFragmentV2(), ViewBackpackGift {
    //当前礼物数据
    private var currentData: List<RespRoomGiftV2.DataBean.GiftsListBean>? = null

    //每页数据量
    private val pageSize = 8

    private var _binding: FragmentRoomGiftBinding? = null
    /**
     * Throws once onDestroyView has nulled _binding, which is why the coroutine blocks below read
     * _binding with safe calls instead.
     */
    private val binding get() = _binding!!
    override fun createView(inflater: LayoutInflater): View {
        _binding = FragmentRoomGiftBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(view: View) {

    }

    override fun initData() {
        EventBus.getDefault().register(this)
        // A "gifts" argument means the caller already supplied the list; without it the presenter
        // loads the data and delivers it to bindData.
        val data =
            arguments?.getParcelableArrayList<RespRoomGiftV2.DataBean.GiftsListBean>("gifts")
        if (data == null) {
            PresenterBackpackGift(this).loadData()
        } else {
            bindData(data)
        }
    }

    override fun bindData(data: MutableList<RespRoomGiftV2.DataBean.GiftsListBean>) {
        // An empty or null list only shows the empty layout, leaving currentData unchanged and
        // posting no total price.
        if (CollectionUtils.isEmpty(data)) {
            binding.layoutEmpty?.visibility = View.VISIBLE
            return
        }
        currentData = data
        // 若无gifts 代表来源于单独背包页签
        if (arguments?.getParcelableArrayList<RespRoomGiftV2.DataBean.GiftsListBean>("gifts") == null) {
            // 保存多个页签的上下文.这里全量
            GiftChoiceCacheUtils.getInstance().backpackGift = data
        }
        // The grid RecyclerView is shown while the pager and its indicator stay hidden.
        binding.rv.visibility = View.VISIBLE
        binding.vp.visibility = View.GONE
        binding.indicator.visibility = View.GONE
        binding.rv.layoutManager = GridLayoutManager(context, 4)
        val adapter = RoomBackpackGiftAdapter().apply {
            tag_name = arguments?.getString("tag_name")
            setNewData(data)
        }
        binding.rv.adapter = adapter
        calcPackageTotalPrice()
    }


    private fun partitionGifts(
        giftList: List<RespRoomGiftV2.DataBean.GiftsListBean>,
        index: Int
    ): ArrayList<RespRoomGiftV2.DataBean.GiftsListBean> {
        val subList: ArrayList<RespRoomGiftV2.DataBean.GiftsListBean> = ArrayList()
        var start = index * pageSize
        var end = start + pageSize
        while (start < end && start < giftList.size) {
            subList.add(giftList[start])
            start++
        }
        return subList
    }

    override fun lifecycle(): Lifecycle {
        return this.lifecycle
    }


    // 监听送出礼物清除小红点UI
    @Subscribe
    fun onEventMainThread(e: EventRefreshGift) {
        // The search runs on an IO coroutine, and each notifyItemChanged is posted back to the
        // main thread because adapter updates belong there; for example, if oldId matches the
        // third gift and newId the fifth, rows 2 and 4 are redrawn.
        CoroutinesUtil.launchIO(
            LifeCycleUtil.getLifecycleOwner(context),
            context) {
            var oldEntity: RespRoomGiftV2.DataBean.GiftsListBean? = null
            var newEntity: RespRoomGiftV2.DataBean.GiftsListBean? = null
            // 由于送出多个不同的礼物需向定位在哪个礼物清除小红点UI.此处需先定位旧礼物(找实体)
            currentData?.let {
                for (gift in it) {
                    if (gift.id == e.oldId) {
                        oldEntity = gift
                    }
                    if (gift.id == e.newId) {
                        newEntity = gift
                    }
                }
            }
            oldEntity?.let {
                // The entity came from currentData, so indexOf finds it; the 0 fallback applies
                // only if currentData is null.
                val index = currentData?.indexOf(it) ?: 0
                CoroutinesUtil.launchMain(
                    LifeCycleUtil.getLifecycleOwner(context),
                    context) {
                    _binding?.rv?.adapter?.notifyItemChanged(index)
                }
            }
            // 由于送出多个不同的礼物需向定位在哪个礼物清除小红点UI.此处需先定位新礼物(找实体)
            newEntity?.let {
                val index = currentData?.indexOf(it) ?: 0
                CoroutinesUtil.launchMain(
                    LifeCycleUtil.getLifecycleOwner(context),
                    context) {
                    _binding?.rv?.adapter?.notifyItemChanged(index)
                }
            }
            // calcPackageTotalPrice launches its own main-thread coroutine, so calling it from
            // this IO block is fine.
            calcPackageTotalPrice()
        }

    }

    @Subscribe
    fun onEvemtMainThread(eventBusRefreshSendGiftAccount: EventBusRefreshBackPackGift) {
        binding.rv?.let { view ->
            view.adapter?.let { adapter ->
                if (adapter is RoomBackpackGiftAdapter) {
                    var findBean: RespRoomGiftV2.DataBean.GiftsListBean? = null
                    // If several rows share the id, the last one wins; with no match findBean
                    // stays null and the quantity update does nothing.
                    adapter.data.forEach {
                        if (eventBusRefreshSendGiftAccount.id == it.id) {
                            findBean = it
                        }
                    }
                    // For example, quantity 3 sets the row's count to 3, while quantity 0 clears
                    // the cached choice for this adapter's tag_name and removes the row.
                    if (eventBusRefreshSendGiftAccount.quantity > 0) {
                        // 若剩余数量依然大于零,还可以选中, 刷新数量
                        findBean?.quantity = eventBusRefreshSendGiftAccount.quantity
                    } else {
                        // 若已小于零.代表为0就不可选中了
                        // 修改掉缓存
                        GiftChoiceCacheUtils.getInstance().put(adapter.tag_name, "")
                        // indexOf(null) returns -1 when no row matched, so nothing is removed.
                        val index = adapter.data.indexOf(findBean)
                        if (index != -1) {
                            adapter.remove(index)
                        }
                    }
                    // Redraws every row after either branch so the new count or removal shows.
                    adapter.notifyDataSetChanged()
                    calcPackageTotalPrice()
                }
            }
        }
    }

    @Subscribe
    fun onEventMainThread(event: EventGiftClearSel) {
        // Redraws every row so the adapter can repaint its selection state.
        binding.rv?.let { view ->
            view.adapter?.let { adapter ->
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Uses the fragment's own lifecycle owner so the coroutine is bound to this fragment.
     */
    private fun calcPackageTotalPrice() {
        // 使用fragment自身的lifecycle
        CoroutinesUtil.launchMain(
            LifeCycleUtil.getLifecycleOwner(this),
            context) {
            // If the view has been destroyed before the coroutine runs, nothing is summed or
            // posted.
            _binding?.let { v ->
                v.rv?.let { rvGiftList ->
                    rvGiftList.adapter?.let { giftListAdapter ->
                        if (giftListAdapter is RoomBackpackGiftAdapter) {

                            var result: Long = 0
                            for (gift in giftListAdapter.data) {
                                // diamond is converted to Long so the product and sum are Long;
                                // for example, rows (quantity 2, diamond 10) and (quantity 3,
                                // diamond 5) give 35.
                                result += gift.quantity * gift.diamond.toLong()
                            }
                            EventBus.getDefault()
                                .post(EventBusRefreshBackPackGiftTotalPrice().apply {
                                    totalPrice = result
                                })
                        }
                    }
                }
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so later binding reads fail instead of holding the old view.
        _binding = null
        EventBus.getDefault().unregister(this)
    }

}
