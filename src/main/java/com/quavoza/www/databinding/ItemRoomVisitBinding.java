/*
 * Wraps the item_room_visit layout in typed fields: four image views (one rounded), four text
 * views and the top container. The inflate overloads pass the parsed root to bind. bind looks up
 * each child by id and builds the instance only when all are present. layoutTop is not a separate
 * child: bind fills it by casting the root itself, so layoutTop and getRoot return one object.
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

public final class ItemRoomVisitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView IvGif;

  @NonNull
  public final ImageView ivPwd;

  @NonNull
  public final RoundedImageView ivThum;

  /**
   * Same object as rootView, because bind assigns it from the root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ImageView roomType;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNiceNum;

  @NonNull
  public final TextView tvTime;

  private ItemRoomVisitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView IvGif,
      @NonNull ImageView ivPwd, @NonNull RoundedImageView ivThum,
      @NonNull ConstraintLayout layoutTop, @NonNull ImageView roomType, @NonNull TextView tvHot,
      @NonNull TextView tvName, @NonNull TextView tvNiceNum, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.IvGif = IvGif;
    this.ivPwd = ivPwd;
    this.ivThum = ivThum;
    this.layoutTop = layoutTop;
    this.roomType = roomType;
    this.tvHot = tvHot;
    this.tvName = tvName;
    this.tvNiceNum = tvNiceNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no parent-derived layout params are applied and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens separately so that bind gets
    // the inflated item root rather than the parent.
    View root = inflater.inflate(R.layout.item_room_visit, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomVisitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.IvGif;
      ImageView IvGif = ViewBindings.findChildViewById(rootView, id);
      if (IvGif == null) {
        break missingId;
      }

      id = R.id.ivPwd;
      ImageView ivPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivPwd == null) {
        break missingId;
      }

      id = R.id.ivThum;
      RoundedImageView ivThum = ViewBindings.findChildViewById(rootView, id);
      if (ivThum == null) {
        break missingId;
      }

      // This cast sits after the first three lookups. A root of another type fails here with
      // ClassCastException only once IvGif, ivPwd and ivThum were found; a missing one of those
      // yields the NullPointerException instead.
      ConstraintLayout layoutTop = (ConstraintLayout) rootView;

      id = R.id.roomType;
      ImageView roomType = ViewBindings.findChildViewById(rootView, id);
      if (roomType == null) {
        break missingId;
      }

      id = R.id.tvHot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nice_num;
      TextView tvNiceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNiceNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed twice, as rootView and as
      // layoutTop.
      return new ItemRoomVisitBinding((ConstraintLayout) rootView, IvGif, ivPwd, ivThum, layoutTop,
          roomType, tvHot, tvName, tvNiceNum, tvTime);
    }
    // id still holds the value set just before the failing lookup, so the message names exactly
    // that missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
