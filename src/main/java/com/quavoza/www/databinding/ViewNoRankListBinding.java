/*
 * Wraps the view_no_rank_list layout and keeps only its LinearLayout root. The inflate overloads
 * inflate the layout and pass the root to bind. bind checks for null and casts, and it looks up no
 * child views.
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

public final class ViewNoRankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewNoRankListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. The parent only shapes the layout params, and addView
    // attaches the root when attachToParent is true.
    View root = inflater.inflate(R.layout.view_no_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoRankListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for a root that is not a LinearLayout. No other check is
    // made on the layout's contents.
    return new ViewNoRankListBinding((LinearLayout) rootView);
  }
}
