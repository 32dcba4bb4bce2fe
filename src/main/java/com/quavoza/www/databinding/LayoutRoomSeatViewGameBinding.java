/*
 * Binds the smaller seat layout rooted at a RoomGameSeatView: the animation container, avatar,
 * mute and selection icons, the talk border, and the root itself. inflate creates the view and
 * passes it to bind. bind checks the five children in order and, if any is absent, throws an
 * exception naming the first missing id.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.quavoza.www.R;
import com.quavoza.www.room.ui.RoomGameSeatView;
import com.quavoza.www.ui.activity.view.AvatarView;

/**
 * Fields are public and final, set once from bind through the private constructor.
 */
public final class LayoutRoomSeatViewGameBinding implements ViewBinding {
  @NonNull
  private final RoomGameSeatView rootView;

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

  /**
   * Same object as rootView; it is filled by casting the root, not by an id lookup.
   */
  @NonNull
  public final RoomGameSeatView roomCommonSeatview;

  private LayoutRoomSeatViewGameBinding(@NonNull RoomGameSeatView rootView,
      @NonNull FrameLayout animLayout, @NonNull AvatarView imgHead, @NonNull ImageView ivMute,
      @NonNull ImageView ivSel, @NonNull SVGAImageView ivTalkBorder,
      @NonNull RoomGameSeatView roomCommonSeatview) {
    this.rootView = rootView;
    this.animLayout = animLayout;
    this.imgHead = imgHead;
    this.ivMute = ivMute;
    this.ivSel = ivSel;
    this.ivTalkBorder = ivTalkBorder;
    this.roomCommonSeatview = roomCommonSeatview;
  }

  @Override
  @NonNull
  public RoomGameSeatView getRoot() {
    return rootView;
  }

  /**
   * Detached inflate; the caller must add the returned root to a container.
   */
  @NonNull
  public static LayoutRoomSeatViewGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, because false is passed. addView attaches the view when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static LayoutRoomSeatViewGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_room_seat_view_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If all five children are present but the root is of another class, the cast below throws
   * ClassCastException. If a child is missing, a NullPointerException names it.
   */
  @NonNull
  public static LayoutRoomSeatViewGameBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the error path knows which id failed.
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

      // findChildViewById only searches below the root, so the root is cast instead of looked up.
      RoomGameSeatView roomCommonSeatview = (RoomGameSeatView) rootView;

      return new LayoutRoomSeatViewGameBinding((RoomGameSeatView) rootView, animLayout, imgHead,
          ivMute, ivSel, ivTalkBorder, roomCommonSeatview);
    }
    // For a missing iv_mute, the message ends in id/iv_mute.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
