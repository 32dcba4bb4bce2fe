package com.quavoza.www.ui.widget.view.planet.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies the views SoulPlanetsView spreads over its sphere. notifyDataSetChanged makes the
 * view ask for them again.
 */
public abstract class PlanetAdapter {

    public interface OnDataSetChangeListener {
        void onChange();
    }

    private OnDataSetChangeListener onDataSetChangeListener;

    public abstract int getCount();

    public abstract View getView(Context context, int position, ViewGroup parent);

    public abstract Object getItem(int position);

    /** How popular the item at position is, 0 to 9. */
    public int getPopularity(int position) {
        return 0;
    }

    /** Called as a view turns, with a colour that fades with its depth on the sphere. */
    public void onThemeColorChanged(View view, int themeColor) {
    }

    public void setOnDataSetChangeListener(OnDataSetChangeListener listener) {
        onDataSetChangeListener = listener;
    }

    public final void notifyDataSetChanged() {
        if (onDataSetChangeListener != null) {
            onDataSetChangeListener.onChange();
        }
    }
}
