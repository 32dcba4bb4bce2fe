/*
 * Wraps layout_room_gift_adapter, whose root is itself the RoomGiftItemView. No child lookups are
 * needed: inflate inflates the layout and hands it to bind, which checks the root for null and
 * casts it.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavoza.www.R;
import com.quavoza.www.ui.adapter.RoomGiftItemView;

public final class LayoutRoomGiftAdapterBinding implements ViewBinding {
  @NonNull
  private final RoomGiftItemView rootView;

  @NonNull
  public final RoomGiftItemView giftItem;

  private LayoutRoomGiftAdapterBinding(@NonNull RoomGiftItemView rootView,
      @NonNull RoomGiftItemView giftItem) {
    this.rootView = rootView;
    this.giftItem = giftItem;
  }

  @Override
  @NonNull
  public RoomGiftItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomGiftAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomGiftAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_room_gift_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomGiftAdapterBinding bind(@NonNull View rootView) {
    // This explicit check yields a NullPointerException with the message rootView when a null
    // slips past the NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // giftItem and rootView end up as the same object. A root that is not a RoomGiftItemView
    // throws a ClassCastException here.
    RoomGiftItemView giftItem = (RoomGiftItemView) rootView;

    return new LayoutRoomGiftAdapterBinding((RoomGiftItemView) rootView, giftItem);
  }
}
