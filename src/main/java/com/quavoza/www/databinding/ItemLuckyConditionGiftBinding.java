/*
 * Connects the item_lucky_condition_gift layout to typed fields for its ConstraintLayout root and
 * four children: two ImageViews, a TextView and a DrawableTextView. The inflate overloads create
 * the view tree and pass its root to bind. bind fills each field by id lookup and builds the
 * binding only once all four are found. A layout missing any of them produces a
 * NullPointerException naming that id, so callers never see a partly filled binding.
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

public final class ItemLuckyConditionGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final DrawableTextView tvPrice;

  private ItemLuckyConditionGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivGift, @NonNull TextView tvGiftName,
      @NonNull DrawableTextView tvPrice) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivGift = ivGift;
    this.tvGiftName = tvGiftName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckyConditionGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached, and no container layout params are
    // applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckyConditionGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so the returned view is the item's own root.
    // Attaching, when asked, is done separately with addView.
    View root = inflater.inflate(R.layout.item_lucky_condition_gift, parent, false);
    // addView runs on parent, so attachToParent set to true with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckyConditionGiftBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id reported in the exception.
    int id;
    // Children are found in the order iv_bg, iv_gift, tv_gift_name, tv_price, and the first one
    // absent ends the block. If rootView is not a ViewGroup, findChildViewById finds nothing, so
    // the first lookup already fails.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      DrawableTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws.
      return new ItemLuckyConditionGiftBinding((ConstraintLayout) rootView, ivBg, ivGift,
          tvGiftName, tvPrice);
    }
    // The numeric id left in id is turned into its resource name so the error says which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
