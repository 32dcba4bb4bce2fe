/*
 * Edits a list of preset phrases. The presenter loads the saved list into bindData, which pads it
 * to at least five rows before handing it to the adapter. Tapping the title's save text collects
 * the adapter's map entries, drops the empty ones and sends the rest to saveSayList. When the
 * presenter reports saveSuccess, an EventP2PSaySetting is posted on EventBus, a toast is shown and
 * the screen closes.
 */
package com.quavoza.www.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quavoza.www.databinding.ActivityP2pSaySettingBinding
import com.quavoza.www.eventbus.EventP2PSaySetting
import com.quavoza.www.net.presenter.PresenterP2PSaySetting
import com.quavoza.www.net.presenter.ViewP2PSaySetting
import com.quavoza.www.ui.adapter.RoomLiveSaySettingAdapter
import com.quavoza.www.ui.base.BaseActivity
import com.quavoza.www.ui.widget.view.TitleView
import com.quavoza.www.util.ToastManager

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus

class P2PSaySettingActivity : BaseActivity(), ViewP2PSaySetting, TitleView.OnActionClickListener {
    private lateinit var binding: ActivityP2pSaySettingBinding
    var presenter: PresenterP2PSaySetting? = null
    var adapter : RoomLiveSaySettingAdapter ?= null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSystemBar()
        binding = ActivityP2pSaySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        binding.titleview.setOnActionClickListener(this)
        binding.titleview.setExtraText("保存", Color.parseColor("#000000"))
        binding.titleview.initHeight()
        binding.rv .also {
            it.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            it.adapter = RoomLiveSaySettingAdapter().also { adapter = it}
        }
    }

    override fun initData() {
        presenter = PresenterP2PSaySetting(this)
        presenter?.loadData()
    }

    override fun bindData(data: ArrayList<String>?) {
        // A null list leaves the adapter untouched.
        if(data == null) return
        // 不足 5 条时用空串补齐
        if (data.size <5){
            // Each recursive call adds one empty string to the caller's own list. For example, a
            // 2-item list goes through three more calls and reaches setNewData with 5 items, while
            // a list of 5 or more is shown unchanged.
            data.add("")
            bindData(data)
            return
        }
        adapter?.setNewData(data)
    }

    override fun saveSuccess() {
        EventBus.getDefault().post(EventP2PSaySetting())
        ToastManager.showShort("保存成功~")
        finishActivity()
    }

    override fun lifecycle(): Lifecycle {
        return this.lifecycle
    }

    override fun onExtraClick(view: View?) {
        var dataMap = adapter?.map
        // A missing map gives a size of 0, so an empty list is saved.
        var size = dataMap?.size ?:0
        val dataList = ArrayList<String>()
        // Entries are read by Int keys from 0 to size - 1 in order, so the saved order follows the
        // keys.
        for (i in 0 until size){
            var text = dataMap?.get(i)
            // Null and empty texts are dropped, so blank padding rows are never saved. For
            // example, five rows with two filled in save a two-item list.
            if(!TextUtils.isEmpty(text?:"") ) {
                dataList.add(text?:"")
            }
        }
        presenter?.saveSayList(dataList)
    }

    override fun onBackClick(view: View?) {
        finishActivity()
    }
}
