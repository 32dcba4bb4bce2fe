/*
 * Gives typed access to the layout_room_content layout: a ConstraintLayout root holding a
 * RoomActionBarView, two Banner views and a nested ConstraintLayout. inflate builds the tree,
 * optionally adds it to a parent, then calls bind. bind finds each of the four children by id and
 * throws if any is absent. The binding only holds view references and keeps no other state.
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
import com.quavoza.www.room.ui.RoomActionBarView;
import com.youth.banner.Banner;

public final class LayoutRoomContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findChildViewById returns whatever type the receiving variable declares, so a view of another
   * class under this id fails in bind with ClassCastException.
   */
  @NonNull
  public final RoomActionBarView actionbar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final Banner gameBanner;

  @NonNull
  public final ConstraintLayout layoutRoomSeat;

  private LayoutRoomContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoomActionBarView actionbar, @NonNull Banner banner, @NonNull Banner gameBanner,
      @NonNull ConstraintLayout layoutRoomSeat) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.banner = banner;
    this.gameBanner = gameBanner;
    this.layoutRoomSeat = layoutRoomSeat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent but not attached, so layout params come from parent; attachToParent
    // then decides whether addView runs, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_room_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomContentBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out and is reported by its ID.
    int id;
    // Children are checked in the order actionbar, banner, game_banner, layout_room_seat; the
    // first one missing ends the block with id still set to it, and the rest are skipped.
    missingId: {
      id = R.id.actionbar;
      RoomActionBarView actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.game_banner;
      Banner gameBanner = ViewBindings.findChildViewById(rootView, id);
      if (gameBanner == null) {
        break missingId;
      }

      id = R.id.layout_room_seat;
      ConstraintLayout layoutRoomSeat = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoomSeat == null) {
        break missingId;
      }

      // rootView is cast only after all four children are found, so a wrong root type surfaces
      // after the id checks pass.
      return new LayoutRoomContentBinding((ConstraintLayout) rootView, actionbar, banner,
          gameBanner, layoutRoomSeat);
    }
    // Reached only through a break; the message carries the id's resource name, for example one
    // ending in id/game_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
