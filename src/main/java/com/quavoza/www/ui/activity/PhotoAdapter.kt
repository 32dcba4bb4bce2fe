/*
 * Binds PhotoData items into grid cells. Each cell loads its picture with Glide, shows a play icon
 * for video media and a delete icon only for items flagged isMedia. Taps on the cell or on the
 * delete icon go to one registered listener, along with the item and its current layout position.
 */
package com.quavoza.www.ui.activity

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.www.R
import com.quavoza.www.ui.widget.view.RatioRoundImageView

class PhotoAdapter : BaseQuickAdapter<PhotoData,BaseViewHolder>(R.layout.item_post_img1,ArrayList()) {

    /**
     * Stays null until setOnItemClickListener is called, and taps are ignored while it is null.
     */
    private var onItemClickListener: OnItemClickListener? = null
    override fun convert(helper: BaseViewHolder?, item: PhotoData?) {
        val ivDel : ImageView? = helper?.getView(R.id.iv_del)
        val ivImg : RatioRoundImageView? = helper?.getView(R.id.iv_photo)
        val ivIconPlay : View? = helper?.getView(R.id.icon_play)

        ivImg?.let {
            // A non-null resId wins over path, so a bundled resource is shown even when a path is
            // also set.
            Glide.with(mContext).load(item?.resId?:item?.path).into(it)
        }

        if (item?.media?.isVideo == true) {
            ivIconPlay?.visibility = View.VISIBLE
        }else{
            ivIconPlay?.visibility = View.GONE
        }

        if (item!=null&&item.isMedia){
            ivDel?.visibility = View.VISIBLE
        }else{
            ivDel?.visibility = View.GONE
        }
        helper?.getView<View>(R.id.layout_top)?.setOnClickListener {
            // The layout position is read when the tap happens, so it reflects any moves made
            // after binding.
            onItemClickListener?.onItemClick(item,helper!!.layoutPosition)
        }
        ivDel?.setOnClickListener {
            onItemClickListener?.onItemDelete(item,helper!!.layoutPosition)
        }
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }


    interface OnItemClickListener {
        fun onItemClick(item: PhotoData?, position: Int)
        fun onItemDelete(item: PhotoData?, position: Int)
    }
}
