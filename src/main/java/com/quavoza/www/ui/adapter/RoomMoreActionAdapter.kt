/*
 * Binds the room's more-action menu, where each ItemEntity supplies a top drawable, a title, a
 * type key and an open flag. The open flag shows a status label whose wording depends on the type.
 * A mute marker appears only on the effect entry, and only while RoomDataCenter reports that all
 * remote audio is muted.
 */
package com.quavoza.www.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.www.R
import com.quavoza.www.net.bean.ItemEntity
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.ui.widget.view.DrawableTextView

class RoomMoreActionAdapter : BaseQuickAdapter<ItemEntity, BaseViewHolder>(R.layout.item_room_more_action, ArrayList()) {


    override fun convert(helper: BaseViewHolder?, item: ItemEntity?) {
        val actionView = helper?.getView<DrawableTextView>(R.id.tv_action)
        val openView = helper?.getView<TextView>(R.id.iv_sel)
        val muteIcon = helper?.getView<ImageView>(R.id.ic_mute)

        actionView?.setTopDrawable(ContextCompat.getDrawable(mContext, item?.mIcon ?: 0))
        actionView?.text = item?.mTitle

        openView?.visibility = if (item?.isOpen == true) View.VISIBLE else View.GONE

        // When open, roomGiftAnim reads 已屏蔽 and roomRankOpen reads 已开启. Any other type gets an
        // empty label, so an open entry of another type shows the view with no text.
        when (item?.mType) {
            "roomGiftAnim" -> {
                openView?.text = if (item?.isOpen == true) "已屏蔽" else ""

            }
            "roomRankOpen" -> {
                openView?.text = if (item?.isOpen == true) "已开启" else ""

            }
            else -> {
                openView?.text = ""
            }
        }

        // The mute state is read from the shared RoomDataCenter at bind time, so the marker
        // changes only when the row is bound again.
        if (TextUtils.equals("effect", item?.mType) && RoomDataCenter.getInstance().isMuteAllRemoteAudio) {
            muteIcon?.visibility = View.VISIBLE
        } else {
            muteIcon?.visibility = View.GONE
        }


    }

}
