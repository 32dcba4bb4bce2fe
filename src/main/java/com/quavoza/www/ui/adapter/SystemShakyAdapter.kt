/*
 * Binds each section of RespSystemShaky data to a row with a title and a nested vertical list of
 * that section's entries. convert styles and shows the title, then builds a new ShakyChildAdapter
 * for the inner RecyclerView and fills it with the section's items. Tapping an entry either shows
 * an ended notice or opens its url through Navigator.
 */
package com.quavoza.www.ui.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.www.R
import com.quavoza.www.net.bean.resp.RespSystemShaky
import com.quavoza.www.room.Navigator
import com.quavoza.www.util.ToastManager

import java.util.ArrayList

class SystemShakyAdapter :
    BaseQuickAdapter<RespSystemShaky.DataBean, BaseViewHolder>(R.layout.item_system_shaky, ArrayList()) {
    override fun convert(helper: BaseViewHolder?, item: RespSystemShaky.DataBean?) {
        val tvTitle = helper?.getView<TextView>(R.id.tv_0)
        val rvTabList = helper?.getView<RecyclerView>(R.id.rv_list)
        // A title equal to "已结束" is drawn in semi-transparent black (alpha 0x66), and any other
        // title in opaque black; both branches set the color, so a recycled row never keeps the
        // previous section's color.
        if (TextUtils.equals("已结束",item?.title)){
            tvTitle?.setTextColor(Color.parseColor("#66000000"))
        }else{
            tvTitle?.setTextColor(Color.parseColor("#000000"))
        }
        tvTitle?.text = item?.title
        // The title is hidden when the section has no items, so an empty section takes no header
        // space.
        if (!item?.items.isNullOrEmpty()){
            tvTitle?.visibility = View.VISIBLE
        }else{
            tvTitle?.visibility = View.GONE
        }
        rvTabList?.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        val mAdapter = ShakyChildAdapter()
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter?.getItem(position) as? RespSystemShaky.DataItem
            // An entry with is_over == 1 shows a toast and stops; any other entry passes its url
            // and is_full on to Navigator.
            if (item != null && 1 == item.is_over){
                ToastManager.showShort("活动已结束!")
                return@setOnItemClickListener
            }
            Navigator.navToHtml(mContext,item?.url,item?.is_full,"5")
        }
        rvTabList?.adapter = mAdapter
        mAdapter.setNewData(item?.items)
    }

}
