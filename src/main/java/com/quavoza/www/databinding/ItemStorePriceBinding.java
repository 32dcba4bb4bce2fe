/*
 * Gives typed access to the item_store_price layout: a LinearLayout root, also exposed as
 * layoutTop, that holds the tvDay and tvPrice text views. Both inflate overloads lead to bind.
 * bind casts the root, looks up tvDay before tvPrice, and fails with a NullPointerException naming
 * the first ID not found.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ItemStorePriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  // Same object as rootView, so getRoot and layoutTop return one view.
  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvPrice;

  private ItemStorePriceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutTop,
      @NonNull TextView tvDay, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.tvDay = tvDay;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStorePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStorePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_store_price, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStorePriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root that is not a LinearLayout throws ClassCastException
      // before either ID is searched.
      LinearLayout layoutTop = (LinearLayout) rootView;

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemStorePriceBinding((LinearLayout) rootView, layoutTop, tvDay, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id holds whichever of R.id.tvDay or R.id.tvPrice failed, so the message names that one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
