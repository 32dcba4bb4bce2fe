/*
 * Binds the item_message_mengxin layout to eleven typed child views under a LinearLayout root. The
 * inflate overloads only build the view tree and hand its root to bind. bind resolves every child
 * by ID in a fixed order and stops at the first one absent. The resulting holder has only final
 * fields, so the references it returns stay fixed to the views found at bind time.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.common.views.FixCircleImageView;
import com.quavoza.www.R;
import com.quavoza.www.ui.activity.view.AvatarView;

public final class ItemMessageMengxinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final ImageView ivIstop;

  /**
   * Held as a TextView, because bind looks it up with a TextView target even though the name
   * begins with iv.
   */
  @NonNull
  public final TextView ivMengxin;

  /**
   * Typed to the project's FixCircleImageView, so the view under iv_mengxin_status must be that
   * class or a subclass.
   */
  @NonNull
  public final FixCircleImageView ivMengxinStatus;

  @NonNull
  public final ImageView ivRoomStatus;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToTop;

  @NonNull
  public final TextView tvUnread;

  private ItemMessageMengxinBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avatar,
      @NonNull ImageView ivIstop, @NonNull TextView ivMengxin,
      @NonNull FixCircleImageView ivMengxinStatus, @NonNull ImageView ivRoomStatus,
      @NonNull Space space, @NonNull TextView tvContent, @NonNull TextView tvNickname,
      @NonNull TextView tvTime, @NonNull TextView tvToTop, @NonNull TextView tvUnread) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivIstop = ivIstop;
    this.ivMengxin = ivMengxin;
    this.ivMengxinStatus = ivMengxinStatus;
    this.ivRoomStatus = ivRoomStatus;
    this.space = space;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
    this.tvToTop = tvToTop;
    this.tvUnread = tvUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageMengxinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageMengxinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but not attaching lets the root pick up layout params from that
    // parent while inflate still returns the layout root. That root is what bind needs, and
    // attachToParent then adds it by hand.
    View root = inflater.inflate(R.layout.item_message_mengxin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageMengxinBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.avatar;
      // Assigning the generic result to a typed local inserts a cast. So a view of the wrong class
      // under this ID throws ClassCastException here rather than reporting a missing view.
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_istop;
      ImageView ivIstop = ViewBindings.findChildViewById(rootView, id);
      if (ivIstop == null) {
        break missingId;
      }

      id = R.id.iv_mengxin;
      TextView ivMengxin = ViewBindings.findChildViewById(rootView, id);
      if (ivMengxin == null) {
        break missingId;
      }

      id = R.id.iv_mengxin_status;
      FixCircleImageView ivMengxinStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivMengxinStatus == null) {
        break missingId;
      }

      id = R.id.iv_room_status;
      ImageView ivRoomStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomStatus == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_to_top;
      TextView tvToTop = ViewBindings.findChildViewById(rootView, id);
      if (tvToTop == null) {
        break missingId;
      }

      id = R.id.tv_unread;
      TextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      // The root cast happens only after all eleven views are found, so a missing child is
      // reported before a wrong root type is.
      return new ItemMessageMengxinBinding((LinearLayout) rootView, avatar, ivIstop, ivMengxin,
          ivMengxinStatus, ivRoomStatus, space, tvContent, tvNickname, tvTime, tvToTop, tvUnread);
    }
    // Lookups run in the order written, so if both tv_time and tv_unread were absent, the message
    // would name only com.quavoza.www:id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
