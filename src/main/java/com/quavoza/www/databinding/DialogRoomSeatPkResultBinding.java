/*
 * Binds the dialog_room_seat_pk_result layout to typed fields. These are left and right avatars,
 * status images and number text views, plus a content ConstraintLayout. The inflate methods
 * produce the view tree and call bind with its root. bind finds the seven children one by one and
 * stops at the first that is absent, throwing with that view's resource name; otherwise it stores
 * them all in a new binding whose getRoot is the ConstraintLayout root.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.common.views.FixCircleImageView;
import com.quavoza.www.R;

public final class DialogRoomSeatPkResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FixCircleImageView avatarLeft;

  @NonNull
  public final FixCircleImageView avatarRight;

  @NonNull
  public final ImageView ivStatusLeft;

  /**
   * Holds the view found under id iv_stauts_right; the name is used exactly as it appears in the
   * layout ids.
   */
  @NonNull
  public final ImageView ivStautsRight;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvNumLeft;

  @NonNull
  public final TextView tvNumRight;

  /**
   * Private; bind calls it only after all seven lookups return non-null, so no field is ever null.
   */
  private DialogRoomSeatPkResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FixCircleImageView avatarLeft, @NonNull FixCircleImageView avatarRight,
      @NonNull ImageView ivStatusLeft, @NonNull ImageView ivStautsRight,
      @NonNull ConstraintLayout layoutContent, @NonNull TextView tvNumLeft,
      @NonNull TextView tvNumRight) {
    this.rootView = rootView;
    this.avatarLeft = avatarLeft;
    this.avatarRight = avatarRight;
    this.ivStatusLeft = ivStatusLeft;
    this.ivStautsRight = ivStautsRight;
    this.layoutContent = layoutContent;
    this.tvNumLeft = tvNumLeft;
    this.tvNumRight = tvNumRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomSeatPkResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given layout
    // params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomSeatPkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root. The parent, if
    // any, only shapes its layout params until the optional addView below.
    View root = inflater.inflate(R.layout.dialog_room_seat_pk_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomSeatPkResultBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Lookups run in field order: avatar_left, avatar_right, iv_status_left, iv_stauts_right,
    // layout_content, tv_num_left, tv_num_right. For example, a layout lacking only layout_content
    // breaks at the fifth step with id equal to R.id.layout_content.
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

      id = R.id.iv_status_left;
      ImageView ivStatusLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusLeft == null) {
        break missingId;
      }

      // The id searched is iv_stauts_right; a layout that names this view differently fails here.
      id = R.id.iv_stauts_right;
      ImageView ivStautsRight = ViewBindings.findChildViewById(rootView, id);
      if (ivStautsRight == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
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

      // Requires a ConstraintLayout root; another root type throws ClassCastException at this
      // cast.
      return new DialogRoomSeatPkResultBinding((ConstraintLayout) rootView, avatarLeft, avatarRight,
          ivStatusLeft, ivStautsRight, layoutContent, tvNumLeft, tvNumRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only one missing id is reported per call, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
