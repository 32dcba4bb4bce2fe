/*
 * Shows a pull-to-refresh list of users and opens a user's home page when a row is tapped. Pulling
 * down calls presenter.refresh. Clicking layoutImg calls loadMoreData to swap in another batch,
 * because load-more on scroll is turned off. The presenter answers through bindData with an
 * isRefresh flag, and through stopRefresh, stopLoadMore and loadNoMoreData to end the indicators
 * or report that no batch is left.
 */
package com.quavoza.www.ui.activity

import android.os.Bundle

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quavoza.www.R
import com.quavoza.www.databinding.ActivityNoticeSquareBinding
import com.quavoza.www.net.bean.resp.RespNoviceSquare
import com.quavoza.www.net.presenter.PresenterNoviceSquare
import com.quavoza.www.net.presenter.view.ViewNoviceSquare
import com.quavoza.www.room.Navigator
import com.quavoza.www.ui.adapter.NoviceSqusreAdapter
import com.quavoza.www.ui.base.BaseActivity
import com.quavoza.www.util.ToastManager

/**
 *新手广场
 */
class NoviceSquareActivity : BaseActivity(), ViewNoviceSquare {
    var page: Int? = 1
    var adapter: NoviceSqusreAdapter? = null
    var presenter: PresenterNoviceSquare?=null
    private lateinit var binding: ActivityNoticeSquareBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSystemBar(R.color.transparent)
        binding = ActivityNoticeSquareBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        binding.refreshSq.setEnableLoadMoreWhenContentNotFull(false)
        binding.refreshSq.setEnableLoadMore(false)
        binding.refreshSq.setOnRefreshListener {
            presenter?.refresh()
        }
        binding.refreshSq.setOnLoadMoreListener {
            presenter?.loadMoreData()
        }
        binding.rvSquare.run {
            layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            // Inside run, the left-hand adapter is the RecyclerView's own property. The also block
            // stores the same adapter in the activity field, so the click listener and bindData
            // can reach it.
            adapter = NoviceSqusreAdapter().also { this@NoviceSquareActivity.adapter = it }
        }
        adapter?.setOnItemClickListener { adapter1, view, position ->
            val dto = adapter1?.getItem(position) as? RespNoviceSquare.DataBean
            Navigator.navToUserHome(mContext, dto?.uid)
        }
        binding.layoutImg.setOnClickListener {
            presenter?.loadMoreData()
        }
    }

    override fun initData() {
        // The presenter is created before the first refresh so that the call reaches it.
        presenter = PresenterNoviceSquare(this)
        presenter?.refresh()
    }

    override fun bindData(it: RespNoviceSquare, isRefresh: Boolean) {
        // A refresh replaces the whole list, while a non-refresh result is a new batch from
        // loadMoreData.
        if (isRefresh) {
            adapter?.setNewData(it.data)
        } else {
            // 换一批：有新数据时替换当前列表
            if (it.data.size > 0) adapter?.data?.clear()
            // An empty batch skips the clear and adds nothing, so the current list stays on
            // screen.
            adapter?.addData(it.data)
        }
    }

    override fun stopRefresh() {
        binding.refreshSq.finishRefresh()
    }

    override fun stopLoadMore() {
        binding.refreshSq.finishLoadMore()
    }

    override fun loadNoMoreData() {
        // Only a toast is shown here; the list that is on screen is left as it is.
        ToastManager.showShort("暂无下一批萌新！")
    }

    override fun lifecycle(): Lifecycle {
        return this.lifecycle
    }


}
