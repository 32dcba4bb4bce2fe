/*
 * Builds a calf love order float layout on BaseConstraintLayout, inflating
 * item_calf_love_order_float_view directly into itself from the suspend initView hook.
 */
package com.quavoza.www.ui.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.quavoza.www.R
import com.quavoza.www.net.bean.resp.CalfLoveOrder
import com.quavoza.www.room.widget.BaseConstraintLayout

import java.util.ArrayList

class CalfLoveOrderFloatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Holds CalfLoveOrder items and starts empty.
     */
    val list: ArrayList<CalfLoveOrder> = arrayListOf()

    override suspend fun initView() {
        View.inflate(context, R.layout.item_calf_love_order_float_view, this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
        }
    }
}
