/*
 * Shows a refresh-only list of RespSystemShaky data through SystemShakyAdapter, driven by
 * PresenterSystemShaky, which calls back through the ViewSystemShaky methods implemented here. The
 * first refresh starts in initData, and later ones start from the pull gesture. Load-more is
 * switched off, but its callbacks still finish the footer when the presenter calls them.
 */
package com.quavoza.www.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavoza.www.R
import com.quavoza.www.databinding.ActivitySystemShakyBinding
import com.quavoza.www.net.bean.resp.RespSystemShaky
import com.quavoza.www.net.presenter.PresenterSystemShaky
import com.quavoza.www.net.presenter.view.ViewSystemShaky
import com.quavoza.www.ui.adapter.SystemShakyAdapter
import com.quavoza.www.ui.base.BaseActivity
import com.quavoza.www.ui.widget.view.TitleView

class SystemShakyActivity : BaseActivity(), ViewSystemShaky {
    private lateinit var binding: ActivitySystemShakyBinding

    var presenter: PresenterSystemShaky? = null
    var adapter: SystemShakyAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySystemShakyBinding.inflate(this.layoutInflater)
        setContentView(binding.root)
        setupSystemBar(R.color.transparent)
    }

    override fun initView() {
        binding.titleview?.setOnActionClickListener(object : TitleView.OnActionClickListener {
            override fun onBackClick(view: View) {
                finish()
            }

            override fun onExtraClick(view: View) {

            }
        })
        binding.titleview?.initHeight()

        // With load-more disabled, new data only arrives from refresh, although bindListData can
        // still append.
        binding.refreshActivity?.setEnableLoadMore(false)
        binding.refreshActivity?.setOnRefreshListener {
            presenter?.refresh()
        }

        binding.rvActivity?.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        adapter = SystemShakyAdapter()
        binding.rvActivity?.adapter = adapter
    }

    override fun initData() {
        presenter = PresenterSystemShaky(this)
        presenter?.refresh()
    }

    /**
     * When apply is true the adapter's data is replaced by it.data; otherwise it.data is appended.
     * For example, a refresh with 5 items after 20 shown leaves 5 rows, while an append would
     * leave 25.
     */
    override fun bindListData(it: RespSystemShaky, apply: Boolean) {
        if (apply) {
            adapter?.setNewData(it.data)
        } else {
            adapter?.addData(it.data)
        }
    }

    override fun stopRefresh() {
        binding.refreshActivity?.finishRefresh()
    }

    /**
     * This only ends the footer animation; loadNoMoreData is the variant that marks the list as
     * exhausted.
     */
    override fun stopLoadMore() {
        binding.refreshActivity?.finishLoadMore()
    }

    override fun loadNoMoreData() {
        binding.refreshActivity?.finishLoadMoreWithNoMoreData()
    }

    override fun lifecycle(): Lifecycle {
        return this.lifecycle
    }
}
