/*
 * Base for main-screen view holders: subclasses override the empty loadData hooks, and the holder
 * tracks whether it is shown and whether its first load is still pending.
 */
package com.quavoza.www.ui.activity.view;

import android.content.Context;
import android.view.ViewGroup;

public abstract class AbsMainViewHolder extends AbsViewHolder {

    private boolean mShowed;
    protected boolean mFirstLoadData = true;

    public AbsMainViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    public AbsMainViewHolder(Context context, ViewGroup parentView, Object... params) {
        super(context, parentView, params);
    }

    /**
     * Returns true only once and then false, because it clears the flag as it reads it;
     * setFirstLoadData(true) arms it again.
     */
    protected boolean isFirstLoadData() {
        if (mFirstLoadData) {
            mFirstLoadData = false;
            return true;
        }
        return false;
    }

    public void loadData() {

    }

    public void loadDataParam(int i, String s) {

    }

    public void setShowed(boolean showed) {
        mShowed = showed;
    }

    public boolean isShowed() {
        return mShowed;
    }

    public void setFirstLoadData(boolean firstLoadData) {
        mFirstLoadData = firstLoadData;
    }
}
