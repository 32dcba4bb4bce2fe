/*
 * Binds the item_room_gift_dialog_user layout under a ConstraintLayout root: a FixCircleImageView
 * held as ivAvatar, an ImageView held as ivSeatHost and a TextView held as tvSeatNum. Both inflate
 * paths end in bind, which looks up the three children by id and returns a binding only if all
 * exist. Otherwise it throws a NullPointerException carrying the resource name of the first
 * missing id.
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

public final class ItemRoomGiftDialogUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FixCircleImageView ivAvatar;

  @NonNull
  public final ImageView ivSeatHost;

  @NonNull
  public final TextView tvSeatNum;

  private ItemRoomGiftDialogUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull FixCircleImageView ivAvatar, @NonNull ImageView ivSeatHost,
      @NonNull TextView tvSeatNum) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivSeatHost = ivSeatHost;
    this.tvSeatNum = tvSeatNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomGiftDialogUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomGiftDialogUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the root's layout_ attributes, while false stops the
    // inflater from attaching, so the returned view is the item root. When attachToParent is true,
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_room_gift_dialog_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomGiftDialogUserBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error below.
    int id;
    // id is reassigned before each lookup, so on break it holds exactly the id whose view was
    // missing.
    missingId: {
      id = R.id.iv_avatar;
      FixCircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_seat_host;
      ImageView ivSeatHost = ViewBindings.findChildViewById(rootView, id);
      if (ivSeatHost == null) {
        break missingId;
      }

      id = R.id.tv_seat_num;
      TextView tvSeatNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatNum == null) {
        break missingId;
      }

      return new ItemRoomGiftDialogUserBinding((ConstraintLayout) rootView, ivAvatar, ivSeatHost,
          tvSeatNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
