package com.quavoza.www.ui.widget.calflove;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Every operation returns the holder so calls can be chained.
 */
public interface CalfLoveIFloatingView {
    /**
     * add the floating view into the current view
     */
    CalfLoveFloatingView add();

    /**
     * attach the floating view to the activity
     */
    CalfLoveFloatingView attach(Activity activity);

    /**
     * attach the floating view to the view
     */
    CalfLoveFloatingView attach(FrameLayout container);

    /**
     * detach the floating view from the activity
     */
    CalfLoveFloatingView detach(Activity activity);

    /**
     * detach the floating view from the view
     */
    CalfLoveFloatingView detach(FrameLayout container);

    /**
     * remove the floating view
     */
    CalfLoveFloatingView remove();

    /**
     * get the current floating view
     */
    CalfLoveFloatingMagnetView getView();

    /**
     * set the data to the floating view
     */
    CalfLoveFloatingView setData();

    /**
     * change the layout params
     */
    CalfLoveFloatingView layoutParams(ViewGroup.LayoutParams params);

}
