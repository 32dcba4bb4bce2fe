/*
 * Draws a list of strings as label/value rows, choosing the label by row position. The caller must
 * supply values in this order: user ID, nickname, wealth value, wealth level, charm value, charm
 * level, remaining currency, remaining charm. Positions above 7 match no branch.
 */
package com.quavoza.www.hebing

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.www.R

class JiChengInfoAdapter(contentList: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.item_jicheng_userinfo,
        contentList
    ) {

    var mType = 0

    /**
     * Keeps a reference to the same list given to the superclass.
     */
    var contentList: ArrayList<String>

    init {
        this.contentList = contentList
    }

    override fun convert(helper: BaseViewHolder, item: String) {
        val tvLeft = helper.getView<TextView>(R.id.tvLeft)
        val tvRight = helper.getView<TextView>(R.id.tvRight)


        // The label depends only on layoutPosition, so reordering the input list changes which
        // label each value gets.
        when (helper.layoutPosition) {
            0 -> {
                tvLeft.text = "用户ID"
                tvRight.text = item
            }
            1 -> {
                tvLeft.text = "用户昵称"
                tvRight.text = item
            }
            2 -> {
                tvLeft.text = "财富值"
                tvRight.text = item
            }
            3 -> {
                tvLeft.text = "财富等级"
                tvRight.text = item
            }
            4 -> {
                tvLeft.text = "魅力值"
                tvRight.text = item
            }
            5 -> {
                tvLeft.text = "魅力等级"
                tvRight.text = item
            }
            6 -> {
                tvLeft.text = "剩余货币"
                tvRight.text = item
            }
            7 -> {
                tvLeft.text = "剩余魅力"
                tvRight.text = item
                // The eighth row is last, so its divider is hidden.
                helper.getView<View>(R.id.line).visibility = View.GONE
            }
        }


    }
}
