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

/**
 * Binds the item_room_invite_pk_first layout to final fields for its avatar, selection view,
 * status image and nickname. inflate inflates the layout and delegates to bind. bind also accepts
 * an existing root, and it checks each of the four IDs and throws on the first that is missing.
 */
public final class ItemRoomInvitePkFirstBinding implements ViewBinding {
  /**
   * The value getRoot returns; bind has already cast it to ConstraintLayout.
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

  private ItemRoomInvitePkFirstBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemRoomInvitePkFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomInvitePkFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; false leaves attachment to the check below.
    View root = inflater.inflate(R.layout.item_room_invite_pk_first, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomInvitePkFirstBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is written to id before its lookup, so the error names the earliest missing view.
    // For example, a missing avatar is reported first even if iv_sel is also gone.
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

      // A root that is not a ConstraintLayout throws ClassCastException here, after all four
      // lookups have passed.
      return new ItemRoomInvitePkFirstBinding((ConstraintLayout) rootView, avatar, ivSel, ivStatus,
          tvNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
