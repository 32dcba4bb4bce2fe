/*
 * Binds no child fields. The layout's content is inflated directly into a required parent, and the
 * binding then wraps that parent, so getRoot() returns the container rather than a newly created
 * view.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavoza.www.R;

public final class ViewSmallIconListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewSmallIconListBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSmallIconListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because it becomes the binding's root; a null value stops here,
    // before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to the non-null parent; no detached overload
    // is offered.
    inflater.inflate(R.layout.view_small_icon_list, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSmallIconListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewSmallIconListBinding(rootView);
  }
}
