/*
 * Base list adapter that owns the row list mList and keeps the RecyclerView told of each change.
 * getItemCount reads the list size, refreshData and clearData replace or empty it with a full
 * redraw, and insertList appends rows and announces only the new range. Subclasses build rows with
 * mInflater, and canClick gives them a shared 500 ms tap throttle through mLastClickTime.
 */
package com.quavoza.www.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.quavoza.www.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter for refreshable lists: keeps the rows in mList and hands item clicks to
 * mOnItemClickListener.
 */
public abstract class RefreshAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final long CLICK_INTERVAL = 500;

    protected Context mContext;
    protected List<T> mList;
    protected LayoutInflater mInflater;
    protected OnItemClickListener<T> mOnItemClickListener;
    private long mLastClickTime;

    public RefreshAdapter(Context context) {
        this(context, new ArrayList<T>());
    }

    public RefreshAdapter(Context context, List<T> list) {
        mContext = context;
        // The given list is kept, not copied, so refreshData, insertList and clearData change the
        // caller's list as well, and getList hands back that same list.
        mList = list;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /** False for a tap that comes too soon after the last accepted one. */
    protected boolean canClick() {
        long now = System.currentTimeMillis();
        // mLastClickTime starts at 0, so the first tap passes. Example: a tap accepted at 1000 ms
        // and another at 1300 ms gives 300 < 500, so the second is rejected and the mark stays
        // 1000. A tap at 1500 passes and becomes the new mark.
        if (now - mLastClickTime < CLICK_INTERVAL) {
            return false;
        }
        mLastClickTime = now;
        return true;
    }

    public List<T> getList() {
        return mList;
    }

    public void refreshData(List<T> list) {
        // A null list empties the adapter.
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void insertList(List<T> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // start is the old size, so appending 3 rows to 5 announces positions 5 to 7.
        int start = mList.size();
        mList.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void clearData() {
        mList.clear();
        notifyDataSetChanged();
    }
}
