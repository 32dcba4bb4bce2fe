/*
 * Wraps a seat layout whose root is a RoomNestSeatView and exposes its fourteen required child
 * views as final fields, plus the root again as roomCommonSeatview. Both inflate overloads build
 * the view tree and pass it to bind. bind looks each child up by id in a fixed order and either
 * builds the binding or throws a NullPointerException naming the first id it could not find.
 * Callers can also call bind on a tree they already hold, but that tree's root must be a
 * RoomNestSeatView or the cast in bind fails.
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
import com.quavoza.www.room.ui.RoomNestSeatView;
import com.quavoza.www.ui.activity.view.AvatarView;
import com.quavoza.www.ui.widget.ImageTextView;
import com.quavoza.www.ui.widget.view.DrawableTextView;

public final class LayoutRoomSeatViewNestBinding implements ViewBinding {
  /**
   * Returned through getRoot; it is the same object as roomCommonSeatview, since bind fills both
   * from the one root view.
   */
  @NonNull
  private final RoomNestSeatView rootView;

  @NonNull
  public final FrameLayout animLayout;

  /**
   * A ConstraintLayout Group does not hold the views it references; it only applies visibility and
   * elevation to them together.
   */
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

  /**
   * Not found by id: bind assigns the root itself here, so this field and getRoot() refer to one
   * view.
   */
  @NonNull
  public final RoomNestSeatView roomCommonSeatview;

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

  private LayoutRoomSeatViewNestBinding(@NonNull RoomNestSeatView rootView,
      @NonNull FrameLayout animLayout, @NonNull Group groupPk, @NonNull AvatarView imgHead,
      @NonNull ImageView ivIcSeatFamousBrand, @NonNull ImageView ivMute, @NonNull ImageView ivSel,
      @NonNull SVGAImageView ivTalkBorder, @NonNull LinearLayout layoutNickname,
      @NonNull RoomNestSeatView roomCommonSeatview, @NonNull DrawableTextView tvCharm,
      @NonNull TextView tvEmpty, @NonNull TextView tvName, @NonNull ImageTextView tvNum,
      @NonNull TextView tvPkTime, @NonNull TextView tvSeatNum) {
    this.rootView = rootView;
    this.animLayout = animLayout;
    this.groupPk = groupPk;
    this.imgHead = imgHead;
    this.ivIcSeatFamousBrand = ivIcSeatFamousBrand;
    this.ivMute = ivMute;
    this.ivSel = ivSel;
    this.ivTalkBorder = ivTalkBorder;
    this.layoutNickname = layoutNickname;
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
  public RoomNestSeatView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomSeatViewNestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams for the root, so the
    // root's layout_ attributes take effect only once a caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomSeatViewNestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build LayoutParams suited to that
    // parent, and it makes inflate return the layout's own root rather than the parent, which is
    // what bind needs. When attachToParent is true, parent must be non-null, because addView is
    // then called on it directly.
    View root = inflater.inflate(R.layout.layout_room_seat_view_nest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomSeatViewNestBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this labelled block, skipping the return and reaching
    // the throw. Checks run in the order shown, so if both iv_mute and tv_name were absent the
    // message would name iv_mute. A view of the wrong class under a matching id fails as a
    // ClassCastException at the assignment, not with this message.
    missingId: {
      id = R.id.anim_layout;
      FrameLayout animLayout = ViewBindings.findChildViewById(rootView, id);
      if (animLayout == null) {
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

      // findChildViewById searches only below rootView and never matches rootView itself, so this
      // field is taken from the root by cast instead.
      RoomNestSeatView roomCommonSeatview = (RoomNestSeatView) rootView;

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

      return new LayoutRoomSeatViewNestBinding((RoomNestSeatView) rootView, animLayout, groupPk,
          imgHead, ivIcSeatFamousBrand, ivMute, ivSel, ivTalkBorder, layoutNickname,
          roomCommonSeatview, tvCharm, tvEmpty, tvName, tvNum, tvPkTime, tvSeatNum);
    }
    // id still holds the failed lookup's id. For example, if tv_charm is the first view that is
    // absent, the eight lookups before it succeed, and getResourceName turns R.id.tv_charm into
    // its full package:id/tv_charm name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
