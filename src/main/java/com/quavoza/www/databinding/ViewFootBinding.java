/*
 * Binds the view_foot layout, whose root is a CommonRefreshView. bind keeps that single view as
 * rootView and refreshView without any id lookup, and inflate builds the tree, optionally adds it
 * to a parent and then calls bind.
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

public final class ViewFootBinding implements ViewBinding {
  @NonNull
  private final CommonRefreshView rootView;

  @NonNull
  public final CommonRefreshView refreshView;

  private ViewFootBinding(@NonNull CommonRefreshView rootView,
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
  public static ViewFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView separately means a null parent is
    // fine only when attachToParent is false.
    View root = inflater.inflate(R.layout.view_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFootBinding bind(@NonNull View rootView) {
    // Rejects null up front, since the casts below let null through and the binding would then
    // hold null in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Aliases the root, so rootView and refreshView are one object; any other root type throws
    // ClassCastException.
    CommonRefreshView refreshView = (CommonRefreshView) rootView;

    return new ViewFootBinding((CommonRefreshView) rootView, refreshView);
  }
}
