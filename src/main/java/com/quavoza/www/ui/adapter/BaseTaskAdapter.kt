/*
 * Binds task-center rows. Each row shows the task description, a "+N" prize beside the shared
 * score icon, the task's own icon, and a confirm button. The button's label, text color and
 * background follow the task status. Taps on the button go to the single onItemClickListener
 * field, which can be set directly or through the onItemClickListener() method.
 */
package com.quavoza.www.ui.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.www.R
import com.quavoza.www.net.bean.resp.RespTaskCenter
import com.quavoza.www.util.CommonAppConfig
import com.quavoza.www.util.ImgLoader2
import java.util.ArrayList

class BaseTaskAdapter : BaseQuickAdapter<RespTaskCenter.TaskType, BaseViewHolder>(
    R.layout.item_child_task, ArrayList()
) {
    var onItemClickListener: OnItemClickListener? = null
    override fun convert(helper: BaseViewHolder?, item: RespTaskCenter.TaskType?) {
        val desc = helper?.getView<TextView>(R.id.tv_desc)
        val img = helper?.getView<ImageView>(R.id.img)

        val icon = helper?.getView<ImageView>(R.id.iv_icon)
        val tvPrize = helper?.getView<TextView>(R.id.tv_prize)
        val tvConfirm = helper?.getView<TextView>(R.id.tv_confirm)
        if (icon != null) {
            ImgLoader2.loadImg(mContext, CommonAppConfig.getScoreIcon(), icon)
        }
        desc?.text = item?.desc
        tvPrize?.text = "+${item?.prize_num}"

        // The listener is read when the button is tapped, not when the row is bound, so a listener
        // set later still gets clicks. While it is null, a tap does nothing.
        tvConfirm?.setOnClickListener { onItemClickListener?.onItemClick(item) }

        if (img != null) {
            ImgLoader2.loadImg(mContext, item?.icon, img)
        }

        //获取状态
        val status = item?.status
        // Status 1 shows the completed label in grey. Status 2 shows the go-complete label. Any
        // other value, including null, falls through to the claim label.
        if (status != null && status == 1) {
            tvConfirm?.text = "已完成"
            tvConfirm?.setTextColor(Color.parseColor("#93949D"))
            tvConfirm?.setBackgroundResource(R.drawable.shape_f5f5f8_r22)
        } else if (status != null && status == 2) {
            tvConfirm?.text = "去完成"
            tvConfirm?.setTextColor(Color.parseColor("#ffffff"))
            tvConfirm?.setBackgroundResource(R.drawable.shape_ff2c55_r22)
        } else {
            tvConfirm?.text = "领取"
            tvConfirm?.setTextColor(Color.parseColor("#ffffff"))
            tvConfirm?.setBackgroundResource(R.drawable.shape_05dad5_r22)
        }

    }

    /**
     * The item passed back is the bound task and may be null.
     */
    interface OnItemClickListener {
        fun onItemClick(item: RespTaskCenter.TaskType?)
    }

    fun onItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

}
