/*
 * Lists fan-team nameplates in a paged, pull-to-refresh list and lets the user switch whether one
 * is worn. initData creates the presenter and requests the first page with refresh(0). The
 * presenter answers with bindData, which replaces the list on a refresh and appends otherwise. It
 * then ends the refresh layout's states through stopRefresh, stopLoadmore or loadNoMoreData. A tap
 * stores the item's use_status in status before calling useNameplate, and bindFans later reads
 * that same field to pick its message, so the two must stay in step.
 */
package com.quavoza.www.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavoza.www.R
import com.quavoza.www.app.AppContext
import com.quavoza.www.databinding.FragmentFansTeamBinding
import com.quavoza.www.net.bean.resp.FansTeam
import com.quavoza.www.net.bean.resp.RespFansTeam
import com.quavoza.www.net.presenter.PresenterFansTeam
import com.quavoza.www.net.presenter.view.ViewFansTeam
import com.quavoza.www.ui.adapter.JoinTeamAdapter
import com.quavoza.www.ui.base.BaseFragmentV2
import com.quavoza.www.util.ToastManager

class FansTeamFragment : BaseFragmentV2(), ViewFansTeam {

    var joinTeamAdapter: JoinTeamAdapter? = null
    /**
     * Holds the use_status of the last tapped item and starts at 1. bindFans uses it to pick which
     * success message to show.
     */
    var status: Int = 1


    private var _binding: FragmentFansTeamBinding? = null
    private val binding get() = _binding!!

    var presenter: PresenterFansTeam? = null

    override fun createView(inflater: LayoutInflater): View? {
        _binding = FragmentFansTeamBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(view: View?) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        joinTeamAdapter = JoinTeamAdapter()
        binding.rvFansTeam?.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.rvFansTeam?.adapter = joinTeamAdapter
        binding.refreshLayout?.setEnableLoadMoreWhenContentNotFull(true)
        binding.refreshLayout?.setEnableAutoLoadMore(true)
        // Pull-to-refresh enables load-more again before asking the presenter for the list from
        // refresh(0).
        binding.refreshLayout?.setOnRefreshListener {
            binding.refreshLayout?.setEnableLoadMore(true)
            presenter?.refresh(0)
        }
        binding.refreshLayout?.setOnLoadMoreListener {
            presenter?.loadData()
        }

        //空白页面
        val emptyView = LayoutInflater.from(AppContext.mContext).inflate(R.layout.view_no_team_fans, null, false)
        joinTeamAdapter?.setEmptyView(emptyView)
        joinTeamAdapter?.onItemClickListener(object : JoinTeamAdapter.OnItemClickListener {
            override fun onItemClick(item: FansTeam?) {
                // An item with use_status 1 is sent as useNameplate(id, 2), and any other value,
                // such as 2, is sent as useNameplate(id, 1). Items without an id send nothing.
                status = item?.use_status!!
                if (status == 1) {
                    item?.id?.let { presenter?.useNameplate(it, 2) }
                } else {
                    item?.id?.let { presenter?.useNameplate(it, 1) }
                }
            }
        })
    }

    override fun initData() {
        presenter = PresenterFansTeam(this)
        presenter?.refresh(0)
    }

    /**
     * isRefresh decides whether fansBean replaces the list and updates tv1, or is appended as the
     * next page.
     */
    override fun bindData(fansBean: List<FansTeam>, isRefresh: Boolean) {
        if (isRefresh) {
            // tv1 is shown when a refresh returns items and hidden when it returns none.
            if (fansBean.size > 0) {
                binding.tv1.visibility = View.VISIBLE
            } else {
                binding.tv1.visibility = View.GONE
            }
            joinTeamAdapter?.setNewData(fansBean)
        } else {
            joinTeamAdapter?.addData(fansBean)
        }

    }

    /**
     * Acts only on refresh results. It shows the message that matches the stored status, then
     * reloads the list from the start so every item's worn state is requested again.
     */
    override fun bindFans(fansBean: RespFansTeam.DataBean, isRefresh: Boolean) {
        if (isRefresh) {
            if (1 == status) {
                ToastManager.showShort("取消成功!")
            } else {
                ToastManager.showShort("佩戴成功!")
            }
            presenter?.refresh(0)
        }
    }

    override fun stopRefresh() {
        binding.refreshLayout?.finishRefresh()
    }

    override fun stopLoadmore() {
        binding.refreshLayout?.finishLoadMore()
    }

    /**
     * Marks the list as having no more pages, which ends load-more until a refresh enables it
     * again.
     */
    override fun loadNoMoreData() {
        binding.refreshLayout?.finishLoadMoreWithNoMoreData()
    }

    override fun lifecycle(): Lifecycle {
        return lifecycle
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


}
