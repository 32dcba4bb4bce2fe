/*
 * Binds the views of the small PK-side seat layout into typed fields, so callers can reach them
 * without repeated lookups. Both inflate overloads build the layout and pass its root to bind.
 * bind fetches each required child by id in field order, reuses the root itself as the seat view,
 * and throws naming the first id it cannot find. Every field is final and set once by the private
 * constructor.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.quavoza.www.R;
import com.quavoza.www.ui.activity.view.AvatarView;
import com.quavoza.www.ui.room.RoomSmallPKSeatView;

public final class LayoutRoomSeatViewSmallPksideBinding
    implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object as roomCommonSeatview,
   * because bind casts the root into both.
   */
  @NonNull
  private final RoomSmallPKSeatView rootView;

  @NonNull
  public final FrameLayout animLayout;

  @NonNull
  public final AvatarView imgHead;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivSel;

  @NonNull
  public final SVGAImageView ivTalkBorder;

  @NonNull
  public final LinearLayout layoutNickname;

  /**
   * Not found as a child: bind assigns the root view itself here, so this field and getRoot return
   * one object.
   */
  @NonNull
  public final RoomSmallPKSeatView roomCommonSeatview;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvGameState;

  @NonNull
  public final TextView tvName;

  private LayoutRoomSeatViewSmallPksideBinding(@NonNull RoomSmallPKSeatView rootView,
      @NonNull FrameLayout animLayout, @NonNull AvatarView imgHead, @NonNull ImageView ivMute,
      @NonNull ImageView ivSel, @NonNull SVGAImageView ivTalkBorder,
      @NonNull LinearLayout layoutNickname, @NonNull RoomSmallPKSeatView roomCommonSeatview,
      @NonNull TextView tvEmpty, @NonNull TextView tvGameState, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.animLayout = animLayout;
    this.imgHead = imgHead;
    this.ivMute = ivMute;
    this.ivSel = ivSel;
    this.ivTalkBorder = ivTalkBorder;
    this.layoutNickname = layoutNickname;
    this.roomCommonSeatview = roomCommonSeatview;
    this.tvEmpty = tvEmpty;
    this.tvGameState = tvGameState;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RoomSmallPKSeatView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is returned unattached.
   */
  @NonNull
  public static LayoutRoomSeatViewSmallPksideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomSeatViewSmallPksideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from the
    // parent, while the decision to attach stays with the check below. When attachToParent is
    // true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_room_seat_view_small_pkside, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in a fixed order. A missing view breaks out of the labeled block with id still
   * holding that view's id, so only the first absent view is reported. rootView must be a
   * RoomSmallPKSeatView, or the casts below throw ClassCastException.
   */
  @NonNull
  public static LayoutRoomSeatViewSmallPksideBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.anim_layout;
      FrameLayout animLayout = ViewBindings.findChildViewById(rootView, id);
      if (animLayout == null) {
        break missingId;
      }

      id = R.id.img_head;
      AvatarView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      ImageView ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.iv_sel;
      ImageView ivSel = ViewBindings.findChildViewById(rootView, id);
      if (ivSel == null) {
        break missingId;
      }

      id = R.id.iv_talk_border;
      SVGAImageView ivTalkBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivTalkBorder == null) {
        break missingId;
      }

      id = R.id.layout_nickname;
      LinearLayout layoutNickname = ViewBindings.findChildViewById(rootView, id);
      if (layoutNickname == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps the iv_sel value. A root of the wrong type fails with
      // ClassCastException, not with the missing-view error.
      RoomSmallPKSeatView roomCommonSeatview = (RoomSmallPKSeatView) rootView;

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_game_state;
      TextView tvGameState = ViewBindings.findChildViewById(rootView, id);
      if (tvGameState == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The constructor arguments must follow the parameter order. ivMute and ivSel share one
      // type, as do the three TextViews, so swapping them would still compile but bind the wrong
      // views.
      return new LayoutRoomSeatViewSmallPksideBinding((RoomSmallPKSeatView) rootView, animLayout,
          imgHead, ivMute, ivSel, ivTalkBorder, layoutNickname, roomCommonSeatview, tvEmpty,
          tvGameState, tvName);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // form; for example, a missing tv_name yields a message ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
