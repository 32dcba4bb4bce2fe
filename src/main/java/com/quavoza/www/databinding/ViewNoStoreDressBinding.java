/*
 * Wraps the view_no_store_dress layout, whose FrameLayout root is also exposed as layoutNodata.
 * The inflate overloads inflate the layout and pass the root to bind. bind checks for null and
 * then stores the same view in both fields, with no child lookups.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavoza.www.R;

public final class ViewNoStoreDressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutNodata;

  private ViewNoStoreDressBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutNodata) {
    this.rootView = rootView;
    this.layoutNodata = layoutNodata;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoStoreDressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoStoreDressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads layout params from the parent. addView attaches the root when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_no_store_dress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoStoreDressBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // layoutNodata is not a child view. It is the root itself, so it and getRoot() reference the
    // same FrameLayout, and changing one changes the other.
    FrameLayout layoutNodata = (FrameLayout) rootView;

    return new ViewNoStoreDressBinding((FrameLayout) rootView, layoutNodata);
  }
}
