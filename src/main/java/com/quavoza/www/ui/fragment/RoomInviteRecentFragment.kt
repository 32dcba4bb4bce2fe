/*
 * Lists the recent conversation users held in RecentUtils.map so they can be invited into the
 * room. Nothing is fetched here, so a pull to refresh only reads that map again. The binding lives
 * from createView to onDestroyView, and the binding getter throws if it is read outside that span.
 */
package com.quavoza.www.ui.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavoza.www.R
import com.quavoza.www.app.AppContext
import com.quavoza.www.databinding.FragmentRoomFansBinding
import com.quavoza.www.ui.adapter.RoomInviteRecentAdapter
import com.quavoza.www.ui.base.BaseFragmentV2
import com.quavoza.www.util.RecentUtils

/**
 * Third page of the room share dialog: the users of the recent conversations, to invite into the room.
 */
class RoomInviteRecentFragment : BaseFragmentV2() {

    var adapter: RoomInviteRecentAdapter? = null

    private var _binding: FragmentRoomFansBinding? = null

    private val binding get() = _binding!!

    override fun createView(inflater: LayoutInflater?): View {
        // The fragment's own layoutInflater is used; the inflater argument, nullable in this
        // signature, is ignored.
        _binding = FragmentRoomFansBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun initView(view: View) {
        binding.refreshlayout?.setEnableLoadMore(false)
        binding.refreshlayout?.setOnRefreshListener {
            initData()
            // initData is synchronous, so the refresh can be ended at once.
            binding.refreshlayout?.finishRefresh()
        }
        binding.rvFans?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter = RoomInviteRecentAdapter()
        binding.rvFans?.adapter = adapter
    }

    override fun initData() {
        // The recent conversations the message list cached, system accounts left out, newest first.
        val users = RecentUtils.map.values.filter { !RecentUtils.isSystemAccount(it.uid ?: "") }
            .sortedWith(RecentUtils.comparator)
        adapter?.setNewData(users)
        // A new empty view is inflated on every load.
        adapter?.setEmptyView(LayoutInflater.from(AppContext.mContext).inflate(R.layout.view_no_room_fans, null, false))
    }
}
