/*
 * Builds a four-column grid of extra chat actions and sends each tap to listener according to the
 * item's actionId: 1 album, 2 camera, 3 transfer, 4 invite to room. Entries are added during
 * construction. The invite entry comes first and appears only when RoomDataCenter returns a
 * non-blank room id.
 */
package com.quavoza.www.ui.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.quavoza.www.R
import com.quavoza.www.databinding.ViewP2pMoreBinding
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.ui.chat.adapter.P2PMoreAdapter
import com.quavoza.www.ui.chat.data.MoreAction
import com.quavoza.www.ui.chat.interface_.OnActionListener

class P2PMoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding = ViewP2pMoreBinding.inflate(LayoutInflater.from(context), this, true)
    private val list= ArrayList<MoreAction>()
    /**
     * Set by the host after construction; until then taps do nothing because of the safe calls.
     */
    var listener:OnActionListener? = null
    init {

        binding.rv?.layoutManager = GridLayoutManager(context,4)
        binding.rv?.adapter = P2PMoreAdapter(list).also { a-> a.setListener {
            // An actionId with no branch here is ignored.
            when(it.actionId){
                1 -> listener?.OnphotoAlbumClick()//点击相册

                2 -> listener?.OnPhotographClick()//点击拍照
                3 -> listener?.OnTransferClick()//点击转账
                4 -> listener?.onInviteRoom()//点击邀请进房

            }
        } }
        initData()
    }
    var isHelpLogin = 0
    /**
     * Appends to list without clearing it, so each call adds its entries again. The room id is
     * read once at that moment, so the invite entry does not follow later room changes.
     */
    fun initData(){
        val roomId = RoomDataCenter.instance.getRoomId()
        if (roomId != null && roomId.isNotBlank()) {
            list.add(MoreAction().apply {
                actionId = 4
                titleId = "邀请进房"
                iconResId =R.drawable.ic_p2p_more_view_invite_room
            })
        }
        list.add(MoreAction().apply {
            actionId = 1
            titleId = "相册"
            iconResId = com.tencent.qcloud.tim.uikit.R.drawable.ic_more_picture
        })
        list.add(MoreAction().apply {
            actionId = 2
            titleId = "拍照"
            iconResId = com.tencent.qcloud.tim.uikit.R.drawable.ic_more_camera
        })

        // The adapter was created with an empty list in init, so a full refresh is needed to show
        // the entries just added.
        binding.rv?.adapter?.notifyDataSetChanged()
    }
}
