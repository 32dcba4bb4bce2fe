/*
 * Binds the item_room_tab_list_style_1 layout, which has seven required children: two image views,
 * a RatioRoundImageView thumb, two plain text views, and two MarqueTextView fields for name and
 * sign. The inflate overloads create the tree and pass its root to bind. bind resolves the
 * children in field order and stops at the first one missing. It constructs the binding only after
 * all seven are found, so no partly filled instance is ever created.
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

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.MarqueTextView;
import com.quavoza.www.ui.widget.view.RatioRoundImageView;

/**
 * Every field is final and set once in the private constructor, so a binding stays tied to the
 * tree it was created from.
 */
public final class ItemRoomTabListStyle1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAnim;

  @NonNull
  public final ImageView ivPwd;

  @NonNull
  public final RatioRoundImageView thumb;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final MarqueTextView tvName;

  @NonNull
  public final TextView tvRoomType;

  @NonNull
  public final MarqueTextView tvSign;

  /**
   * Private, so every instance comes through bind, which guarantees each argument was found before
   * construction.
   */
  private ItemRoomTabListStyle1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAnim, @NonNull ImageView ivPwd,
      @NonNull RatioRoundImageView thumb, @NonNull TextView tvHot,
      @NonNull MarqueTextView tvName, @NonNull TextView tvRoomType,
      @NonNull MarqueTextView tvSign) {
    this.rootView = rootView;
    this.ivAnim = ivAnim;
    this.ivPwd = ivPwd;
    this.thumb = thumb;
    this.tvHot = tvHot;
    this.tvName = tvName;
    this.tvRoomType = tvRoomType;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomTabListStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomTabListStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the one-argument inflate, parent is null and attachToParent is false, so the root is
    // neither sized for nor added to any container.
    View root = inflater.inflate(R.layout.item_room_tab_list_style_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomTabListStyle1Binding bind(@NonNull View rootView) {
    int id;
    // The seven lookups share one id variable, and the first null result breaks out with id still
    // set to that child's ID. For example, if thumb is missing, ivAnim and ivPwd have already been
    // found but the message names thumb.
    missingId: {
      id = R.id.iv_anim;
      ImageView ivAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.iv_pwd;
      ImageView ivPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivPwd == null) {
        break missingId;
      }

      id = R.id.thumb;
      RatioRoundImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MarqueTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_room_type;
      TextView tvRoomType = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomType == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      MarqueTextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      return new ItemRoomTabListStyle1Binding((ConstraintLayout) rootView, ivAnim, ivPwd, thumb,
          tvHot, tvName, tvRoomType, tvSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
