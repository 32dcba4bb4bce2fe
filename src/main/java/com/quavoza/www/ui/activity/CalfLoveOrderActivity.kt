/*
 * Lists pending call orders kept in CalfLoveOrderCache and lets the user answer or hang up each
 * one, or hang up all at once. The activity registers itself as the cache's change listener in
 * onCreate and removes itself in onDestroy. It reloads the adapter from the cache on each change.
 * Item buttons and the clear action go to the presenter. Its success callbacks either remove one
 * order, or, for the whole list, empty the adapter, release the cache and close the screen.
 */
package com.quavoza.www.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavoza.www.databinding.ActivityCalfLoveOrderBinding
import com.quavoza.www.net.bean.resp.CalfLoveOrder
import com.quavoza.www.net.presenter.PresenterCalfLoveOrder
import com.quavoza.www.net.presenter.view.ViewCalfLoveOrder
import com.quavoza.www.ui.adapter.CalfLoveOrderAdapter
import com.quavoza.www.ui.base.BaseActivity
import com.quavoza.www.ui.widget.view.TitleView
import com.quavoza.www.util.CalfLoveOrderCache

class CalfLoveOrderActivity : BaseActivity(),ViewCalfLoveOrder,TitleView.OnActionClickListener,CalfLoveOrderAdapter.OnItemClickListener,
    CalfLoveOrderCache.OnDataChangeListener {
    private lateinit var binding: ActivityCalfLoveOrderBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSystemBar()
        binding = ActivityCalfLoveOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        CalfLoveOrderCache.setListener(this)
    }

    override fun initView() {
        binding.systembar.initHeight()
        binding.titleview.setOnActionClickListener(this)
        binding.rv.layoutManager = LinearLayoutManager(this,RecyclerView.VERTICAL,false)
        adapter = CalfLoveOrderAdapter().also { it.setListener(this) }
        binding.rv.adapter = adapter
        binding.tvClear.setOnClickListener {
            // Sends the adapter's whole current list; nothing is sent if the adapter or its data
            // is null.
            adapter?.data?.let { list -> presenter?.calfLoveRingOff(list) }
        }
    }
    var adapter: CalfLoveOrderAdapter? = null
    var presenter:PresenterCalfLoveOrder? = null
    override fun initData() {
        presenter = PresenterCalfLoveOrder(this)
        adapter?.setNewData(CalfLoveOrderCache.data)
    }

    override fun calfLoveRingOffSuccess(order: CalfLoveOrder?) {
        // remove does nothing when order is null or no longer listed, and the full refresh still
        // runs.
        adapter?.data?.remove(order)
        adapter?.notifyDataSetChanged()
    }

    override fun calfLoveRingOffSuccess(order: MutableList<CalfLoveOrder>) {
        adapter?.data?.clear()
        adapter?.notifyDataSetChanged()
        // The cache is released only after the whole list was hung up, and then the screen closes.
        CalfLoveOrderCache.release()
        finishActivity()
    }

    override fun lifecycle(): Lifecycle {
        return lifecycle
    }

    override fun onBackClick(view: View?) {
        finishActivity()
    }


    override fun onExtraClick(view: View?) {

    }

    override fun onAnswer(order: CalfLoveOrder?) {
        presenter?.calfLoveAnswer(order)
    }

    override fun onRingOff(order: CalfLoveOrder?) {
        presenter?.calfLoveRingOff(order)
    }

    override fun onDestroy() {
        CalfLoveOrderCache.setListener(null)
        super.onDestroy()
    }

    override fun onChange() {
        adapter?.setNewData(CalfLoveOrderCache.data)
    }

    override fun addNewData(order: CalfLoveOrder) {
        adapter?.let {
            // Only signals an insertion at the first position after any header views, e.g.
            // position 0 with no headers; order itself is not added to the adapter here.
            it.notifyItemInserted(it.headerLayoutCount)
        }
    }
}
