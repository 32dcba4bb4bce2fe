/*
 * Binds one item per row of item_child_shaky, starting from an empty list: the name and date go
 * into text views and the image is loaded with Glide into the rounded image view. An is_over value
 * of 1 dims the description and shows the view_0 overlay.
 */
package com.quavoza.www.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.quavoza.www.R
import com.quavoza.www.net.bean.resp.RespSystemShaky

class ShakyChildAdapter : BaseQuickAdapter<RespSystemShaky.DataItem,BaseViewHolder>(R.layout.item_child_shaky,ArrayList()) {

    override fun convert(helper: BaseViewHolder?, item: RespSystemShaky.DataItem?) {
        val tvDesc=helper?.getView<TextView>(R.id.tv_desc)
        val rivImg=helper?.getView<RoundedImageView>(R.id.img)
        val view0=helper?.getView<ImageView>(R.id.view_0)
        val tvTime=helper?.getView<TextView>(R.id.tv_time)

        // Both branches set the colour and the visibility because rows are reused and would
        // otherwise keep the last item's state; any value other than 1, including a null item,
        // takes the else path.
        if(item?.is_over==1){  //1已结束
            tvDesc?.setTextColor(Color.parseColor("#66000000"))
            view0?.visibility=View.VISIBLE
        }else{
            tvDesc?.setTextColor(Color.parseColor("#000000"))
            view0?.visibility=View.GONE
        }
        tvDesc?.text=item?.name
        tvTime?.text=item?.date
        rivImg?.let { Glide.with(mContext).load(item?.image).into(it) }

    }
}
