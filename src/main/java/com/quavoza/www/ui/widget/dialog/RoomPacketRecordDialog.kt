/*
 * A bottom dialog with a pager of two red-packet record pages, each a RedPacketRecordFragment
 * given the "type" argument 1 or 2, and a line indicator bound to the pager with two tab titles.
 * The back icon dismisses the dialog, and the binding is released in onDestroyView.
 */
package com.quavoza.www.ui.widget.dialog

import android.os.Bundle

import com.quavoza.www.R
import com.quavoza.www.databinding.DialogRoomRedpacketRecordBinding
import com.quavoza.www.ui.adapter.base.BaseFragmentPagerAdapter
import com.quavoza.www.ui.fragment.RedPacketRecordFragment
import com.quavoza.www.ui.widget.dialog.base.BaseBottomAnimDialog

class RoomPacketRecordDialog : BaseBottomAnimDialog() {

    private var _binding: DialogRoomRedpacketRecordBinding? = null
        private val binding get() = _binding!!

    override fun getLayout(): Int {
        return R.layout.dialog_room_redpacket_record
    }

    override fun init() {
        _binding = DialogRoomRedpacketRecordBinding.bind(requireView())
        // Uses childFragmentManager so that the pages belong to this dialog and are torn down with
        // it.
        binding.viewPager.adapter = BaseFragmentPagerAdapter(
            childFragmentManager,
            listOf(
                RedPacketRecordFragment().apply {
                    arguments = Bundle().apply {
                        putInt("type", 1)

                    }
                },
                RedPacketRecordFragment().apply {
                    arguments = Bundle().apply {
                        putInt("type", 2)

                    }
                },
            )
        )
        // The titles are in the same order as the fragments, so the first tab shows the type 1
        // page.
        binding.indicator.attachLinePagerIndicator(
            arrayOf("我收到的", "我发出的"), "#80ffffff", "#ffffff",
            0f, 0f, 2f, "#FF2C55", true, 16f
        )
        binding.indicator.attachViewPager(binding.viewPager)

        binding.ivBackNew.setOnClickListener {
            dismissAllowingStateLoss()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initData() {

    }

}
