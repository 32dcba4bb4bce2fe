/*
 * Shows the user's fans in a paged list with pull-to-refresh and load-more, where tapping a row
 * opens that user's home and the invite action shares the room with them. initData builds the
 * presenter, gives it the "type" argument, sets isFans and asks for the first page. The presenter
 * answers through the ViewInteractive callbacks: bindFansData fills the adapter, and the stop and
 * no-more methods end the refresh layout's indicators. The view binding is only valid between
 * createView and onDestroyView.
 */
package com.quavoza.www.ui.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.quavoza.www.R
import com.quavoza.www.app.AppContext
import com.quavoza.www.databinding.FragmentRoomFansBinding
import com.quavoza.www.net.bean.resp.FansBean
import com.quavoza.www.net.bean.resp.RespFansBean
import com.quavoza.www.net.bean.resp.RespNewFansBean
import com.quavoza.www.net.bean.resp.ShareBean
import com.quavoza.www.net.presenter.PresenterInteractiveCenter
import com.quavoza.www.net.presenter.view.ViewInteractive
import com.quavoza.www.room.Navigator
import com.quavoza.www.ui.adapter.RoomFansFollowAdapter
import com.quavoza.www.ui.base.BaseFragmentV2

class RoomShareFansFragment: BaseFragmentV2(), ViewInteractive {

    var adapter: RoomFansFollowAdapter? = null
    var presenter: PresenterInteractiveCenter? = null

    private var _binding: FragmentRoomFansBinding? = null

    /**
     * Throws if read before createView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!


    override fun createView(inflater: LayoutInflater?): View {

        _binding = FragmentRoomFansBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {

        super.onDestroyView()

        // Drops the binding so the destroyed view hierarchy is not kept alive.
        _binding = null
    }

    override fun initView(view: View) {

        // Lets load-more fire even when the first page is too short to fill the screen.
        binding.refreshlayout?.setEnableLoadMoreWhenContentNotFull(true)
        binding.refreshlayout?.setEnableLoadMore(true)
        binding.refreshlayout?.setOnRefreshListener {

            presenter?.refresh("",0)
        }
        binding.refreshlayout?.setOnLoadMoreListener {

            presenter?.loadMoreData("",0)
        }

        binding.rvFans?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL,false)
        adapter = RoomFansFollowAdapter().apply {
            this.setOnItemClickListener { adapter, view, position ->
                val bean = adapter?.getItem(position)
                // The safe cast passes a null id on when the row item is not a FansBean.
                Navigator.navToUserHome(activity,(bean as? FansBean)?.im_id)
            }
        }
        // Sharing happens only when both the item and its im_id are non-null.
        adapter?.onItemInviteListener(object : RoomFansFollowAdapter.OnItemClickListener{

            override fun onItemClick(item: FansBean?) {

                item?.im_id?.let {

                    presenter?.share_room(it)
                }
            }
        })

        // Zero durations and no change animations make row updates redraw in place rather than
        // animate.
        binding.rvFans?.itemAnimator?.moveDuration = 0
        binding.rvFans?.itemAnimator?.changeDuration = 0
        binding.rvFans?.itemAnimator?.removeDuration = 0
        (binding.rvFans?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.rvFans?.adapter = adapter
    }

    override fun initData() {

        presenter = PresenterInteractiveCenter(this)
        // Null when the fragment was created without a "type" argument.
        presenter?.type = arguments?.getString("type")
        presenter?.isFans = true
        presenter?.refresh("",0)
    }

    /**
     * Pages for this screen arrive through bindFansData instead.
     */
    override fun bindData(it: RespFansBean, isRefresh: Boolean) {

    }

    override fun bindFansData(it: RespNewFansBean, isRefresh: Boolean) {

        // A refresh replaces the list; any other page is appended, e.g. page two adds its users
        // after page one.
        if (isRefresh) {

            adapter?.setNewData(it.data.user_info)
        } else {

            adapter?.addData(it.data.user_info)
        }

        // A new empty view is inflated on every bind; the adapter shows it when the list has no
        // rows.
        val noFollowView = LayoutInflater.from(AppContext.mContext).inflate(R.layout.view_no_room_fans,null,false)
        adapter?.setEmptyView(noFollowView)
    }

    /**
     * Share results, cancel and follow-dialog callbacks do nothing on this screen.
     */
    override fun bindShare(data: ShareBean) {

    }

    override fun attentionCancel() {

    }

    override fun showFollowDialog(toUid: String?) {

    }

    override fun stopRefresh() {

        binding.refreshlayout?.finishRefresh()
    }

    override fun stopLoadMore() {

        binding.refreshlayout?.finishLoadMore()
    }

    override fun loadNoMoreData() {

        binding.refreshlayout?.finishLoadMoreWithNoMoreData()
    }

    override fun onSupportVisible() {

        super.onSupportVisible()

        // Rebinds every row whenever the fragment becomes visible again.
        adapter?.notifyDataSetChanged()
    }

    override fun lifecycle(): Lifecycle {

        return this.lifecycle
    }
}
