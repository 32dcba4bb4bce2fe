/*
 * Gives typed access to the nineteen views of layout_room_seat. The root is a RoomCommonSeatView,
 * and the eighteen child views include the avatar, name and seat-number texts, the mute, mask and
 * selection images, an SVGA border and a ConstraintLayout Group. inflate inflates the layout,
 * optionally attaches it, and passes the root to bind. bind searches for the children in
 * alphabetical order of their ids, casting the root rather than searching for it. The binding is
 * built only when every lookup succeeds. Otherwise bind throws a NullPointerException naming the
 * first absent id.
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
import com.quavoza.www.room.ui.RoomCommonSeatView;
import com.quavoza.www.ui.activity.view.AvatarView;
import com.quavoza.www.ui.widget.ImageTextView;
import com.quavoza.www.ui.widget.view.DrawableTextView;

public final class LayoutRoomSeatBinding implements ViewBinding {
  /**
   * Kept as RoomCommonSeatView so getRoot returns that type and callers need no cast.
   */
  @NonNull
  private final RoomCommonSeatView rootView;

  @NonNull
  public final FrameLayout animLayout;

  @NonNull
  public final ImageView card;

  /**
   * A ConstraintLayout Group controls the visibility of the views it references together, so
   * toggling it affects several views at once rather than a single one.
   */
  @NonNull
  public final Group groupPk;

  @NonNull
  public final AvatarView imgHead;

  @NonNull
  public final ImageView ivIcSeatFamousBrand;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivSel;

  @NonNull
  public final SVGAImageView ivTalkBorder;

  @NonNull
  public final LinearLayout layoutNickname;

  @NonNull
  public final TextView loveSelect;

  /**
   * The same object as rootView, assigned from the cast of the root inside bind.
   */
  @NonNull
  public final RoomCommonSeatView roomCommonSeatview;

  @NonNull
  public final DrawableTextView tvCharm;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageTextView tvNum;

  @NonNull
  public final TextView tvPkTime;

  @NonNull
  public final TextView tvSeatNum;

  /**
   * Private, so instances come only from bind, after every one of the eighteen children has been
   * found.
   */
  private LayoutRoomSeatBinding(@NonNull RoomCommonSeatView rootView,
      @NonNull FrameLayout animLayout, @NonNull ImageView card, @NonNull Group groupPk,
      @NonNull AvatarView imgHead, @NonNull ImageView ivIcSeatFamousBrand, @NonNull ImageView ivMask,
      @NonNull ImageView ivMute, @NonNull ImageView ivSel, @NonNull SVGAImageView ivTalkBorder,
      @NonNull LinearLayout layoutNickname, @NonNull TextView loveSelect,
      @NonNull RoomCommonSeatView roomCommonSeatview, @NonNull DrawableTextView tvCharm,
      @NonNull TextView tvEmpty, @NonNull TextView tvName, @NonNull ImageTextView tvNum,
      @NonNull TextView tvPkTime, @NonNull TextView tvSeatNum) {
    this.rootView = rootView;
    this.animLayout = animLayout;
    this.card = card;
    this.groupPk = groupPk;
    this.imgHead = imgHead;
    this.ivIcSeatFamousBrand = ivIcSeatFamousBrand;
    this.ivMask = ivMask;
    this.ivMute = ivMute;
    this.ivSel = ivSel;
    this.ivTalkBorder = ivTalkBorder;
    this.layoutNickname = layoutNickname;
    this.loveSelect = loveSelect;
    this.roomCommonSeatview = roomCommonSeatview;
    this.tvCharm = tvCharm;
    this.tvEmpty = tvEmpty;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPkTime = tvPkTime;
    this.tvSeatNum = tvSeatNum;
  }

  @Override
  @NonNull
  public RoomCommonSeatView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout params from the root's layout_ attributes are not applied
   * until the caller adds the view to a container.
   */
  @NonNull
  public static LayoutRoomSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater returns the RoomCommonSeatView root itself.
    // Attaching happens below, and only when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.layout_room_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomSeatBinding bind(@NonNull View rootView) {
    // Every lookup sets id first, then breaks out of the labelled block if the view is null. The
    // message below therefore always names the first missing id in lookup order. For example, if
    // both iv_mute and tv_name are absent, it names iv_mute and tv_name is never searched for.
    int id;
    missingId: {
      id = R.id.anim_layout;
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

      id = R.id.iv_mask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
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

      id = R.id.love_select;
      TextView loveSelect = ViewBindings.findChildViewById(rootView, id);
      if (loveSelect == null) {
        break missingId;
      }

      // Placed where room_common_seatview falls in the alphabetical order. It is a cast, not a
      // search, because lookups run over the root's descendants. A root that is not a
      // RoomCommonSeatView throws a ClassCastException here, before tv_charm and the later ids are
      // checked.
      RoomCommonSeatView roomCommonSeatview = (RoomCommonSeatView) rootView;

      id = R.id.tv_charm;
      DrawableTextView tvCharm = ViewBindings.findChildViewById(rootView, id);
      if (tvCharm == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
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

      id = R.id.tv_seat_num;
      TextView tvSeatNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatNum == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as roomCommonSeatview, so both fields
      // hold the same object.
      return new LayoutRoomSeatBinding((RoomCommonSeatView) rootView, animLayout, card, groupPk,
          imgHead, ivIcSeatFamousBrand, ivMask, ivMute, ivSel, ivTalkBorder, layoutNickname,
          loveSelect, roomCommonSeatview, tvCharm, tvEmpty, tvName, tvNum, tvPkTime, tvSeatNum);
    }
    // getResourceName turns the saved numeric id into its full resource name, so a failing layout
    // reports which view is missing rather than an opaque number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
