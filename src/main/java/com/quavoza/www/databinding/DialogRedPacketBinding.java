/*
 * Wraps the inflated dialog_red_packet layout, exposing an ImageView and a DiscreteScrollView
 * under a LinearLayout root. bind finds both by id, ivClose first, and only then builds the
 * binding. If either is missing, it throws a NullPointerException naming the first absent id.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.rcycview.DiscreteScrollView;

public final class DialogRedPacketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as DiscreteScrollView, so a view with id mRecyclerview of any other class fails on the
   * cast in bind.
   */
  @NonNull
  public final DiscreteScrollView mRecyclerview;

  private DialogRedPacketBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull DiscreteScrollView mRecyclerview) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.mRecyclerview = mRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then adds the root to parent only when attachToParent is true, so parent
   * must be non-null in that case.
   */
  @NonNull
  public static DialogRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedPacketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Reached only if ivClose was found, so when both views are missing the message names
      // ivClose.
      id = R.id.mRecyclerview;
      DiscreteScrollView mRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerview == null) {
        break missingId;
      }

      return new DialogRedPacketBinding((LinearLayout) rootView, ivClose, mRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
