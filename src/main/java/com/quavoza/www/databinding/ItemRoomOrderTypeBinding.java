/*
 * Binds the item_room_order_type layout, exposing its LinearLayout root a second time as
 * layoutRoot, together with a TextView and a plain View. bind casts the root first, then looks up
 * tv_str and view_1 in that order, throwing at the first absent one. layoutRoot and getRoot()
 * return the same object.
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

public final class ItemRoomOrderTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvStr;

  @NonNull
  public final View view1;

  private ItemRoomOrderTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull TextView tvStr, @NonNull View view1) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.tvStr = tvStr;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomOrderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_order_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomOrderTypeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The root is cast before id is first assigned. A non-LinearLayout root fails here with
      // ClassCastException before any child is searched. Each later break is preceded by an id
      // assignment, so id is definitely set when read after the block.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tv_str;
      TextView tvStr = ViewBindings.findChildViewById(rootView, id);
      if (tvStr == null) {
        break missingId;
      }

      id = R.id.view_1;
      // view1 is declared as plain View, so any view class under view_1 passes, and only absence
      // triggers the exception.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new ItemRoomOrderTypeBinding((LinearLayout) rootView, layoutRoot, tvStr, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
