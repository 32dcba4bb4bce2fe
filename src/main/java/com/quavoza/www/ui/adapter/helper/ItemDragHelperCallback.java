/*
 * Drives drag-to-reorder for a photo RecyclerView through ItemTouchHelper, with swiping always
 * off. getMovementFlags picks drag directions from the layout manager and blocks items whose
 * tagged PhotoBean has status 1. onMove refuses swaps onto such items or across view types, and
 * otherwise passes both adapter positions to an adapter that implements OnItemMoveListener.
 * onSelectedChanged and clearView bracket each drag with onItemSelected and onItemFinish on
 * holders that implement OnDragVHListener. Long-press dragging is disabled, so a drag only starts
 * when other code calls startDrag on the ItemTouchHelper.
 */
package com.quavoza.www.ui.adapter.helper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.quavoza.www.net.bean.PhotoBean;
import com.quavoza.www.util.ToastManager;

public class ItemDragHelperCallback extends ItemTouchHelper.Callback {

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags; // 能拖曳
        int swipeFlags; // 能滑动
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Grids can move items both across and down, so all four directions are allowed; any other
        // manager is treated as a vertical list with only up and down.
        if (manager instanceof GridLayoutManager || manager instanceof StaggeredGridLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.LEFT | ItemTouchHelper.DOWN | ItemTouchHelper.RIGHT;
            swipeFlags = 0;
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            swipeFlags = 0;
        }
        // The item view's tag must be a PhotoBean or null; any other tag type throws
        // ClassCastException here and in onMove.
        PhotoBean photoBean = (PhotoBean) viewHolder.itemView.getTag();
        if (photoBean != null && 1 == photoBean.getStatus()) {
            dragFlags = 0;
            ToastManager.showShort("审核中的图片不支持拖拽!");
        }
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        PhotoBean photoBean = (PhotoBean) target.itemView.getTag();
        if (photoBean != null && 1 == photoBean.getStatus()) {
            ToastManager.showShort("不支持和审核中的图片交换位置!");
            return false;
        }
        if (viewHolder.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        if (recyclerView.getAdapter() instanceof OnItemMoveListener) {
            ((OnItemMoveListener) recyclerView.getAdapter()).onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        }
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof OnDragVHListener) {
                ((OnDragVHListener) viewHolder).onItemSelected();
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof OnDragVHListener) {
            ((OnDragVHListener) viewHolder).onItemFinish();
        }
        super.clearView(recyclerView, viewHolder);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }
}
