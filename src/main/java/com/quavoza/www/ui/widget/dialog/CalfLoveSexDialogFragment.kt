/*
 * Shows a bottom-anchored dialog with two choices and records which one the user taps. The view is
 * inflated through the generated binding in onCreateView rather than from a layout id. init
 * attaches the click handlers, and they read binding, which is only assigned in onCreateView. Each
 * tap stores a fixed number through CommonInfoProvider, notifies the optional listener and closes
 * the dialog.
 */
package com.quavoza.www.ui.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.quavoza.www.databinding.DialogCalfLoveSexBinding
import com.quavoza.www.ui.widget.dialog.base.BaseBottomAnimDialog
import com.quavoza.www.util.CommonInfoProvider

class CalfLoveSexDialogFragment : BaseBottomAnimDialog() {

    private lateinit var binding: DialogCalfLoveSexBinding
    /**
     * Optional callback; when it is null a tap still saves the choice and dismisses.
     */
    private var listener: OnClickSexListener? = null

    fun setListener(listener: OnClickSexListener?) {
        this.listener = listener
    }

    /**
     * Returns 0 because the content comes from the binding inflated in onCreateView, not from a
     * layout resource.
     */
    override fun getLayout(): Int = 0
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // dialog!! throws if no dialog exists yet; title features must be requested before any
        // content is attached to the window.
        with(dialog!!) {
            /*用于去除dialog顶部的横线与title之间的横线*/
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window!!.run {
                val params = attributes
                // Pins the window to the bottom edge, centered horizontally.
                params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                requestFeature(Window.FEATURE_NO_TITLE)
                setAttributes(params)
            }
            binding = DialogCalfLoveSexBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun init() {
        binding.tvSexMale.setOnClickListener {
            // tvSexMale stores 1 and tvSexFemale stores 2; saving happens before the listener
            // runs, so the listener can already read the new value.
            CommonInfoProvider.saveCalfLoveSex(1)
            listener?.onClick()
            dismiss()
        }
        binding.tvSexFemale.setOnClickListener {
            CommonInfoProvider.saveCalfLoveSex(2)
            listener?.onClick()
            dismiss()
        }
    }

    interface OnClickSexListener {
        fun onClick()
    }
}
