/*
 * Binds the activity_room_seat_invite_pk layout to seventeen typed fields. These include two
 * FixCircleImageView fields, a TouchDownButton, two Guidelines, a RecyclerView, a
 * SystemBarPlaceHolder, a TitleView, and several TextView, ImageView and container views. Both
 * inflate overloads produce a root that goes to bind. bind looks up each view by id in a fixed
 * order and builds the instance only after every lookup succeeds. A failed lookup leaves the
 * labelled block, and the id assigned last becomes the resource name in the exception.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.common.views.FixCircleImageView;
import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.SystemBarPlaceHolder;
import com.quavoza.www.ui.widget.view.TitleView;
import com.quavoza.www.ui.widget.view.TouchDownButton;

public final class ActivityRoomSeatInvitePkBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FixCircleImageView avatarLeft;

  @NonNull
  public final FixCircleImageView avatarRight;

  @NonNull
  public final TouchDownButton btnStartSeatPk;

  /**
   * Guidelines are held and required like any other view, so a layout without guideline or
   * guideline2 makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final LinearLayout layoutEmpty;

  /**
   * layoutSelUser and layoutTime share the root's type but are nested views found by id, separate
   * from rootView.
   */
  @NonNull
  public final ConstraintLayout layoutSelUser;

  @NonNull
  public final ConstraintLayout layoutTime;

  @NonNull
  public final RecyclerView rvCurrentPk;

  @NonNull
  public final SystemBarPlaceHolder systembar;

  @NonNull
  public final TitleView titleview;

  @NonNull
  public final TextView tvCurrentPkTitle;

  @NonNull
  public final TextView tvMemberLeftName;

  @NonNull
  public final TextView tvMemberRightName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  /**
   * Private; only bind calls it, after every argument has passed its null check. It only stores
   * the references in the matching final fields.
   */
  private ActivityRoomSeatInvitePkBinding(@NonNull ConstraintLayout rootView,
      @NonNull FixCircleImageView avatarLeft, @NonNull FixCircleImageView avatarRight,
      @NonNull TouchDownButton btnStartSeatPk, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull ImageView ivRightArrow,
      @NonNull LinearLayout layoutEmpty, @NonNull ConstraintLayout layoutSelUser,
      @NonNull ConstraintLayout layoutTime, @NonNull RecyclerView rvCurrentPk,
      @NonNull SystemBarPlaceHolder systembar, @NonNull TitleView titleview,
      @NonNull TextView tvCurrentPkTitle, @NonNull TextView tvMemberLeftName,
      @NonNull TextView tvMemberRightName, @NonNull TextView tvTime,
      @NonNull TextView tvTimeTitle) {
    this.rootView = rootView;
    this.avatarLeft = avatarLeft;
    this.avatarRight = avatarRight;
    this.btnStartSeatPk = btnStartSeatPk;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.ivRightArrow = ivRightArrow;
    this.layoutEmpty = layoutEmpty;
    this.layoutSelUser = layoutSelUser;
    this.layoutTime = layoutTime;
    this.rvCurrentPk = rvCurrentPk;
    this.systembar = systembar;
    this.titleview = titleview;
    this.tvCurrentPkTitle = tvCurrentPkTitle;
    this.tvMemberLeftName = tvMemberLeftName;
    this.tvMemberRightName = tvMemberRightName;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomSeatInvitePkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached and without
    // layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomSeatInvitePkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, because inflating with attach set to true would return the
    // parent instead of the layout root. Passing parent still lets the inflater create layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.activity_room_seat_invite_pk, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomSeatInvitePkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The order only affects what gets reported. If avatar_left and tv_time were both missing,
      // the exception would name avatar_left, since it is checked first and the block is left at
      // once.
      id = R.id.avatar_left;
      FixCircleImageView avatarLeft = ViewBindings.findChildViewById(rootView, id);
      if (avatarLeft == null) {
        break missingId;
      }

      id = R.id.avatar_right;
      FixCircleImageView avatarRight = ViewBindings.findChildViewById(rootView, id);
      if (avatarRight == null) {
        break missingId;
      }

      id = R.id.btn_start_seat_pk;
      TouchDownButton btnStartSeatPk = ViewBindings.findChildViewById(rootView, id);
      if (btnStartSeatPk == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_sel_user;
      ConstraintLayout layoutSelUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelUser == null) {
        break missingId;
      }

      id = R.id.layout_time;
      ConstraintLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.rv_current_pk;
      RecyclerView rvCurrentPk = ViewBindings.findChildViewById(rootView, id);
      if (rvCurrentPk == null) {
        break missingId;
      }

      // systembar is looked up by id like the other views, so a layout without it fails here even
      // though its type differs from the rest.
      id = R.id.systembar;
      SystemBarPlaceHolder systembar = ViewBindings.findChildViewById(rootView, id);
      if (systembar == null) {
        break missingId;
      }

      id = R.id.titleview;
      TitleView titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
        break missingId;
      }

      id = R.id.tv_current_pk_title;
      TextView tvCurrentPkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPkTitle == null) {
        break missingId;
      }

      id = R.id.tv_member_left_name;
      TextView tvMemberLeftName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberLeftName == null) {
        break missingId;
      }

      id = R.id.tv_member_right_name;
      TextView tvMemberRightName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberRightName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      // All seventeen lookups have succeeded by this point. The cast assumes the layout's top
      // element is a ConstraintLayout, and any other type throws ClassCastException here.
      return new ActivityRoomSeatInvitePkBinding((ConstraintLayout) rootView, avatarLeft,
          avatarRight, btnStartSeatPk, guideline, guideline2, ivRightArrow, layoutEmpty,
          layoutSelUser, layoutTime, rvCurrentPk, systembar, titleview, tvCurrentPkTitle,
          tvMemberLeftName, tvMemberRightName, tvTime, tvTimeTitle);
    }
    // id keeps the value assigned before the failing lookup, so this resolves the missing view's
    // resource name. Every break skips the return above, so reaching this line always ends in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, such as "com.quavoza.www:id/tv_time", showing which
    // view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
