/*
 * A bottom sheet that lists the room's seats with their charm values, lets the user pick seats one
 * by one or all at once, and asks the room controller to clear charm for the picked seats.
 * Construction inflates the layout, sizes a grid from the seat count and room type, wires the
 * adapter callback, the select-all switch and the confirm button, and then fills the shared list
 * through initData. The adapter holds the selection in sel, which the dialog reads to enable the
 * button and to send the request.
 */
package com.quavoza.www.ui.widget.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quavoza.www.R
import com.quavoza.www.databinding.FragmentRoomClearCharmBinding
import com.quavoza.www.net.bean.RoomClearCharmEntity
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.data.RoomDataQueueCenter
import com.quavoza.www.ui.adapter.RoomClearChatmAdapter
import com.quavoza.www.util.ToastManager

/**
 * Description:
 *
 * 清空魅力值
 */
class RoomClearCharmDialog(context: Context) : BottomSheetDialog(context, R.style.TRTCVoiceRoomDialogTheme) {

    private var binding: FragmentRoomClearCharmBinding? = null
    var list: ArrayList<RoomClearCharmEntity> = ArrayList()
    var adapter: RoomClearChatmAdapter? = null

    init {
        binding = FragmentRoomClearCharmBinding.inflate(LayoutInflater.from(context));
        setContentView(binding!!.root)
        val seatNum = RoomDataCenter.getInstance().seatNum
        // Column count is 4 when seatNum is a multiple of 4 or the room type is 8 or 9, and 6
        // otherwise; for example, 9 seats in a type 0 room give 6 columns.
        val i = if (seatNum % 4 == 0) {
            4
        } else {
            if (RoomDataCenter.getInstance().liveBean?.type == 9) {
                4
            } else if (RoomDataCenter.getInstance().liveBean?.type == 8) {
                4
            } else {
                6
            }
        }
        binding!!.rv.layoutManager = GridLayoutManager(context, i).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Type 8 gives every item one cell, and type 9 gives the first item all 4
                    // cells; otherwise the first two items each take half a row (2 of 4 or 3 of 6)
                    // and the rest take a quarter (1 of 4) or a third (2 of 6).
                    return when {
                        RoomDataCenter.getInstance().liveBean?.type == 8 -> {
                            1
                        }
                        RoomDataCenter.getInstance().liveBean?.type == 9 -> {
                            //房主占整行
                            if (position == 0) 4 else 1
                        }
                        else -> {
                            if(position == 0 || position == 1){
                                //前两个位置各占半行
                                if (seatNum % 4 == 0) 2 else 3
                            }else{
                                if (seatNum % 4 == 0) 1 else 2
                            }

                        }
                    }
                }
            }
        }
        adapter = RoomClearChatmAdapter(list).apply {
            // The adapter's boolean is copied into the select-all switch and the label color,
            // while the confirm button follows whether sel is non-empty.
            setOnItemClickListener(object : (Boolean) -> Unit {
                override fun invoke(ischeck: Boolean) {
                    binding!!.switchAll.isChecked = ischeck
                    binding!!.btnConfirm.isEnabled = !CollectionUtils.isEmpty(adapter?.sel)
                    notifyTextColor(ischeck)
                }
            })
        }
        binding!!.rv.adapter = adapter
        // The switch pushes its state to every item in the adapter, so the confirm button is
        // enabled exactly when the switch is on.
        binding!!.switchAll.setOnClickListener {
            adapter?.setCheck(binding!!.switchAll.isChecked)
            notifyTextColor(binding!!.switchAll.isChecked)
            binding!!.btnConfirm.isEnabled = binding!!.switchAll.isChecked
        }
        binding!!.btnConfirm.setOnClickListener {
            // An empty selection returns early, so no toast is shown and the dialog stays open.
            if (CollectionUtils.isEmpty(adapter?.sel)) {
                return@setOnClickListener
            } else {
                (RoomDataCenter.getInstance().controller)?.clearCharmBySeatNumList(adapter?.sel)
            }

            ToastManager.showShort("操作成功~")
            dismiss()
        }
        initData()
    }

    fun notifyTextColor(ischeck: Boolean) {
        binding?.tvSelAll?.setTextColor(Color.parseColor(if (ischeck) "#BD9CFC" else "#FFFFFF"))
    }

    fun initData() {
        var seatInfoList = RoomDataQueueCenter.seatInfoList
        // This local list shadows the field, so seat entries go to this.list while this one only
        // gathers non-blank user ids.
        var list = arrayListOf<String>()

        seatInfoList?.forEach {
            // In type 8 rooms, seats 0 and 1 are left out.
            if (!(RoomDataCenter.getInstance().liveBean?.type == 8 && it.seatNum <= 1)) {
                val entity = RoomClearCharmEntity()
                val seatCharm = RoomDataCenter.getInstance().seatCharm
                // Charm is read only when seatCharm has an index for this seat (a size of 8 covers
                // seats 0 to 7); otherwise the entity keeps its default charm.
                if ((seatCharm?.size ?: 0) - 1 >= it.seatNum) {
                    entity.charm = seatCharm?.get(it.seatNum)?.charm ?: 0L
                }
                entity.userId = it.user
                entity.seatNum = it.seatNum
                entity.avatar = it.avatar
                entity.nickName = it.nickname
                this.list.add(entity)
                if (it.user != null && it.user.isNotBlank()) {
                    list.add(it.user)
                }
            }
        }
        // The adapter was built on the same list instance, so this refresh shows the appended
        // entries; initData appends without clearing and is called once from init.
        adapter?.notifyDataSetChanged()
    }
}
