/*
 * Binds a seat layout that exposes no child views, only its ConstraintLayout root. Both inflate
 * overloads end in bind, which does no id lookups: it checks for null and casts, so any
 * ConstraintLayout passed in is accepted.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavoza.www.R;

/**
 * Holds the views of R.layout.layout_room_seat_view_dispath, one seat of the dispatch seat layout.
 */
public final class LayoutRoomSeatViewDispathBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutRoomSeatViewDispathBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomSeatViewDispathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomSeatViewDispathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater never attaches; addView below does so on request and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_room_seat_view_dispath, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomSeatViewDispathBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this check throws NullPointerException with the
    // message "rootView" instead of failing later. A non-ConstraintLayout root still fails at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutRoomSeatViewDispathBinding((ConstraintLayout) rootView);
  }
}
