/*
 * Shows a bottom dialog listing fan team ranks in a paged list with pull-to-refresh and load-more.
 * init connects the refresh layout to PresenterTeamRank, which reports back through bindData,
 * stopRefresh and stopLoadMore as the ViewFansTeamRank view. A refresh result rewrites the header
 * and replaces the list, while a load-more result appends rows and decides whether paging ends.
 * Tapping a row opens that user's home page, and the help icon opens a web page.
 */
package com.quavoza.www.ui.widget.dialog

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.quavoza.www.R
import com.quavoza.www.databinding.DialogFansTeamRankBinding
import com.quavoza.www.net.bean.resp.RespFansTeamRank
import com.quavoza.www.net.presenter.PresenterTeamRank
import com.quavoza.www.net.presenter.view.ViewFansTeamRank
import com.quavoza.www.room.Navigator
import com.quavoza.www.ui.adapter.FansTeamRankAdapter
import com.quavoza.www.ui.widget.dialog.base.BaseBottomAnimDialog
import com.quavoza.www.util.ImgLoader2
import com.quavoza.www.util.ViewUtil

class FansTeamRankDialog : BaseBottomAnimDialog(), View.OnClickListener, ViewFansTeamRank {
    private var _binding: DialogFansTeamRankBinding? = null
    /**
     * Throws if read before init binds the view or after onDestroyView clears it.
     */
    private val binding get() = _binding!!
    var presenter: PresenterTeamRank? = null
    var adapter: FansTeamRankAdapter? = null

    override fun getLayout(): Int = R.layout.dialog_fans_team_rank

    override fun init() {
        // Binds to the already inflated view, so init must run once the fragment has a view,
        // because requireView throws otherwise.
        _binding = DialogFansTeamRankBinding.bind(requireView())
        binding.ivHelp.setOnClickListener(this)
        binding.smartrefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter?.refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                presenter?.loadData()
            }
        })
        binding.rv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter = FansTeamRankAdapter()
        binding.rv.adapter = adapter
        // The presenter is created with this dialog as its view, so its results arrive in
        // bindData, and the first loadData call fills the initial page.
        presenter = PresenterTeamRank(this)
        presenter?.loadData()
        adapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as RespFansTeamRank.DataBean.ListBean
            Navigator.navToUserHome(context, item.uid)
        }
    }

    override fun onStart() {
        super.onStart()
        val rect = ViewUtil.getScreenSize(context)
        // The dialog height is a fixed fraction of the screen height, truncated to whole pixels: a
        // 1920 px tall screen gives 1315.58, which is set as 1315.
        val height = rect.height() * 0.6852
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height.toInt())
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onClick(p0: View?) {
        val id = p0?.id
        if (id == R.id.iv_help) {
            Navigator.navToHtml(context, "https://api.example/api/v1/article/20")
        }
    }

    override fun bindData(data: RespFansTeamRank.DataBean, isRefresh: Boolean) {
        if (isRefresh) {
            ImgLoader2.loadImg(
                context,
                data?.fans_team_avatar,
                binding.avatar,
                "?imageMogr2/format/webp/thumbnail/200x200"
            )
            binding.tvFansTeamName.text = data?.fans_team_name + "的粉丝团"
            binding.tvJoinFansTeamNum.text = "已有" + data?.fans_team_num + "人加入"
            // The empty hint shows only when the reported member count is zero, not when the
            // returned list is empty.
            if (data?.fans_team_num == 0L) {
                binding.tvEmpty.visibility = View.VISIBLE
            } else {
                binding.tvEmpty.visibility = View.GONE
            }
            adapter?.setNewData(data?.list)
            stopRefresh()
        } else {
            val list = data?.list
            val num = list?.size ?: 0
            if (list != null) {
                adapter?.addData(list)
            }
            // A page shorter than 20 items ends paging: 12 appended rows call
            // finishLoadMoreWithNoMoreData, and a null list counts as 0, so paging also stops.
            if (num < 20) {
                binding.smartrefresh.finishLoadMoreWithNoMoreData()
            } else {
                stopLoadMore()
            }
        }
    }


    override fun stopLoadMore() {
        binding.smartrefresh.finishLoadMore()
    }

    override fun stopRefresh() {
        binding.smartrefresh.finishRefresh()
    }

    override fun lifecycle(): Lifecycle = this.lifecycle

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
