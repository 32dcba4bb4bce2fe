package com.quavoza.www.ui.widget.home

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavoza.www.net.bean.HomeItemEntity
import com.quavoza.www.ui.widget.home.style.HomeTabBannerStyle
import com.quavoza.www.ui.widget.home.style.HomeTabHeadlineStyle
import com.quavoza.www.ui.widget.home.style.HomeTabNewRoomStyle
import com.quavoza.www.ui.widget.home.style.HomeTabUser2PStyle

/**
 * The home list: one row per HomeItemEntity, drawn by the style view of its itemType
 * (HallTypeConstants). Section rows take the full width; user cards take one of two columns.
 */
class HallTabAdapter : RecyclerView.Adapter<HallTabAdapter.StyleHolder>() {

    private val items = ArrayList<HomeItemEntity>()

    fun setItemsData(list: List<HomeItemEntity>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun addItemsData(list: List<HomeItemEntity>) {
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].itemType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StyleHolder {
        val context = parent.context
        val view: View = when (viewType) {
            HallTypeConstants.ITEM_BANNER -> HomeTabBannerStyle(context)
            HallTypeConstants.ITEM_TYPE_NEW_ROOM -> HomeTabNewRoomStyle(context)
            HallTypeConstants.ITEM_TYPE_HEADLINE -> HomeTabHeadlineStyle(context)
            else -> HomeTabUser2PStyle(context)
        }
        view.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return StyleHolder(view)
    }

    override fun onBindViewHolder(holder: StyleHolder, position: Int) {
        val item = items[position]
        when (val view = holder.itemView) {
            is HomeTabBannerStyle -> view.bindData(item)
            is HomeTabNewRoomStyle -> view.bindData(item)
            is HomeTabHeadlineStyle -> view.bindData(item)
            is HomeTabUser2PStyle -> view.bindData(item)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val manager = recyclerView.layoutManager
        if (manager is GridLayoutManager) {
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int = when (getItemViewType(position)) {
                    HallTypeConstants.ITEM_BANNER, HallTypeConstants.ITEM_TYPE_NEW_ROOM,
                    HallTypeConstants.ITEM_TYPE_HEADLINE -> manager.spanCount
                    else -> 1
                }
            }
        }
    }

    class StyleHolder(view: View) : RecyclerView.ViewHolder(view)
}
