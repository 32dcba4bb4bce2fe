/*
 * Binds each RoomReceptionSquareBean into one list row: avatar, nickname, sex and age, and an icon
 * list. It also wires the row's taps. An avatar tap navigates to that user's home page directly,
 * while a hello tap is passed to the listener supplied by the hosting screen, along with the
 * item's uid and reception id.
 */
package com.quavoza.www.ui.activity

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.www.R
import com.quavoza.www.net.bean.RoomReceptionSquareBean
import com.quavoza.www.room.Navigator
import com.quavoza.www.ui.activity.view.AvatarView
import com.quavoza.www.ui.widget.SexAndAgeView
import com.quavoza.www.util.IconListView

class ReceptionSquareAdapter : BaseQuickAdapter<RoomReceptionSquareBean, BaseViewHolder>(R.layout.item_room_reception_square, ArrayList()) {

    interface OnBtnHelloClickListener {
        fun onBtnHelloClick(uid: String, receptionId: Long)
    }

    /**
     * Left null, hello taps do nothing.
     */
    var listener: OnBtnHelloClickListener? = null


    /**
     * The helper is nullable, so every view lookup uses a safe call. With a null helper, nothing
     * is bound.
     */
    override fun convert(helper: BaseViewHolder?, item: RoomReceptionSquareBean) {
        with(item) {

            val btnHello = helper?.getView<View>(R.id.btn_hello)
            val avatarView = helper?.getView<AvatarView>(R.id.avatar_view)
            val tvNickname = helper?.getView<TextView>(R.id.tv_nickname)
            val iconListView = helper?.getView<IconListView>(R.id.layout_grade)
            val sexAndAgeView = helper?.getView<SexAndAgeView>(R.id.layout_sex)

            avatarView?.setAvatar(item.avatar)
            tvNickname?.text = nickname
            sexAndAgeView?.setSexAndAge(sex, age)
            iconListView?.setNewData(user_icon_new_list)

            // Click listeners are set again on every bind. This replaces those left by a recycled
            // row's previous item, so a tap always uses the uid of the item currently shown.
            avatarView?.setOnClickListener { Navigator.navToUserHome(it.context, item.uid) }

            btnHello?.setOnClickListener { listener?.onBtnHelloClick(item.uid, item.reception_id) }
        }
    }
}
