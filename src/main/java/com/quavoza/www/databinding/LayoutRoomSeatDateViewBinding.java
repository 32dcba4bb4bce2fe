/*
 * Binds one seat cell of the common seat layout, which LayoutRoomSeatDateBinding uses for slots
 * seatView1 to seatView8. The fields match the top-view binding, but the views come from a
 * different layout resource. inflate creates the cell, optionally attaches it, and then calls
 * bind. bind resolves each child in turn and stops with a NullPointerException naming the first id
 * it cannot find, so a cell whose root is not a RoomBindDateSeatView cannot be bound.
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
import com.quavoza.www.room.ui.RoomBindDateSeatView;
import com.quavoza.www.ui.activity.view.AvatarView;
import com.quavoza.www.ui.widget.ImageTextView;
import com.quavoza.www.ui.widget.view.DrawableTextView;

public final class LayoutRoomSeatDateViewBinding implements ViewBinding {
  /**
   * Kept as the seat class so that callers of getRoot can use its own methods directly.
   */
  @NonNull
  private final RoomBindDateSeatView rootView;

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
   * Holds the same reference as rootView; both come from the single cast in bind.
   */
  @NonNull
  public final RoomBindDateSeatView roomCommonSeatview;

  @NonNull
  public final DrawableTextView tvCharm;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final ImageTextView tvNum;

  @NonNull
  public final TextView tvPkTime;

  @NonNull
  public final TextView tvSeatNum;

  private LayoutRoomSeatDateViewBinding(@NonNull RoomBindDateSeatView rootView,
      @NonNull FrameLayout animLayout, @NonNull ImageView card, @NonNull Group groupPk,
      @NonNull AvatarView imgHead, @NonNull ImageView ivIcSeatFamousBrand,
      @NonNull ImageView ivMute, @NonNull ImageView ivSel, @NonNull SVGAImageView ivTalkBorder,
      @NonNull LinearLayout layoutNickname, @NonNull RoomBindDateSeatView roomCommonSeatview,
      @NonNull DrawableTextView tvCharm, @NonNull TextView tvEmpty, @NonNull ImageTextView tvNum,
      @NonNull TextView tvPkTime, @NonNull TextView tvSeatNum) {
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
    this.tvNum = tvNum;
    this.tvPkTime = tvPkTime;
    this.tvSeatNum = tvSeatNum;
  }

  @Override
  @NonNull
  public RoomBindDateSeatView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomSeatDateViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the cell has no inherited layout params until someone adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomSeatDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the cell itself; the optional attach
    // is done afterwards by hand.
    View root = inflater.inflate(R.layout.layout_room_seat_date_view, parent, false);
    if (attachToParent) {
      // This path needs a non-null parent; the single-argument overload never reaches it because
      // it passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomSeatDateViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check jumps past the return to the throw below, carrying the id of the view that
    // was not found.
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

      // The cell root is cast rather than looked up, because findChildViewById only searches below
      // the root; a wrong root type raises ClassCastException here.
      RoomBindDateSeatView roomCommonSeatview = (RoomBindDateSeatView) rootView;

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

      // Built only once all fourteen child lookups have passed; the parameter order matches the
      // constructor, and several neighbouring parameters share a type, so a swap would not be
      // caught at compile time.
      return new LayoutRoomSeatDateViewBinding((RoomBindDateSeatView) rootView, animLayout, card,
          groupPk, imgHead, ivIcSeatFamousBrand, ivMute, ivSel, ivTalkBorder, layoutNickname,
          roomCommonSeatview, tvCharm, tvEmpty, tvNum, tvPkTime, tvSeatNum);
    }
    // Turns the failing numeric id into its resource name; if tv_pk_time were missing, the message
    // would end in tv_pk_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
