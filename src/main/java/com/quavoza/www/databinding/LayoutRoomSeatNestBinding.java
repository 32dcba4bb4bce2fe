/*
 * Binds the layout_room_seat_nest layout, a ConstraintLayout root holding eight seat slots,
 * seatView0 through seatView7. Each slot is found by id and then bound with
 * LayoutRoomSeatViewNestBinding.bind, so this binding holds eight nested bindings rather than raw
 * views. The inflate overloads build the tree and call bind. bind handles the seats in index order
 * and stops with a NullPointerException naming the first seat id it cannot find.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class LayoutRoomSeatNestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding built from the seatView0 child; the fields for indices 1 to 7 follow
   * the same pattern.
   */
  @NonNull
  public final LayoutRoomSeatViewNestBinding seatView0;

  @NonNull
  public final LayoutRoomSeatViewNestBinding seatView1;

  @NonNull
  public final LayoutRoomSeatViewNestBinding seatView2;

  @NonNull
  public final LayoutRoomSeatViewNestBinding seatView3;

  @NonNull
  public final LayoutRoomSeatViewNestBinding seatView4;

  @NonNull
  public final LayoutRoomSeatViewNestBinding seatView5;

  @NonNull
  public final LayoutRoomSeatViewNestBinding seatView6;

  @NonNull
  public final LayoutRoomSeatViewNestBinding seatView7;

  private LayoutRoomSeatNestBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutRoomSeatViewNestBinding seatView0,
      @NonNull LayoutRoomSeatViewNestBinding seatView1,
      @NonNull LayoutRoomSeatViewNestBinding seatView2,
      @NonNull LayoutRoomSeatViewNestBinding seatView3,
      @NonNull LayoutRoomSeatViewNestBinding seatView4,
      @NonNull LayoutRoomSeatViewNestBinding seatView5,
      @NonNull LayoutRoomSeatViewNestBinding seatView6,
      @NonNull LayoutRoomSeatViewNestBinding seatView7) {
    this.rootView = rootView;
    this.seatView0 = seatView0;
    this.seatView1 = seatView1;
    this.seatView2 = seatView2;
    this.seatView3 = seatView3;
    this.seatView4 = seatView4;
    this.seatView5 = seatView5;
    this.seatView6 = seatView6;
    this.seatView7 = seatView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomSeatNestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomSeatNestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params here; the optional addView attaches the root and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_room_seat_nest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomSeatNestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each seat takes three steps: record the id, look up the view, then bind it as a nested
      // layout. A missing seat view breaks out here, but any exception thrown by the nested bind
      // is not caught and passes straight to the caller.
      id = R.id.seatView0;
      View seatView0 = ViewBindings.findChildViewById(rootView, id);
      if (seatView0 == null) {
        break missingId;
      }
      // Each seat is bound right after its lookup, so if seatView3 is missing, seats 0 to 2 are
      // already bound when the exception is thrown, and those bindings are dropped.
      LayoutRoomSeatViewNestBinding binding_seatView0 = LayoutRoomSeatViewNestBinding.bind(seatView0);

      id = R.id.seatView1;
      View seatView1 = ViewBindings.findChildViewById(rootView, id);
      if (seatView1 == null) {
        break missingId;
      }
      LayoutRoomSeatViewNestBinding binding_seatView1 = LayoutRoomSeatViewNestBinding.bind(seatView1);

      id = R.id.seatView2;
      View seatView2 = ViewBindings.findChildViewById(rootView, id);
      if (seatView2 == null) {
        break missingId;
      }
      LayoutRoomSeatViewNestBinding binding_seatView2 = LayoutRoomSeatViewNestBinding.bind(seatView2);

      id = R.id.seatView3;
      View seatView3 = ViewBindings.findChildViewById(rootView, id);
      if (seatView3 == null) {
        break missingId;
      }
      LayoutRoomSeatViewNestBinding binding_seatView3 = LayoutRoomSeatViewNestBinding.bind(seatView3);

      id = R.id.seatView4;
      View seatView4 = ViewBindings.findChildViewById(rootView, id);
      if (seatView4 == null) {
        break missingId;
      }
      LayoutRoomSeatViewNestBinding binding_seatView4 = LayoutRoomSeatViewNestBinding.bind(seatView4);

      id = R.id.seatView5;
      View seatView5 = ViewBindings.findChildViewById(rootView, id);
      if (seatView5 == null) {
        break missingId;
      }
      LayoutRoomSeatViewNestBinding binding_seatView5 = LayoutRoomSeatViewNestBinding.bind(seatView5);

      id = R.id.seatView6;
      View seatView6 = ViewBindings.findChildViewById(rootView, id);
      if (seatView6 == null) {
        break missingId;
      }
      LayoutRoomSeatViewNestBinding binding_seatView6 = LayoutRoomSeatViewNestBinding.bind(seatView6);

      id = R.id.seatView7;
      View seatView7 = ViewBindings.findChildViewById(rootView, id);
      if (seatView7 == null) {
        break missingId;
      }
      LayoutRoomSeatViewNestBinding binding_seatView7 = LayoutRoomSeatViewNestBinding.bind(seatView7);

      // The root cast comes last, after all eight seats are bound, so a root that is not a
      // ConstraintLayout throws ClassCastException only once every seat has been found.
      return new LayoutRoomSeatNestBinding((ConstraintLayout) rootView, binding_seatView0,
          binding_seatView1, binding_seatView2, binding_seatView3, binding_seatView4,
          binding_seatView5, binding_seatView6, binding_seatView7);
    }
    // Here id names whichever of the eight seat ids was missing, since each id is assigned just
    // before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
