/*
 * Shows a bottom sheet with a five-column grid of room actions and carries out whichever one is
 * tapped. initData builds the entries from the room role, whether the user is on a seat, the
 * user's levels and the live type. It hands the list to the adapter only after the red-bag status
 * request returns. A tap dispatches on the entry's mType to the room controller, Navigator or a
 * stored preference, then dismisses the sheet. Separately, the presenter's play-config reply
 * reaches bindData, which filters it into playlist using the isPk flag set by initData.
 */
package com.quavoza.www.ui.widget.dialog

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.quavoza.www.R
import com.quavoza.www.databinding.DialogRoomMoreActionBinding
import com.quavoza.www.net.bean.ItemEntity
import com.quavoza.www.net.bean.resp.RespPlayConfig
import com.quavoza.www.net.manager.userRequestCoroutine
import com.quavoza.www.net.presenter.PresenterMoreAction
import com.quavoza.www.net.presenter.view.ViewMoreAction
import com.quavoza.www.net.util.ChatRoomHttpUtil
import com.quavoza.www.net.util.HttpCallback
import com.quavoza.www.net.util.request
import com.quavoza.www.room.Navigator
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.data.RoomDataQueueCenter
import com.quavoza.www.ui.activity.TransferAccountActivity
import com.quavoza.www.ui.adapter.RoomMoreActionAdapter
import com.quavoza.www.ui.widget.dialog.base.BaseBottomAnimDialog
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.HttpUrlProvider
import com.quavoza.www.util.SpUtil
import com.quavoza.www.util.ToastManager

class RoomMoreActionDialog : BaseBottomAnimDialog(), ViewMoreAction {

    private  var _binding: DialogRoomMoreActionBinding? = null
    /**
     * Throws if read before init binds the view or after onDestroyView clears it.
     */
    private val binding get() = _binding!!

    private var adapter: RoomMoreActionAdapter? = null

    override fun getLayout(): Int {
        return R.layout.dialog_room_more_action
    }

    override fun init() {
        _binding = DialogRoomMoreActionBinding.bind(requireView())
        binding.rv.layoutManager = GridLayoutManager(getContext(), 5)
        adapter = RoomMoreActionAdapter()
        // Entries whose type has no branch, such as "manage", fall through and only dismiss the
        // dialog.
        adapter!!.setOnItemClickListener { adapter, view, position ->
            val entity = adapter.getItem(position) as ItemEntity
            when (entity.mType) {
                "share" -> {
                    RoomDataCenter.getInstance().controller.showShareDialog()
                }
                "music" -> {
                    Navigator.navToMineMusic(context)
                }
                "charm" -> {
                    // Sends 1 when charm is currently hidden and 2 when it is shown; the room id
                    // string is parsed to Int here, and only success gives feedback.
                    ChatRoomHttpUtil.charm_show(RoomDataCenter.getInstance().roomId!!.toInt(), if (!RoomDataCenter.getInstance().isCharmShow) 1 else 2, object : HttpCallback() {
                        override fun onSuccess(code: Int, data: Any) {
                            ToastManager.showShort("设置成功")
                        }
                    })
                }
                "effect" -> {
                    RoomDataCenter.getInstance().controller.showAnchorAudioPanel()
                }
                "speaker" -> {
                    RoomDataCenter.getInstance().controller.muteAllRemoteAudio()
                }

                "setting" -> {
                    RoomDataCenter.getInstance().controller.showRoomSettingPanel()
                }

                "room_turn_static" -> {
                    Navigator.navToHtml(context, HttpUrlProvider.getLverecord(), 1, "直播统计")
                }

                "clear_price" -> {
                    RoomDataCenter.getInstance().controller.showClearCharmDialog()
                }
                "roomGiftAnim" -> {
                    // Flips the stored flag, e.g. false becomes true, then empties the pending
                    // gift queue.
                    val roomGiftAnim = SpUtil.getInstance().getBooleanValue("roomGiftAnim")
                    SpUtil.getInstance().setBooleanValue("roomGiftAnim", !roomGiftAnim)
                    RoomDataQueueCenter.mGiftQueue.clear()
                }
                "room_say_hello" -> {
                    Navigator.navToRoomLiveSaySetting(context)
                }
                "room_transfer_diamond" -> {
                    startActivity(Intent(context, TransferAccountActivity::class.java))
                }
                "seat_invite_pk" -> {
                    RoomDataCenter.getInstance().controller.showRoomSeatInvitePk()
                }
                "roomRankOpen" -> {
                    val liveBean = RoomDataCenter.getInstance().liveBean
                    // A current value of 1 sends 2, and any other value sends 1, so each tap
                    // toggles the rank-hide state.
                    if (1 == liveBean!!.rank_hide_enable) {
                        RoomDataCenter.getInstance().controller.rank_hide_switch(RoomDataCenter.getInstance().roomId, 2)
                    } else {
                        RoomDataCenter.getInstance().controller.rank_hide_switch(RoomDataCenter.getInstance().roomId, 1)
                    }
                }

                "room_anim_setting" -> {
                    RoomDataCenter.getInstance().controller.showAnimSettingDialog()
                }
            }
            // Runs after every branch, including the asynchronous charm request, which is not
            // awaited.
            dismissAllowingStateLoss()
        }
        binding.rv.adapter = adapter
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held past the view's lifetime.
        _binding = null
    }

    /**
     * Filled by initData; only roles 1 through 5 clear it first.
     */
    private val mItemEntityList = ArrayList<ItemEntity>()
    private fun initData() {

        val mRoomRole = RoomDataCenter.getInstance().roomRole
        val mIsMyMic = RoomDataCenter.getInstance().isMeOnSeat
        RoomDataCenter.getInstance().isMuteAllRemoteAudio
        RoomDataCenter.getInstance().isCharmShow
        // playConfig is requested only when both a room id and a live bean exist, and its reply
        // arrives in bindData.
        presenter = PresenterMoreAction(this)
        if (RoomDataCenter.getInstance().roomId != null) {
            val roomId = RoomDataCenter.getInstance().roomId!!.toInt()
            val liveBean = RoomDataCenter.getInstance().liveBean
            if (liveBean != null) {
                presenter?.playConfig(roomId, liveBean.type)
            }
        }
        // role-dependent entries
        when (mRoomRole) {
            // Roles 1 to 3 and role 4 get the same settings and permission entries. Charm
            // management is left out only when the live type is 12.
            1, 2, 3 -> {
                mItemEntityList.clear()
                // With no live bean, null is compared with 9, so isPk becomes true.
                isPk = RoomDataCenter.getInstance().liveBean?.type != 9
                mItemEntityList.add(ItemEntity("房间设置", R.mipmap.ic_room_setting, "setting"))
                mItemEntityList.add(ItemEntity("权限管理", R.mipmap.ic_room_role_setting, "manage"))

                if (RoomDataCenter.getInstance().liveBean == null || 12 != RoomDataCenter.getInstance().liveBean?.type) {
                    mItemEntityList.add(ItemEntity("魅力值管理", R.mipmap.ic_room_charm_manager, "clear_price"))
                }
            }
            5 -> {
                mItemEntityList.clear()
                // Role 5 gets no management entries, and PK also requires being on a seat.
                isPk = RoomDataCenter.getInstance().liveBean?.type != 9 && mIsMyMic
            }
            4 -> {
                isPk = RoomDataCenter.getInstance().liveBean?.type != 9
                mItemEntityList.clear()

                mItemEntityList.add(ItemEntity("房间设置", R.mipmap.ic_room_setting, "setting"))
                mItemEntityList.add(ItemEntity("权限管理", R.mipmap.ic_room_role_setting, "manage"))
                if (RoomDataCenter.getInstance().liveBean == null || 12 != RoomDataCenter.getInstance().liveBean?.type) {
                    mItemEntityList.add(ItemEntity("魅力值管理", R.mipmap.ic_room_charm_manager, "clear_price"))
                }
            }
        }
        // The mixer entry is appended for every role, after any role entries.
        mItemEntityList.add(ItemEntity("调音台", R.mipmap.ic_room_music, "effect"))
        if (mIsMyMic) {
            mItemEntityList.add(ItemEntity("背景音乐", R.mipmap.ic_room_tool_panel_music, "music"))
        }
        SpUtil.getInstance().getBooleanValue("roomGiftAnim")
        if (mIsMyMic) {
            mItemEntityList.add(ItemEntity("欢迎语", R.mipmap.ic_room_say_hello, "room_say_hello"))
        }
        // Requires user info plus either VIP level at least 37 with VIP status 1, or charm level
        // at least 37 with charm status 1, and a live type other than 8. For example, VIP 40 with
        // status 1 in a type 3 room qualifies. The last argument marks whether ranking is
        // currently hidden.
        if (null != CommonInfoProvider.getUserInit() && (CommonInfoProvider.getUserInit().vip_level >= 37 && CommonInfoProvider.getUserInit().vip_status == 1 || CommonInfoProvider.getUserInit().charm_level!! >= 37 && CommonInfoProvider.getUserInit().charm_status == 1) && (RoomDataCenter.getInstance().liveBean == null || RoomDataCenter.getInstance().liveBean?.type != 8)) {
            mItemEntityList.add(ItemEntity("榜单隐身", R.mipmap.ic_room_rank_new_open, "roomRankOpen", 1 == RoomDataCenter.getInstance().liveBean?.rank_hide_enable))
        }


        // Live statistics appear only for role 3 in a type 9 room.
        if (RoomDataCenter.getInstance().liveBean != null && RoomDataCenter.getInstance().liveBean?.type == 9 && mRoomRole == 3) {
            mItemEntityList.add(ItemEntity("直播统计", R.mipmap.ic_turnover_open, "room_turn_static"))
        }
        // The grid stays empty until this completes. On success the status is stored, a value of 2
        // adds diamond transfer, and animation settings are always added. On failure the list is
        // shown without either entry.
        request({ userRequestCoroutine.redBagHideStatus() }, {
            CommonInfoProvider.is_hide_red_bag = it.data!!
            if (it.data!! == 2) {
                mItemEntityList.add(ItemEntity("钻石转账", R.drawable.icon_room_transfer_diamond, "room_transfer_diamond"))
            }
            mItemEntityList.add(ItemEntity("特效设置", R.drawable.ic_anim_setting, "room_anim_setting"))
            adapter?.setNewData(mItemEntityList)
        }, {
            adapter?.setNewData(mItemEntityList)
        })
    }

    var isPk: Boolean? = null
    var presenter: PresenterMoreAction? = null
    /**
     * In a type 9 room, configs with link_type 11 or 12 are dropped. Elsewhere, link_type 12 is
     * kept only when isPk is true, e.g. link types [3, 12] with isPk false keep only 3.
     */
    override fun bindData(data: RespPlayConfig) {
        if (data.data!!.isNotEmpty()) {
            for (i in 0 until data.data!!.size) {
                if (RoomDataCenter.getInstance().liveBean != null && RoomDataCenter.getInstance().liveBean?.type == 9) {
                    if (11 != data.data!![i].link_type) {
                        if (12 != data.data!![i].link_type) {
                            playlist.add(data.data!![i])
                        }
                    }
                } else {
                    if (12 == data.data!![i].link_type) {
                        // isPk is assigned in initData only for roles 1 through 5.
                        if (isPk!!) {
                            playlist.add(data.data!![i])
                        }
                    } else {
                        playlist.add(data.data!![i])
                    }
                }
            }
        }
    }

    /**
     * Accumulates across bindData calls; nothing here clears it.
     */
    var playlist = ArrayList<RespPlayConfig.DataBean>()

    /**
     * Supplies the dialog's own lifecycle through the ViewMoreAction contract.
     */
    override fun lifecycle(): Lifecycle {
        return lifecycle
    }
}
