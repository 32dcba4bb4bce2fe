/*
 * Shows a pull-to-refresh, load-more list of RecentUser conversations driven by
 * PresenterMessageStranger, which reports back through the ViewStranger callbacks implemented
 * here. Refresh and load-more gestures go to the presenter, and it answers with bindConversation,
 * stopRefresh and stopLoadMore. Row taps open a chat for the row's uid, while row deletes and the
 * confirmed clear dialog are forwarded to the presenter. The presenter exists only from initData
 * until onDestroy, so every call on it is null-safe.
 */
package com.quavoza.www.ui.activity

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.quavoza.www.databinding.ActivityStrangerBinding
import com.quavoza.www.net.bean.resp.RecentUser
import com.quavoza.www.net.presenter.PresenterMessageStranger
import com.quavoza.www.net.presenter.view.ViewStranger
import com.quavoza.www.room.Navigator
import com.quavoza.www.ui.adapter.StrangerAdapter
import com.quavoza.www.ui.base.BaseActivity
import com.quavoza.www.ui.widget.view.TitleView
import com.quavoza.www.util.DialogUtil

/**
 * 打招呼联系人列表
 */
class StrangerActivity : BaseActivity(), ViewStranger {
    private lateinit var binding: ActivityStrangerBinding
    /**
     * Overrides a ViewStranger member, so it is public; it is nulled in onDestroy along with the
     * presenter.
     */
    override var adapter: StrangerAdapter? = null
    /**
     * Stays null until initData runs; any gesture or tap before that does nothing because of the
     * safe calls.
     */
    private var presenter: PresenterMessageStranger? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSystemBar()
        binding = ActivityStrangerBinding.inflate(this.layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        binding.titleview.setOnActionClickListener(object : TitleView.OnActionClickListener {
            override fun onBackClick(view: View) {
                finishActivity()
            }

            override fun onExtraClick(view: View) {

            }
        })
        binding.systembar.initHeight()

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter?.refreshConversation()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                presenter?.loadMoreConversation()
            }

        })

        binding.rv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter = StrangerAdapter().apply {
            setListener(object : StrangerAdapter.OnItemClickListener{
                override fun onItemClick(position: Int) {
                    // The uid is read from the adapter's list at tap time, so it reflects the
                    // latest bound data; it becomes null when the adapter or its list is null.
                    Navigator.navToChatActivity(
                        this@StrangerActivity, adapter?.list?.get(
                            position
                        )?.uid, "5"
                    )
                }

                override fun onItemDelete(position: Int) {
                    // Only the uid is handed over; removing the row from the list is left to the
                    // presenter's later callbacks.
                    presenter?.deleteConversation(adapter?.list?.get(position)?.uid)
                }
            })
        }
        binding.rv.adapter = adapter

        binding.ivClearUnread.setOnClickListener {
            DialogUtil.showDelMessage(this@StrangerActivity,"清空打招呼","是否清空所有打招呼消息",
                "取消","确定",object : DialogUtil.SimpleCallback{
                    override fun onConfirmClick(dialog: Dialog?, content: String?) {
                        // Runs only from the dialog's confirm callback, so cancelling leaves the
                        // messages untouched.
                        presenter?.clearUnread()
                    }
                })
        }
    }

    override fun initData() {
        presenter = PresenterMessageStranger(this)
        // The first page is loaded through the same refresh path as a pull gesture, so it goes
        // through bindConversation with isRefresh set.
        presenter?.refreshConversation()
    }

    override fun bindConversation(list: List<RecentUser>, isRefresh: Boolean) {
        // On refresh the list is replaced and the empty view follows the new page; on load-more
        // rows are appended and the empty view is left as is. For example, a refresh with 0 items
        // shows the empty view, and a later load-more with 10 items adds them without hiding it.
        if (isRefresh) {
            binding.vEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            adapter?.list?.clear()
        }
        adapter?.list?.addAll(list)
        adapter?.notifyDataSetChanged()
    }

    override fun stopRefresh() {
        binding.refreshLayout.finishRefresh()
    }

    /**
     * When isFinish is true the footer switches to its no-more-data state, so further load-more
     * gestures stop firing.
     */
    override fun stopLoadMore(isFinish: Boolean) {
        if (isFinish){
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }else{
            binding.refreshLayout.finishLoadMore()
        }
    }


    override fun showEmpty() {
        binding.vEmpty.visibility = View.VISIBLE
    }

    override fun hideEmpty() {
        binding.vEmpty.visibility = View.GONE
    }

    override fun lifecycle(): Lifecycle {
        return this.lifecycle
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released before its reference is dropped.
        presenter?.onRelease()
        presenter = null
        adapter = null
    }
}
