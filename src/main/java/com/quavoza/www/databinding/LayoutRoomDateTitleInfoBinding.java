/*
 * Binds the room title bar, a ConstraintLayout root holding seventeen required children: a
 * RoundedImageView, several ImageViews, nested LinearLayout and ConstraintLayouts, a RecyclerView,
 * a SystemBarPlaceHolder, a MarqueTextView and TextViews. Callers inflate a new tree or bind an
 * existing one, then read the public fields; nothing is looked up again after construction. bind
 * resolves the children one at a time in declaration order and throws on the first absent one. A
 * binding that is returned therefore has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.MarqueTextView;
import com.quavoza.www.ui.widget.view.SystemBarPlaceHolder;

public final class LayoutRoomDateTitleInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivAnchorHead;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivLove;

  @NonNull
  public final ImageView ivRoomIdPretty;

  @NonNull
  public final ImageView ivRoomMenu;

  @NonNull
  public final ImageView ivRoomNotice;

  @NonNull
  public final ImageView ivTimeRank;

  @NonNull
  public final LinearLayout layout0;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final ConstraintLayout roomAnchorInfo;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SystemBarPlaceHolder systembar;

  /**
   * Declared as ImageView despite its prefix. The view under tv_collet must be an ImageView or
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvCollet;

  @NonNull
  public final TextView tvHot;

  /**
   * A MarqueTextView, so the layout must declare that class for tv_room_name; a plain TextView
   * there fails the cast in bind.
   */
  @NonNull
  public final MarqueTextView tvRoomName;

  @NonNull
  public final TextView tvRoomid;

  @NonNull
  public final TextView tvTurnover;

  /**
   * Private so instances come only from bind, which passes the already-checked non-null views in
   * the same order as the fields.
   */
  private LayoutRoomDateTitleInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivAnchorHead, @NonNull ImageView ivLock, @NonNull ImageView ivLove,
      @NonNull ImageView ivRoomIdPretty, @NonNull ImageView ivRoomMenu,
      @NonNull ImageView ivRoomNotice, @NonNull ImageView ivTimeRank, @NonNull LinearLayout layout0,
      @NonNull ConstraintLayout layoutInfo, @NonNull ConstraintLayout roomAnchorInfo,
      @NonNull RecyclerView rv, @NonNull SystemBarPlaceHolder systembar,
      @NonNull ImageView tvCollet, @NonNull TextView tvHot, @NonNull MarqueTextView tvRoomName,
      @NonNull TextView tvRoomid, @NonNull TextView tvTurnover) {
    this.rootView = rootView;
    this.ivAnchorHead = ivAnchorHead;
    this.ivLock = ivLock;
    this.ivLove = ivLove;
    this.ivRoomIdPretty = ivRoomIdPretty;
    this.ivRoomMenu = ivRoomMenu;
    this.ivRoomNotice = ivRoomNotice;
    this.ivTimeRank = ivTimeRank;
    this.layout0 = layout0;
    this.layoutInfo = layoutInfo;
    this.roomAnchorInfo = roomAnchorInfo;
    this.rv = rv;
    this.systembar = systembar;
    this.tvCollet = tvCollet;
    this.tvHot = tvHot;
    this.tvRoomName = tvRoomName;
    this.tvRoomid = tvRoomid;
    this.tvTurnover = tvTurnover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomDateTitleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomDateTitleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Adding to it happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_room_date_title_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomDateTitleInfoBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so after a break id names the absent view. For example, if
    // iv_lock and tv_hot are both missing, the block stops at the second check and the message
    // reports iv_lock, never tv_hot.
    missingId: {
      id = R.id.iv_anchor_head;
      RoundedImageView ivAnchorHead = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorHead == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_love;
      ImageView ivLove = ViewBindings.findChildViewById(rootView, id);
      if (ivLove == null) {
        break missingId;
      }

      id = R.id.iv_room_id_pretty;
      ImageView ivRoomIdPretty = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomIdPretty == null) {
        break missingId;
      }

      id = R.id.iv_room_menu;
      ImageView ivRoomMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomMenu == null) {
        break missingId;
      }

      id = R.id.iv_room_notice;
      ImageView ivRoomNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomNotice == null) {
        break missingId;
      }

      id = R.id.iv_time_rank;
      ImageView ivTimeRank = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeRank == null) {
        break missingId;
      }

      id = R.id.layout_0;
      LinearLayout layout0 = ViewBindings.findChildViewById(rootView, id);
      if (layout0 == null) {
        break missingId;
      }

      id = R.id.layout_info;
      ConstraintLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.roomAnchorInfo;
      // The lookup is typed by the assignment. A view under this id that is not a ConstraintLayout
      // throws ClassCastException instead of reaching the null check.
      ConstraintLayout roomAnchorInfo = ViewBindings.findChildViewById(rootView, id);
      if (roomAnchorInfo == null) {
        break missingId;
      }

      id = R.id.rv;
      // bind attaches nothing to rv; any adapter or layout manager comes from the layout or the
      // caller.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.systembar;
      SystemBarPlaceHolder systembar = ViewBindings.findChildViewById(rootView, id);
      if (systembar == null) {
        break missingId;
      }

      id = R.id.tv_collet;
      ImageView tvCollet = ViewBindings.findChildViewById(rootView, id);
      if (tvCollet == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      MarqueTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_roomid;
      TextView tvRoomid = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomid == null) {
        break missingId;
      }

      id = R.id.tv_turnover;
      TextView tvTurnover = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnover == null) {
        break missingId;
      }

      // The root cast is unchecked, so a layout whose root is not a ConstraintLayout fails here
      // with ClassCastException, after all seventeen lookups have succeeded.
      return new LayoutRoomDateTitleInfoBinding((ConstraintLayout) rootView, ivAnchorHead, ivLock,
          ivLove, ivRoomIdPretty, ivRoomMenu, ivRoomNotice, ivTimeRank, layout0, layoutInfo,
          roomAnchorInfo, rv, systembar, tvCollet, tvHot, tvRoomName, tvRoomid, tvTurnover);
    }
    // Reached only by a break. getResourceName gives the package-qualified name of the last id
    // tried, which becomes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
