/*
 * Fills each novice-square row from a RespNoviceSquare.DataBean. It sets the sex and age badge,
 * the avatar through Glide, the name, the signature and the icon list. A tap on the hello icon
 * records a flag and opens a chat with that user. All fields accept a null item, so nulls fall
 * back to zero or empty values.
 */
package com.quavoza.www.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.common.views.FixCircleImageView
import com.quavoza.www.R
import com.quavoza.www.net.bean.resp.RespNoviceSquare
import com.quavoza.www.room.NativeDataHolder
import com.quavoza.www.room.Navigator
import com.quavoza.www.ui.widget.SexAndAgeView
import com.quavoza.www.util.IconListView

class NoviceSqusreAdapter :
    BaseQuickAdapter<RespNoviceSquare.DataBean, BaseViewHolder>(R.layout.item_novice_square,
        ArrayList()) {
    override fun convert(helper: BaseViewHolder?, item: RespNoviceSquare.DataBean?) {
        val name = helper?.getView<TextView>(R.id.name)
        val avatar  = helper?.getView<FixCircleImageView>(R.id.avatar)
        val view_sex_age  = helper?.getView<SexAndAgeView>(R.id.view_sex_age)
        val rv_badge = helper?.getView<IconListView>(R.id.rv_badge)
        val iv_hello = helper?.getView<ImageView>(R.id.iv_hello)
        val tv_signature = helper?.getView<TextView>(R.id.tv_signature)

        // A missing sex or age is passed as 0 rather than skipping the call, so a recycled row is
        // always reset.
        view_sex_age?.setSexAndAge(item?.sex ?: 0, item?.age ?: 0)
        avatar?.let { Glide.with(mContext).load(item?.avatar).into(it) }
        tv_signature?.text = item?.signature
        name?.text = item?.nickname

        rv_badge?.setNewData(item?.user_icon_new_list)
        iv_hello?.setOnClickListener {
            // The flag is saved before navigating, so it is already stored when navToChatActivity
            // runs for this uid.
            NativeDataHolder.saveData("is_say_hello","1")
            Navigator.navToChatActivity(mContext,item?.uid)
        }

    }

}
