package com.quavoza.www.ui.adapter.helper;

/**
 * Reports one move step as a pair of positions, from first and then to.
 */
public interface OnItemMoveListener {
    /**
     * 移动item触发事件
     *
     * @param fromPosition:起始位置
     * @param toPosition：目标位置
     */
    void onItemMove(int fromPosition, int toPosition);
}
