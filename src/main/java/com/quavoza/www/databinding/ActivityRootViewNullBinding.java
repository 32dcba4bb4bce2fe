/*
 * Wraps the activity_root_view_null layout, which exposes no child views, so the binding holds
 * only its ConstraintLayout root. Both inflate overloads end in bind, which checks for null and
 * then casts.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavoza.www.R;

public final class ActivityRootViewNullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityRootViewNullBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRootViewNullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRootViewNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_root_view_null, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRootViewNullBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only thing that rejects a null argument.
    // Casting null would succeed, so without it a binding with a null root could be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityRootViewNullBinding((ConstraintLayout) rootView);
  }
}
