/*
 * Binds a list item with a LinearLayout root, a selection image and a name text view. inflate
 * creates the views from the layout and delegates to bind. bind checks iv_select and then
 * tv_tab_name, and builds the binding only when both are found; otherwise it throws with the name
 * of the first absent ID.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class RoomBanListAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvTabName;

  private RoomBanListAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelect, @NonNull TextView tvTabName) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomBanListAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the item is neither attached nor given layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomBanListAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding to the parent is done only by the explicit addView, so attachToParent true with a
    // null parent fails at that call.
    View root = inflater.inflate(R.layout.room_ban_list_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomBanListAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each search so the shared error path after the block knows which
      // lookup failed.
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_tab_name;
      TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RoomBanListAdapterItemBinding((LinearLayout) rootView, ivSelect, tvTabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
