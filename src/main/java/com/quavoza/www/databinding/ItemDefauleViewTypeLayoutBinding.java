/*
 * Wraps the root of the item_defaule_view_type_layout layout, a FrameLayout with no child fields,
 * so it can be inflated and handled through the ViewBinding interface like the other item layouts.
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

public final class ItemDefauleViewTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemDefauleViewTypeLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDefauleViewTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches the root and gives it params later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDefauleViewTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still returns the FrameLayout root, which bind needs. Attaching
    // manually keeps it that way. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_defaule_view_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDefauleViewTypeLayoutBinding bind(@NonNull View rootView) {
    // There are no child ids to check, so the only reported failure is a null root. A root of
    // another type fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemDefauleViewTypeLayoutBinding((FrameLayout) rootView);
  }
}
