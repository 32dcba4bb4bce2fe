/*
 * Edits a list of text lines. initView sets up the title bar with its save action and the list.
 * initData creates the presenter and loads the lines, which return through bindData. bindData pads
 * the list to ten slots before it is handed to the adapter. Saving joins the non-empty entries
 * from the adapter's map with commas and passes them to the presenter. saveSuccess then shows a
 * toast and closes the screen.
 */
package com.quavoza.www.ui.activity

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavoza.www.R
import com.quavoza.www.databinding.ActivityRoomLiveSaySettingBinding
import com.quavoza.www.net.presenter.PresenterLiveSaySetting
import com.quavoza.www.net.presenter.view.ViewLiveSaySetting
import com.quavoza.www.ui.adapter.RoomLiveSaySettingAdapter
import com.quavoza.www.ui.base.BaseActivity
import com.quavoza.www.ui.widget.view.TitleView
import com.quavoza.www.util.ToastManager
import com.quavoza.www.util.ViewUtil

class RoomLiveSaySettingActivity : BaseActivity(), ViewLiveSaySetting, TitleView.OnActionClickListener {

    var presenter: PresenterLiveSaySetting? = null
    var adapter: RoomLiveSaySettingAdapter? = null
    private lateinit var binding: ActivityRoomLiveSaySettingBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRoomLiveSaySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupSystemBar(R.color.transparent)
    }

    override fun initView() {
        binding.titleview?.setBackSrc(R.mipmap.ic_room_back)
        binding.titleview?.setOnActionClickListener(this)
        binding.titleview?.setExtraText("保存", Color.parseColor("#FF4972"));
        binding.titleview?.initHeight()

        binding.rv?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.rv?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
                // The first row gets a 22dp top gap and every other row 10dp.
                if (itemPosition == 0) {
                    outRect.top = ViewUtil.convertDIP2PX(this@RoomLiveSaySettingActivity, 22)
                } else {
                    outRect.top = ViewUtil.convertDIP2PX(this@RoomLiveSaySettingActivity, 10)
                }
            }
        })

        adapter = RoomLiveSaySettingAdapter()

        binding.rv?.adapter = adapter

    }

    override fun initData() {
        presenter = PresenterLiveSaySetting(this)
        presenter?.loadData();
    }

    override fun bindData(data: ArrayList<String>) {

        // Each recursive call appends one empty string until there are ten entries, so 7 entries
        // take three extra calls. A list of ten or more passes through unchanged, and the caller's
        // list is changed in place.
        if (data.size < 10) {
            data.add("");
            this.bindData(data);
            return;
        }
        adapter?.setNewData(data)
    }

    override fun saveSuccess() {
        ToastManager.showShort("保存成功~")
        finishActivity()
    }

    override fun lifecycle(): Lifecycle {
        return lifecycle
    }

    override fun onExtraClick(view: View) {
        // The map is read at keys 0 through size-1.
        val map = adapter?.map
        val size = map?.size ?: 0

        val sb = StringBuilder()

        for (i in 0 until size) {
            val s = map?.get(i)
            // Null or empty entries are left out of the saved string.
            if (!TextUtils.isEmpty(s)) {
                sb.append(s + ",")
            }
        }
        var string = ""
        // Removes the trailing comma: "a" and "b" give "a,b," and then "a,b". With no entries, an
        // empty string is saved.
        if (sb.isNotEmpty()) {
            string = sb.substring(0, sb.length - 1)
        } else {
            string = sb.toString();
        }

        presenter?.saveSayList(string)
    }

    override fun onBackClick(view: View) {
        finishActivity()
    }
}
