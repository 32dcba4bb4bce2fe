/*
 * Shows a bottom dialog that lists the seated users so they can be picked for a PK, marking users
 * already in one. init sets up a grid whose column count and span sizes depend on the seat count
 * and room type. It then seeds the adapter's sel with the entities passed as "data". initData
 * fills list from RoomDataQueueCenter's seat list and flags PK members from its PK pairs. Confirm
 * hands adapter.sel to the listener and closes the dialog.
 */
package com.quavoza.www.ui.widget.dialog

import androidx.recyclerview.widget.GridLayoutManager
import com.quavoza.www.R
import com.quavoza.www.databinding.DialogRoomSelPkUserBinding
import com.quavoza.www.net.bean.RoomInviteSeatPkEntity
import com.quavoza.www.net.bean.resp.RoomSeatPk
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.data.RoomDataQueueCenter
import com.quavoza.www.ui.adapter.RoomSelPkUserAdapter
import com.quavoza.www.ui.widget.dialog.base.BaseBottomAnimDialog

class RoomSelPkUserDialog : BaseBottomAnimDialog() {
    private var _binding: DialogRoomSelPkUserBinding? = null
    private val binding get() = _binding!!
    var list = ArrayList<RoomInviteSeatPkEntity>()
    var adapter: RoomSelPkUserAdapter? = null
    private var listener: OnSelListener? = null

    fun setListener(listener: OnSelListener?) {
        this.listener = listener
    }
    override fun getLayout(): Int {
        return R.layout.dialog_room_sel_pk_user
    }

    override fun init() {
        _binding = DialogRoomSelPkUserBinding.bind(requireView())
        val seatNum = RoomDataCenter.getInstance().seatNum
        // A seat count that is a multiple of 4 gives 4 columns, otherwise 6, so 8 seats give 4
        // columns and 10 seats give 6.
        val i = if (seatNum % 4 == 0) 4 else 6
        binding.rv.layoutManager =
            GridLayoutManager(context, i).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        val liveBean = RoomDataCenter.getInstance().liveBean
                        // For type 11, with 4 columns the first two cells take 2 spans each and
                        // fill the top row, and later cells take 1; with 6 columns every cell
                        // takes 2. For other types, the first two cells take half a row (2 of 4 or
                        // 3 of 6) and the rest take 1 or 2 spans.
                        return if (liveBean != null && liveBean.type == 11) {
                            if (position > 1 && seatNum % 4 == 0) {
                                1
                            } else {
                                2
                            }
                        } else {
                            if (position == 0 || position == 1) {
                                if (seatNum % 4 == 0) 2 else 3
                            } else if (seatNum % 4 == 0) {
                                1
                            } else 2
                        }
                    }
                }
            }
        // The adapter holds the same list instance, so entries that initData adds later appear
        // after the notify call.
        adapter = RoomSelPkUserAdapter(list)
        arguments?.getParcelableArrayList<RoomInviteSeatPkEntity>("data")?.let {
            // Caller-supplied selections go into sel, which is the list returned on confirm.
            adapter?.sel?.addAll(it)
        }
        binding.rv.adapter = adapter
        binding.btnConfirm.setOnClickListener {
            listener?.onSel(adapter?.sel)
            dismiss()
        }
        initData()
    }

    fun initData() {
        val seatInfoList = RoomDataQueueCenter.seatInfoList
        seatInfoList?.forEach {
            val roomInviteSeatPkEntity = RoomInviteSeatPkEntity()
            roomInviteSeatPkEntity.userId = it.user
            roomInviteSeatPkEntity.seatNum = it.seatNum
            roomInviteSeatPkEntity.avatar = it.avatar
            roomInviteSeatPkEntity.nickName = it.nickname
            list.add(roomInviteSeatPkEntity)
        }
        val pkList = RoomDataQueueCenter.pkList
        val pkUid: MutableMap<String, RoomSeatPk.Bean> = HashMap() //pk的Id
        pkList?.forEach {
            // Both sides of every PK pair are keyed by uid, and a uid that appears in several
            // pairs keeps the last Bean seen.
            pkUid[it.from.uid] = it.from
            pkUid[it.to.uid] = it.to

        }
        list.forEach {
            it.isPk = pkUid.containsKey(it.userId)
            // PK members take their index from that Bean, falling back to 0 if it is missing.
            if (it.isPk) it.index = pkUid[it.userId]?.index ?: 0
        }

        // A full refresh is needed because list was filled after the adapter was attached.
        adapter?.notifyDataSetChanged()
    }

    interface OnSelListener {
        fun onSel(list: ArrayList<RoomInviteSeatPkEntity>?)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
