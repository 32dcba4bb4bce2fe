/*
 * Wraps the view_online_member layout, whose root is a CommonRefreshView that is also exposed as
 * refreshView. Both inflate overloads inflate the layout and defer to bind. bind rejects null and
 * casts the root once for each field.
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

public final class ViewOnlineMemberBinding implements ViewBinding {
  @NonNull
  private final CommonRefreshView rootView;

  @NonNull
  public final CommonRefreshView refreshView;

  private ViewOnlineMemberBinding(@NonNull CommonRefreshView rootView,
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
  public static ViewOnlineMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOnlineMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. The parent supplies layout params, and addView
    // attaches the root only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_online_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOnlineMemberBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // refreshView is the root view itself rather than a child found by id, so refreshView and
    // getRoot() return the same object. A root of another type throws ClassCastException here.
    CommonRefreshView refreshView = (CommonRefreshView) rootView;

    return new ViewOnlineMemberBinding((CommonRefreshView) rootView, refreshView);
  }
}
