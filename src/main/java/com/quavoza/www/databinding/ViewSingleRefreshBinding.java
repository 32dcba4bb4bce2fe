/*
 * Holds a layout whose only bound view is its CommonRefreshView root, so refreshView and getRoot()
 * return the same object. Each inflate path builds the view, attaches it if asked, and calls bind,
 * which only validates and casts.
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

public final class ViewSingleRefreshBinding implements ViewBinding {
  @NonNull
  private final CommonRefreshView rootView;

  @NonNull
  public final CommonRefreshView refreshView;

  private ViewSingleRefreshBinding(@NonNull CommonRefreshView rootView,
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
  public static ViewSingleRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSingleRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_single_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A true attachToParent with a null parent throws NullPointerException at addView before bind
    // runs.
    return bind(root);
  }

  @NonNull
  public static ViewSingleRefreshBinding bind(@NonNull View rootView) {
    // This guard makes a null root fail immediately, because the unchecked cast below would let
    // null through into the fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a CommonRefreshView; otherwise the cast throws ClassCastException and no
    // binding is made.
    CommonRefreshView refreshView = (CommonRefreshView) rootView;

    return new ViewSingleRefreshBinding((CommonRefreshView) rootView, refreshView);
  }
}
