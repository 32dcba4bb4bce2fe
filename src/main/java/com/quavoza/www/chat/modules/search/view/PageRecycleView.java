/*
 * A RecyclerView that asks an attached OnLoadMoreHandler for the next page when scrolling stops
 * with the final adapter item fully in view, unless the handler reports that the list has ended.
 * The handler is optional; with none set, scrolling behaves as in a plain RecyclerView.
 */
package com.quavoza.www.chat.modules.search.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PageRecycleView extends RecyclerView {

    /**
     * Null until setLoadMoreMessageHandler runs; it is checked on each idle scroll state, so it
     * may be set or replaced at any time.
     */
    protected OnLoadMoreHandler mHandler;

    public PageRecycleView(Context context) {
        super(context);
    }

    public PageRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PageRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setLoadMoreMessageHandler(OnLoadMoreHandler handler) {
        mHandler = handler;
    }

    /**
     * Needs a LinearLayoutManager and an adapter to be set, or the cast and getAdapter call fail.
     * Example: with 20 items and index 19 fully visible, 19 == 20 - 1, so loadMore runs unless
     * isListEnd(19) returns true.
     */
    @Override
    public void onScrollStateChanged(int newState) {
        super.onScrollStateChanged(newState);
        if (newState == SCROLL_STATE_IDLE && mHandler != null) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) getLayoutManager();
            linearLayoutManager.findFirstCompletelyVisibleItemPosition();
            int lastVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
            if (lastVisibleItemPosition == getAdapter().getItemCount() - 1 && !mHandler.isListEnd(lastVisibleItemPosition)) {
                mHandler.loadMore();
            }
        }
    }

    public interface OnLoadMoreHandler {
        boolean isListEnd(int lastVisibleItem);
        void loadMore();
    }


}
