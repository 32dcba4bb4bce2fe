/*
 * Wraps the view_no_data_footprint layout, whose LinearLayout root is the only view kept. Either
 * inflate overload inflates the layout and passes the root to bind. bind rejects null and casts
 * the root, and it looks up no children.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavoza.www.R;

public final class ViewNoDataFootprintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewNoDataFootprintBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoDataFootprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoDataFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the view. The parent still supplies
    // layout params, and addView attaches the root only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_no_data_footprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoDataFootprintBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout root is not a LinearLayout, this cast throws ClassCastException instead of the
    // missing-view error used by the layouts that have children.
    return new ViewNoDataFootprintBinding((LinearLayout) rootView);
  }
}
