/*
 * Binds the item_has_sign layout to typed fields for two image views (ivBg and ivIcon) and two
 * text views (tvPack and tvPrize). Callers inflate it through either inflate overload or pass an
 * existing root to bind. Both paths end in bind, which checks the four children in order and
 * throws on the first that is missing.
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

/**
 * 已有打卡
 */
public final class ItemHasSignBinding implements ViewBinding {
  /**
   * getRoot returns this, typed as ConstraintLayout rather than the View that ViewBinding
   * declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 背景
   */
  @NonNull
  public final ImageView ivBg;

  /**
   * 图片icon
   */
  @NonNull
  public final ImageView ivIcon;

  /**
   * 礼包
   */
  @NonNull
  public final TextView tvPack;

  /**
   * 奖励
   */
  @NonNull
  public final TextView tvPrize;

  private ItemHasSignBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivIcon, @NonNull TextView tvPack, @NonNull TextView tvPrize) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.tvPack = tvPack;
    this.tvPrize = tvPrize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHasSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a standalone row with no parent and nothing attached; the caller adds the returned
    // root where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHasSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_has_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHasSignBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // All four locals are scoped to this block, so they reach the constructor only on the success
    // path inside it.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_pack;
      TextView tvPack = ViewBindings.findChildViewById(rootView, id);
      if (tvPack == null) {
        break missingId;
      }

      id = R.id.tv_prize;
      TextView tvPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize == null) {
        break missingId;
      }

      return new ItemHasSignBinding((ConstraintLayout) rootView, ivBg, ivIcon, tvPack, tvPrize);
    }
    // With iv_bg and iv_icon present but tv_pack absent, the checks stop at tv_pack, id holds
    // R.id.tv_pack, and tv_prize is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
