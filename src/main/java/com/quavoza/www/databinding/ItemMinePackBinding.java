/*
 * Binds the item_mine_pack layout, whose root is a MyFrameLayout2, to typed fields. Either inflate
 * overload builds the view and hands its root to bind. bind finds seven children by id, takes
 * layoutTop as the root itself, and passes everything to the private constructor. If any child is
 * missing, bind throws with that child's resource name instead of returning.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.MyFrameLayout2;

public final class ItemMinePackBinding implements ViewBinding {
  @NonNull
  private final MyFrameLayout2 rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivMemberNo;

  /**
   * Refers to the same view as rootView, not to a separate child.
   */
  @NonNull
  public final MyFrameLayout2 layoutTop;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvMemberOn;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  private ItemMinePackBinding(@NonNull MyFrameLayout2 rootView, @NonNull ImageView bg,
      @NonNull ImageView icon, @NonNull ImageView ivMemberNo,
      @NonNull MyFrameLayout2 layoutTop, @NonNull TextView name, @NonNull TextView tvMemberOn,
      @NonNull TextView tvNum, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.bg = bg;
    this.icon = icon;
    this.ivMemberNo = ivMemberNo;
    this.layoutTop = layoutTop;
    this.name = name;
    this.tvMemberOn = tvMemberOn;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public MyFrameLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinePackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinePackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater derive layout parameters from it. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_mine_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMinePackBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with that child's id.
    int id;
    // Ids are checked in the order below. For example, if iv_member_no and tvPrice are both
    // missing, only iv_member_no is reported.
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_member_no;
      ImageView ivMemberNo = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberNo == null) {
        break missingId;
      }

      // This cast comes before the name, tv_member_on, tvNum and tvPrice lookups. A root of
      // another type therefore fails with ClassCastException even if those children are also
      // missing.
      MyFrameLayout2 layoutTop = (MyFrameLayout2) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_member_on;
      TextView tvMemberOn = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberOn == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Casts the same view again, so the rootView and layoutTop fields end up holding one object.
      return new ItemMinePackBinding((MyFrameLayout2) rootView, bg, icon, ivMemberNo, layoutTop,
          name, tvMemberOn, tvNum, tvPrice);
    }
    // Reached only through a break, with id set to the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
