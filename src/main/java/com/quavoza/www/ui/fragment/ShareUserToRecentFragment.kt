/*
 * Builds the list for sharing a user card from the IM SDK's conversation list, not from a cache.
 * loadRecent asks for up to 100 conversations and keeps those that have a user ID and are not a
 * system account. The same load runs on start and on pull to refresh. The card's fields come from
 * this fragment's arguments ("uid", "avatar", "member_no", "nickname"), and the target is the
 * tapped row's uid.
 */
package com.quavoza.www.ui.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavoza.www.R
import com.quavoza.www.app.AppContext
import com.quavoza.www.databinding.FragmentUserShareToFansBinding
import com.quavoza.www.net.bean.resp.RecentUser
import com.quavoza.www.room.Navigator
import com.quavoza.www.ui.adapter.ShareUserToRecentAdapter
import com.quavoza.www.ui.base.BaseFragmentV2
import com.quavoza.www.ui.chat.P2PMessageUtils
import com.quavoza.www.util.RecentUtils
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * First tab of the user-card share screen: the recent one-to-one chats (system accounts left
 * out). Tapping one sends the card of the user in the arguments to that chat, opens the chat and
 * closes the share screen.
 */
class ShareUserToRecentFragment : BaseFragmentV2() {

    private var _binding: FragmentUserShareToFansBinding? = null
    /**
     * Valid only between createView and onDestroyView. The asynchronous SDK callbacks check
     * _binding before using it.
     */
    private val binding get() = _binding!!
    var adapter: ShareUserToRecentAdapter? = null

    override fun createView(inflater: LayoutInflater): View {
        _binding = FragmentUserShareToFansBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun initView(view: View) {
        // The layout's search box and clear button are hidden because this tab has no search.
        binding.etSearch.visibility = View.GONE
        binding.ivClear.visibility = View.GONE
        binding.refreshlayout.setEnableLoadMore(false)
        binding.refreshlayout.setOnRefreshListener { loadRecent() }
        binding.rvFans.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter = ShareUserToRecentAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val data = this@apply.getItem(position) as? RecentUser
                // With no arguments the tap does nothing: no card is sent, no chat opens and the
                // screen stays.
                arguments?.apply {
                    P2PMessageUtils.sendUserCard(data?.uid, getString("uid"), getString("avatar"),
                        getString("member_no"), getString("nickname"))
                    Navigator.navToChatActivity(context, data?.uid)
                    // The share screen closes after the chat is opened, so back from the chat does
                    // not return to it.
                    activity?.finish()
                }
            }
        }
        binding.rvFans.adapter = adapter
    }

    override fun initData() {
        loadRecent()
    }

    private fun loadRecent() {
        // 0 is the starting position and 100 the count, so conversations past the first 100 are
        // not listed.
        V2TIMManager.getConversationManager().getConversationList(0, 100,
            object : V2TIMValueCallback<V2TIMConversationResult> {
                override fun onSuccess(result: V2TIMConversationResult?) {
                    val users = arrayListOf<RecentUser>()
                    result?.conversationList?.forEach { item: V2TIMConversation ->
                        if (!item.userID.isNullOrEmpty() && !RecentUtils.isSystemAccount(item.userID)) {
                            users.add(RecentUser.transfrom(item))
                        }
                    }
                    // The SDK may answer after the view is destroyed. The result is then dropped
                    // instead of touching a null binding.
                    if (_binding == null) return
                    binding.refreshlayout.finishRefresh()
                    adapter?.setNewData(users)
                    adapter?.setEmptyView(LayoutInflater.from(AppContext.mContext)
                        .inflate(R.layout.view_no_room_fans, null, false))
                }

                override fun onError(code: Int, desc: String?) {
                    if (_binding == null) return
                    // On error the list keeps its old rows; only the refresh spinner stops.
                    binding.refreshlayout.finishRefresh()
                }
            })
    }
}
