/*
 * Wraps the item_room_more_action layout so callers reach its icMute image view, ivSel text view
 * and tvAction DrawableTextView as typed fields. Both inflate overloads end in bind. bind looks up
 * each required child by ID and either builds the binding or throws with the name of the first ID
 * it could not find.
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

public final class ItemRoomMoreActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icMute;

  @NonNull
  public final TextView ivSel;

  @NonNull
  public final DrawableTextView tvAction;

  private ItemRoomMoreActionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icMute,
      @NonNull TextView ivSel, @NonNull DrawableTextView tvAction) {
    this.rootView = rootView;
    this.icMute = icMute;
    this.ivSel = ivSel;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomMoreActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the parent only supplies layout
    // params here and the addView below does the attaching. Passing true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_room_more_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomMoreActionBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup returns null the break leaves id
    // holding that view's ID for the error message below. Checks run in field order, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.ic_mute;
      ImageView icMute = ViewBindings.findChildViewById(rootView, id);
      if (icMute == null) {
        break missingId;
      }

      id = R.id.iv_sel;
      TextView ivSel = ViewBindings.findChildViewById(rootView, id);
      if (ivSel == null) {
        break missingId;
      }

      id = R.id.tv_action;
      DrawableTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      return new ItemRoomMoreActionBinding((ConstraintLayout) rootView, icMute, ivSel, tvAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
