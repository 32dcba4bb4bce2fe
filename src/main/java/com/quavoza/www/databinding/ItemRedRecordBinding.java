/*
 * Connects the item_red_record layout to typed fields for its ConstraintLayout root and its
 * children: a RoundedImageView, two ImageViews and four TextViews. The field con0 refers to the
 * root itself. The inflate overloads build the views and delegate to bind. bind checks each child
 * id in order and returns a complete binding, or throws a NullPointerException naming the first id
 * not found. Because con0 is not looked up, it is the same object getRoot returns.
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

public final class ItemRedRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  /**
   * Holds the same instance as rootView, so changes made through con0 apply to the root returned
   * by getRoot.
   */
  @NonNull
  public final ConstraintLayout con0;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView redIcon;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemRedRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull ConstraintLayout con0,
      @NonNull ImageView ivIcon, @NonNull ImageView redIcon, @NonNull TextView tvDiamond,
      @NonNull TextView tvGift, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.con0 = con0;
    this.ivIcon = ivIcon;
    this.redIcon = redIcon;
    this.tvDiamond = tvDiamond;
    this.tvGift = tvGift;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the item root. Any attachment happens
    // below, and the parent only provides layout params.
    View root = inflater.inflate(R.layout.item_red_record, parent, false);
    // This branch calls addView on parent and so needs it non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedRecordBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id reported in the exception.
    int id;
    // Six children are looked up: avatar, iv_icon, red_icon, tv_diamond, tv_gift, tv_name and
    // tv_time, minus the root, which is taken directly. The first missing one ends the block.
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // findChildViewById searches below the root, not the root itself, so the root is cast here
      // instead. No missing-view check applies to con0, and a root of another type throws
      // ClassCastException at this point.
      ConstraintLayout con0 = (ConstraintLayout) rootView;

      // id is reassigned only here, after con0, so a failure in these lookups still reports the
      // right id.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.red_icon;
      ImageView redIcon = ViewBindings.findChildViewById(rootView, id);
      if (redIcon == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root appears twice in this call: once as rootView and once as con0, which are the same
      // object.
      return new ItemRedRecordBinding((ConstraintLayout) rootView, avatar, con0, ivIcon, redIcon,
          tvDiamond, tvGift, tvName, tvTime);
    }
    // Translates the missing view's id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
