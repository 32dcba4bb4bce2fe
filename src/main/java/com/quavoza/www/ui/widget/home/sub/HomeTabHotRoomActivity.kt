/*
 * Lists hot rooms in a vertical RecyclerView with pull-to-refresh, and switches to an empty-state
 * view when the list is empty. initView wires up the list and the refresh layout, and initData
 * asks the presenter to load. The presenter answers through IHomeTabHotRoom: bindData on success,
 * or finishLoad on failure. Both paths stop the refresh spinner.
 */
package com.quavoza.www.ui.widget.home.sub

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.quavoza.www.R
import com.quavoza.www.databinding.ActivityRoomHotRoomBinding
import com.quavoza.www.net.bean.resp.RespHomeListV5
import com.quavoza.www.ui.base.BaseActivity
import com.quavoza.www.ui.widget.home.style.HomeTabNewRoomAdapter
import com.quavoza.www.ui.widget.view.ItemDecoration

class HomeTabHotRoomActivity : BaseActivity(), IHomeTabHotRoom {
    private lateinit var binding: ActivityRoomHotRoomBinding
    /**
     * Created on first use. The presenter keeps this activity as its view for callbacks.
     */
    private val adapter: HomeTabNewRoomAdapter by lazy { HomeTabNewRoomAdapter() }
    private val presenter: HomeTabHotRoomPresenter by lazy { HomeTabHotRoomPresenter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRoomHotRoomBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        setupSystemBar(R.color.transparent)
        binding.titleView.initHeight()

        // The empty state is set up once, with its button turned off, and only bindData decides
        // whether it is shown.
        binding.layoutEmpty.run {
            setBtnStatus(false)
            setEmptyIcon(R.drawable.icon_home_tab_empty_data)
            setEmptyText("暂无热门派对")
        }
        binding.recyclerView?.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.recyclerView?.addItemDecoration(ItemDecoration(this, 0, 0f, 12f))
        binding.recyclerView?.adapter = adapter

        //设置支持下拉刷新
        binding.layoutRefresh.setEnableLoadMore(false)
        // Load-more is turned off, so only onRefresh does work. Each pull runs initData again and
        // repeats the same request.
        binding.layoutRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                initData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }

        })
    }

    override fun initData() {
        presenter.loadData()
    }

    override fun bindData(entity: List<RespHomeListV5.NewRoomBean>) {
        // Stops the refresh animation before the list contents are replaced.
        finishLoad()
        adapter.setItemsData(entity)

        // Visibility is decided from the adapter's count after the new data is set, so an empty
        // response shows the empty layout in place of the list.
        val itemCount = adapter.itemCount
        if (itemCount == 0) {
            binding.layoutEmpty.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.layoutEmpty.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }


    override fun finishLoad() {
        binding.layoutRefresh.finishRefresh()
        // Both refresh and load-more are ended, so whichever spinner is running stops.
        binding.layoutRefresh.finishLoadMore()
    }

    /**
     * Gives the view contract the activity's own lifecycle.
     */
    override fun lifecycle(): Lifecycle {
        return this.lifecycle
    }
}
