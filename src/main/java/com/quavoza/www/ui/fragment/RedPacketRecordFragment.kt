/*
 * Lists the red-packet records of one type, fetched page by page through PresenterRedRecord. The
 * fragment serves as the presenter's view. initView wires pull-to-refresh and load-more to
 * presenter calls keyed by the "type" argument, and initData makes the first refresh. The
 * presenter then reports back through bindData or the stop and no-more callbacks. Nothing is
 * requested while the type is null.
 */
package com.quavoza.www.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavoza.www.R
import com.quavoza.www.app.AppContext
import com.quavoza.www.databinding.FragmentRedPackRecordBinding
import com.quavoza.www.net.bean.resp.RespRedPacketRecord
import com.quavoza.www.net.presenter.PresenterRedRecord
import com.quavoza.www.net.presenter.view.ViewRedRecord
import com.quavoza.www.ui.adapter.RedPacketRecordAdapter
import com.quavoza.www.ui.base.BaseFragmentV2

class RedPacketRecordFragment : BaseFragmentV2(), ViewRedRecord {
    private var _binding: FragmentRedPackRecordBinding? = null
    private val binding: FragmentRedPackRecordBinding
        get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun createView(inflater: LayoutInflater): View {
        _binding = FragmentRedPackRecordBinding.inflate(layoutInflater)
        return binding.root
    }

    var type: Int? = null
    var presenter: PresenterRedRecord? = null
    var adapter: RedPacketRecordAdapter? = null
    override fun initView(view: View) {
        presenter = PresenterRedRecord(this)
        // This is null only when there are no arguments; if arguments exist but have no key,
        // getInt gives 0.
        type = arguments?.getInt("type")
        binding.rvRecord?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter = RedPacketRecordAdapter()
        binding.rvRecord?.adapter = adapter
        binding.refreshLayout?.setOnRefreshListener {
            type?.let {
                presenter?.refresh(it)
            }
        }
        binding.refreshLayout?.setOnLoadMoreListener {
            type?.let {
                presenter?.loadMoreData(it)
            }
        }
    }

    override fun initData() {
        type?.let {
            presenter?.refresh(it)
        }
    }

    override fun bindData(data: RespRedPacketRecord, isRefresh: Boolean) {
        // An empty refresh result leaves the existing list in place instead of clearing it.
        if (isRefresh) {
            binding.refreshLayout.finishRefresh()
            if (data.data.isNotEmpty()) {
                adapter?.setNewData(data.data)
            }
        } else {
            // A non-empty page is appended; an empty page ends paging with the no-more-data state.
            if (data.data.isNotEmpty()) {
                adapter?.addData(data.data)
                binding.refreshLayout.finishLoadMore()
            } else {
                binding.refreshLayout?.finishLoadMoreWithNoMoreData()
            }
        }
        // Each call inflates a new empty view, which replaces the adapter's previous one.
        val inflate = LayoutInflater.from(AppContext.mContext)
            .inflate(R.layout.view_no_record, null, false)
        val tvFans = inflate?.findViewById<TextView>(R.id.tv_fans)
        // Type 1 shows the no-received-packets message; any other value, null included, shows the
        // no-sent-packets message.
        if (null == type || 1 != type) {
            tvFans?.text = "还没发出过红包噢~"
        } else {
            tvFans?.text = "还没收到红包噢~"
        }
        adapter?.setEmptyView(inflate)
    }

    override fun stopRefresh() {
        binding.refreshLayout?.finishRefresh()
    }

    override fun stopLoadMore() {
        binding.refreshLayout?.finishLoadMore()
    }

    override fun loadNoMoreData() {
        binding.refreshLayout?.finishLoadMoreWithNoMoreData()
    }

    /**
     * Gives the presenter the fragment's lifecycle through the view interface.
     */
    override fun lifecycle(): Lifecycle {
        return lifecycle
    }
}
