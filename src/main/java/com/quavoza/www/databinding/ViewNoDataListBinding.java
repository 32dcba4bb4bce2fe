/*
 * Wraps the view_no_data_list layout and keeps only its LinearLayout root. The inflate overloads
 * inflate the layout and then defer to bind, which rejects null and casts. Because no child ids
 * are checked, any LinearLayout passed to bind is accepted.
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

public final class ViewNoDataListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewNoDataListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoDataListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching happens through addView and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_no_data_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoDataListBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException whose message is just rootView, before
    // the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewNoDataListBinding((LinearLayout) rootView);
  }
}
