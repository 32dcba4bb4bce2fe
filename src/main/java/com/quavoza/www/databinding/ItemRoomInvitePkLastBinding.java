/*
 * Gives typed, final references to the avatar, selection view, status image and nickname of the
 * item_room_invite_pk_last layout. inflate inflates the layout and hands the root to bind. bind
 * can also be called on a root inflated elsewhere, and it builds the binding only when every one
 * of the four children is found.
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

public final class ItemRoomInvitePkLastBinding implements ViewBinding {
  /**
   * Returned by getRoot, stored after bind casts the root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FixCircleImageView avatar;

  @NonNull
  public final View ivSel;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvNickname;

  private ItemRoomInvitePkLastBinding(@NonNull ConstraintLayout rootView,
      @NonNull FixCircleImageView avatar, @NonNull View ivSel, @NonNull ImageView ivStatus,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivSel = ivSel;
    this.ivStatus = ivStatus;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomInvitePkLastBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params are applied and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomInvitePkLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; false leaves attaching to the branch
    // below.
    View root = inflater.inflate(R.layout.item_room_invite_pk_last, parent, false);
    if (attachToParent) {
      // The caller must supply a non-null parent when attachToParent is true, otherwise this
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomInvitePkLastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is avatar, iv_sel, iv_status, tv_nickname, and id keeps the one just tried. With
    // iv_sel and tv_nickname both missing, the exception names iv_sel.
    missingId: {
      id = R.id.avatar;
      FixCircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_sel;
      View ivSel = ViewBindings.findChildViewById(rootView, id);
      if (ivSel == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after all four
      // children are found.
      return new ItemRoomInvitePkLastBinding((ConstraintLayout) rootView, avatar, ivSel, ivStatus,
          tvNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
