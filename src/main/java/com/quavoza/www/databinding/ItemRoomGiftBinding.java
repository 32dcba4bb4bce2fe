/*
 * Binds the nine child views of the item_room_gift layout under a ConstraintLayout root: six
 * ImageViews, two TextViews and a DrawableTextView. Callers reach bind through inflate or call it
 * directly on a view they inflated themselves. bind looks up each id in turn and constructs the
 * binding only after all nine are found. The fields are public and final, so other code can read
 * and change the views through them but cannot replace them.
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
import com.quavoza.www.ui.widget.view.DrawableTextView;

public final class ItemRoomGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivKnightLock;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivSel;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView tagFree;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final DrawableTextView tvGiftPrice;

  @NonNull
  public final TextView tvNum;

  /**
   * Parameters arrive in the same order in which bind resolves them, which is alphabetical by
   * field name. Keep both lists in step when adding a view.
   */
  private ItemRoomGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGift,
      @NonNull ImageView ivKnightLock, @NonNull ImageView ivLock, @NonNull ImageView ivSel,
      @NonNull ImageView ivTag, @NonNull ImageView tagFree, @NonNull TextView tvGiftName,
      @NonNull DrawableTextView tvGiftPrice, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.ivKnightLock = ivKnightLock;
    this.ivLock = ivLock;
    this.ivSel = ivSel;
    this.ivTag = ivTag;
    this.tagFree = tagFree;
    this.tvGiftName = tvGiftName;
    this.tvGiftPrice = tvGiftPrice;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomGiftBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error below.
    int id;
    // Nine lookups follow, each a descendant search from rootView. A layout lacking both iv_sel
    // and tv_num fails on iv_sel, the earlier of the two, and tv_num is never checked.
    missingId: {
      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_knight_lock;
      ImageView ivKnightLock = ViewBindings.findChildViewById(rootView, id);
      if (ivKnightLock == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_sel;
      ImageView ivSel = ViewBindings.findChildViewById(rootView, id);
      if (ivSel == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tag_free;
      ImageView tagFree = ViewBindings.findChildViewById(rootView, id);
      if (tagFree == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_price;
      // The generic findChildViewById takes DrawableTextView from the assignment. A view with this
      // id but of another class fails at that cast, not at the null check below.
      DrawableTextView tvGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPrice == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Only reached when every id resolved.
      return new ItemRoomGiftBinding((ConstraintLayout) rootView, ivGift, ivKnightLock, ivLock,
          ivSel, ivTag, tagFree, tvGiftName, tvGiftPrice, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
