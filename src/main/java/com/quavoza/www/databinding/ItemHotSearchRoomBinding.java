/*
 * Binds the item_hot_search_room layout, exposing six children, three ImageViews, a
 * RoundedImageView thumbnail and two TextViews, beside the ConstraintLayout root. Both inflate
 * overloads end in bind, which returns a binding only after every child is found and otherwise
 * throws naming the first missing one.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quavoza.www.R;

public final class ItemHotSearchRoomBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAmin;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivPwd;

  @NonNull
  public final RoundedImageView ivThumb;

  @NonNull
  public final TextView tvHotNum;

  @NonNull
  public final TextView tvRoomName;

  private ItemHotSearchRoomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAmin,
      @NonNull ImageView ivHot, @NonNull ImageView ivPwd, @NonNull RoundedImageView ivThumb,
      @NonNull TextView tvHotNum, @NonNull TextView tvRoomName) {
    this.rootView = rootView;
    this.ivAmin = ivAmin;
    this.ivHot = ivHot;
    this.ivPwd = ivPwd;
    this.ivThumb = ivThumb;
    this.tvHotNum = tvHotNum;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotSearchRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attachment; the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotSearchRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so this returns the layout root; a true attachToParent then
    // adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_hot_search_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotSearchRoomBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups go iv_amin, iv_hot, iv_pwd, iv_thumb, tv_hot_num, tv_room_name, and the first
    // missing id ends the block. If iv_pwd alone is missing, two lookups succeed, the third breaks
    // out and the message names iv_pwd.
    missingId: {
      id = R.id.iv_amin;
      ImageView ivAmin = ViewBindings.findChildViewById(rootView, id);
      if (ivAmin == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.iv_pwd;
      ImageView ivPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivPwd == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      // The lookup is generic, so a view at iv_thumb that is not a RoundedImageView fails with
      // ClassCastException here rather than being reported missing.
      RoundedImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tv_hot_num;
      TextView tvHotNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHotNum == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      return new ItemHotSearchRoomBinding((ConstraintLayout) rootView, ivAmin, ivHot, ivPwd,
          ivThumb, tvHotNum, tvRoomName);
    }
    // The name in the message comes from the resources of rootView, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
