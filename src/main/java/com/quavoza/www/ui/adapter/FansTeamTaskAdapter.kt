/*
 * Binds fan-team task rows: the task icon, the task name, and a prize line showing exp with the
 * intimacy-points suffix. The separate tvExp view repeats that exp as "+N" in large pink text when
 * the task is finished. Otherwise it shows a small grey not-completed label.
 */
package com.quavoza.www.ui.adapter

import android.graphics.Color
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.www.R
import com.quavoza.www.net.bean.resp.RespFansTeamTask
import com.quavoza.www.util.ImgLoader2
import java.util.ArrayList

class FansTeamTaskAdapter : BaseQuickAdapter<RespFansTeamTask.DataBean.TaskListBean, BaseViewHolder>(
    R.layout.item_fans_team_task,
    ArrayList()
) {
    override fun convert(helper: BaseViewHolder?, item: RespFansTeamTask.DataBean.TaskListBean?) {
        val ivTaskIcon = helper?.getView<ImageView>(R.id.iv_task_icon)
        val tvTaskName = helper?.getView<TextView>(R.id.tv_task_name)
        val tvTaskPrize = helper?.getView<TextView>(R.id.tv_task_prize)
        val tvExp = helper?.getView<TextView>(R.id.tv_exp)
        ImgLoader2.loadImg(mContext, item?.icon, ivTaskIcon, "?imageMogr2/format/webp")
        tvTaskName?.text = item?.name
        tvTaskPrize?.text = "+${item?.exp}亲密值"

        // Status is compared as a string, so "1" is the only value that counts as finished. A null
        // item or any other value, such as "0", takes the not-completed style. Both branches set
        // size, color and text, so recycled rows never mix the two styles.
        if (item?.status == "1") {
            tvExp?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            tvExp?.setTextColor(Color.parseColor("#FF72DC"))
            tvExp?.text = "+${item?.exp}"
        } else {
            tvExp?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            tvExp?.setTextColor(Color.parseColor("#D8D8D8"))
            tvExp?.text="未完成"
        }
    }
}
