/*
 * Wraps the message_adapter_item_user_info layout, whose ConstraintLayout root is the only view it
 * exposes; no children are looked up. inflate builds the tree and bind wraps its root, so bind
 * succeeds for any non-null ConstraintLayout.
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

public final class MessageAdapterItemUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MessageAdapterItemUserInfoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterItemUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterItemUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_adapter_item_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterItemUserInfoBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null root is the one case rejected,
    // reported as a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException from this cast.
    return new MessageAdapterItemUserInfoBinding((ConstraintLayout) rootView);
  }
}
