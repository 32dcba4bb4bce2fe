/*
 * Shows a section title for a home list item and collapses itself when that item has no title.
 */
package com.quavoza.www.ui.widget.home.style

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.quavoza.www.databinding.ViewHomeTabTilteBinding
import com.quavoza.www.net.bean.HomeItemEntity

class HomeTabTitleStyle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ViewHomeTabTilteBinding

    init {
        init(context)
    }

    private fun init(context: Context) {
        binding = ViewHomeTabTilteBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bindData(data: HomeItemEntity) {
        // Both null and empty titles hide the view. The else branch sets VISIBLE again, so a view
        // that an earlier item hid shows once more.
        if (data.title.isNullOrEmpty()) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            // The !! cannot fail here because the null case is handled by the branch above.
            binding.tvTitle.text = data.title!!
        }
    }
}
