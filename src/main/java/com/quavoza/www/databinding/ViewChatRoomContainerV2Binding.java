/*
 * Binds the view_chat_room_container_v2 layout, whose root is a DrawerLayout, to a holder with
 * five child views. These are a background image, two FrameLayout containers, a top info
 * ConstraintLayout and a RoomContentView. inflate creates the tree and hands it to bind. bind
 * first treats the root as the drawer and then looks up each child by id in order. It throws on
 * the first one that is missing, so a built instance has every field set.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.room.ui.RoomContentView;

public final class ViewChatRoomContainerV2Binding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivRoomBg;

  @NonNull
  public final FrameLayout layoutGame;

  @NonNull
  public final FrameLayout layoutRoomAnim;

  @NonNull
  public final ConstraintLayout layoutRoomInfoTop;

  @NonNull
  public final RoomContentView roomContentView;

  private ViewChatRoomContainerV2Binding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView ivRoomBg,
      @NonNull FrameLayout layoutGame, @NonNull FrameLayout layoutRoomAnim,
      @NonNull ConstraintLayout layoutRoomInfoTop, @NonNull RoomContentView roomContentView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.ivRoomBg = ivRoomBg;
    this.layoutGame = layoutGame;
    this.layoutRoomAnim = layoutRoomAnim;
    this.layoutRoomInfoTop = layoutRoomInfoTop;
    this.roomContentView = roomContentView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomContainerV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomContainerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that attachment happens only by the explicit addView, with
    // parent still supplying layout params.
    View root = inflater.inflate(R.layout.view_chat_room_container_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomContainerV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // drawerLayout is the root itself, so drawerLayout and getRoot return the same view; a root
      // that is not a DrawerLayout fails on this cast before any child lookup.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.iv_room_bg;
      ImageView ivRoomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomBg == null) {
        break missingId;
      }

      id = R.id.layout_game;
      FrameLayout layoutGame = ViewBindings.findChildViewById(rootView, id);
      if (layoutGame == null) {
        break missingId;
      }

      id = R.id.layout_room_anim;
      FrameLayout layoutRoomAnim = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoomAnim == null) {
        break missingId;
      }

      id = R.id.layout_room_info_top;
      ConstraintLayout layoutRoomInfoTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoomInfoTop == null) {
        break missingId;
      }

      id = R.id.room_content_view;
      // RoomContentView is a custom view type, so a view with this id that is not a
      // RoomContentView would fail its cast here rather than return null.
      RoomContentView roomContentView = ViewBindings.findChildViewById(rootView, id);
      if (roomContentView == null) {
        break missingId;
      }

      // rootView and drawerLayout are passed as the same object, which is what keeps the two
      // references equal.
      return new ViewChatRoomContainerV2Binding((DrawerLayout) rootView, drawerLayout, ivRoomBg,
          layoutGame, layoutRoomAnim, layoutRoomInfoTop, roomContentView);
    }
    // Reached only after a break; the message carries the resource name of the view whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
