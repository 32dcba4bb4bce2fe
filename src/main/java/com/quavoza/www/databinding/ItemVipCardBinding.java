/*
 * Wraps the item_vip_card layout in typed fields: a rounded image view, two image views, a room
 * member number view, two text views, and layoutCard, which is the root ConstraintLayout itself.
 * The inflate overloads send the parsed root to bind. bind finds each child in field order and
 * builds the instance only when all are present, so no field is ever null.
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
import com.quavoza.www.ui.widget.RoomMemberNoView;

public final class ItemVipCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView ivAmin;

  @NonNull
  public final ImageView ivBg;

  /**
   * Identical to rootView and getRoot; bind fills it from the root by a cast rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout layoutCard;

  @NonNull
  public final RoomMemberNoView tvNiceNum;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvStatus;

  private ItemVipCardBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull ImageView ivAmin, @NonNull ImageView ivBg, @NonNull ConstraintLayout layoutCard,
      @NonNull RoomMemberNoView tvNiceNum, @NonNull TextView tvRoomName,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivAmin = ivAmin;
    this.ivBg = ivBg;
    this.layoutCard = layoutCard;
    this.tvNiceNum = tvNiceNum;
    this.tvRoomName = tvRoomName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params; attachment is separate so bind gets the item root,
    // not the container.
    View root = inflater.inflate(R.layout.item_vip_card, parent, false);
    if (attachToParent) {
      // Calls addView on parent, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_amin;
      ImageView ivAmin = ViewBindings.findChildViewById(rootView, id);
      if (ivAmin == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // Comes after three lookups: a root of the wrong type throws ClassCastException here only if
      // avatar, iv_amin and iv_bg were all found.
      ConstraintLayout layoutCard = (ConstraintLayout) rootView;

      id = R.id.tv_nice_num;
      RoomMemberNoView tvNiceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNiceNum == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as layoutCard.
      return new ItemVipCardBinding((ConstraintLayout) rootView, avatar, ivAmin, ivBg, layoutCard,
          tvNiceNum, tvRoomName, tvStatus);
    }
    // id still holds the first id that found no view, and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
