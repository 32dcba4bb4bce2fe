/*
 * Binds a layout whose root is a CommonRefreshView, exposing it both as getRoot() and as the
 * refreshView field, which hold the same instance. The inflate overloads create and optionally
 * attach the view, then delegate to bind for the type check.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.refresh.CommonRefreshView;

public final class ViewTabRefreshBinding implements ViewBinding {
  @NonNull
  private final CommonRefreshView rootView;

  @NonNull
  public final CommonRefreshView refreshView;

  private ViewTabRefreshBinding(@NonNull CommonRefreshView rootView,
      @NonNull CommonRefreshView refreshView) {
    this.rootView = rootView;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public CommonRefreshView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is a separate step so that it
    // happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_tab_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabRefreshBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast is the only validation of the layout: a root that is not a CommonRefreshView
    // throws ClassCastException.
    CommonRefreshView refreshView = (CommonRefreshView) rootView;

    return new ViewTabRefreshBinding((CommonRefreshView) rootView, refreshView);
  }
}
