/*
 * Inflates the view_icon_list layout straight into a caller's parent, and the binding's root is
 * that parent. The binding exposes no child fields.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavoza.www.R;

public final class ViewIconListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewIconListBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIconListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent becomes the root, so this check fails with a named exception before any inflation
    // happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_icon_list, parent);
    // bind receives the parent, not an inflated view, so getRoot returns the container the layout
    // was added to.
    return bind(parent);
  }

  @NonNull
  public static ViewIconListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewIconListBinding(rootView);
  }
}
