package com.quavoza.www.room.widget.barrage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavoza.www.room.widget.barrage.ui.BarrageView;

import java.util.LinkedList;

/**
 * Feeds barrages to a BarrageView: queued data is turned into item views (the subclass names
 * the layout and the holder) one at a time, as the view asks for the next.
 */
public abstract class BarrageAdapter<T> {
    private final LinkedList<T> mQueue = new LinkedList<>();
    private final Context mContext;
    private final AdapterListener<T> mListener;
    private BarrageView mBarrageView;

    public interface AdapterListener<T> {
        void onItemClick(BarrageViewHolder<T> holder, T item);
    }

    public BarrageAdapter(AdapterListener<T> listener, Context context) {
        mListener = listener;
        mContext = context;
    }

    public abstract int getItemLayout(T t);

    public abstract BarrageViewHolder<T> onCreateViewHolder(View root, int type);

    public void setBarrageView(BarrageView barrageView) {
        mBarrageView = barrageView;
    }

    /** Queues one barrage; null is ignored. */
    public void add(T data) {
        if (data == null) {
            return;
        }
        synchronized (mQueue) {
            mQueue.add(data);
        }
        if (mBarrageView != null) {
            mBarrageView.onDataAdded();
        }
    }

    /** Drops the queued barrages and lets go of the view. */
    public void destroy() {
        synchronized (mQueue) {
            mQueue.clear();
        }
        mBarrageView = null;
    }

    public int getPendingCount() {
        synchronized (mQueue) {
            return mQueue.size();
        }
    }

    /** The next barrage bound into its item view, or null when none is queued. */
    public View createNextView(ViewGroup parent) {
        final T data;
        synchronized (mQueue) {
            data = mQueue.poll();
        }
        if (data == null) {
            return null;
        }
        int layout = getItemLayout(data);
        View root = LayoutInflater.from(mContext).inflate(layout, parent, false);
        final BarrageViewHolder<T> holder = onCreateViewHolder(root, layout);
        holder.onBind(data);
        if (mListener != null) {
            root.setOnClickListener(v -> mListener.onItemClick(holder, data));
        }
        return root;
    }

    public abstract static class BarrageViewHolder<T> {
        public final View itemView;

        public BarrageViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public abstract void onBind(T data);
    }
}
