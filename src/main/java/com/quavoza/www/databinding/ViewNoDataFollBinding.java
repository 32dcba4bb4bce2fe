/*
 * Wraps the view_no_data_foll layout. Its FrameLayout root is the only view held, because no
 * children are looked up. The inflate overloads inflate the layout and pass the root to bind,
 * which checks it for null and casts it.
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

public final class ViewNoDataFollBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewNoDataFollBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoDataFollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoDataFollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still uses the parent for layout params; addView below does the
    // attaching when it is requested.
    View root = inflater.inflate(R.layout.view_no_data_foll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoDataFollBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException. With no id lookups, no
    // missing-view error can arise.
    return new ViewNoDataFollBinding((FrameLayout) rootView);
  }
}
