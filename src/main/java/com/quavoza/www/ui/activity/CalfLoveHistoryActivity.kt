/*
 * Shows a paged history list in a RecyclerView with pull-to-refresh and load-more. The activity
 * serves as the view for PresenterCalfLoveHistory. It forwards refresh, load-more and the
 * adapter's ring-back taps to the presenter. The presenter replies with pages of
 * RespCalfLoveHistory, empty-state visibility and refresh-state callbacks. A successful recall
 * opens the matching screen through Navigator.
 */
package com.quavoza.www.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.quavoza.www.R
import com.quavoza.www.databinding.ActivityCalfLoveHistoryBinding
import com.quavoza.www.net.bean.resp.RespCalfLoveHistory
import com.quavoza.www.net.presenter.PresenterCalfLoveHistory
import com.quavoza.www.net.presenter.view.ViewCalfLoveHistory
import com.quavoza.www.room.Navigator
import com.quavoza.www.ui.adapter.CalfLoveHistoryAdapter
import com.quavoza.www.ui.base.BaseActivity
import com.quavoza.www.ui.widget.view.TitleView

class CalfLoveHistoryActivity : BaseActivity(), ViewCalfLoveHistory, OnRefreshLoadMoreListener, CalfLoveHistoryAdapter.RingBackListener, TitleView.OnActionClickListener {
    /**
     * Assigned in onCreate, so initView and every view callback must run after it.
     */
    private lateinit var binding: ActivityCalfLoveHistoryBinding
    /**
     * Stays null until initData, and the `?.` calls do nothing before then.
     */
    var presenter: PresenterCalfLoveHistory? = null
    var adapter: CalfLoveHistoryAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSystemBar(R.color.transparent)
        binding = ActivityCalfLoveHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        binding.systembar?.initHeight()
        binding.titleview?.setOnActionClickListener(this)
        binding.rv?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter = CalfLoveHistoryAdapter()
        binding.rv?.adapter = adapter
        adapter?.setListener(this)
        binding.refreshLayout?.setOnRefreshLoadMoreListener(this)
    }

    override fun initData() {
        // The presenter gets this activity as its view, then loads the first page.
        presenter = PresenterCalfLoveHistory(this)
        presenter?.refresh()
    }

    /**
     * A refresh replaces the adapter's data, while load-more appends to it.
     */
    override fun bindData(data: MutableList<RespCalfLoveHistory>, isRefresh: Boolean) {
        if (isRefresh) {
            adapter?.setNewData(data)
        } else {
            adapter?.addData(data)
        }
    }

    /**
     * Receives a View visibility constant such as View.VISIBLE or View.GONE.
     */
    override fun showEmptyView(visible: Int) {
        binding.ivEmpty?.visibility = visible
    }

    override fun stopRefersh() {
        binding.refreshLayout?.finishRefresh()
    }

    override fun stopLoadMore() {
        binding.refreshLayout?.finishLoadMore()
    }

    /**
     * Ends loading and marks the list as having no more data, so later load-more attempts stop.
     */
    override fun stopLoadMoreNoData() {
        binding.refreshLayout?.finishLoadMoreWithNoMoreData()
    }

    override fun recallSuccess(id: String) {
        Navigator.navToCalfLoveMatching(this, id, true, true)
    }

    /**
     * Exposes this activity's Lifecycle to the presenter.
     */
    override fun lifecycle(): Lifecycle {
        return lifecycle
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        presenter?.refresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        presenter?.loadMoreData()
    }

    /**
     * Passes the tapped entry's id to the presenter, which reports success through recallSuccess.
     */
    override fun onRingBack(id: String) {
        presenter?.calfLoveRecall(id ?: "")
    }

    override fun onBackClick(view: View?) {
        finishActivity()
    }

    override fun onExtraClick(view: View?) {
    }
}
