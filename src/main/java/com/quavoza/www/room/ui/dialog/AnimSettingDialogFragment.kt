/*
 * Bottom dialog that shows five animation-blocking flags kept by AnimSettingUtil (all, gift,
 * streamer, attire mount, barrage) as switches and lets the user flip them. init first copies the
 * stored flags into the switches, then sends clicks from each row and each switch into onClick.
 * onClick inverts the matching stored flag and re-reads every flag into the switches, so the
 * switches always end up showing what AnimSettingUtil holds.
 */
package com.quavoza.www.room.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quavoza.www.R
import com.quavoza.www.databinding.DialogFragmentAnimSettingBinding
import com.quavoza.www.ui.widget.dialog.base.BaseBottomAnimDialog
import com.quavoza.www.util.AnimSettingUtil

class AnimSettingDialogFragment : BaseBottomAnimDialog(),View.OnClickListener {
    /**
     * Holds the view binding only between onCreateView and onDestroyView, and is null outside that
     * span.
     */
    private var _binding: DialogFragmentAnimSettingBinding? = null

    /**
     * Starts true and becomes false on any click other than the two "all" controls; nothing here
     * sets it back to true.
     */
    var isClickAll = true

    override fun getLayout(): Int {
        return R.layout.dialog_fragment_anim_setting
    }

    /**
     * Fills the switches before wiring clicks, so each switch shows the saved state before any
     * click can toggle it.
     */
    override fun init() {
        configSetting()
        initClick()
    }

    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogFragmentAnimSettingBinding.inflate(inflater, container, false);
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    /**
     * Overwrites each switch's checked state with its stored flag; the safe call skips a switch
     * whose binding field is null.
     */
    private fun configSetting() {
        binding.switchAll?.isChecked = AnimSettingUtil.isAllBlock()
        binding.switchGift?.isChecked = AnimSettingUtil.isGfitAnimBlock()
        binding.switchSteamer?.isChecked = AnimSettingUtil.isStreamerAnimBlock()
        binding.switchAttireMount?.isChecked = AnimSettingUtil.isAttireMountAnimBlock()
        binding.switchBarrage?.isChecked = AnimSettingUtil.isBarrageAnimBlock()
    }

    /**
     * A row and its switch share one listener, so tapping either one leads to the same toggle.
     */
    private fun initClick() {
        binding.layoutSettingAll?.setOnClickListener(this)
        binding.layoutSettingGift?.setOnClickListener(this)
        binding.layoutSettingStreamer?.setOnClickListener(this)
        binding.layoutAttireMount?.setOnClickListener(this)
        binding.layoutBarrage?.setOnClickListener(this)

        binding.switchAll?.setOnClickListener(this)
        binding.switchGift?.setOnClickListener(this)
        binding.switchSteamer?.setOnClickListener(this)
        binding.switchAttireMount?.setOnClickListener(this)
        binding.switchBarrage?.setOnClickListener(this)
    }

    /**
     * Toggles by negating the stored flag rather than reading the switch. For example, if gift
     * blocking is stored as false, tapping the gift row or its switch writes true, and
     * configSetting then checks switchGift. A null view or an unmatched id changes no flag but
     * still refreshes the switches.
     */
    override fun onClick(v: View?) {
        val value = v?.id
        if (value != null) {
            when (value) {
                R.id.layout_setting_all -> {
                    AnimSettingUtil.setAllBlock(!AnimSettingUtil.isAllBlock())
                }
                R.id.switch_all -> {
                    AnimSettingUtil.setAllBlock(!AnimSettingUtil.isAllBlock())
                }
                R.id.layout_setting_gift -> {
                    isClickAll = false
                    AnimSettingUtil.setGiftAnimBlock(!AnimSettingUtil.isGfitAnimBlock())
                }
                R.id.switch_gift -> {
                    isClickAll = false
                    AnimSettingUtil.setGiftAnimBlock(!AnimSettingUtil.isGfitAnimBlock())
                }
                R.id.layout_setting_streamer -> {
                    isClickAll = false
                    AnimSettingUtil.setStreamerAnimBlock(!AnimSettingUtil.isStreamerAnimBlock())
                }
                R.id.switch_steamer -> {
                    isClickAll = false
                    AnimSettingUtil.setStreamerAnimBlock(!AnimSettingUtil.isStreamerAnimBlock())
                }
                R.id.layout_attire_mount -> {
                    isClickAll = false
                    AnimSettingUtil.setAttireMountAnimBlock(!AnimSettingUtil.isAttireMountAnimBlock())
                }
                R.id.switch_attire_mount -> {
                    isClickAll = false
                    AnimSettingUtil.setAttireMountAnimBlock(!AnimSettingUtil.isAttireMountAnimBlock())
                }

                R.id.layout_barrage -> {
                    isClickAll = false
                    AnimSettingUtil.setRoomBarrageAnimBlock(!AnimSettingUtil.isBarrageAnimBlock())
                }
                R.id.switch_barrage -> {
                    isClickAll = false
                    AnimSettingUtil.setRoomBarrageAnimBlock(!AnimSettingUtil.isBarrageAnimBlock())
                }
            }
        }
        // Runs after every click and re-syncs each switch, replacing the switch's own click-toggle
        // with the stored flag.
        configSetting()
    }
}
