/*
 * Shows a paged list of interaction notices with pull-to-refresh and load-more, and lets the user
 * clear all messages through a delete dialog. The activity is the view for PresenterSystemNotice:
 * initView sets up the refresh layout and adapter, and initData creates the presenter and requests
 * the first page. The presenter then calls bindData, stopRefresh, stopLoadMore and loadNoMoreData
 * to fill the list and end the refresh animations. bindData writes through the adapter that
 * initView creates, and any data that arrives while the adapter is still null is silently dropped.
 */
package com.quavoza.www.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import com.quavoza.www.R
import com.quavoza.www.databinding.ActivitySystemNoticeBinding
import com.quavoza.www.dialog.DeleteMsgDialog
import com.quavoza.www.net.bean.resp.RespSystemNotice
import com.quavoza.www.net.presenter.PresenterSystemNotice
import com.quavoza.www.net.presenter.view.ViewSystemNotice
import com.quavoza.www.net.util.HttpCallback
import com.quavoza.www.net.util.PersonalHttpUtil
import com.quavoza.www.ui.adapter.SystemNoticeAdapter
import com.quavoza.www.ui.base.BaseActivity
import com.quavoza.www.ui.widget.view.TitleView
import com.quavoza.www.util.ToastManager

class SystemNoticeActivity : BaseActivity(), ViewSystemNotice {


    var adapter: SystemNoticeAdapter? = null
    var presenter: PresenterSystemNotice? = null
    var tvEmpty: TextView? = null
    private lateinit var binding: ActivitySystemNoticeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySystemNoticeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupSystemBar(R.color.transparent)
    }

    override fun initView() {
        binding.titleview?.setOnActionClickListener(object : TitleView.OnActionClickListener {
            override fun onExtraClick(view: View?) {
                showDeleteMsgDialog()
            }

            override fun onBackClick(view: View?) {
                finish()
            }
        })
        binding.titleview?.initHeight()
        binding.titleview?.setExtraDrawable(R.mipmap.icon_delete_msg)


        binding.refreshlayout?.setEnableLoadMore(false)
        // Load-more is turned back on because an earlier loadNoMoreData may have marked the list
        // as finished; a fresh first page starts paging over.
        binding.refreshlayout?.setOnRefreshListener {
            binding.refreshlayout?.setEnableLoadMore(true)
            presenter?.refresh()
        }
        binding.refreshlayout?.setOnLoadMoreListener {
            binding.refreshlayout?.finishLoadMore()
            presenter?.loadMoreData()
        }

        binding.rv?.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        adapter = SystemNoticeAdapter()
        binding.rv?.adapter = adapter
    }

    override fun initData() {
        presenter = PresenterSystemNotice(this)
        binding.refreshlayout?.setEnableLoadMore(true)
        presenter?.refresh()
        // Runs together with the first refresh, so opening the screen marks the "interaction"
        // messages as read.
        presenter?.markC2CMessageAsRead("interaction")
    }

    /**
     * When isRefresh is true the list is replaced, and a null response clears it; when false the
     * page is appended, and a null page adds nothing. The empty view is inflated and set on every
     * call, not once.
     */
    override fun bindData(resp: RespSystemNotice?, isRefresh: Boolean) {
        if (isRefresh) {
            adapter?.setNewData(resp?.data)
        } else {
            resp?.data?.let { adapter?.addData(it) }
        }

        val inflate = LayoutInflater.from(this).inflate(R.layout.base_empty_view, null, false)
        tvEmpty = inflate.findViewById(R.id.tv_content)
        tvEmpty?.text = "暂无互动消息"
        adapter?.setEmptyView(inflate)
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

    /**
     * Returns the activity's own Lifecycle to meet the ViewSystemNotice contract.
     */
    override fun lifecycle(): Lifecycle {
        return lifecycle
    }

    /**
     * Description: 删除消息
     */
    fun showDeleteMsgDialog() {
        val msgDialog = DeleteMsgDialog(this, 4)
        msgDialog.showPopupWindow()
        // The server call is made only once the user confirms in the dialog.
        msgDialog.setOnDeleteMsgListener {
            sendDeleteCall()

        }
    }

    /**
     * On success the local list is cleared with setNewData(null) instead of being fetched again;
     * on failure the error message is shown as a toast.
     */
    fun sendDeleteCall() {
        PersonalHttpUtil.sendDeleteMsgCall(object : HttpCallback() {
            override fun onSuccess(code: Int, data: Any?) {
                ToastManager.showShort("删除成功")
                adapter?.let {
                    adapter?.setNewData(null)
                }
            }

            override fun onError(msg: String?) {
                super.onError(msg)
                ToastManager.showShort(msg)

            }
        })
    }
}
