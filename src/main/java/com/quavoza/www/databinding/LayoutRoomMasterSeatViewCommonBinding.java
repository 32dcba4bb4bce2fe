/*
 * Binds the master seat layout, whose root must be a RoomCommonMasterSeatView, to thirteen typed
 * child references. inflate expands layout_room_master_seat_view_common and passes its root to
 * bind. bind looks up each required child by id in a fixed order and only then constructs the
 * holder, so every public field is non-null once an instance exists. getRoot returns that custom
 * seat view.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.quavoza.www.R;
import com.quavoza.www.room.ui.RoomCommonMasterSeatView;
import com.quavoza.www.ui.activity.view.AvatarView;
import com.quavoza.www.ui.widget.ImageTextView;
import com.quavoza.www.ui.widget.view.DrawableTextView;

public final class LayoutRoomMasterSeatViewCommonBinding implements ViewBinding {
  @NonNull
  private final RoomCommonMasterSeatView rootView;

  @NonNull
  public final FrameLayout animLayout;

  @NonNull
  public final ImageView card;

  @NonNull
  public final Group groupPk;

  @NonNull
  public final AvatarView imgHead;

  @NonNull
  public final ImageView ivIcSeatFamousBrand;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivSel;

  @NonNull
  public final SVGAImageView ivTalkBorder;

  @NonNull
  public final LinearLayout layoutNickname;

  @NonNull
  public final DrawableTextView tvCharm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageTextView tvNum;

  @NonNull
  public final TextView tvPkTime;

  /**
   * Private so that instances come only from bind, which has already checked every child for null.
   */
  private LayoutRoomMasterSeatViewCommonBinding(@NonNull RoomCommonMasterSeatView rootView,
      @NonNull FrameLayout animLayout, @NonNull ImageView card, @NonNull Group groupPk,
      @NonNull AvatarView imgHead, @NonNull ImageView ivIcSeatFamousBrand, @NonNull ImageView ivMute,
      @NonNull ImageView ivSel, @NonNull SVGAImageView ivTalkBorder,
      @NonNull LinearLayout layoutNickname, @NonNull DrawableTextView tvCharm,
      @NonNull TextView tvName, @NonNull ImageTextView tvNum, @NonNull TextView tvPkTime) {
    this.rootView = rootView;
    this.animLayout = animLayout;
    this.card = card;
    this.groupPk = groupPk;
    this.imgHead = imgHead;
    this.ivIcSeatFamousBrand = ivIcSeatFamousBrand;
    this.ivMute = ivMute;
    this.ivSel = ivSel;
    this.ivTalkBorder = ivTalkBorder;
    this.layoutNickname = layoutNickname;
    this.tvCharm = tvCharm;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPkTime = tvPkTime;
  }

  /**
   * Returns the same root view that bind received.
   */
  @Override
  @NonNull
  public RoomCommonMasterSeatView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomMasterSeatViewCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomMasterSeatViewCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to build layout params. With attachToParent false, inflate returns the
    // new root, which bind needs, and addView below attaches it when asked. With attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_room_master_seat_view_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomMasterSeatViewCommonBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order and stop at the first null. If both tv_name and tv_pk_time are
    // absent, only tv_name is reported.
    missingId: {
      // id is reassigned before every lookup, so the value left in it when a break fires is the
      // missing one.
      id = R.id.anim_layout;
      // findChildViewById searches the root's descendants but not the root itself, so a missing
      // child yields null here rather than an exception.
      FrameLayout animLayout = ViewBindings.findChildViewById(rootView, id);
      if (animLayout == null) {
        break missingId;
      }

      id = R.id.card;
      ImageView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.group_pk;
      // Group is a View, so findChildViewById returns it like the other children.
      Group groupPk = ViewBindings.findChildViewById(rootView, id);
      if (groupPk == null) {
        break missingId;
      }

      id = R.id.img_head;
      AvatarView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_ic_seat_famous_brand;
      ImageView ivIcSeatFamousBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivIcSeatFamousBrand == null) {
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

      id = R.id.tv_charm;
      DrawableTextView tvCharm = ViewBindings.findChildViewById(rootView, id);
      if (tvCharm == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      ImageTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_pk_time;
      TextView tvPkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPkTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RoomCommonMasterSeatView, for
      // example when bind is handed some other view.
      return new LayoutRoomMasterSeatViewCommonBinding((RoomCommonMasterSeatView) rootView,
          animLayout, card, groupPk, imgHead, ivIcSeatFamousBrand, ivMute, ivSel, ivTalkBorder,
          layoutNickname, tvCharm, tvName, tvNum, tvPkTime);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
