/*
 * Hosts a titled two-column grid of room cards and fills it from a home list entry. Construction
 * inflates the layout and connects one HomeTabNewRoomAdapter. bindData shows the block with the
 * entry's items if the entry holds a list, and otherwise hides it.
 */
package com.quavoza.www.ui.widget.home.style

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager

import com.quavoza.www.databinding.ViewHomeTabNewRoomBinding
import com.quavoza.www.net.bean.HomeItemEntity
import com.quavoza.www.net.bean.resp.RespHomeListV5
import com.quavoza.www.ui.widget.SpacesItemDecoration
import com.quavoza.www.util.DpUtil

class HomeTabNewRoomStyle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ViewHomeTabNewRoomBinding
    var adapter: HomeTabNewRoomAdapter? = null

    init {
        init(context)
    }

    /**
     * The null check keeps a single adapter per view. During construction adapter is still null,
     * so the first call creates it.
     */
    fun init(context: Context) {
        if (adapter == null) {
            adapter = HomeTabNewRoomAdapter()
        }
        binding = ViewHomeTabNewRoomBinding.inflate(LayoutInflater.from(context), this, true)
        val layoutRecycler = binding.layoutRecycler
        layoutRecycler.layoutManager = GridLayoutManager(context, 2)
        // Only the last of the four spacing values is nonzero: 10 dp converted to pixels.
        layoutRecycler.addItemDecoration(
            SpacesItemDecoration(
                0, 0, 0,
                DpUtil.dp2px(10)
            )
        )
        layoutRecycler.adapter = adapter
    }

    fun bindData(entity: HomeItemEntity) {
        val obj = entity.obj
        // Any List passes this check, and its elements are taken as NewRoomBean without being
        // checked.
        if (obj is List<*>) {
            visibility = View.VISIBLE
            binding.tvTitle.text = entity.title
            setItemsData(obj as List<RespHomeListV5.NewRoomBean>)
            return
        }
        visibility = View.GONE
    }

    private fun setItemsData(dataList: List<RespHomeListV5.NewRoomBean>) {
        adapter?.setItemsData(dataList)
    }

}
