/*
 * Wraps the item_home_page_bottom layout, whose LinearLayout root is its only bound view; there
 * are no child lookups, so bind cannot fail on a missing id.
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

public final class ItemHomePageBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemHomePageBottomBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePageBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePageBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back rather than the parent, and attaching
    // happens only when asked for.
    View root = inflater.inflate(R.layout.item_home_page_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePageBottomBinding bind(@NonNull View rootView) {
    // With no children to find, this explicit check is the only guard, turning a null root into a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemHomePageBottomBinding((LinearLayout) rootView);
  }
}
