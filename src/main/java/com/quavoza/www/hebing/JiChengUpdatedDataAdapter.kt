/*
 * Draws eight label/value rows for one account. Rows 3 and 5 (wealth level and charm level) show
 * an image that Glide loads from the item instead of text. ShowHeBingDataFragment supplies the
 * items in position order, and only the position decides whether an item is treated as text or as
 * an image source.
 */
package com.quavoza.www.hebing

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.common.glide.GlideApp
import com.quavoza.www.R

class JiChengUpdatedDataAdapter(contentList: ArrayList<Any>) :
    BaseQuickAdapter<Any, BaseViewHolder>(
        R.layout.item_jicheng_userinfo_updated,
        contentList
    ) {

    var mType = 0

    var contentList: ArrayList<Any>

    init {
        this.contentList = contentList
    }

    /**
     * Items are Any: text rows use toString, and image rows pass the item straight to Glide as its
     * model.
     */
    override fun convert(helper: BaseViewHolder, item: Any) {
        val tvLeft = helper.getView<TextView>(R.id.tvLeft)
        val tvRight = helper.getView<TextView>(R.id.tvRight)
        val ivLight = helper.getView<ImageView>(R.id.ivRight)
        val placeholder = R.mipmap.ic_common_placeholder
        // Resets visibility on every bind because holders are recycled. Without it, a text row
        // reusing an image row's holder would keep the text hidden.
        tvRight.visibility = View.VISIBLE
        ivLight.visibility = View.GONE
        when (helper.layoutPosition) {
            0 -> {
                tvLeft.text = "用户ID"
                tvRight.text = item.toString()
            }
            1 -> {
                tvLeft.text = "用户昵称"
                tvRight.text = item.toString()
            }
            2 -> {
                tvLeft.text = "财富值"
                tvRight.text = item.toString()
            }
            3 -> {
                tvLeft.text = "财富等级"
                tvRight.visibility = View.GONE
                ivLight.visibility = View.VISIBLE
                // The item here is the wealth_icon value that ShowHeBingDataFragment put at
                // position 3.
                GlideApp.with(ivLight)
                    .load(item)
                    .into(ivLight)
            }
            4 -> {
                tvLeft.text = "魅力值"
                tvRight.text = item.toString()
            }
            5 -> {
                tvLeft.text = "魅力等级"
                tvRight.visibility = View.GONE
                ivLight.visibility = View.VISIBLE
                // The item here is the charm_icon value placed at position 5.
                GlideApp.with(ivLight)
                    .load(item)
                    .into(ivLight)
            }
            6 -> {
                tvLeft.text = "剩余货币"
                tvRight.text = item.toString()
            }
            7 -> {
                tvLeft.text = "剩余魅力"
                tvRight.text = item.toString()
                // The eighth row is last, so its divider is hidden.
                helper.getView<View>(R.id.line).visibility = View.GONE
            }
        }
    }

}
