/*
 * Binds the item_room_love_rule layout under a ConstraintLayout root: two ImageViews, a
 * LinearLayout held as layoutBottom and two TextViews. Either inflate overload builds the view
 * tree and calls bind. bind resolves the five children in a fixed order and throws a
 * NullPointerException naming the first missing one. The constructor is private, so a successful
 * bind is the only way to build an instance.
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

public final class ItemRoomLoveRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * Argument order matches bind's lookups: img, ivHead, layoutBottom, tvName, tvNum.
   */
  private ItemRoomLoveRuleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull ImageView ivHead, @NonNull LinearLayout layoutBottom, @NonNull TextView tvName,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.img = img;
    this.ivHead = ivHead;
    this.layoutBottom = layoutBottom;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomLoveRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, the same as calling the three-argument form with
    // null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomLoveRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_love_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomLoveRuleBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // layout_bottom is found anywhere under the root, not only among its direct children, so it
      // may sit inside nested containers.
      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemRoomLoveRuleBinding((ConstraintLayout) rootView, img, ivHead, layoutBottom,
          tvName, tvNum);
    }
    // getResourceName formats the id as package:type/entry, so a missing tv_num gives a name
    // ending in id/tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
