/*
 * Adapter of the home list, keeping its own copy of HomeItemEntity rows. The item's itemType is
 * used as the view type: onCreateViewHolder inflates the matching content binding, with any
 * unknown type getting the two-column user card, and onBindViewHolder hands the item to that
 * binding's contentView. In a grid, the banner, new-room and headline types span the full row and
 * every other type one column.
 */
package com.quavoza.www.ui.widget.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.quavoza.www.databinding.ItemRoomTabBannerContentBinding
import com.quavoza.www.databinding.ItemRoomTabHeadlineContentBinding
import com.quavoza.www.databinding.ViewHomeTabNewRoomContentBinding
import com.quavoza.www.databinding.ViewHomeTabUser2pContentBinding
import com.quavoza.www.net.bean.HomeItemEntity

/**
 * The home list: one row per HomeItemEntity, drawn by the style view of its itemType
 * (HallTypeConstants) inside its content layout. Section rows take the full width; user cards
 * take one of two columns.
 */
class HallTabAdapter : RecyclerView.Adapter<HallTabAdapter.StyleHolder>() {

    private val items = ArrayList<HomeItemEntity>()

    fun setItemsData(list: List<HomeItemEntity>) {
        items.clear()
        // Copies the list, so later changes to the caller's list do not reach the adapter.
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun addItemsData(list: List<HomeItemEntity>) {
        val start = items.size
        items.addAll(list)
        // Only the appended range is announced: with 10 rows and 4 added, positions 10 to 13 are
        // inserted.
        notifyItemRangeInserted(start, list.size)
    }

    override fun getItemCount(): Int = items.size

    /**
     * The raw itemType is the view type, so onCreateViewHolder and getSpanSize must branch on the
     * same constants.
     */
    override fun getItemViewType(position: Int): Int = items[position].itemType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StyleHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ViewBinding = when (viewType) {
            HallTypeConstants.ITEM_BANNER -> ItemRoomTabBannerContentBinding.inflate(inflater, parent, false)
            HallTypeConstants.ITEM_TYPE_NEW_ROOM -> ViewHomeTabNewRoomContentBinding.inflate(inflater, parent, false)
            HallTypeConstants.ITEM_TYPE_HEADLINE -> ItemRoomTabHeadlineContentBinding.inflate(inflater, parent, false)
            else -> ViewHomeTabUser2pContentBinding.inflate(inflater, parent, false)
        }
        return StyleHolder(binding)
    }

    override fun onBindViewHolder(holder: StyleHolder, position: Int) {
        val item = items[position]
        // Branches on the binding class chosen at creation, which follows from this position's
        // view type.
        when (val binding = holder.binding) {
            is ItemRoomTabBannerContentBinding -> binding.contentView.bindData(item)
            is ViewHomeTabNewRoomContentBinding -> binding.contentView.bindData(item)
            is ItemRoomTabHeadlineContentBinding -> binding.contentView.bindData(item)
            is ViewHomeTabUser2pContentBinding -> binding.contentView.bindData(item)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val manager = recyclerView.layoutManager
        // Only a GridLayoutManager gets the lookup, and only if it is set on the RecyclerView
        // before this adapter is attached.
        if (manager is GridLayoutManager) {
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int = when (getItemViewType(position)) {
                    // Full-row types take spanCount spans, both spans in a two-column grid.
                    HallTypeConstants.ITEM_BANNER, HallTypeConstants.ITEM_TYPE_NEW_ROOM,
                    HallTypeConstants.ITEM_TYPE_HEADLINE -> manager.spanCount
                    else -> 1
                }
            }
        }
    }

    class StyleHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
}
