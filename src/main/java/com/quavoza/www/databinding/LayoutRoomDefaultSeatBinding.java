/*
 * Binds the nine-seat room layout and exposes seats 0 to 8 as typed RoomDefaultSeatView fields.
 * Both inflate overloads end in bind, which checks each seat id in ascending order and builds the
 * object only when all nine are found. Once construction succeeds, every public field is therefore
 * non-null. The root is cast to ConstraintLayout, so a layout with another root type fails with
 * ClassCastException rather than the missing-view error.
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
import com.quavoza.www.ui.room.RoomDefaultSeatView;

/**
 * Holds the views of R.layout.layout_room_default_seat, the default seat layout.
 */
public final class LayoutRoomDefaultSeatBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose return type is narrowed to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each seat sits in its own field with no array behind them, so code that walks seats by number
   * must map 0 to 8 onto these fields itself.
   */
  @NonNull
  public final RoomDefaultSeatView seatView0;

  @NonNull
  public final RoomDefaultSeatView seatView1;

  @NonNull
  public final RoomDefaultSeatView seatView2;

  @NonNull
  public final RoomDefaultSeatView seatView3;

  @NonNull
  public final RoomDefaultSeatView seatView4;

  @NonNull
  public final RoomDefaultSeatView seatView5;

  @NonNull
  public final RoomDefaultSeatView seatView6;

  @NonNull
  public final RoomDefaultSeatView seatView7;

  @NonNull
  public final RoomDefaultSeatView seatView8;

  private LayoutRoomDefaultSeatBinding(@NonNull ConstraintLayout rootView, @NonNull RoomDefaultSeatView seatView0, @NonNull RoomDefaultSeatView seatView1, @NonNull RoomDefaultSeatView seatView2, @NonNull RoomDefaultSeatView seatView3, @NonNull RoomDefaultSeatView seatView4, @NonNull RoomDefaultSeatView seatView5, @NonNull RoomDefaultSeatView seatView6, @NonNull RoomDefaultSeatView seatView7, @NonNull RoomDefaultSeatView seatView8) {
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomDefaultSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomDefaultSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching: parent only supplies layout params here. addView runs below only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_room_default_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomDefaultSeatBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still holding that seat's id. If seatView3
    // and seatView7 were both absent, the error names seatView3, because lookups stop at the first
    // miss.
    missingId: {
      id = R.id.seatView0;
      // ViewBindings.findChildViewById searches the root's descendants and does not match the root
      // view itself.
      RoomDefaultSeatView seatView0 = ViewBindings.findChildViewById(rootView, id);
      if (seatView0 == null) {
        break missingId;
      }

      id = R.id.seatView1;
      RoomDefaultSeatView seatView1 = ViewBindings.findChildViewById(rootView, id);
      if (seatView1 == null) {
        break missingId;
      }

      id = R.id.seatView2;
      RoomDefaultSeatView seatView2 = ViewBindings.findChildViewById(rootView, id);
      if (seatView2 == null) {
        break missingId;
      }

      id = R.id.seatView3;
      RoomDefaultSeatView seatView3 = ViewBindings.findChildViewById(rootView, id);
      if (seatView3 == null) {
        break missingId;
      }

      id = R.id.seatView4;
      RoomDefaultSeatView seatView4 = ViewBindings.findChildViewById(rootView, id);
      if (seatView4 == null) {
        break missingId;
      }

      id = R.id.seatView5;
      RoomDefaultSeatView seatView5 = ViewBindings.findChildViewById(rootView, id);
      if (seatView5 == null) {
        break missingId;
      }

      id = R.id.seatView6;
      RoomDefaultSeatView seatView6 = ViewBindings.findChildViewById(rootView, id);
      if (seatView6 == null) {
        break missingId;
      }

      id = R.id.seatView7;
      RoomDefaultSeatView seatView7 = ViewBindings.findChildViewById(rootView, id);
      if (seatView7 == null) {
        break missingId;
      }

      id = R.id.seatView8;
      RoomDefaultSeatView seatView8 = ViewBindings.findChildViewById(rootView, id);
      if (seatView8 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The seats are passed by position, so swapping
      // two arguments would still compile but mislabel the seats.
      return new LayoutRoomDefaultSeatBinding((ConstraintLayout) rootView, seatView0, seatView1, seatView2, seatView3, seatView4, seatView5, seatView6, seatView7, seatView8);
    }
    // getResourceName turns the int id into its full resource name for the message. The failure is
    // raised as NullPointerException, so callers that catch inflation errors must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
