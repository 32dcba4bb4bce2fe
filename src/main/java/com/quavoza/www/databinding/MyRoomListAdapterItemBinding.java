/*
 * Ties a LinearLayout-rooted list row to seven typed child views, including a RoundedImageView and
 * an inner RelativeLayout. The two inflate methods differ only in whether a parent is involved,
 * and both hand the new root to bind. bind resolves the children in declaration order and fails
 * fast on the first that is absent. The fields are final and set once, so a binding never changes
 * which views it points at.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quavoza.www.R;

public final class MyRoomListAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIsLiving;

  @NonNull
  public final ImageView ivRoomType;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RoundedImageView thumb;

  @NonNull
  public final TextView tvJoinRoom;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvRoomName;

  /**
   * Only bind reaches this constructor, after every lookup has returned non-null.
   */
  private MyRoomListAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIsLiving, @NonNull ImageView ivRoomType, @NonNull RelativeLayout rlBg,
      @NonNull RoundedImageView thumb, @NonNull TextView tvJoinRoom, @NonNull TextView tvRoomId,
      @NonNull TextView tvRoomName) {
    this.rootView = rootView;
    this.ivIsLiving = ivIsLiving;
    this.ivRoomType = ivRoomType;
    this.rlBg = rlBg;
    this.thumb = thumb;
    this.tvJoinRoom = tvJoinRoom;
    this.tvRoomId = tvRoomId;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyRoomListAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyRoomListAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation itself; with attachToParent true it is added
    // below, after the root already has parent-derived LayoutParams.
    View root = inflater.inflate(R.layout.my_room_list_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyRoomListAdapterItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its ID left in "id".
    int id;
    // The labeled block stands in for nested checks: its only normal exit is the return at its
    // end, and every break drops through to the throw.
    missingId: {
      id = R.id.iv_is_living;
      ImageView ivIsLiving = ViewBindings.findChildViewById(rootView, id);
      if (ivIsLiving == null) {
        break missingId;
      }

      id = R.id.iv_room_type;
      ImageView ivRoomType = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomType == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      // The variable is typed RoundedImageView, so a view of another class at this ID fails with
      // ClassCastException at this assignment.
      id = R.id.thumb;
      RoundedImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.tv_join_room;
      TextView tvJoinRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinRoom == null) {
        break missingId;
      }

      id = R.id.tv_room_id;
      TextView tvRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      return new MyRoomListAdapterItemBinding((LinearLayout) rootView, ivIsLiving, ivRoomType,
          rlBg, thumb, tvJoinRoom, tvRoomId, tvRoomName);
    }
    // If tv_room_name alone is missing, all earlier checks pass and id still holds
    // R.id.tv_room_name when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
