/*
 * Binds the item_room_image_add layout, whose root is a LinearLayout holding a single
 * RatioRoundImageView exposed as avatar. inflate creates the layout and passes its root to bind,
 * which finds the avatar child and wraps both. getRoot returns a LinearLayout, unlike the
 * ConstraintLayout roots of the other item bindings here.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.RatioRoundImageView;

public final class ItemRoomImageAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatioRoundImageView avatar;

  private ItemRoomImageAddBinding(@NonNull LinearLayout rootView,
      @NonNull RatioRoundImageView avatar) {
    this.rootView = rootView;
    this.avatar = avatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomImageAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomImageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_image_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomImageAddBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error below.
    int id;
    // With a single lookup, the only failure path reports avatar.
    missingId: {
      id = R.id.avatar;
      RatioRoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if bind is handed a view with another
      // root type, for example a ConstraintLayout from a different item layout.
      return new ItemRoomImageAddBinding((LinearLayout) rootView, avatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
