/*
 * Binds the dialog_room_seat_pk_notice layout to typed fields. These are three circular avatars,
 * two buttons, a ConstraintLayout, a LinearLayout and a text view. The inflate methods create the
 * tree and pass its root to bind. bind finds each of the eight children in a fixed order and
 * builds the binding only if all of them exist; otherwise it throws with the resource name of the
 * first one missing. getRoot returns the ConstraintLayout root for use as dialog content.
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
import com.quavoza.www.ui.widget.view.TouchDownButton;

public final class DialogRoomSeatPkNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FixCircleImageView avatarCenter;

  @NonNull
  public final FixCircleImageView avatarLeft;

  @NonNull
  public final FixCircleImageView avatarRight;

  @NonNull
  public final TouchDownButton btnCancel;

  @NonNull
  public final TouchDownButton btnConfirm;

  /**
   * Holds the ConstraintLayout found under id layout; the field keeps the name layout_9 while the
   * local variable in bind is layout9.
   */
  @NonNull
  public final ConstraintLayout layout_9;

  @NonNull
  public final LinearLayout layoutManagerPkInvite;

  @NonNull
  public final TextView tvContent;

  /**
   * Private, and called only from bind once all eight views are non-null, so every public field is
   * set.
   */
  private DialogRoomSeatPkNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FixCircleImageView avatarCenter, @NonNull FixCircleImageView avatarLeft,
      @NonNull FixCircleImageView avatarRight, @NonNull TouchDownButton btnCancel,
      @NonNull TouchDownButton btnConfirm, @NonNull ConstraintLayout layout_9,
      @NonNull LinearLayout layoutManagerPkInvite, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.avatarCenter = avatarCenter;
    this.avatarLeft = avatarLeft;
    this.avatarRight = avatarRight;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.layout_9 = layout_9;
    this.layoutManagerPkInvite = layoutManagerPkInvite;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomSeatPkNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params are not taken from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomSeatPkNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent only supplies layout params,
    // and inflate then returns the layout root itself rather than the parent, which bind depends
    // on.
    View root = inflater.inflate(R.layout.dialog_room_seat_pk_notice, parent, false);
    if (attachToParent) {
      // Added by hand so the attach step stays optional while bind still receives the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomSeatPkNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // The lookup order sets which view is reported. If both avatar_left and btn_confirm are
    // missing, the break happens at avatar_left and the message names only that view.
    missingId: {
      id = R.id.avatar_center;
      FixCircleImageView avatarCenter = ViewBindings.findChildViewById(rootView, id);
      if (avatarCenter == null) {
        break missingId;
      }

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

      id = R.id.btn_cancel;
      TouchDownButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TouchDownButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The id searched is layout, while the field it fills is named layout_9.
      id = R.id.layout;
      ConstraintLayout layout9 = ViewBindings.findChildViewById(rootView, id);
      if (layout9 == null) {
        break missingId;
      }

      id = R.id.layout_manager_pk_invite;
      LinearLayout layoutManagerPkInvite = ViewBindings.findChildViewById(rootView, id);
      if (layoutManagerPkInvite == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a different root type throws ClassCastException after
      // all eight lookups have succeeded.
      return new DialogRoomSeatPkNoticeBinding((ConstraintLayout) rootView, avatarCenter,
          avatarLeft, avatarRight, btnCancel, btnConfirm, layout9, layoutManagerPkInvite,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message from the id left by the failed lookup, so exactly one missing view is
    // named per failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
