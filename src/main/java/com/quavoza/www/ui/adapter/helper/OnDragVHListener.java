/*
 * Drag callbacks for an item: one when it is selected, one when dragging finishes.
 */
package com.quavoza.www.ui.adapter.helper;

public interface OnDragVHListener {
    /***
     * Item被选中时触发
     */
    void onItemSelected();

    /***
     * 完成拖拽时触发
     */
    void onItemFinish();
}
