/*
 * Binds sign-in reward rows from SignHomeVip.PrizeList items, each showing an icon and the prize
 * text. Type 2 rewards show the prize as given, with tvPack visible. Every other type, and a null
 * item, gets a "+" prefix with tvPack hidden.
 */
package com.quavoza.www.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.www.R
import com.quavoza.www.net.bean.resp.SignHomeVip
import com.quavoza.www.util.ImgLoader2
import java.util.ArrayList

class HasSignAdapter : BaseQuickAdapter<SignHomeVip.PrizeList, BaseViewHolder>(
    R.layout.item_has_sign,
    ArrayList()
) {
    override fun convert(helper: BaseViewHolder?, item: SignHomeVip.PrizeList?) {

        val tvPrize = helper?.getView<TextView>(R.id.tv_prize)
        val ivIcon = helper?.getView<ImageView>(R.id.iv_icon)
        val tvPack = helper?.getView<TextView>(R.id.tv_pack)
        if (ivIcon != null) {
            ImgLoader2.loadImg(mContext, item?.icon, ivIcon)
        }

        // For example, prize "10" shows "10" for type 2 and "+10" for type 1.
        if (item != null && 2 == item.type) {
            tvPack?.visibility = View.VISIBLE
            tvPrize?.text = item?.prize

        } else {
            tvPrize?.text = "+${item?.prize}"
            tvPack?.visibility = View.GONE
        }

    }
}
