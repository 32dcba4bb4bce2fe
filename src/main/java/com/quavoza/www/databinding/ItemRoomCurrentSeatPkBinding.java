/*
 * Exposes the eight views of the item_room_current_seat_pk layout as final typed fields: an
 * avatar, a count text and a plain view for each of two sides, plus a progress container and a
 * time text. Callers use inflate, which inflates the layout and delegates to bind, or call bind on
 * an existing root. bind checks every child by ID before constructing the binding. So a returned
 * instance has all eight references set, and a layout lacking any of them fails at bind time
 * instead of when the view is first used.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.common.views.FixCircleImageView;
import com.quavoza.www.R;

public final class ItemRoomCurrentSeatPkBinding implements ViewBinding {
  /**
   * Kept as a ConstraintLayout because bind casts the root to that type; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FixCircleImageView avatarLeft;

  @NonNull
  public final FixCircleImageView avatarRight;

  /**
   * Typed as LinearLayout, so the layout must declare layout_progress as a LinearLayout or a
   * subclass of it.
   */
  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final TextView tvNumLeft;

  @NonNull
  public final TextView tvNumRight;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  private ItemRoomCurrentSeatPkBinding(@NonNull ConstraintLayout rootView,
      @NonNull FixCircleImageView avatarLeft, @NonNull FixCircleImageView avatarRight,
      @NonNull LinearLayout layoutProgress, @NonNull TextView tvNumLeft,
      @NonNull TextView tvNumRight, @NonNull TextView tvTime, @NonNull View viewLeft,
      @NonNull View viewRight) {
    this.rootView = rootView;
    this.avatarLeft = avatarLeft;
    this.avatarRight = avatarRight;
    this.layoutProgress = layoutProgress;
    this.tvNumLeft = tvNumLeft;
    this.tvNumRight = tvNumRight;
    this.tvTime = tvTime;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomCurrentSeatPkBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomCurrentSeatPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root suitable layout params while leaving attachment to
    // the check below.
    View root = inflater.inflate(R.layout.item_room_current_seat_pk, parent, false);
    if (attachToParent) {
      // Reaching this with attachToParent true and a null parent throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomCurrentSeatPkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eight lookups run from avatar_left through view_right, and id is updated before each one.
    // The exception therefore names the first absent view in that order: with layout_progress and
    // view_right both missing, it names layout_progress.
    missingId: {
      id = R.id.avatar_left;
      FixCircleImageView avatarLeft = ViewBindings.findChildViewById(rootView, id);
      if (avatarLeft == null) {
        break missingId;
      }

      id = R.id.avatar_right;
      FixCircleImageView avatarRight = ViewBindings.findChildViewById(rootView, id);
      if (avatarRight == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      LinearLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.tv_num_left;
      TextView tvNumLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvNumLeft == null) {
        break missingId;
      }

      id = R.id.tv_num_right;
      TextView tvNumRight = ViewBindings.findChildViewById(rootView, id);
      if (tvNumRight == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root is not a ConstraintLayout, even though all
      // eight children exist.
      return new ItemRoomCurrentSeatPkBinding((ConstraintLayout) rootView, avatarLeft, avatarRight,
          layoutProgress, tvNumLeft, tvNumRight, tvTime, viewLeft, viewRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
