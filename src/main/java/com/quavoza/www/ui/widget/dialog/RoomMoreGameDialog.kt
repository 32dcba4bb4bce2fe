/*
 * A bottom dialog listing room play entries in a five-column grid, each of which opens a room
 * feature through the room controller and then closes the dialog. init binds the view and wires
 * the click handling, then initData creates the presenter, requests the play config for the
 * current room and its live type, and derives isPk from the room role and live type. The presenter
 * answers through bindData, which filters the returned entries using the live type and isPk before
 * handing them to the adapter.
 */
package com.quavoza.www.ui.widget.dialog

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.quavoza.www.R
import com.quavoza.www.databinding.DialogRoomMoreGameBinding
import com.quavoza.www.net.bean.RoomBean
import com.quavoza.www.net.bean.resp.RespPlayConfig
import com.quavoza.www.net.presenter.PresenterMoreAction
import com.quavoza.www.net.presenter.view.ViewMoreAction
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.ui.adapter.RoomMoreActionPlayAdapter
import com.quavoza.www.ui.widget.dialog.base.BaseBottomAnimDialog

class RoomMoreGameDialog : BaseBottomAnimDialog(), ViewMoreAction {

    private var _binding: DialogRoomMoreGameBinding? = null
    /**
     * Non-null accessor, valid only between init and onDestroyView; reading it after _binding is
     * cleared throws.
     */
    private val binding get() = _binding!!

    private var playAdapter: RoomMoreActionPlayAdapter? = null
    var presenter: PresenterMoreAction? = null
    /**
     * Stays null for room roles other than 1 to 5, so bindData then leaves out every entry with
     * link_type 12.
     */
    var isPk: Boolean? = null
    /**
     * Only appended to by bindData, never cleared here, and passed to the adapter as its data.
     */
    var playlist = ArrayList<RespPlayConfig.DataBean>()
    override fun getLayout(): Int {
        return R.layout.dialog_room_more_game
    }

    override fun init() {
        _binding =
            DialogRoomMoreGameBinding.bind(requireView())
        playAdapter = RoomMoreActionPlayAdapter()
        binding.rvPlay.layoutManager = GridLayoutManager(context, 5)
        binding.rvPlay.adapter = playAdapter
        // Dispatches on link_type; a type with no branch here (for example 3) opens nothing, but
        // the dialog is still dismissed below.
        playAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as RespPlayConfig.DataBean
            when (item.link_type) {
                2 -> {
                    // Type 2 is the only branch that passes data from the entry, its link_url, on
                    // to the controller.
                    RoomDataCenter.getInstance().controller.showWebDialog(item.link_url)
                }
                10 -> {
                    RoomDataCenter.getInstance().controller.showRoomRedPacketConfig()
                }
                11 -> {
                    RoomDataCenter.getInstance().controller.showRoomLuckyGift()
                }
                12 -> {
                    RoomDataCenter.getInstance().controller.showRoomSeatInvitePk()
                }
                13 -> {
                    RoomDataCenter.getInstance().controller.showTeamPkTimeDialog()
                }
            }
            // Uses the state-loss-tolerant dismiss, so a click arriving after state is saved does
            // not throw.
            dismissAllowingStateLoss()
        }

        initData()
    }

    private fun initData() {
        val roomRole: Int = RoomDataCenter.getInstance().roomRole
        val meOnSeat: Boolean = RoomDataCenter.getInstance().isMeOnSeat
        presenter = PresenterMoreAction(this)
        val roomId = RoomDataCenter.getInstance().roomId.toInt()
        val liveBean: RoomBean? = RoomDataCenter.getInstance().liveBean
        // Without a live bean no config is requested, so bindData never runs and the grid stays
        // empty.
        if (liveBean != null) {
            val type: Int = liveBean.type
            presenter?.playConfig(roomId, type)
        }
        when (roomRole) {
            1, 2, 3, 4 -> {
                // Roles 1 to 4: type 9 gives false; otherwise true when there is no live bean, or
                // when the type is neither 12 nor 8. For example type 5 gives true and type 8
                // gives false.
                isPk = if (RoomDataCenter.getInstance().liveBean != null && 9 == RoomDataCenter.getInstance().liveBean?.type) {
                    false
                } else {
                    RoomDataCenter.getInstance().liveBean == null || 12 != RoomDataCenter.getInstance().liveBean?.type && 8 != RoomDataCenter.getInstance().liveBean?.type
                }
            }
            // Role 5 uses the same exclusions (9, 12, 8) but otherwise falls back to whether the
            // current user is on a seat instead of true.
            5 -> isPk = if (RoomDataCenter.getInstance().liveBean != null && 9 == RoomDataCenter.getInstance().liveBean?.type) {
                false
            } else {
                if (RoomDataCenter.getInstance().liveBean != null && 12 == RoomDataCenter.getInstance().liveBean?.type) {
                    false
                } else {
                    if (RoomDataCenter.getInstance().liveBean != null && 8 == RoomDataCenter.getInstance().liveBean?.type) {
                        false
                    } else {
                        meOnSeat
                    }
                }
            }
            else -> {
            }
        }
    }


    override fun bindData(data: RespPlayConfig) {
        // An empty list hides both the title and the grid; a non-empty one shows them before
        // filtering, so they can stay visible even if every entry is filtered out.
        if (data.data.isNotEmpty()) {
            binding.tvTitlePlay.visibility = View.VISIBLE
            binding.rvPlay.visibility = View.VISIBLE
            for (i in data.data.indices) {
                // Outside live type 9, all entries are kept except link_type 12, which needs isPk
                // to be true; under type 9, link_types 11 and 12 are both dropped.
                if (RoomDataCenter.getInstance().liveBean == null || 9 != RoomDataCenter.getInstance().liveBean?.type) {
                    if (12 != data.data[i].link_type) {
                        playlist.add(data.data[i] as RespPlayConfig.DataBean)
                    } else {
                        if (isPk == true) {
                            playlist.add(data.data[i] as RespPlayConfig.DataBean)
                        }
                    }
                } else {
                    if (11 != data.data[i].link_type && 12 != data.data[i].link_type
                    ) {
                        playlist.add(data.data[i] as RespPlayConfig.DataBean)
                    }
                }
            }
            playAdapter?.setNewData(playlist)
        } else {
            binding.tvTitlePlay.visibility = View.GONE
            binding.rvPlay.visibility = View.GONE
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Hands the dialog's own lifecycle to the presenter through the ViewMoreAction contract.
     */
    override fun lifecycle(): Lifecycle {
        return lifecycle
    }
}
