/*
 * Bottom dialog that lets the user pick a team-battle duration from a three-column grid, then
 * either start a battle or extend the one running. init builds the list and adapter first, then
 * the presenter, whose loaded choices come back through bindData into the adapter. The start
 * button sends the adapter's selection to the presenter, and RoomDataCenter's isTeamPk state
 * decides between the add-time and start calls. While a battle runs, the dialog relabels itself
 * and offers a close button that ends the battle only after a confirmation prompt.
 */
package com.quavoza.www.ui.widget.dialog

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.quavoza.www.R
import com.quavoza.www.databinding.DialogRoomTeamPkSelTimeBinding
import com.quavoza.www.net.bean.resp.CalfLoveRemindFragmentDialog
import com.quavoza.www.net.presenter.PresenterTeamPkSel
import com.quavoza.www.net.presenter.view.ViewTeamPkSelTime
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.ui.adapter.RoomTeamPkSelTimeAdapter
import com.quavoza.www.ui.widget.dialog.base.BaseBottomAnimDialog

/**
 * 团战选择时长弹窗
 */
class RoomTeamPkSelTimeDialog : BaseBottomAnimDialog(), ViewTeamPkSelTime {
    /**
     * Set only between init and onDestroyView; reading binding outside that window throws.
     */
    private var _binding: DialogRoomTeamPkSelTimeBinding? = null
    private val binding get() = _binding!!

    /**
     * bindData goes through this with a safe call, so any data that arrives while it is null is
     * dropped.
     */
    var adapter: RoomTeamPkSelTimeAdapter? = null
    var presenter: PresenterTeamPkSel? = null

    override fun getLayout(): Int {
        return R.layout.dialog_room_team_pk_sel_time
    }

    override fun init() {
        _binding = DialogRoomTeamPkSelTimeBinding.bind(requireView())

        //列表
        binding.rv.layoutManager = GridLayoutManager(context, 3)
        adapter = RoomTeamPkSelTimeAdapter()
        binding.rv.adapter = adapter

        //请求
        presenter = PresenterTeamPkSel(this).apply {
            loadData()
        }

        //按钮
        binding.btnStartPk.setOnClickListener {
            // A running battle gets the chosen duration added; otherwise a new battle starts with
            // it.
            if (RoomDataCenter.getInstance().isTeamPk()) {
                presenter?.livePkAddTime(adapter?.getSelTime())
            } else {
                presenter?.startPk(adapter?.getSelTime())
            }
        }

        // Same check as the button: relabel for the add-time case and expose the close action.
        if (RoomDataCenter.getInstance().isTeamPk()) {
            binding.btnStartPk.text = "确定"
            binding.tvTitle.text = "团战加时"
            binding.tvClose.visibility = View.VISIBLE
            binding.tvClose.setOnClickListener {
                val dialog = CalfLoveRemindFragmentDialog()
                dialog.arguments = Bundle().apply {
                    putString("title", "提示")
                    putString(
                        "desc",
                        "团战正在进行中，确定要关闭团战吗，\n" +
                                "若关闭团战，则团战胜负会立即决出"
                    )
                    putString("left", "取消")
                    putString("right", "确定")
                }
                dialog.setListener(object : CalfLoveRemindFragmentDialog.OnClickLister {
                    override fun onClickCancel() {
                        dialog.dismiss()
                    }

                    // Dismiss the prompt first, then ask the presenter to end the running battle.
                    override fun onClickConfirm() {
                        dialog.dismiss()
                        presenter?.livePkEnd()
                    }
                })
                // Shown through childFragmentManager so the prompt belongs to this dialog.
                dialog.show(this.childFragmentManager, "CalfLoveRemindDialog")
            }
        }
    }

    override fun bindData(data: java.util.ArrayList<Int>) {
        adapter?.setNewData(data)
    }

    override fun lifecycle(): Lifecycle {
        return lifecycle
    }

    /**
     * Presenter callback to close; the state-loss variant lets it run after state has been saved.
     */
    override fun dissmissDialog() {
        dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Release the binding so the destroyed view is not held.
        _binding = null
    }
}
