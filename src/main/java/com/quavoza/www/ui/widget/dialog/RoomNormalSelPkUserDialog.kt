/*
 * A bottom dialog for picking a seated user and a duration to start a seat PK. init sizes a grid
 * from the room's seat count, wires the confirm button and the time picker, and runs initData,
 * which builds one entry per seat from RoomDataQueueCenter and marks users already in a PK. The
 * presenter's loadData answers through bindData with the allowed durations, whose first value
 * becomes the default time. Confirm calls startPk with the chosen user and time, and inviteSuccess
 * closes the dialog.
 */
package com.quavoza.www.ui.widget.dialog

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.quavoza.www.R
import com.quavoza.www.databinding.DialogRoomSelPkUserNormalBinding
import com.quavoza.www.net.bean.RoomInviteSeatPkEntity
import com.quavoza.www.net.bean.resp.RespCurrentSeatPk
import com.quavoza.www.net.bean.resp.RoomSeatPk
import com.quavoza.www.net.presenter.PresenterRoomSeatInvitePk
import com.quavoza.www.net.presenter.view.ViewRoomSeatInvitePk
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.data.RoomDataQueueCenter
import com.quavoza.www.room.model.impl.base.SeatInfo
import com.quavoza.www.ui.adapter.RoomNormalSelPkTimeAdapter
import com.quavoza.www.ui.adapter.RoomNormalSelPkUserAdapter
import com.quavoza.www.ui.widget.dialog.base.BaseBottomAnimDialog
import com.quavoza.www.util.ToastManager

class RoomNormalSelPkUserDialog : BaseBottomAnimDialog(), ViewRoomSeatInvitePk {

    private var _binding: DialogRoomSelPkUserNormalBinding? = null
    private val binding get() = _binding!!

    /**
     * Holds the current selection in its sel field, which confirm reads.
     */
    var adapter: RoomNormalSelPkUserAdapter? = null
    var timeAdapter: RoomNormalSelPkTimeAdapter? = null

    var list = ArrayList<RoomInviteSeatPkEntity>()
    var timeList = ArrayList<Long>()
    var presenter: PresenterRoomSeatInvitePk? = null

    /**
     * PK duration in milliseconds, as notifyTime divides it by 1000; it stays 0 until bindData or
     * a time pick sets it.
     */
    var time = 0L

    override fun getLayout(): Int {
        return R.layout.dialog_room_sel_pk_user_normal
    }

    override fun init() {

        _binding = DialogRoomSelPkUserNormalBinding.bind(requireView())
        val seatCount = RoomDataCenter.getInstance().seatNum
        // A seat count divisible by 4 gives 4 columns, any other count gives 6; the span sizes
        // below are set so that rows fill in either layout.
        val col = if (seatCount % 4 == 0) {
            4
        } else {
            6
        }
        binding.rv.layoutManager = GridLayoutManager(
            context, col
        ).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {

                    // Live type 11: the first two items span 2 and the rest span 1 of 4 or 2 of 6.
                    // Otherwise the first two span half a row (2 of 4 or 3 of 6) and the rest span
                    // 1 of 4 or 2 of 6, so that, for example, 8 seats gives two half-width items
                    // and then four per row.
                    return if (
                        RoomDataCenter.getInstance().liveBean != null &&
                        RoomDataCenter.getInstance().liveBean?.type == 11
                    ) {
                        if (position > 1) {
                            if (seatCount % 4 == 0) {
                                1
                            } else {
                                2
                            }
                        } else {
                            2
                        }
                    } else {
                        if (position == 0 || position == 1) {
                            if (seatCount % 4 == 0) {
                                2
                            } else {
                                3
                            }
                        } else {

                            if (seatCount % 4 == 0) {
                                1
                            } else {
                                2
                            }
                        }
                    }

                }
            }
        }
        adapter = RoomNormalSelPkUserAdapter(list)
        binding.rv.adapter = adapter

        binding.btnConfirm.setOnClickListener {
            val sel: RoomInviteSeatPkEntity? = adapter?.sel
            if (sel == null) {
                ToastManager.showShort("请选择PK成员~")
                return@setOnClickListener
            }

            // Checks the live on-seat map again, because the seat list was copied when the dialog
            // opened and the user may have left the seat since.
            if (RoomDataQueueCenter.mOnSeatUsers[sel.userId] == null) {
                ToastManager.showShort("对方已不在麦上~")
                return@setOnClickListener
            }
            // The first argument is always an empty string here; only the user id and the current
            // time vary.
            presenter?.startPk("", sel.userId, time)

        }

        // Runs before the time list and its adapter are set up; bindData uses a safe call on
        // timeAdapter.
        initData()


        binding.rvTime.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        timeAdapter = RoomNormalSelPkTimeAdapter(timeList).apply {
            setOnItemClickListener {
                // Choosing a duration hides the list and refreshes the label; the selection is
                // only stored in time, not sent anywhere until confirm.
                time = (it as Long)
                binding.rvTime.visibility = View.GONE
                notifyTime()
            }
        }
        binding.rvTime.adapter = timeAdapter

        binding.layoutTimeSet.setOnClickListener {
            binding.rvTime.visibility =
                if (binding.rvTime.visibility == View.GONE) View.VISIBLE else {
                    View.GONE
                }
        }

    }

    fun initData() {
        presenter = PresenterRoomSeatInvitePk(this)
        presenter?.loadData()
        // Each seat becomes one entry, and entries are appended to list without clearing it first.
        val seatList: MutableList<SeatInfo>? = RoomDataQueueCenter.seatInfoList
        seatList?.let {
            for (seatUser in it) {
                RoomInviteSeatPkEntity().apply {
                    userId = seatUser.user
                    seatNum = seatUser.seatNum
                    nickName = seatUser.nickname
                    avatar = seatUser.avatar
                }.apply {
                    list.add(this)
                }
            }
        }

        val pkList: MutableList<RoomSeatPk>? = RoomDataQueueCenter.pkList
        // Keyed by uid from both sides of every pair, so each participant in any running PK is
        // found; a uid seen twice keeps the later Bean.
        var pkMap: HashMap<String, RoomSeatPk.Bean?> = HashMap()
        pkList?.let {
            for (roomSeatPk: RoomSeatPk in it) {
                pkMap.put(roomSeatPk.from.uid, roomSeatPk.from)
                pkMap.put(roomSeatPk.to.uid, roomSeatPk.to)
            }

        }

        for (roomInvite in list) {
            roomInvite.isPk = pkMap.containsKey(roomInvite.userId)
            if (roomInvite.isPk) {
                // A PK member whose Bean is null gets index 0.
                roomInvite.index = pkMap[roomInvite.userId]?.index ?: 0
            }
        }

        adapter?.notifyDataSetChanged()
    }

    override fun lifecycle(): Lifecycle {
        return lifecycle
    }

    override fun bindData(data: RespCurrentSeatPk) {
        // An empty or missing duration list leaves time and the label unchanged.
        if (!CollectionUtils.isEmpty(data.data.pk_time)) {
            time = data.data.pk_time[0]
            timeList.clear()
            timeList.addAll(data.data.pk_time)
            adapter?.notifyDataSetChanged()
            timeAdapter?.notifyDataSetChanged()
            notifyTime()
        }
    }

    fun notifyTime() {
        val sb = StringBuilder()
        // Integer division truncates: 90000 ms gives 90 s, shown as 1 plus the minute unit, while
        // 45000 ms gives 45 plus the second unit.
        val toLong = time / 1000
        if (toLong >= 60) {
            sb.append(toLong / 60).append("分钟")
        } else {
            sb.append(toLong).append("秒")
        }
        binding.tvTime.text = sb
    }

    override fun inviteSuccess() {
        dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
