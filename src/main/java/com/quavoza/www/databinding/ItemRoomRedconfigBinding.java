/*
 * Binds the item_room_redconfig layout and exposes a gift image, a gift name text, a gift price
 * view and a tvNum text view. Callers either inflate a fresh tree or pass an existing root to
 * bind. Both paths end in bind, which resolves the four children in a fixed order and builds no
 * binding unless all of them are found.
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

public final class ItemRoomRedconfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvGiftName;

  /**
   * Typed as DrawableTextView, so a view of another class under the tv_gift_price ID makes bind
   * throw ClassCastException at the assignment from findChildViewById.
   */
  @NonNull
  public final DrawableTextView tvGiftPrice;

  @NonNull
  public final TextView tvNum;

  private ItemRoomRedconfigBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGift,
      @NonNull TextView tvGiftName, @NonNull DrawableTextView tvGiftPrice,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivGift = ivGift;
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
  public static ItemRoomRedconfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomRedconfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_redconfig, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomRedconfigBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_gift, tv_gift_name, tv_gift_price, tv_num. If both tv_gift_name and tv_num
    // are missing, id still holds tv_gift_name when the break fires, so that is the name reported.
    missingId: {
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

      id = R.id.tv_gift_price;
      DrawableTextView tvGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPrice == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemRoomRedconfigBinding((ConstraintLayout) rootView, ivGift, tvGiftName,
          tvGiftPrice, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException rather than a null field, which keeps
    // every public field non-null once a binding exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
