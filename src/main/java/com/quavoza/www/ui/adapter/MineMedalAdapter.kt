/*
 * Each row is a medal category with its name, a count label and a nested three-column grid bound
 * through a newly created MineMedalChildAdapter. Category "0" is the wearable set. Its medals list
 * is padded with MedalBean("0") placeholders to at least three slots, and the padded list is
 * written back onto the item, so later rebinds find it already padded.
 */
package com.quavoza.www.ui.adapter

import android.text.TextUtils
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.www.R
import com.quavoza.www.net.bean.MedalBean
import com.quavoza.www.net.bean.resp.RespMineMedal
import com.quavoza.www.room.Navigator

class MineMedalAdapter(var uid: String?) :
    BaseQuickAdapter<RespMineMedal.DataBean, BaseViewHolder>(R.layout.item_mine_medal, arrayListOf()) {
    override fun convert(helper: BaseViewHolder?, item: RespMineMedal.DataBean?) {
        val recyclerView = helper?.getView<RecyclerView>(R.id.rv_medal)
        val tvTab = helper?.getView<TextView>(R.id.tv_tab)
        val tvNum = helper?.getView<TextView>(R.id.tv_num)
        val list: MutableList<MedalBean> = mutableListOf()
        if (TextUtils.equals("0", item?.category_id)) {
            // An empty list gets three placeholders. A null list falls to the else branch with
            // size 0, which also adds three.
            if (item != null && (item.medals != null) && item.medals!!.isEmpty()) {
                list.add(MedalBean("0"))
                list.add(MedalBean("0"))
                list.add(MedalBean("0"))
                item.medals = list
            } else {
                item?.medals?.let { list.addAll(it) }
                val size = item?.medals?.size ?: 0
                // With one medal, c is 2. With three or more medals, c is zero or negative and the
                // loop adds nothing.
                val c = 3 - size

                for (i in 0 until c) {
                    list.add(MedalBean("0"))
                }
                item?.medals = list
            }
            tvNum?.text = "共可穿戴${item?.total}枚"
        } else {
            tvNum?.text = "已拥有${item?.total}枚"
        }

        tvTab?.text = item?.name
        val adapter = MineMedalChildAdapter()
        recyclerView?.layoutManager = GridLayoutManager(mContext, 3)
        recyclerView?.adapter = adapter

        adapter.setNewData(item?.medals)
        // Taps open the medal detail screen only for entries with a non-empty icon; slots without
        // an icon do nothing.
        adapter.setOnItemClickListener { _, _, position ->
            val item_ = adapter.data[position]
            if (!TextUtils.isEmpty(item_.icon)) {
                Navigator.navToMedalDetail(mContext, uid, item_.id, item_.name, 1)
            }
        }

    }
}
