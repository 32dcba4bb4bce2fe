/*
 * Binds a gift row whose FrameLayout root holds two images, a relative container, two text views
 * and one untyped view, each kept as a final field. Either inflate overload builds the row and
 * passes it to bind. bind checks the six ids in a fixed order and builds the holder only when all
 * are present. The first absent id becomes a NullPointerException naming that resource.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class ItemChatroomLuckyGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGiftName;

  /**
   * Typed as plain View, so any view class carrying the v_bg id satisfies bind, and callers get
   * only View methods without casting.
   */
  @NonNull
  public final View vBg;

  private ItemChatroomLuckyGiftBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivGift, @NonNull RelativeLayout rlContent, @NonNull TextView tvCount,
      @NonNull TextView tvGiftName, @NonNull View vBg) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivGift = ivGift;
    this.rlContent = rlContent;
    this.tvCount = tvCount;
    this.tvGiftName = tvGiftName;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatroomLuckyGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the row is created detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatroomLuckyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; addView below needs it non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_chatroom_lucky_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatroomLuckyGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is iv_cover, iv_gift, rl_content, tv_count, tv_gift_name, v_bg. For example, with
    // both tv_count and v_bg missing, tv_count fails fourth, so the message names it and v_bg is
    // never checked.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.rl_content;
      // The view with id rl_content must be a RelativeLayout or a subclass, or this assignment
      // throws ClassCastException instead of the missing-view error.
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // The root must be a FrameLayout; this cast runs only after all six children are found.
      return new ItemChatroomLuckyGiftBinding((FrameLayout) rootView, ivCover, ivGift, rlContent,
          tvCount, tvGiftName, vBg);
    }
    // getResourceName expands the failed numeric id into its "package:type/entry" name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
