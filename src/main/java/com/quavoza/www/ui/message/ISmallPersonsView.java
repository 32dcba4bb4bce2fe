/*
 * Declares a fluent contract for a floating view: set its data and layout params, add or remove
 * it, and attach to or detach from an Activity or a FrameLayout. Each of these returns
 * SmallPersonsView for chaining, and getView exposes the underlying SmallPersonsManagerView.
 */
package com.quavoza.www.ui.message;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.quavoza.www.bean.MsgElfInfoBean;

public interface ISmallPersonsView {
    SmallPersonsView setData(MsgElfInfoBean msgElfInfoBean);

    SmallPersonsView layoutParams(ViewGroup.LayoutParams params);

    SmallPersonsView add();

    SmallPersonsView attach(Activity activity);

    SmallPersonsView detach(Activity activity);

    SmallPersonsView remove();

    SmallPersonsView attach(FrameLayout container);

    SmallPersonsView detach(FrameLayout container);

    SmallPersonsManagerView getView();
}
