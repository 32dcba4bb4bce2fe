/*
 * Shows party rooms from PresenterXiaoWoList in a two-column grid with pull-to-refresh and
 * load-more. On refresh it adds an optional full-width banner row, built from the "list" argument,
 * in front of the rooms. Tapping a room joins it. While the fragment is visible, an
 * EventHomeRefresh from EventBus scrolls it back to the top. The "type" argument is copied to both
 * the adapter and the presenter, and type "2" also posts EventRefreshRoomTab on every
 * pull-to-refresh.
 */
package com.quavoza.www.ui.fragment

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CollectionUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.quavoza.www.R
import com.quavoza.www.app.AppContext
import com.quavoza.www.databinding.FragmentRoomListBinding
import com.quavoza.www.eventbus.EventHomeRefresh
import com.quavoza.www.eventbus.EventRefreshRoomTab
import com.quavoza.www.net.bean.BannerBean
import com.quavoza.www.net.bean.resp.RespListParty
import com.quavoza.www.net.presenter.PresenterXiaoWoList
import com.quavoza.www.net.presenter.view.ViewXiaoWoList
import com.quavoza.www.room.Navigator
import com.quavoza.www.ui.adapter.XiaoWoListAdapter
import com.quavoza.www.ui.base.BaseFragmentV2
import com.quavoza.www.util.ViewUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class XiaoWoListFragment : BaseFragmentV2(), ViewXiaoWoList {
    private var _binding: FragmentRoomListBinding? = null

    /**
     * Valid only between createView and onDestroyView; it throws a NullPointerException outside
     * that window.
     */
    private val binding get() = _binding!!
    var presenter: PresenterXiaoWoList? = null

    var adapter: XiaoWoListAdapter? = null

    interface BannerListener {
        fun getBanner(): ArrayList<BannerBean>
    }

    override fun createView(inflater: LayoutInflater): View {
        _binding = FragmentRoomListBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun initView(view: View) {
        // Registration happens here so the @Subscribe handler below starts receiving
        // EventHomeRefresh.
        EventBus.getDefault().register(this)
        binding.refreshLayout?.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                arguments?.apply {
                    // Only the "2" list tells the room tabs to refresh as well, and it does so
                    // before requesting its own first page.
                    if (this.getString("type") == "2") {
                        EventBus.getDefault().post(EventRefreshRoomTab())
                    }
                }
                presenter?.refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                presenter?.loadData()
            }
        })
        adapter = XiaoWoListAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val data = this@apply.getItem(position) as RespListParty.DataBean
                Navigator.navToJoinLiveChatRoom(context, data.room_id, "3", "")
            }
        }
        binding.rv?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
                // Position 0 always spans both columns, so it gets no side inset. After it, odd
                // positions fill the left column and get a 9.5dp left inset, and even positions
                // fill the right column and get a 9.5dp right inset. For example, item 1 is on the
                // left and item 2 is on the right.
                if (itemPosition == 0) {
                    outRect.left = 0
                    outRect.right = 0
                } else {
                    when (itemPosition % 2) {
                        0 -> {
                            outRect.left = 0
                            outRect.right = ViewUtil.convertDIP2PX(context, 9.5f)
                        }
                        1 -> {
                            outRect.left = ViewUtil.convertDIP2PX(context, 9.5f)
                            outRect.right = 0
                        }
                        else -> {
                            outRect.left = 0
                            outRect.right = 0
                        }
                    }
                }
            }
        })
        binding.rv.adapter = adapter
        val gridLayoutManager = GridLayoutManager(context, 2)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Position 0 takes the full width even when no banner row was added, so the first
                // room then fills the whole row.
                return if (position == 0) 2 else 1
            }
        }
        binding.rv?.layoutManager = gridLayoutManager
    }

    override fun initData() {
        val type = arguments?.getString("type")
        // The adapter receives the type before any data arrives, so every item is bound with it.
        adapter?.type = type
        presenter = PresenterXiaoWoList(this).apply {
            this.type = type
        }
        presenter?.loadData()
    }

    override fun bindData(data: List<RespListParty.DataBean>, isRefresh: Boolean) {
        if (isRefresh) {
            binding.refreshLayout?.finishRefresh()
            val newData = arrayListOf<RespListParty.DataBean>()
            val bannerlist = arguments?.getParcelableArrayList<BannerBean>("list")
            // The banner row is prepended only when the argument list is non-empty; otherwise the
            // refresh shows just the rooms.
            if (!CollectionUtils.isEmpty(bannerlist)) {
                val tempData = RespListParty.DataBean()
                tempData.banner = bannerlist
                newData.add(tempData)
            }
            newData.addAll(data)
            adapter?.setNewData(newData)
        } else {
            // An empty load-more page marks the end of the list, and a non-empty one is appended
            // and ends the loading state.
            if (CollectionUtils.isEmpty(data)) {
                binding.refreshLayout?.finishLoadMoreWithNoMoreData()
            } else {
                adapter?.addData(data)
                binding.refreshLayout?.finishLoadMore()
            }
        }
        val emptyView = LayoutInflater.from(AppContext.mContext).inflate(R.layout.view_no_data, null, false)
        adapter?.setEmptyView(emptyView)
    }

    override fun lifecycle(): Lifecycle {
        return lifecycle
    }

    override fun stopRefresh() {
        binding.refreshLayout?.finishRefresh()
    }

    override fun stopLoadmore() {
        binding.refreshLayout?.finishLoadMore()
    }

    fun loadMoreNoMoreData() {
        binding.refreshLayout?.finishLoadMoreWithNoMoreData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // The adapter is dropped with the view, and later presenter callbacks reach it only
        // through safe calls.
        adapter = null
    }

    @Subscribe
    fun onEventMainThread(event: EventHomeRefresh) {
        // Hidden instances ignore the event, so only the list on screen scrolls to the top.
        if (!isSupportVisible()) {
            return;
        }
        binding.rv?.smoothScrollToPosition(0)
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
    }
}
