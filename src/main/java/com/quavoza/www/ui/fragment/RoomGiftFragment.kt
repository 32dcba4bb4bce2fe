/*
 * Shows the gift list passed in the "gifts" argument as a four-column grid, while the pager and
 * indicator views stay hidden. initData fills the adapter and then registers for EventBus events,
 * and onDestroyView unregisters and drops the binding. A refresh event redraws just the two gifts
 * whose ids it carries, and a clear-selection event redraws the whole grid.
 */
package com.quavoza.www.ui.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.quavoza.www.databinding.FragmentRoomGiftBinding
import com.quavoza.www.eventbus.EventGiftClearSel
import com.quavoza.www.eventbus.EventRefreshGift
import com.quavoza.www.net.bean.resp.RespRoomGiftV2
import com.quavoza.www.ui.adapter.RoomGiftAdapterV2
import com.quavoza.www.ui.base.BaseFragmentV2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class RoomGiftFragment : BaseFragmentV2() {
    private val pageSize = 8
    /**
     * Keeps the list handed to the adapter, so event handlers can map gift ids back to adapter
     * positions.
     */
    private var currentData: ArrayList<RespRoomGiftV2.DataBean.GiftsListBean>? = null
    private var binding: FragmentRoomGiftBinding? = null
    override fun createView(inflater: LayoutInflater): View {
        binding = FragmentRoomGiftBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        binding = null
    }

    override fun initData() {
        // A missing "gifts" argument gives an empty list, so the grid shows nothing and later
        // refresh events find no ids.
        val giftList = arguments?.getParcelableArrayList<RespRoomGiftV2.DataBean.GiftsListBean>("gifts") ?: ArrayList()
        currentData = giftList
        binding?.rv?.visibility = View.VISIBLE
        binding?.vp?.visibility = View.GONE
        binding?.indicator?.visibility = View.GONE
        binding?.rv?.layoutManager = GridLayoutManager(context, 4)
        binding?.rv?.adapter = RoomGiftAdapterV2().apply {
            tag_name = arguments?.getString("tag_name")
            setNewData(giftList)
        }
        // Registering after the adapter is set means event handlers always find an adapter to
        // notify.
        EventBus.getDefault().register(this)

    }

    /**
     * Returns page index of pageSize gifts, skipping positions past the end: with 10 gifts, index
     * 1 covers positions 8..15 and returns the gifts at 8 and 9.
     */
    private fun partitionGifts(giftList: List<RespRoomGiftV2.DataBean.GiftsListBean>, index: Int): ArrayList<RespRoomGiftV2.DataBean.GiftsListBean> {
        val curArray = ArrayList<RespRoomGiftV2.DataBean.GiftsListBean>()
        for (i in index * pageSize until index * pageSize + pageSize) {
            if (i < giftList.size) {
                curArray.add(giftList[i])
            }
        }
        return curArray
    }

    override fun initView(view: View) {
    }

    @Subscribe
    fun onEventMainThread(e: EventRefreshGift) {
        if (currentData !=null) {
            var oldObj: RespRoomGiftV2.DataBean.GiftsListBean? = null
            var newObj: RespRoomGiftV2.DataBean.GiftsListBean? = null
            // Scans the whole list for both ids; an id with no match leaves its object null, and
            // that position is simply not notified.
            currentData!!.forEach {
                if (it.id == e.oldId) {
                    oldObj = it
                }
                if (it.id == e.newId) {
                    newObj = it
                }
            }

            if (oldObj != null) {
                binding?.rv?.adapter?.notifyItemChanged(currentData!!.indexOf(oldObj!!))
            }
            if (newObj != null) {
                binding?.rv?.adapter?.notifyItemChanged(currentData!!.indexOf(newObj!!))
            }
        }
    }

    @Subscribe
    fun onEventMainThread(event: EventGiftClearSel) {
        // Every item is redrawn, since any gift could have been the selected one.
        binding?.rv?.adapter?.notifyDataSetChanged()
    }

}
