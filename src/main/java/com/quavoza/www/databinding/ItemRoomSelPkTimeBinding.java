/*
 * Binds the item_room_sel_pk_time layout and exposes the tvTime text view and a vBg view held only
 * as a plain View. inflate delegates to bind. bind requires both children, checking tvTime first,
 * and throws with the name of the first one it cannot find.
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

public final class ItemRoomSelPkTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so a view of any class under the v_bg ID satisfies bind, but callers get
   * only View methods on it.
   */
  @NonNull
  public final View vBg;

  private ItemRoomSelPkTimeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTime,
      @NonNull View vBg) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomSelPkTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomSelPkTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_sel_pk_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomSelPkTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvTime is checked before vBg, so a layout lacking both reports tv_time.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast assumes the root is a ConstraintLayout.
      return new ItemRoomSelPkTimeBinding((ConstraintLayout) rootView, tvTime, vBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
