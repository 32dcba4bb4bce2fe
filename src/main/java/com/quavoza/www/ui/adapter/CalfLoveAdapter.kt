/*
 * Binds each index entry to a card showing the cover image, the audio view and the signature. The
 * card also has a sex label and icon, which come from global settings rather than from the item. A
 * tap on the card background is forwarded to the single optional listener set through setListener.
 */
package com.quavoza.www.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.www.R
import com.quavoza.www.net.bean.resp.RespCalfLoveIndex
import com.quavoza.www.ui.widget.view.CalfLoveAudioView
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.ImgLoader2

class CalfLoveAdapter :
    BaseQuickAdapter<RespCalfLoveIndex.ListBean, BaseViewHolder>(R.layout.item_calf_love_index, ArrayList()) {

    interface OnItemCLickSexListener {
        fun onClick()
    }

    private var listener: OnItemCLickSexListener? = null

    fun setListener(listener: OnItemCLickSexListener?) {
        this.listener = listener
    }
    override fun convert(helper: BaseViewHolder?, item: RespCalfLoveIndex.ListBean?) {
        ImgLoader2.loadImg(mContext, item?.cover, helper?.getView(R.id.iv_img))
        val audioView = helper?.getView<CalfLoveAudioView>(R.id.calf_love_audio)
        audioView?.setData(item)
        val tvSign = helper?.getView<TextView>(R.id.tv_sign)
        tvSign?.text = item?.signature

        val ivSex = helper?.getView<ImageView>(R.id.iv_calf_love_sex)
        val tvSex = helper?.getView<TextView>(R.id.tv_calf_love_sex)
        // With preference 0, the label depends on the user's own sex: getSex() of 1 gives "女生",
        // and anything else gives "男生". Preference 1 gives "男生", and any other preference gives
        // "女生".
        tvSex?.text = if (CommonInfoProvider.getCalfLoveSex() == 0) {
            if (CommonInfoProvider.getSex() == 1) "女生" else "男生"
        } else {
            if (CommonInfoProvider.getCalfLoveSex() == 1) "男生" else "女生"
        }

        // The icon is picked by comparing the label text, so any change to the label strings must
        // keep this comparison in step.
        ivSex?.setImageResource(if (tvSex?.text == "女生") R.drawable.ic_calf_love_sex_female else R.drawable.ic_calf_love_sex_male)
        helper?.getView<View>(R.id.v_bg)?.setOnClickListener {
            listener?.onClick()
        }
    }
}
