/*
 * Shows a bottom dialog where the user picks one PK duration from a grid and reports the choice
 * back. The caller passes the options as a JSON array of longs under "data" and the preselected
 * value under "current". init builds the adapter from these, and the confirm button hands the
 * adapter's selTime to the listener set through setListner, then closes.
 */
package com.quavoza.www.ui.widget.dialog

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.quavoza.www.R
import com.quavoza.www.databinding.DialogRoomSelPkTimeBinding
import com.quavoza.www.ui.adapter.RoomSelPkTimeAdapter
import com.quavoza.www.ui.widget.dialog.base.BaseBottomAnimDialog

class RoomSelPkTimeDialog : BaseBottomAnimDialog() {
    private var _binding: DialogRoomSelPkTimeBinding? = null
    private val binding get() = _binding!!
    private var listner: OnTimeListener? = null

    fun setListner(listener: OnTimeListener?) {
        listner = listener
    }
    override fun getLayout(): Int {
        return R.layout.dialog_room_sel_pk_time
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then, and it makes the sheet full
        // width with its height wrapped to the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun init() {
        _binding = DialogRoomSelPkTimeBinding.bind(requireView());
        binding.rvTime.layoutManager = GridLayoutManager(context, 3)
        val dataString = arguments?.getString("data")
        // A missing "current" argument defaults to 0.
        val current = arguments?.getLong("current", 0L) ?: 0L
        // For example, "[300,600,900]" gives three options that fill one row of the 3-column grid.
        val list: List<Long> = GsonUtils.fromJson<List<Long>>(
            dataString,
            object : com.google.gson.reflect.TypeToken<List<Long>>() {}.type
        )
        val adapter = RoomSelPkTimeAdapter(list)
        adapter.selTime = current
        binding.rvTime.adapter = adapter
        binding.btnConfirm.setOnClickListener {
            // The dialog still dismisses when no listener is set.
            listner?.onTime(adapter.selTime)
            dismiss()
        }
    }

    interface OnTimeListener {
        fun onTime(time: Long)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
