/*
 * Shows a rule dialog with three lists built from the optional ruleData passed to the constructor:
 * scene rules in a vertical list, then the girl hat list and the boy hat list, each in a
 * three-column grid. init binds the inflated view and wires all three adapters, and the close icon
 * dismisses the dialog. The binding lives only between init and onDestroyView.
 */
package com.quavoza.www.ui.widget.dialog

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quavoza.www.R
import com.quavoza.www.databinding.DialogRoomDateRuleBinding
import com.quavoza.www.net.bean.resp.RespLoveRuleBean
import com.quavoza.www.ui.adapter.RoomCapRuleAdapter
import com.quavoza.www.ui.adapter.RoomLoveDateRuleAdapter
import com.quavoza.www.ui.widget.dialog.base.BaseFragmentDialog

class RoomDateRuleFragmentDialog(var ruleData: RespLoveRuleBean? = null) : BaseFragmentDialog() {

    private var _binding: DialogRoomDateRuleBinding? = null
    /**
     * Throws if read before init binds the view or after onDestroyView clears it.
     */
    private val binding get() = _binding!!

    override fun getLayout(): Int {
        return R.layout.dialog_room_date_rule
    }

    override fun init(view: View) {
        _binding = DialogRoomDateRuleBinding.bind(view)
        val adapterRule = RoomLoveDateRuleAdapter()
        binding.rvRule.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvRule.adapter = adapterRule
        val scene = ruleData?.scene
        // setNewData is called only for a non-null, non-empty scene list. For null ruleData or an
        // empty list the call is skipped and the adapter keeps what it was created with.
        if (scene != null && scene.isNotEmpty()) {
            adapterRule.setNewData(ruleData?.scene)
        }
        // The girl grid is built with argument 2 and the boy grid below with 1. Both use three
        // columns, so seven hats fill two full rows plus one item.
        val adapterGirl = RoomCapRuleAdapter(2)
        binding.rvGirl.layoutManager = GridLayoutManager(context, 3)
        binding.rvGirl.adapter = adapterGirl
        val girlHatList = ruleData?.girl_hat_list
        // The same non-empty guard as the scene list applies to each hat list.
        if (girlHatList != null && girlHatList.isNotEmpty()) {
            adapterGirl.setNewData(ruleData?.girl_hat_list)
        }
        val adapterBoy = RoomCapRuleAdapter(1)
        binding.rvBoy.layoutManager = GridLayoutManager(context, 3)
        binding.rvBoy.adapter = adapterBoy
        val boyHatList = ruleData?.boy_hat_list
        if (boyHatList != null && boyHatList.isNotEmpty()) {
            adapterBoy.setNewData(ruleData?.boy_hat_list)
        }
        binding.ivClose.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference here stops the destroyed view hierarchy from being held by the
        // dialog instance.
        _binding = null
    }
}
