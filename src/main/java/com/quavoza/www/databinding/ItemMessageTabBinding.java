/*
 * Binds the item_message_tab layout to fifteen typed child views under a LinearLayout root. It
 * covers the eleven IDs bound by the message item bindings above, plus iv_knight, iv_msg_status,
 * layout_content and tv_delete. Both inflate overloads build the tree and defer to bind. bind
 * resolves each ID in order and either returns a holder of final references or throws naming the
 * first absent ID.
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

public final class ItemMessageTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final ImageView ivIstop;

  @NonNull
  public final ImageView ivKnight;

  /**
   * A TextView despite the iv prefix, matching the type bind asks for under iv_mengxin.
   */
  @NonNull
  public final TextView ivMengxin;

  /**
   * Expects the project's FixCircleImageView under iv_mengxin_status. A plain view there fails the
   * cast in bind.
   */
  @NonNull
  public final FixCircleImageView ivMengxinStatus;

  @NonNull
  public final ImageView ivMsgStatus;

  @NonNull
  public final ImageView ivRoomStatus;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToTop;

  @NonNull
  public final TextView tvUnread;

  private ItemMessageTabBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avatar,
      @NonNull ImageView ivIstop, @NonNull ImageView ivKnight, @NonNull TextView ivMengxin,
      @NonNull FixCircleImageView ivMengxinStatus, @NonNull ImageView ivMsgStatus,
      @NonNull ImageView ivRoomStatus, @NonNull LinearLayout layoutContent, @NonNull Space space,
      @NonNull TextView tvContent, @NonNull TextView tvDelete, @NonNull TextView tvNickname,
      @NonNull TextView tvTime, @NonNull TextView tvToTop, @NonNull TextView tvUnread) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivIstop = ivIstop;
    this.ivKnight = ivKnight;
    this.ivMengxin = ivMengxin;
    this.ivMengxinStatus = ivMengxinStatus;
    this.ivMsgStatus = ivMsgStatus;
    this.ivRoomStatus = ivRoomStatus;
    this.layoutContent = layoutContent;
    this.space = space;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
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
  public static ItemMessageTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no layout params come from a container and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is asked not to attach, so it returns the layout root rather than the parent.
    // addView then attaches it only when asked, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.item_message_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.avatar;
      // The typed local forces a cast of the generic lookup result. A view of the wrong class
      // under an ID throws ClassCastException at its assignment rather than ending up in the
      // missing-view path.
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_istop;
      ImageView ivIstop = ViewBindings.findChildViewById(rootView, id);
      if (ivIstop == null) {
        break missingId;
      }

      id = R.id.iv_knight;
      ImageView ivKnight = ViewBindings.findChildViewById(rootView, id);
      if (ivKnight == null) {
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

      id = R.id.iv_msg_status;
      ImageView ivMsgStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgStatus == null) {
        break missingId;
      }

      id = R.id.iv_room_status;
      ImageView ivRoomStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomStatus == null) {
        break missingId;
      }

      id = R.id.layout_content;
      // Assigned as a LinearLayout, so the view carrying layout_content must be one or a subclass.
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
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

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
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

      // Runs only after all fifteen lookups succeeded. The root cast is the last check made.
      return new ItemMessageTabBinding((LinearLayout) rootView, avatar, ivIstop, ivKnight,
          ivMengxin, ivMengxinStatus, ivMsgStatus, ivRoomStatus, layoutContent, space, tvContent,
          tvDelete, tvNickname, tvTime, tvToTop, tvUnread);
    }
    // Lookups follow the order written, so with both iv_knight and tv_delete absent, only
    // com.quavoza.www:id/iv_knight is named. getResourceName turns the int ID into that
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
