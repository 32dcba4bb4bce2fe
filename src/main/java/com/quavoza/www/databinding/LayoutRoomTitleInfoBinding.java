/*
 * Binds a title-bar layout rooted at a ConstraintLayout, giving typed access to fifteen children:
 * a RoundedImageView, several ImageViews, two nested ConstraintLayouts, a RecyclerView, a
 * SystemBarPlaceHolder, TextViews and a MarqueTextView. inflate creates the layout and hands it to
 * bind. bind fetches the children in field order and, if one is absent, throws an exception naming
 * the first missing id. The root is not looked up by id; it is only cast and stored for getRoot.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

/**
 * Unlike the seat bindings, the root is reachable only through getRoot, not through an extra
 * public field.
 */
public final class LayoutRoomTitleInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivAnchorHead;

  @NonNull
  public final ImageView ivHotImg;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivRoomIdPretty;

  @NonNull
  public final ImageView ivRoomMenu;

  @NonNull
  public final ImageView ivRoomNotice;

  @NonNull
  public final ImageView ivTimeRank;

  /**
   * A nested ConstraintLayout below the root, found by id like the other children; it is a
   * different view from rootView.
   */
  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final ConstraintLayout roomAnchorInfo;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SystemBarPlaceHolder systembar;

  /**
   * Declared as ImageView although the name starts with tv. The view with id tv_collet is assigned
   * to this type in bind, so it must be an ImageView.
   */
  @NonNull
  public final ImageView tvCollet;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final MarqueTextView tvRoomName;

  @NonNull
  public final TextView tvRoomid;

  /**
   * All arguments arrive non-null from bind; the constructor only stores them.
   */
  private LayoutRoomTitleInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivAnchorHead, @NonNull ImageView ivHotImg,
      @NonNull ImageView ivLock, @NonNull ImageView ivRoomIdPretty, @NonNull ImageView ivRoomMenu,
      @NonNull ImageView ivRoomNotice, @NonNull ImageView ivTimeRank,
      @NonNull ConstraintLayout layoutInfo, @NonNull ConstraintLayout roomAnchorInfo,
      @NonNull RecyclerView rv, @NonNull SystemBarPlaceHolder systembar,
      @NonNull ImageView tvCollet, @NonNull TextView tvHot, @NonNull MarqueTextView tvRoomName,
      @NonNull TextView tvRoomid) {
    this.rootView = rootView;
    this.ivAnchorHead = ivAnchorHead;
    this.ivHotImg = ivHotImg;
    this.ivLock = ivLock;
    this.ivRoomIdPretty = ivRoomIdPretty;
    this.ivRoomMenu = ivRoomMenu;
    this.ivRoomNotice = ivRoomNotice;
    this.ivTimeRank = ivTimeRank;
    this.layoutInfo = layoutInfo;
    this.roomAnchorInfo = roomAnchorInfo;
    this.rv = rv;
    this.systembar = systembar;
    this.tvCollet = tvCollet;
    this.tvHot = tvHot;
    this.tvRoomName = tvRoomName;
    this.tvRoomid = tvRoomid;
  }

  /**
   * Returns the ConstraintLayout that bind received as its root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate with a null parent and attachToParent false.
   */
  @NonNull
  public static LayoutRoomTitleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached and, if attachToParent is true, added with addView. parent may
   * be null only when attachToParent is false.
   */
  @NonNull
  public static LayoutRoomTitleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_room_title_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. The cast happens only in the return, after all fifteen
   * lookups succeed, so a missing child is reported before a wrong root type.
   */
  @NonNull
  public static LayoutRoomTitleInfoBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_anchor_head;
      // findChildViewById scans the root's children and their descendants and returns null on no
      // match. The generic result is cast to RoundedImageView on assignment.
      RoundedImageView ivAnchorHead = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorHead == null) {
        break missingId;
      }

      id = R.id.iv_hot_img;
      ImageView ivHotImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHotImg == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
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

      id = R.id.layout_info;
      ConstraintLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      // This id is camel case, unlike the others, so an error here would read id/roomAnchorInfo.
      id = R.id.roomAnchorInfo;
      ConstraintLayout roomAnchorInfo = ViewBindings.findChildViewById(rootView, id);
      if (roomAnchorInfo == null) {
        break missingId;
      }

      id = R.id.rv;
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

      // The cast to ConstraintLayout is the only type check on the root, and it runs after every
      // child has been found.
      return new LayoutRoomTitleInfoBinding((ConstraintLayout) rootView, ivAnchorHead, ivHotImg,
          ivLock, ivRoomIdPretty, ivRoomMenu, ivRoomNotice, ivTimeRank, layoutInfo, roomAnchorInfo,
          rv, systembar, tvCollet, tvHot, tvRoomName, tvRoomid);
    }
    // The name is resolved only on the failure path, so a successful bind does no resource-name
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends bind with an exception rather than a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
