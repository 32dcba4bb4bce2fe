/*
 * Passes the clicked item and its position to the listener.
 */
package com.quavoza.www.interfaces;

/**
 * 类描述：点击事件回调
 */

public interface OnItemClickListener<T> {
    void onItemClick(T bean, int position);
}
