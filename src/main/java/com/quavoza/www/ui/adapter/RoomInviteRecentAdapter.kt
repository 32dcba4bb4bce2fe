/*
 * Binds recent-contact rows with an avatar, a nickname and an invite button. It uses the same
 * layout and the same RoomShareDialog.map invite record as the fans list. Here the map is keyed by
 * uid. A click adds the uid, sends the invite through P2PMessageUtils.sendRoomInviteMessage and
 * disables the button. Unlike the fans list, it sets no item flag and calls no listener.
 */
package com.quavoza.www.ui.adapter

import android.view.View
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.common.views.FixCircleImageView
import com.quavoza.www.R
import com.quavoza.www.net.bean.resp.RecentUser
import com.quavoza.www.room.widget.RoomShareDialog
import com.quavoza.www.ui.chat.P2PMessageUtils

class RoomInviteRecentAdapter : BaseQuickAdapter<RecentUser, BaseViewHolder>(R.layout.item_room_share_follow_news, ArrayList()) {

    override fun convert(helper: BaseViewHolder?, item: RecentUser?) {
        val nick_name = helper?.getView<TextView?>(R.id.name)
        val avatar = helper?.getView<FixCircleImageView?>(R.id.avatar)
        val btInvite = helper?.getView<TextView?>(R.id.btn_invite)
        if (avatar != null) {
            Glide.with(mContext)
                .load(item?.avatar)
                .placeholder(R.mipmap.ic_common_placeholder)
                .into(avatar)

        }

        nick_name?.text = item?.nickName

        // Recomputed on every bind, so a recycled row takes its label and enabled state from the
        // map.
        if (RoomShareDialog.map.contains(item?.uid)){
            btInvite?.text = "已邀请"
            btInvite?.isEnabled = false
        }else {
            btInvite?.text = "邀请"
            btInvite?.isEnabled = true
        }

        // The listener is set again on each bind so the uid it captures matches the row being
        // shown.
        btInvite?.setOnClickListener(View.OnClickListener {
            RoomShareDialog.map.add(item?.uid ?: "")
            P2PMessageUtils.sendRoomInviteMessage(item?.uid)
            btInvite.text = "已邀请"
            btInvite.isEnabled = false
        })
    }
}
