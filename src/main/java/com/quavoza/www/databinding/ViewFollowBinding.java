/*
 * Binds the view_follow layout, whose root is a CommonRefreshView with no looked-up children. bind
 * casts the given view and keeps it as both rootView and refreshView, and inflate only inflates,
 * attaches on request and delegates to bind.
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

public final class ViewFollowBinding implements ViewBinding {
  @NonNull
  private final CommonRefreshView rootView;

  @NonNull
  public final CommonRefreshView refreshView;

  private ViewFollowBinding(@NonNull CommonRefreshView rootView,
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
  public static ViewFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the view joins it through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFollowBinding bind(@NonNull View rootView) {
    // Needed because a null root would otherwise go through both casts unchanged and end up stored
    // in the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up as the same view; a root that is not a CommonRefreshView fails here with
    // ClassCastException.
    CommonRefreshView refreshView = (CommonRefreshView) rootView;

    return new ViewFollowBinding((CommonRefreshView) rootView, refreshView);
  }
}
