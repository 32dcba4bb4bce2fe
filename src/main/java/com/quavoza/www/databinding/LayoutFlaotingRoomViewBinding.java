/*
 * Binds the four children of layout_flaoting_room_view (a stop checkbox, an avatar, a close icon
 * and an animation image) under a ConstraintLayout root. Calls go from the inflate overloads to
 * bind, which checks cb_stop, iv_avatar, iv_close_room and iv_flaoting_room_anim in that order. It
 * stops at the first missing one and throws with that view's resource name. Only when all four are
 * found is an instance built.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quavoza.www.R;

public final class LayoutFlaotingRoomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbStop;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivCloseRoom;

  @NonNull
  public final ImageView ivFlaotingRoomAnim;

  /**
   * Private; all four views it receives have already been checked non-null by bind.
   */
  private LayoutFlaotingRoomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbStop, @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivCloseRoom,
      @NonNull ImageView ivFlaotingRoomAnim) {
    this.rootView = rootView;
    this.cbStop = cbStop;
    this.ivAvatar = ivAvatar;
    this.ivCloseRoom = ivCloseRoom;
    this.ivFlaotingRoomAnim = ivFlaotingRoomAnim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlaotingRoomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlaotingRoomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate from adding the view, so the addView call below is the only
    // attachment. A null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.layout_flaoting_room_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlaotingRoomViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // The lookup order decides which id is reported: if both cb_stop and iv_avatar are missing,
    // only cb_stop appears in the exception.
    missingId: {
      id = R.id.cb_stop;
      // A view with id cb_stop that is not a CheckBox fails the assignment with a
      // ClassCastException, not a break.
      CheckBox cbStop = ViewBindings.findChildViewById(rootView, id);
      if (cbStop == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close_room;
      ImageView ivCloseRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseRoom == null) {
        break missingId;
      }

      id = R.id.iv_flaoting_room_anim;
      ImageView ivFlaotingRoomAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivFlaotingRoomAnim == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new LayoutFlaotingRoomViewBinding((ConstraintLayout) rootView, cbStop, ivAvatar,
          ivCloseRoom, ivFlaotingRoomAnim);
    }
    // id still holds the failed lookup's value because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
