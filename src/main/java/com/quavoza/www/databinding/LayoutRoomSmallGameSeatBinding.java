/*
 * Binds a horizontally scrolling row of nine seat slots, giving callers seatView0 through
 * seatView8 as nested seat bindings. The inflate overloads create the layout and defer to bind.
 * bind walks the slots in index order, finds each slot view by id and immediately binds its inner
 * views through LayoutRoomSeatViewSmallGameBinding.bind. The first slot id that is absent ends the
 * walk and is reported by resource name. Any exception thrown by a nested bind passes out of this
 * method unhandled, since nothing here catches it.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class LayoutRoomSmallGameSeatBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot and cast from the bound view only after all nine slots have
   * been bound.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  /**
   * Each seat field holds a whole nested binding built from one slot view, not the slot view
   * itself.
   */
  @NonNull
  public final LayoutRoomSeatViewSmallGameBinding seatView0;

  @NonNull
  public final LayoutRoomSeatViewSmallGameBinding seatView1;

  @NonNull
  public final LayoutRoomSeatViewSmallGameBinding seatView2;

  @NonNull
  public final LayoutRoomSeatViewSmallGameBinding seatView3;

  @NonNull
  public final LayoutRoomSeatViewSmallGameBinding seatView4;

  @NonNull
  public final LayoutRoomSeatViewSmallGameBinding seatView5;

  @NonNull
  public final LayoutRoomSeatViewSmallGameBinding seatView6;

  @NonNull
  public final LayoutRoomSeatViewSmallGameBinding seatView7;

  @NonNull
  public final LayoutRoomSeatViewSmallGameBinding seatView8;

  private LayoutRoomSmallGameSeatBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LayoutRoomSeatViewSmallGameBinding seatView0,
      @NonNull LayoutRoomSeatViewSmallGameBinding seatView1,
      @NonNull LayoutRoomSeatViewSmallGameBinding seatView2,
      @NonNull LayoutRoomSeatViewSmallGameBinding seatView3,
      @NonNull LayoutRoomSeatViewSmallGameBinding seatView4,
      @NonNull LayoutRoomSeatViewSmallGameBinding seatView5,
      @NonNull LayoutRoomSeatViewSmallGameBinding seatView6,
      @NonNull LayoutRoomSeatViewSmallGameBinding seatView7,
      @NonNull LayoutRoomSeatViewSmallGameBinding seatView8) {
    this.rootView = rootView;
    this.seatView0 = seatView0;
    this.seatView1 = seatView1;
    this.seatView2 = seatView2;
    this.seatView3 = seatView3;
    this.seatView4 = seatView4;
    this.seatView5 = seatView5;
    this.seatView6 = seatView6;
    this.seatView7 = seatView7;
    this.seatView8 = seatView8;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomSmallGameSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the scroll view is returned detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomSmallGameSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching keeps the parent's layout params. parent must be
    // non-null when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.layout_room_small_game_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The HorizontalScrollView cast sits in the return statement, so a root of another type throws
   * ClassCastException only after all nine slots have been found and bound.
   */
  @NonNull
  public static LayoutRoomSmallGameSeatBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.seatView0;
      // Only the slot view is located here; its children are resolved by the nested bind on the
      // next line.
      View seatView0 = ViewBindings.findChildViewById(rootView, id);
      if (seatView0 == null) {
        break missingId;
      }
      // Each nested bind runs before the next slot is looked up. If seatView3 is absent, seats 0
      // to 2 have already been bound, and those bindings are dropped when the break jumps to the
      // error.
      LayoutRoomSeatViewSmallGameBinding binding_seatView0 = LayoutRoomSeatViewSmallGameBinding.bind(seatView0);

      id = R.id.seatView1;
      View seatView1 = ViewBindings.findChildViewById(rootView, id);
      if (seatView1 == null) {
        break missingId;
      }
      LayoutRoomSeatViewSmallGameBinding binding_seatView1 = LayoutRoomSeatViewSmallGameBinding.bind(seatView1);

      id = R.id.seatView2;
      View seatView2 = ViewBindings.findChildViewById(rootView, id);
      if (seatView2 == null) {
        break missingId;
      }
      LayoutRoomSeatViewSmallGameBinding binding_seatView2 = LayoutRoomSeatViewSmallGameBinding.bind(seatView2);

      id = R.id.seatView3;
      View seatView3 = ViewBindings.findChildViewById(rootView, id);
      if (seatView3 == null) {
        break missingId;
      }
      LayoutRoomSeatViewSmallGameBinding binding_seatView3 = LayoutRoomSeatViewSmallGameBinding.bind(seatView3);

      id = R.id.seatView4;
      View seatView4 = ViewBindings.findChildViewById(rootView, id);
      if (seatView4 == null) {
        break missingId;
      }
      LayoutRoomSeatViewSmallGameBinding binding_seatView4 = LayoutRoomSeatViewSmallGameBinding.bind(seatView4);

      id = R.id.seatView5;
      View seatView5 = ViewBindings.findChildViewById(rootView, id);
      if (seatView5 == null) {
        break missingId;
      }
      LayoutRoomSeatViewSmallGameBinding binding_seatView5 = LayoutRoomSeatViewSmallGameBinding.bind(seatView5);

      id = R.id.seatView6;
      View seatView6 = ViewBindings.findChildViewById(rootView, id);
      if (seatView6 == null) {
        break missingId;
      }
      LayoutRoomSeatViewSmallGameBinding binding_seatView6 = LayoutRoomSeatViewSmallGameBinding.bind(seatView6);

      id = R.id.seatView7;
      View seatView7 = ViewBindings.findChildViewById(rootView, id);
      if (seatView7 == null) {
        break missingId;
      }
      LayoutRoomSeatViewSmallGameBinding binding_seatView7 = LayoutRoomSeatViewSmallGameBinding.bind(seatView7);

      id = R.id.seatView8;
      View seatView8 = ViewBindings.findChildViewById(rootView, id);
      if (seatView8 == null) {
        break missingId;
      }
      LayoutRoomSeatViewSmallGameBinding binding_seatView8 = LayoutRoomSeatViewSmallGameBinding.bind(seatView8);

      // The arguments go in seat order 0 to 8. All nine share one type, so swapping two would
      // compile and silently attach the wrong slot to a field.
      return new LayoutRoomSmallGameSeatBinding((HorizontalScrollView) rootView, binding_seatView0,
          binding_seatView1, binding_seatView2, binding_seatView3, binding_seatView4,
          binding_seatView5, binding_seatView6, binding_seatView7, binding_seatView8);
    }
    // Reached only by a break, with id naming the first missing slot; for example, a missing
    // seatView5 gives a message ending in id/seatView5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
