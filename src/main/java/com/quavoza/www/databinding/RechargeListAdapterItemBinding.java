/*
 * Binds a list item layout with a RelativeLayout root, a selection image, a top LinearLayout and
 * number and price text views. inflate builds the view tree and hands the root to bind, which
 * resolves each child by ID in order. The rlPayItem field is not looked up but is the root itself,
 * so rlPayItem and getRoot return the same view. If a child is not found, bind throws instead of
 * returning.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class RechargeListAdapterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlPayItem;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  private RechargeListAdapterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout rlPayItem, @NonNull TextView tvNumber, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.llTop = llTop;
    this.rlPayItem = rlPayItem;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeListAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeListAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating never attaches here; only the explicit addView does, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recharge_list_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeListAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in this order: iv_select, ll_top, tv_number, tv_price. Because id is
    // updated before each search, the exception names the first one that returned null. For
    // example, with ll_top absent, tv_number and tv_price are never searched.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // The root doubles as the pay item field. A root that is not a RelativeLayout throws
      // ClassCastException here, after iv_select and ll_top were already found.
      RelativeLayout rlPayItem = (RelativeLayout) rootView;

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The same root object fills both the private root and rlPayItem.
      return new RechargeListAdapterItemBinding((RelativeLayout) rootView, ivSelect, llTop,
          rlPayItem, tvNumber, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
