/*
 * Base for screen pieces built from a layout. A constructor stores the context and parent,
 * inflates getLayoutId() without attaching it, then calls init(), so subclasses can find their
 * views in init. Host lifecycle events reach the no-argument onResume and onDestroy hooks once
 * subscribeActivityLifeCycle has registered the holder.
 */
package com.quavoza.www.ui.activity.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A piece of a screen built from a layout: the view is inflated into mContentView and init()
 * runs in the constructor; addToParent() puts it into its parent view.
 */
public abstract class AbsViewHolder implements DefaultLifecycleObserver {

    protected Context mContext;
    protected ViewGroup mParentView;
    protected View mContentView;

    public AbsViewHolder(Context context, ViewGroup parentView) {
        mContext = context;
        mParentView = parentView;
        mContentView = LayoutInflater.from(context).inflate(getLayoutId(), parentView, false);
        init();
    }

    /**
     * processArguments runs before inflation and init, so values taken from args can choose the
     * layout in getLayoutId and be used in init.
     */
    public AbsViewHolder(Context context, ViewGroup parentView, Object... args) {
        mContext = context;
        mParentView = parentView;
        processArguments(args);
        mContentView = LayoutInflater.from(context).inflate(getLayoutId(), parentView, false);
        init();
    }

    protected void processArguments(Object... args) {
    }

    protected abstract int getLayoutId();

    public abstract void init();

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(int id) {
        return (T) mContentView.findViewById(id);
    }

    public View getContentView() {
        return mContentView;
    }

    public void addToParent() {
        // Skips a view that is already attached, so calling this twice adds it only once instead
        // of failing in addView.
        if (mParentView != null && mContentView != null && mContentView.getParent() == null) {
            mParentView.addView(mContentView);
        }
    }

    public void removeFromParent() {
        // Removes the view from its current parent, which may differ from mParentView.
        ViewGroup parent = (ViewGroup) mContentView.getParent();
        if (parent != null) {
            parent.removeView(mContentView);
        }
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        onResume();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        onDestroy();
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    /** Follows the hosting screen's lifecycle, so onDestroy(owner) runs with it. */
    public void subscribeActivityLifeCycle() {
        // A context that is not a LifecycleOwner is not registered, and the hooks then never fire
        // from it.
        if (mContext instanceof LifecycleOwner) {
            ((LifecycleOwner) mContext).getLifecycle().addObserver(this);
        }
    }
}
