/*
 * Shows a paged guard ranking with pull-to-refresh and a row for the viewer's own standing.
 * initData creates a PresenterPersionGuard and asks it for the first page of type. The presenter
 * answers through bindRank and the stop and no-more-data callbacks. bindRank replaces the list and
 * the own-rank row on a refresh, and only appends rows for later pages. Every loaded page, and a
 * tap on the guard button, is posted on the default EventBus.
 */
package com.quavoza.www.ui.fragment

import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import com.quavoza.www.R
import com.quavoza.www.app.AppContext
import com.quavoza.www.databinding.FragmentGuardRankBinding
import com.quavoza.www.net.bean.resp.PersionGuard
import com.quavoza.www.net.bean.resp.RespPersionGuard
import com.quavoza.www.net.presenter.PresenterPersionGuard
import com.quavoza.www.net.presenter.view.ViewPersionGuard
import com.quavoza.www.room.Navigator
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.ui.adapter.GuardRankAdapter
import com.quavoza.www.ui.base.BaseFragmentV2
import com.quavoza.www.util.ClickUtil
import com.quavoza.www.util.ImgLoader2

import org.greenrobot.eventbus.EventBus

class PersionGuardRankFragment : BaseFragmentV2(), ViewPersionGuard, View.OnClickListener {

    /**
     * Holds 1 only until initView reads the "type" argument: a Bundle without that key gives 0,
     * and no arguments give null, in which case no presenter request is made.
     */
    var type: Int? = 1
    var presenter: PresenterPersionGuard? = null

    private var _binding: FragmentGuardRankBinding? = null


    /**
     * Valid only between createView and onDestroyView; any read outside that window throws.
     */
    private val binding get() = _binding!!

    override fun createView(inflater: LayoutInflater?): View? {
        _binding = FragmentGuardRankBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun initView(view: View) {
        type = arguments?.getInt("type")
        // A room creator sees neither the join prompt nor the own-rank row, because each
        // visibility change in bindRank is guarded by the same check.
        if (RoomDataCenter.getInstance().isCreator) {
            binding.layoutJoin.visibility = View.GONE
            binding.layoutHasJoin.visibility = View.GONE
        }
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true)
        binding.refreshLayout.setOnRefreshListener {
            // Load-more is switched on again before the first page is requested again.
            binding.refreshLayout.setEnableLoadMore(true)
            type?. let {
                presenter?.refresh(it)
            }
        }
        binding.refreshLayout.setOnLoadMoreListener {
            type?. let {
                presenter?.loadMoreData(it)
            }
        }
        binding.rvRank.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter = GuardRankAdapter()
        binding.rvRank.adapter = adapter
        // Rows hold PersionGuard items, and the clicked row's uid opens that user's home page.
        adapter?.setOnItemClickListener { adapter, view, position ->
            adapter.getItem(position). let {
                Navigator.navToUserHome(activity, (it as PersionGuard).uid)
            }
        }
        var noDataView = LayoutInflater.from(AppContext.mContext).inflate(R.layout.view_no_guard_rank, null, false)
        adapter?.emptyView = noDataView
        binding.tvToGuard.setOnClickListener(this)
    }

    var adapter: GuardRankAdapter? = null
    override fun bindData(data: RespPersionGuard) {
    }

    override fun bindRank(data: RespPersionGuard, isRefresh: Boolean) {
        // Each page, first or later, is posted as its DataBean before the list changes.
        EventBus.getDefault().post(data.data)
        if (isRefresh) {
            // When my_rank is present, the joined row shows the viewer's rank, guard days,
            // nickname, guard value, avatar and guard icon. The branch after ?: shows the join
            // prompt for a response without my_rank.
            data.data.my_rank?. let {
                if (!RoomDataCenter.getInstance().isCreator) {
                    binding.layoutJoin.visibility = View.INVISIBLE
                    binding.layoutHasJoin.visibility = View.VISIBLE
                }
                binding.tvStr.text = "守护值"
                binding.tvRank.text = data.data.my_rank.rank
                binding.tvDay.text = "已守护${data.data.my_rank.guard_day}天"
                binding.tvNikeName.text = data.data.my_rank.nickname
                binding.tvNum.text = data.data.my_rank.guard_num
                ImgLoader2.loadImg(activity, data.data.my_rank.avatar, binding.avatar, "?imageMogr2/format/webp/thumbnail/200x200/iradius/100")
                ImgLoader2.loadImg(activity, data.data.my_rank.guard_icon, binding.ivCion)
            }?:let {
                if (!RoomDataCenter.getInstance().isCreator) {
                    binding.layoutJoin.visibility = View.VISIBLE
                    binding.layoutHasJoin.visibility = View.GONE
                }
            }
            // A refresh replaces all rows, so an empty rank_list leaves only the empty view.
            adapter?.setNewData(data.data?.rank_list)
        } else {
            // Later pages only append, so an empty page adds nothing; the end of the data comes
            // through loadNoMoreData.
            if (!data.data.rank_list.isNullOrEmpty()) {
                adapter?.addData(data.data.rank_list)
            }
        }
    }

    override fun bindPay() {

    }

    override fun initData() {
        presenter = PresenterPersionGuard(this)
        type?. let {
            presenter?.refresh(it)
        }
    }

    override fun stopRefresh() {
        binding.refreshLayout.finishRefresh()
    }

    override fun stopLoadMore() {
        binding.refreshLayout.finishLoadMore()
    }

    override fun loadNoMoreData() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun lifecycle(): Lifecycle {
        return lifecycle
    }

    override fun onClick(v: View?) {
        // The tap is ignored whenever ClickUtil.canClick() returns false.
        if (!ClickUtil.canClick()) {
            return
        }
        when(v?.id) {
            R. id. tv_to_guard -> {
                // Only a DataBean with isDissmiss set is posted; acting on it is up to the
                // EventBus subscriber.
                EventBus.getDefault().post(RespPersionGuard.DataBean().apply {
                    isDissmiss = true
                })
            }
        }
    }
}
