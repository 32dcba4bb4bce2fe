/*
 * Binds the item_room_leader layout under a ConstraintLayout root: a TextView held as ability, a
 * FixCircleImageView held as avatar and an ImageView held as ivWin. A binding comes from bind,
 * called directly or through either inflate overload. It holds final references, so repeated
 * access needs no further lookups. bind checks the ids in field order and throws a
 * NullPointerException naming the first one absent.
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

public final class ItemRoomLeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ability;

  @NonNull
  public final FixCircleImageView avatar;

  @NonNull
  public final ImageView ivWin;

  private ItemRoomLeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ability,
      @NonNull FixCircleImageView avatar, @NonNull ImageView ivWin) {
    this.rootView = rootView;
    this.ability = ability;
    this.avatar = avatar;
    this.ivWin = ivWin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomLeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without a parent's layout params. Add getRoot to a container to
    // show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_leader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomLeaderBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.ability;
      TextView ability = ViewBindings.findChildViewById(rootView, id);
      if (ability == null) {
        break missingId;
      }

      id = R.id.avatar;
      FixCircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // This is the last of three checks. A layout missing only iv_win passes ability and avatar
      // before failing here.
      id = R.id.iv_win;
      ImageView ivWin = ViewBindings.findChildViewById(rootView, id);
      if (ivWin == null) {
        break missingId;
      }

      return new ItemRoomLeaderBinding((ConstraintLayout) rootView, ability, avatar, ivWin);
    }
    // If the id has no resource name in this view's resources, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
