/*
 * Wraps one inflated layout and gives id-based setters for the views inside it, so a dialog can
 * fill its content without keeping its own view references. A constructor inflates the layout
 * once. Every setter then goes through retrieveView, which looks the id up in a SparseArray cache
 * and falls back to findViewById on a miss, and returns this so calls can be chained. Typed
 * setters cast the found view to the widget class they need, so an id of the wrong widget type
 * fails with ClassCastException and an id absent from the layout fails with NullPointerException.
 */
package com.quavoza.core.ui.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.text.util.Linkify;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

/**
 *  统一管理弹框内UI控件
 *
 */
public class DialogHelper {

    /**
     * Root of the inflated layout; every lookup searches below it, and getView() hands it to the
     * dialog.
     */
    private View mConvertView;
    /**
     * Cache from view id to found view, filled lazily by retrieveView; a null result is stored
     * too, but get() returns null for it, so that id is searched again next time.
     */
    private final SparseArray<View> mViews;
    /**
     * Only used to resolve color resources in setTextColorRes.
     */
    private final Context mContext;

    /**
     * Inflates with no parent, so layout_* attributes on the layout's root have no parent to
     * interpret them.
     */
    public DialogHelper(Context context, int layoutId) {
        this.mContext = context;
        this.mViews = new SparseArray();
        this.mConvertView = View.inflate(context, layoutId, null);
    }

    /**
     * Uses parent only to build the root's layout params; passing false keeps the root unattached,
     * leaving the caller to add it.
     */
    public DialogHelper(Context context, ViewGroup parent, int layoutId) {
        this.mContext = context;
        this.mViews = new SparseArray();
        this.mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
    }

    /**
     * Same as the parent overload but with a caller-supplied inflater, for example one carrying a
     * themed context.
     */
    public DialogHelper(Context context, LayoutInflater layoutInflater, ViewGroup parent, int layoutId) {
        this.mContext = context;
        this.mViews = new SparseArray();
        this.mConvertView = layoutInflater.inflate(layoutId, parent, false);
    }

    /**
     * The type parameter is inferred from the assignment and not checked here, so assigning to the
     * wrong widget type throws at the caller.
     */
    public <T extends View> T getView(int viewId) {
        return this.retrieveView(viewId);
    }

    public DialogHelper setBackground(@IdRes int viewId, Drawable drawable) {
        this.retrieveView(viewId).setBackground(drawable);
        return this;
    }

    public DialogHelper setBackgroundColor(@IdRes int viewId, @ColorInt int color) {
        this.retrieveView(viewId).setBackgroundColor(color);
        return this;
    }

    public DialogHelper setBackgroundRes(@IdRes int viewId, @DrawableRes int resId) {
        this.retrieveView(viewId).setBackgroundResource(resId);
        return this;
    }

    public DialogHelper setText(@IdRes int viewId, CharSequence text) {
        ((TextView)this.retrieveView(viewId)).setText(text);
        return this;
    }

    public DialogHelper setTextRes(@IdRes int viewId, @StringRes int resId) {
        ((TextView)this.retrieveView(viewId)).setText(resId);
        return this;
    }

    public DialogHelper setTextColor(@IdRes int viewId, @ColorInt int textColor) {
        ((TextView)this.retrieveView(viewId)).setTextColor(textColor);
        return this;
    }

    public DialogHelper setTextColorRes(@IdRes int viewId, @ColorRes int textColorRes) {
        ((TextView)this.retrieveView(viewId)).setTextColor(this.mContext.getResources().getColor(textColorRes));
        return this;
    }

    public DialogHelper setTextColorRes(@IdRes int viewId, @ColorRes int textColorRes, Resources.Theme theme) {
        ((TextView)this.retrieveView(viewId)).setTextColor(this.mContext.getResources().getColor(textColorRes, theme));
        return this;
    }

    public DialogHelper setImageIcon(@IdRes int viewId, Icon icon) {
        ((ImageView)this.retrieveView(viewId)).setImageIcon(icon);
        return this;
    }

    public DialogHelper setImageResource(@IdRes int viewId, @DrawableRes int imageResId) {
        ((ImageView)this.retrieveView(viewId)).setImageResource(imageResId);
        return this;
    }

    public DialogHelper setImageDrawable(@IdRes int viewId, Drawable drawable) {
        ((ImageView)this.retrieveView(viewId)).setImageDrawable(drawable);
        return this;
    }

    public DialogHelper setImageBitmap(@IdRes int viewId, Bitmap bitmap) {
        ((ImageView)this.retrieveView(viewId)).setImageBitmap(bitmap);
        return this;
    }

    public DialogHelper setAlpha(@IdRes int viewId, float value) {
        this.retrieveView(viewId).setAlpha(value);
        return this;
    }

    public DialogHelper setVisible(@IdRes int viewId, boolean visible) {
        View view = this.retrieveView(viewId);
        // false maps to GONE, so the view also gives up its layout space; use the int overload to
        // get INVISIBLE.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public DialogHelper setVisible(@IdRes int viewId, int visibility) {
        View view = this.retrieveView(viewId);
        view.setVisibility(visibility);
        return this;
    }

    public DialogHelper setEnabled(@IdRes int viewId, boolean enabled) {
        this.retrieveView(viewId).setEnabled(enabled);
        return this;
    }

    public DialogHelper setFocusable(@IdRes int viewId, boolean focusable) {
        this.retrieveView(viewId).setFocusable(focusable);
        return this;
    }

    public DialogHelper setFocusableInTouchMode(@IdRes int viewId, boolean focusableInTouchMode) {
        this.retrieveView(viewId).setFocusableInTouchMode(focusableInTouchMode);
        return this;
    }

    public DialogHelper linkify(@IdRes int viewId) {
        //noinspection Deprecated
        Linkify.addLinks((TextView)this.retrieveView(viewId), Linkify.ALL);
        return this;
    }

    public DialogHelper addLinks(@IdRes int viewId, int mask) {
        // mask is a bitwise OR of Linkify constants, such as WEB_URLS | EMAIL_ADDRESSES.
        Linkify.addLinks((TextView)this.retrieveView(viewId), mask);
        return this;
    }

    public DialogHelper setTypeface(@IdRes int viewId, Typeface typeface) {
        TextView view = (TextView)this.retrieveView(viewId);
        view.setTypeface(typeface);
        // ORs bit 128 into the current paint flags, so flags already set on the view are kept.
        view.setPaintFlags(view.getPaintFlags() | 128);
        return this;
    }

    /**
     * Varargs form applies the same typeface and flag to each id in order; an empty array changes
     * nothing.
     */
    public DialogHelper setTypeface(Typeface typeface, @IdRes int... viewIds) {
        for(int i = 0; i < viewIds.length; ++i) {
            int viewId = viewIds[i];
            TextView view = (TextView)this.retrieveView(viewId);
            view.setTypeface(typeface);
            view.setPaintFlags(view.getPaintFlags() | 128);
        }

        return this;
    }

    public DialogHelper setProgress(@IdRes int viewId, int progress) {
        ((ProgressBar)this.retrieveView(viewId)).setProgress(progress);
        return this;
    }

    public DialogHelper setProgress(@IdRes int viewId, int progress, int max) {
        ProgressBar view = (ProgressBar)this.retrieveView(viewId);
        // Max is set before progress because ProgressBar clamps progress to the current max: with
        // max 100, setting 150 first would store 100, while setting max 200 first keeps 150.
        view.setMax(max);
        view.setProgress(progress);
        return this;
    }

    public DialogHelper setMax(@IdRes int viewId, int max) {
        ProgressBar view = (ProgressBar)this.retrieveView(viewId);
        view.setMax(max);
        return this;
    }

    public DialogHelper setRating(@IdRes int viewId, float rating) {
        ((RatingBar)this.retrieveView(viewId)).setRating(rating);
        return this;
    }

    public DialogHelper setRating(@IdRes int viewId, float rating, int max) {
        RatingBar view = (RatingBar)this.retrieveView(viewId);
        // Same ordering as setProgress: RatingBar is a ProgressBar, so raising max first keeps the
        // new rating from being clamped to the old range.
        view.setMax(max);
        view.setRating(rating);
        return this;
    }

    public DialogHelper setOnClickListener(@IdRes int viewId, View.OnClickListener listener) {
        View view = this.retrieveView(viewId);
        view.setOnClickListener(listener);
        return this;
    }

    public DialogHelper setOnTouchListener(@IdRes int viewId, View.OnTouchListener listener) {
        View view = this.retrieveView(viewId);
        view.setOnTouchListener(listener);
        return this;
    }

    public DialogHelper setOnLongClickListener(@IdRes int viewId, View.OnLongClickListener listener) {
        View view = this.retrieveView(viewId);
        view.setOnLongClickListener(listener);
        return this;
    }

    public DialogHelper setOnItemClickListener(@IdRes int viewId, AdapterView.OnItemClickListener listener) {
        ((AdapterView)this.retrieveView(viewId)).setOnItemClickListener(listener);
        return this;
    }

    public DialogHelper setOnItemLongClickListener(@IdRes int viewId, AdapterView.OnItemLongClickListener listener) {
        ((AdapterView)this.retrieveView(viewId)).setOnItemLongClickListener(listener);
        return this;
    }

    public DialogHelper setOnItemSelectedClickListener(@IdRes int viewId, AdapterView.OnItemSelectedListener listener) {
        ((AdapterView)this.retrieveView(viewId)).setOnItemSelectedListener(listener);
        return this;
    }

    public DialogHelper setTag(@IdRes int viewId, Object tag) {
        this.retrieveView(viewId).setTag(tag);
        return this;
    }

    public DialogHelper setTag(@IdRes int viewId, int key, Object tag) {
        // Android requires key to be an id resource value; other ints make View.setTag throw
        // IllegalArgumentException.
        this.retrieveView(viewId).setTag(key, tag);
        return this;
    }

    public DialogHelper setChecked(@IdRes int viewId, boolean checked) {
        View view = this.retrieveView(viewId);
        // Only CompoundButton and CheckedTextView are handled; for any other view type the call
        // silently does nothing instead of throwing.
        if (view instanceof CompoundButton) {
            ((CompoundButton)view).setChecked(checked);
        } else if (view instanceof CheckedTextView) {
            ((CheckedTextView)view).setChecked(checked);
        }

        return this;
    }

    public DialogHelper setAdapter(@IdRes int viewId, Adapter adapter) {
        ((AdapterView)this.retrieveView(viewId)).setAdapter(adapter);
        return this;
    }

    public DialogHelper setRecyclerAdapter(@IdRes int recyclerViewId, RecyclerView.Adapter adapter) {
        ((RecyclerView)this.retrieveView(recyclerViewId)).setAdapter(adapter);
        return this;
    }

    public DialogHelper setLayoutManager(@IdRes int recyclerViewId, RecyclerView.LayoutManager layout) {
        ((RecyclerView)this.retrieveView(recyclerViewId)).setLayoutManager(layout);
        return this;
    }

    public View getView() {
        return this.mConvertView;
    }

    /**
     * Protected so subclasses share the same cache. Example: the first setText(R.id.a, ...) runs
     * findViewById and stores the result, and later calls with R.id.a read it from mViews without
     * walking the view tree.
     */
    protected <T extends View> T retrieveView(int viewId) {
        View view = this.mViews.get(viewId);
        if (view == null) {
            view = this.mConvertView.findViewById(viewId);
            this.mViews.put(viewId, view);
        }

        return (T) view;
    }
}
