/*
 * Binds the item_order_notice layout: a ConstraintLayout root holding a coin image, a
 * LinearLayout, eleven TextViews and a MarqueTextView. inflate passes the inflated root to bind,
 * which searches for the fourteen children in field order and stops at the first one that is
 * absent. layoutRoot is not searched for; it is the root itself, so it and getRoot() yield the
 * same view. Every field is final and non-null once a binding exists.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.MarqueTextView;

public final class ItemOrderNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivCoin;

  @NonNull
  public final LinearLayout layoutRap;

  /**
   * This is the same object as rootView, exposed under its own name so callers can reach the root
   * through this field as well as through getRoot().
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLongTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final MarqueTextView tvRoomName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTime;

  /**
   * Private and called only from bind after every argument has been found, so no field is ever
   * null. The parameter order matches the argument order of that single call.
   */
  private ItemOrderNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivCoin, @NonNull LinearLayout layoutRap,
      @NonNull ConstraintLayout layoutRoot, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvCall, @NonNull TextView tvDesc,
      @NonNull TextView tvLongTime, @NonNull TextView tvName, @NonNull MarqueTextView tvRoomName,
      @NonNull TextView tvSex, @NonNull TextView tvTag, @NonNull TextView tvTag2,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCoin = ivCoin;
    this.layoutRap = layoutRap;
    this.layoutRoot = layoutRoot;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvCall = tvCall;
    this.tvDesc = tvDesc;
    this.tvLongTime = tvLongTime;
    this.tvName = tvName;
    this.tvRoomName = tvRoomName;
    this.tvSex = tvSex;
    this.tvTag = tvTag;
    this.tvTag2 = tvTag2;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's LayoutParams here. It becomes the view's
    // actual parent only through the explicit addView below.
    View root = inflater.inflate(R.layout.item_order_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderNoticeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_coin;
      RoundedImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.layout_rap;
      LinearLayout layoutRap = ViewBindings.findChildViewById(rootView, id);
      if (layoutRap == null) {
        break missingId;
      }

      // No lookup or missing-id check is done for layoutRoot: the root is cast directly, and
      // findChildViewById, which scans only descendants, could not return it anyway.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_long_time;
      TextView tvLongTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLongTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      // The assignment casts the found view to MarqueTextView, so a view of another class under
      // tv_room_name throws ClassCastException instead of reaching the missing-view branch.
      MarqueTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This line is reached only when all fourteen lookups returned a view.
      return new ItemOrderNoticeBinding((ConstraintLayout) rootView, ivCoin, layoutRap, layoutRoot,
          tv1, tv2, tv3, tvCall, tvDesc, tvLongTime, tvName, tvRoomName, tvSex, tvTag, tvTag2,
          tvTime);
    }
    // id holds the first lookup that failed. For example, with tv_call missing, tv_desc and the
    // later ids are never searched, and the message names only tv_call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
