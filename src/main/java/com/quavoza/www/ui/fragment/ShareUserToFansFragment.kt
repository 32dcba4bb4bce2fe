/*
 * Shows the user's fans in a pull-to-refresh list, filters them locally by nickname as the search
 * box changes, and sends a user card to the tapped fan. The presenter, created in initData,
 * delivers pages through bindFansData, which appends them to both the adapter and allData. The
 * search watcher then rebuilds the adapter's list from allData. Tapping a fan sends a card built
 * from this fragment's arguments to that fan's im_id, opens the chat and finishes the hosting
 * activity.
 */
package com.quavoza.www.ui.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.quavoza.www.R
import com.quavoza.www.app.AppContext
import com.quavoza.www.databinding.FragmentUserShareToFansBinding
import com.quavoza.www.net.bean.resp.FansBean
import com.quavoza.www.net.bean.resp.RespFansBean
import com.quavoza.www.net.bean.resp.RespNewFansBean
import com.quavoza.www.net.bean.resp.ShareBean
import com.quavoza.www.net.presenter.PresenterInteractiveCenter
import com.quavoza.www.net.presenter.view.ViewInteractive
import com.quavoza.www.room.Navigator
import com.quavoza.www.ui.adapter.ShareUserToFansAdapter
import com.quavoza.www.ui.base.BaseFragmentV2
import com.quavoza.www.ui.chat.P2PMessageUtils
import com.quavoza.www.util.ViewUtil

class ShareUserToFansFragment : BaseFragmentV2(), ViewInteractive, TextWatcher, View.OnClickListener {
    var presenter: PresenterInteractiveCenter? = null
    /**
     * Mirrors every fan page shown so far. It is cleared on refresh and appended otherwise, so a
     * search can filter the full loaded set without a new request.
     */
    var allData = arrayListOf<FansBean>()

    private var _binding: FragmentUserShareToFansBinding? = null

    var adapter: ShareUserToFansAdapter? = null

    override fun createView(inflater: LayoutInflater): View {
        _binding = FragmentUserShareToFansBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Non-null only between createView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun initView(view: View) {
        binding.refreshlayout?.setEnableLoadMoreWhenContentNotFull(true)
        binding.refreshlayout?.setEnableLoadMore(true)
        binding.refreshlayout?.setOnRefreshListener {
            // The presenter is assigned only in initData, so a pull made before then does nothing
            // because of the safe call.
            presenter?.refresh("", 0)
        }
        binding.refreshlayout?.setOnLoadMoreListener {
            presenter?.loadMoreData("", 0)
        }

        binding.rvFans?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter = ShareUserToFansAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val data = this@apply.getItem(position) as? FansBean
                arguments?.apply {
                    // The card describes the user named in this fragment's arguments, not the
                    // tapped fan; the fan is only the recipient.
                    val to_uid = this.getString("uid")
                    val avatar = this.getString("avatar")
                    val member_no = this.getString("member_no")
                    val name = this.getString("nickname")
                    P2PMessageUtils.sendUserCard(data?.im_id, to_uid, avatar, member_no, name)
                    Navigator.navToChatActivity(context, data?.im_id)
                    activity?.finish()
                }
            }
        }
        // Zero durations and no change animations let each keystroke's list swap appear at once.
        binding.rvFans?.itemAnimator?.moveDuration = 0
        binding.rvFans?.itemAnimator?.changeDuration = 0
        binding.rvFans?.itemAnimator?.removeDuration = 0
        (binding.rvFans?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.rvFans?.adapter = adapter

        binding.etSearch?.addTextChangedListener(this)
        binding.ivClear?.setOnClickListener(this)
    }

    override fun initData() {
        presenter = PresenterInteractiveCenter(this).apply {
            this.type = arguments?.getString("type")
        }
        // Set before the first refresh so the initial request already runs with it.
        presenter?.isFans = true
        presenter?.refresh("", 0)
    }

    override fun bindData(it: RespFansBean, isRefresh: Boolean) {}

    override fun bindFansData(it: RespNewFansBean, isRefresh: Boolean) {
        if (isRefresh) {
            // allData is reset together with the adapter so the two stay the same list.
            allData.clear()
            adapter?.setNewData(it.data.user_info)
        } else {
            adapter?.addData(it.data.user_info)
        }
        allData.addAll(it.data.user_info)
        // A fresh empty view is inflated on every bind and is shown when the page leaves the
        // adapter with no items.
        val userEmptyView = LayoutInflater.from(AppContext.mContext).inflate(R.layout.view_no_room_fans, null, false)
        adapter?.setEmptyView(userEmptyView)
    }

    override fun bindShare(data: ShareBean) {
    }

    override fun attentionCancel() {
    }

    override fun showFollowDialog(toUid: String?) {
    }

    override fun stopRefresh() {
        binding.refreshlayout.finishRefresh()
    }

    override fun stopLoadMore() {
        binding.refreshlayout.finishLoadMore()
    }

    override fun loadNoMoreData() {
        binding.refreshlayout.finishLoadMoreWithNoMoreData()
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        // Drops focus and hides the keyboard whenever the fragment stops being the visible one.
        binding.etSearch?.clearFocus()
        ViewUtil.closeInputWindow(context, binding.etSearch)
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        adapter?.notifyDataSetChanged()
    }

    override fun lifecycle(): Lifecycle {
        return lifecycle
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        binding.ivClear?.visibility = if (s != null && s.isNotEmpty()) View.VISIBLE else View.GONE
        // Paging is off while any text is present, so no new page can replace a filtered list with
        // unfiltered rows.
        binding.refreshlayout?.setEnableLoadMore(s == null || s.isEmpty())
        binding.refreshlayout?.setEnableRefresh(s == null || s.isEmpty())
        adapter?.apply {
            // Text made only of spaces is non-empty but blank, so it shows allData yet leaves
            // paging disabled. For "ab", only fans whose nickname contains "ab" with the same
            // letter case are kept, and no match gives an empty list and the empty view.
            val result = if (s?.isBlank() == false) {
                val findList = arrayListOf<FansBean>()
                allData.forEach {
                    if (it.nickname.contains(s ?: "~!@$%")) {
                        findList.add(it)
                    }
                }
                findList
            } else allData
            this.setNewData(result)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivClear -> {
                // Clearing the text triggers afterTextChanged, which restores allData and turns
                // refresh and load-more back on.
                binding.etSearch?.setText("")
                binding.ivClear?.visibility = View.GONE
            }
        }
    }
}
