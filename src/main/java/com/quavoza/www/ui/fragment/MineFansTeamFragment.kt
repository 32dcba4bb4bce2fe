/*
 * Lists the user's fans team with pull-to-refresh and paged loading through PresenterFansTeam.
 * bindFans turns each response into a flat list of typed FansTeamModule rows (a header, a
 * member-count title and one row per member), rebuilding it on refresh and appending member rows
 * on load more. The stopRefresh, stopLoadmore and loadNoMoreData callbacks end the refresh
 * layout's matching states. A scroll listener shares the scrollY field with the refresh handler to
 * move the first row's content at half the list's speed.
 */
package com.quavoza.www.ui.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavoza.www.databinding.FragmentMineFansTeamBinding
import com.quavoza.www.net.bean.resp.FansTeam
import com.quavoza.www.net.bean.resp.FansTeamModule
import com.quavoza.www.net.bean.resp.RespFansTeam
import com.quavoza.www.net.presenter.PresenterFansTeam
import com.quavoza.www.net.presenter.view.ViewFansTeam
import com.quavoza.www.ui.adapter.MineFansTeamAdapter
import com.quavoza.www.ui.base.BaseFragmentV2
import java.util.ArrayList

class MineFansTeamFragment : BaseFragmentV2(), ViewFansTeam {
    private var _binding: FragmentMineFansTeamBinding? = null
    /**
     * Throws if used outside the window from createView to onDestroyView.
     */
    private val binding: FragmentMineFansTeamBinding get() = _binding!!
    var teamAdapter: MineFansTeamAdapter? = null
    var presenter: PresenterFansTeam? = null
    var scrollY: Int = 0


    override fun createView(inflater: LayoutInflater): View? {
        _binding = FragmentMineFansTeamBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun initView(view: View) {
        teamAdapter = MineFansTeamAdapter()
        binding.rvFansTeam.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.rvFansTeam.adapter = teamAdapter

        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true)
        binding.refreshLayout.setEnableAutoLoadMore(true)
        binding.refreshLayout.setOnRefreshListener {
            // Load more is switched back on before page 1 is fetched, so paging can resume after
            // an earlier loadNoMoreData; scrollY is reset because the list starts again from its
            // first row.
            binding.refreshLayout.setEnableLoadMore(true)
            presenter?.refresh(1)
            scrollY = 0

        }

        binding.refreshLayout.setOnLoadMoreListener {
            presenter?.loadData()
        }

        binding.rvFansTeam.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Position 0 can be off screen, in which case view is null and the reset below is
                // skipped.
                val view = binding.rvFansTeam.layoutManager?.findViewByPosition(0)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // Being able to scroll down but not up means the list sits at its top, so
                        // the accumulated offset is cleared and the first row is put back in
                        // place.
                        if (binding.rvFansTeam.canScrollVertically(1) && !binding.rvFansTeam.canScrollVertically(-1)) {
                            scrollY = 0
                            view?.scrollY = scrollY
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val view = binding.rvFansTeam.layoutManager?.findViewByPosition(0)

                // Shift the first item at half the scroll speed
                scrollY += dy / 2
                // The sign is flipped so the content moves against the scroll: starting from 0, a
                // dy of 30 adds 15 and sets the view's scrollY to -15; integer division drops the
                // remainder, so a dy of 3 adds only 1.
                view?.scrollY = -scrollY
            }
        })

    }

    override fun initData() {
        presenter = PresenterFansTeam(this)
        presenter!!.refresh(1)

    }

    override fun bindData(fansBean: List<FansTeam>, isRefresh: Boolean) {

    }

    var list: ArrayList<FansTeamModule> = arrayListOf()
    override fun bindFans(fansBean: RespFansTeam.DataBean, isRefresh: Boolean) {
        // Module types: 0 = team info, 1 = member count title, 2 = member
        if (isRefresh) {
            // The list field is reused across responses, so a refresh replaces every row, the
            // header included.
            list.clear()
            val module = FansTeamModule()
            val data = FansTeam()
            module.type = 0
            data.avatar = fansBean.avatar
            data.nickname = fansBean.nickname
            data.name = fansBean.name
            data.fans_team_num = fansBean.fans_team_num
            data.edit_diamond = fansBean.edit_diamond
            data.diamond = fansBean.diamond
            data.is_first_name = fansBean.is_first_name
            data.edit_name_status = fansBean.edit_name_status
            data.edit_name = fansBean.edit_name
            module.data = data
            list.add(module)

            val module2 = FansTeamModule()
            module2.type = 1
            module2.data = "粉丝团成员" + fansBean.fans_team_num + "人"
            list.add(module2)

            // The no-data layout reflects only the member list; the header and title rows are
            // still added when it is empty.
            if (fansBean.fans_team_list.isNullOrEmpty()) {
                binding.layoutNoData.visibility = View.VISIBLE
            } else {
                binding.layoutNoData.visibility = View.GONE
            }
            fansBean.fans_team_list?.forEach {
                val module3 = FansTeamModule()
                module3.type = 2
                module3.data = it
                list.add(module3)
            }
            teamAdapter?.setNewData(list)
        } else {
            // Load more appends only member rows; a null fans_team_list adds nothing and leaves
            // the no-data layout unchanged.
            val newModules = ArrayList<FansTeamModule>()
            fansBean.fans_team_list?.forEach {
                val module3 = FansTeamModule()
                module3.type = 2
                module3.data = it
                newModules.add(module3)
            }
            teamAdapter?.addData(newModules)
        }
    }

    override fun stopRefresh() {
        binding.refreshLayout.finishRefresh()
    }

    override fun stopLoadmore() {
        binding.refreshLayout.finishLoadMore()
    }

    override fun loadNoMoreData() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
    }

    override fun lifecycle(): Lifecycle = lifecycle

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
