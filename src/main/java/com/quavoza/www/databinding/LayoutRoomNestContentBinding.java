/*
 * Binds layout_room_nest_content, whose views are inflated straight into a caller-supplied parent,
 * so the parent itself serves as the binding's root. inflate requires that parent, inflates the
 * layout into it, and then runs bind on the parent. bind searches under that view for the action
 * bar, title, seat, message, game and activity containers. It throws a NullPointerException naming
 * the first one it does not find.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.room.ui.RoomActionBarView;

public final class LayoutRoomNestContentBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent the layout was inflated into, or
   * whatever view the caller passes to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RoomActionBarView actionbar;

  @NonNull
  public final FrameLayout layoutActivity;

  @NonNull
  public final FrameLayout layoutGame;

  @NonNull
  public final LinearLayout layoutMsg;

  @NonNull
  public final ConstraintLayout layoutRoomSeat;

  @NonNull
  public final FrameLayout titleLayout;

  private LayoutRoomNestContentBinding(@NonNull View rootView, @NonNull RoomActionBarView actionbar,
      @NonNull FrameLayout layoutActivity, @NonNull FrameLayout layoutGame,
      @NonNull LinearLayout layoutMsg, @NonNull ConstraintLayout layoutRoomSeat,
      @NonNull FrameLayout titleLayout) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.layoutActivity = layoutActivity;
    this.layoutGame = layoutGame;
    this.layoutMsg = layoutMsg;
    this.layoutRoomSeat = layoutRoomSeat;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent. This layout only works once attached, and the returned
   * binding's root is the parent, not a new view.
   */
  @NonNull
  public static LayoutRoomNestContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with a NullPointerException whose message is parent, before any
    // inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, LayoutInflater attaches the inflated views to
    // parent. Calling this twice on one parent therefore adds the views twice.
    inflater.inflate(R.layout.layout_room_nest_content, parent);
    // Binding the parent rather than the inflation result works because the required children now
    // sit under parent.
    return bind(parent);
  }

  @NonNull
  public static LayoutRoomNestContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionbar;
      RoomActionBarView actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.layout_activity;
      FrameLayout layoutActivity = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivity == null) {
        break missingId;
      }

      id = R.id.layout_game;
      FrameLayout layoutGame = ViewBindings.findChildViewById(rootView, id);
      if (layoutGame == null) {
        break missingId;
      }

      id = R.id.layout_msg;
      LinearLayout layoutMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutMsg == null) {
        break missingId;
      }

      id = R.id.layout_room_seat;
      ConstraintLayout layoutRoomSeat = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoomSeat == null) {
        break missingId;
      }

      id = R.id.title_layout;
      FrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // rootView is stored uncast, so bind accepts any view whose descendants carry the six ids.
      return new LayoutRoomNestContentBinding(rootView, actionbar, layoutActivity, layoutGame,
          layoutMsg, layoutRoomSeat, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
