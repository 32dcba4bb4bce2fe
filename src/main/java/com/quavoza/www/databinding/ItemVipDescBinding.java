/*
 * Holds typed references to the views of the item_vip_desc layout, whose root is a
 * ConstraintLayout. Either inflate overload builds the view tree and hands it to bind. bind looks
 * up each required child by id and fails with a NullPointerException naming the first id it cannot
 * find. The root itself is exposed twice, through getRoot and as layout1.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class ItemVipDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSmallIcon;

  @NonNull
  public final LinearLayout layout0;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ImageView rbImg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so each field is
   * non-null once an instance exists.
   */
  private ItemVipDescBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSmallIcon,
      @NonNull LinearLayout layout0, @NonNull ConstraintLayout layout1, @NonNull ImageView rbImg,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSmallIcon = ivSmallIcon;
    this.layout0 = layout0;
    this.layout1 = layout1;
    this.rbImg = rbImg;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater compute layout params for the root, while false holds off
    // attaching so the addView below does it only when asked; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_vip_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipDescBinding bind(@NonNull View rootView) {
    int id;
    // The id variable always holds the id being looked up, so any break out of this labeled block
    // leaves it naming the missing view for the error message below.
    missingId: {
      id = R.id.iv_small_icon;
      ImageView ivSmallIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallIcon == null) {
        break missingId;
      }

      id = R.id.layout_0;
      LinearLayout layout0 = ViewBindings.findChildViewById(rootView, id);
      if (layout0 == null) {
        break missingId;
      }

      // The root doubles as layout1 without a lookup; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout layout1 = (ConstraintLayout) rootView;

      id = R.id.rbImg;
      ImageView rbImg = ViewBindings.findChildViewById(rootView, id);
      if (rbImg == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemVipDescBinding((ConstraintLayout) rootView, ivSmallIcon, layout0,
          layout1, rbImg, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
