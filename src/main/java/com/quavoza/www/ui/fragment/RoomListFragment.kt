/*
 * Shows a paged list of live rooms of the kind named by the "type" argument, with pull-to-refresh
 * and load-more. Data flows from PresenterRoomList into bindData, which this fragment implements
 * as ViewRoomList: refresh pages replace the adapter's items, later pages are appended, and an
 * empty later page ends load-more. Tapping a room opens its chat room by room number. The fragment
 * registers for EventBus in initView and unregisters in onDestroyView, and handles scroll-to-top
 * and guide events only while visible.
 */
package com.quavoza.www.ui.fragment

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.quavoza.www.R
import com.quavoza.www.app.AppContext
import com.quavoza.www.databinding.FragmentRoomListBinding
import com.quavoza.www.eventbus.EventHomeRefresh
import com.quavoza.www.eventbus.EventRefreshRoomTab
import com.quavoza.www.net.bean.resp.RespLiveList
import com.quavoza.www.net.presenter.PresenterRoomList
import com.quavoza.www.net.presenter.view.ViewRoomList
import com.quavoza.www.room.Navigator
import com.quavoza.www.ui.adapter.RoomListAdapter
import com.quavoza.www.ui.base.BaseFragmentV2
import com.quavoza.www.ui.guide.event.GuideNextEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RoomListFragment : BaseFragmentV2(), ViewRoomList {


    var presenter: PresenterRoomList? = null
    var adapter: RoomListAdapter? = null
    private var binding: FragmentRoomListBinding? = null

    override fun onResume() {
        super.onResume()
        arguments?.getString("type")
    }

    override fun createView(inflater: LayoutInflater): View {
        binding = FragmentRoomListBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun initView(view: View) {
        EventBus.getDefault().register(this)
        binding?.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                val type = arguments?.getString("type")
                // Type "2" also posts EventRefreshRoomTab before its own refresh.
                if (type == "2") {
                    EventBus.getDefault().post(EventRefreshRoomTab())
                }
                presenter?.refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                presenter?.loadData()
            }
        })

        // onDestroyView sets adapter to null, so a recreated view gets a fresh adapter here.
        if (adapter == null) {
            adapter = RoomListAdapter()
        }
        adapter?.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as RespLiveList.DataBean
            Navigator.navToJoinLiveChatRoom(context, bean.room_num, "10", "")

        }
        binding?.rv?.layoutManager = LinearLayoutManager(context)
        binding?.rv?.adapter = adapter

    }

    override fun initData() {
        val type = arguments?.getString("type")
        // Uses safe calls, so the type reaches the adapter only if initView has already created
        // it.
        adapter?.type = type
        presenter = PresenterRoomList(this)
        presenter?.type = type
        presenter?.loadData()
    }


    /**
     * On refresh, data is copied into a new list, so the adapter does not hold the caller's list;
     * on load-more, an empty page calls finishLoadMoreWithNoMoreData, which ends further loading,
     * and otherwise the rows are appended and loading stops.
     */
    override fun bindData(data: List<RespLiveList.DataBean>, isRefresh: Boolean) {
        if (isRefresh) {
            stopRefresh()
            var listData = ArrayList<RespLiveList.DataBean>()
            listData.addAll(data)
            adapter?.setNewData(listData)
        } else {
            if (CollectionUtils.isEmpty(data as List<Any>?)) {
                loadMoreNoMoreData()
            } else {
                adapter?.addData(data)
                stopLoadmore()
            }
        }

        // A new empty view is inflated on every call, with no parent, so its root layout
        // parameters are not applied.
        val view = LayoutInflater.from(AppContext.mContext).inflate(R.layout.view_no_data, null, false)
        adapter?.setEmptyView(view)
    }


    /**
     * Hands the presenter the fragment's own lifecycle.
     */
    override fun lifecycle(): Lifecycle {
        return lifecycle
    }

    override fun stopRefresh() {
        binding?.refreshLayout?.finishRefresh()
    }

    override fun stopLoadmore() {
        binding?.refreshLayout?.finishLoadMore()
    }

    private fun loadMoreNoMoreData() {
        binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
    }


    override fun onDestroyView() {
        // Unregistering here pairs with the register call in initView, so no events arrive after
        // the view is gone.
        EventBus.getDefault().unregister(this)
        adapter = null
        super.onDestroyView()
    }

    @Subscribe
    fun onEventMainThread(event: EventHomeRefresh) {
        // Only the visible tab scrolls back to the top.
        if (!isSupportVisible) {
            return
        }
        binding?.rv?.smoothScrollToPosition(0)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNextEvent(event: GuideNextEvent) {
        if (!isSupportVisible) {
            return
        }
        val name = arguments?.getString("name")
        // The guide appears only on the tab whose "name" argument equals this exact literal.
        if (TextUtils.equals(name, "热门")) {
            adapter?.showGuide(true)
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
    }

}
