/*
 * Dialog fragment that shows a title, text and two buttons, with labels read from the argument
 * keys title, desc, left and right. onCreateView inflates the binding, and init fills it and hooks
 * the left button to onClickCancel and the right to onClickConfirm on the listener given to
 * setListener.
 */
package com.quavoza.www.net.bean.resp

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.FragmentManager
import com.quavoza.www.databinding.DialogCalfLoveRemindBinding
import com.quavoza.www.ui.widget.dialog.base.BaseFragmentDialog

class CalfLoveRemindFragmentDialog : BaseFragmentDialog() {
    private lateinit var binding: DialogCalfLoveRemindBinding
    private var listener: OnClickLister? = null

    fun setListener(listener: OnClickLister?) {
        this.listener = listener
    }

    @SuppressLint("UseRequireInsteadOfGet", "InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The no-title request is made on both the dialog and its window. Each !! throws if the
        // dialog or its window is absent at this point.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        binding = DialogCalfLoveRemindBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getLayout(): Int {
        return 0
    }

    /**
     * Relies on onCreateView having set binding, since reading the lateinit earlier throws.
     * Without arguments the labels stay as inflated.
     */
    override fun init(view: View) {
        arguments?.run {
            val title = getString("title")
            val desc = getString("desc")
            val left = getString("left")
            val right = getString("right")
            binding.tvTitle?.text = title
            binding.tvDesc?.text = desc
            binding.tvCancel?.text = left
            binding.tvConfirm?.text = right
        }

        // With no listener set, taps do nothing.
        binding.tvCancel?.setOnClickListener {
            listener?.onClickCancel()
        }

        binding.tvConfirm?.setOnClickListener {
            listener?.onClickConfirm()
        }
    }

    interface OnClickLister {
        fun onClickCancel()
        fun onClickConfirm()
    }

    fun show(
        title: String, desc: String, left: String,
        right: String, listener: OnClickLister,
        manager: FragmentManager
    ) {
    }
}
