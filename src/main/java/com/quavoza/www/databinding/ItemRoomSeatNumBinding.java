/*
 * Binds the item_room_seat_num layout and its single tvSeatNum text view. inflate builds the tree
 * and calls bind. bind checks for the child, casts the root to ConstraintLayout and stores both,
 * throwing if the child is absent.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class ItemRoomSeatNumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSeatNum;

  private ItemRoomSeatNumBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSeatNum) {
    this.rootView = rootView;
    this.tvSeatNum = tvSeatNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout instance on every call. It is the top of the inflated tree
    // that callers place on screen.
    return rootView;
  }

  @NonNull
  public static ItemRoomSeatNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomSeatNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent stays unattached during inflation. When attachToParent is true, the root is added
    // afterwards with addView, which appends it after the parent's existing children.
    View root = inflater.inflate(R.layout.item_room_seat_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomSeatNumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_seat_num;
      TextView tvSeatNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatNum == null) {
        break missingId;
      }

      return new ItemRoomSeatNumBinding((ConstraintLayout) rootView, tvSeatNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
