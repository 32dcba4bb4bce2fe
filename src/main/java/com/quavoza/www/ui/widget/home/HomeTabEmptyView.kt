/*
 * A home-tab placeholder that inflates its own layout, shows an icon and tip text, and forwards
 * presses on its button to an optional listener. The setters each return the view itself, so a
 * caller can chain them.
 */
package com.quavoza.www.ui.widget.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.quavoza.www.databinding.ViewHomeTabEmptyBinding
import com.quavoza.www.ui.widget.BaseConstraintLayoutV2

class HomeTabEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseConstraintLayoutV2(context, attrs, defStyleAttr) {

    /**
     * Assigned in the constructor's init block, so every setter can use it.
     */
    private lateinit var binding: ViewHomeTabEmptyBinding

    private var listener: OnButtonClickListener? = null

    fun setListener(listener: OnButtonClickListener?) {
        this.listener = listener
    }

    init {
        init(context)
    }

    private fun init(context: Context) {
        binding = ViewHomeTabEmptyBinding.inflate(LayoutInflater.from(context), this, true)

        // Reads the listener at click time, so a later setListener takes effect; with no listener
        // the click does nothing.
        binding.emptyButton.setOnClickListener {
            listener?.onClick()
        }
    }

    /**
     * Only ever hides the button: passing true leaves the current visibility as it is, so a button
     * hidden earlier stays hidden.
     */
    fun setBtnStatus(show: Boolean): HomeTabEmptyView {
        if (!show) {
            binding.emptyButton.visibility = View.GONE
        }

        return this
    }

    fun setEmptyIcon(resId: Int): HomeTabEmptyView {
        // Applied as the icon view's background, not its image source.
        binding.emptyIcon.setBackgroundResource(resId)

        return this
    }

    fun setEmptyText(tips: String): HomeTabEmptyView {
        binding.emptyText.text = tips

        return this
    }

    interface OnButtonClickListener {
        fun onClick()
    }
}
