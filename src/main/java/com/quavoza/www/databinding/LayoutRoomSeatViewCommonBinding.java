/*
 * Holds typed references to the children of a seat layout whose root is a RoomCommonSeatView. It
 * has the same shape as the person-seat binding, but has a card ImageView where that one has
 * ivGuardBorder. inflate builds the layout and delegates to bind. bind looks up every child in a
 * fixed order and either returns a fully filled binding or throws, naming the first child it could
 * not find.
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

/**
 * Construction goes only through bind. The views stored here are the ones the layout held at bind
 * time, and nothing in the class replaces them later.
 */
public final class LayoutRoomSeatViewCommonBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RoomCommonSeatView, and filled from the same root that is cast into
   * roomCommonSeatview.
   */
  @NonNull
  private final RoomCommonSeatView rootView;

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

  /**
   * Same object as the root; bind fills it by casting, not by an id search.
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
   * Stores each argument unchanged; all null checks happen in bind beforehand.
   */
  private LayoutRoomSeatViewCommonBinding(@NonNull RoomCommonSeatView rootView,
      @NonNull FrameLayout animLayout, @NonNull ImageView card, @NonNull Group groupPk,
      @NonNull AvatarView imgHead, @NonNull ImageView ivIcSeatFamousBrand,
      @NonNull ImageView ivMute, @NonNull ImageView ivSel, @NonNull SVGAImageView ivTalkBorder,
      @NonNull LinearLayout layoutNickname, @NonNull RoomCommonSeatView roomCommonSeatview,
      @NonNull DrawableTextView tvCharm, @NonNull TextView tvEmpty, @NonNull TextView tvName,
      @NonNull ImageTextView tvNum, @NonNull TextView tvPkTime, @NonNull TextView tvSeatNum) {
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
    this.roomCommonSeatview = roomCommonSeatview;
    this.tvCharm = tvCharm;
    this.tvEmpty = tvEmpty;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPkTime = tvPkTime;
    this.tvSeatNum = tvSeatNum;
  }

  /**
   * Overrides with a narrower return type, so callers get the seat view class directly.
   */
  @Override
  @NonNull
  public RoomCommonSeatView getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attach. The returned root is detached, and its layout_
   * attributes are not resolved against any container.
   */
  @NonNull
  public static LayoutRoomSeatViewCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater call always passes false for attachToRoot. Attaching, when asked for, is done
   * afterwards by addView, so bind always gets the inflated root and not the parent. With
   * attachToParent true, a null parent fails at addView.
   */
  @NonNull
  public static LayoutRoomSeatViewCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_room_seat_view_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a root of class RoomCommonSeatView; otherwise the cast before the tvCharm lookup
   * fails. Each child id must exist under the root with the declared view class.
   */
  @NonNull
  public static LayoutRoomSeatViewCommonBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, which is the missing one when the block is left by
    // break.
    int id;
    // Control leaves this block only through break; the success path returns from inside it.
    missingId: {
      id = R.id.anim_layout;
      // Returns null when no descendant of rootView has this id; the root itself is not examined.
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

      // The root is the seat view itself, so it cannot be found among its own children and is cast
      // instead.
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

      return new LayoutRoomSeatViewCommonBinding((RoomCommonSeatView) rootView, animLayout, card,
          groupPk, imgHead, ivIcSeatFamousBrand, ivMute, ivSel, ivTalkBorder, layoutNickname,
          roomCommonSeatview, tvCharm, tvEmpty, tvName, tvNum, tvPkTime, tvSeatNum);
    }
    // Converts the numeric id to its resource name, so the message names the absent view, for
    // example one ending in id/card.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller sees a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
