/*
 * Binds the views of the item_room_message_list_tab layout, whose root is a LinearLayout, to typed
 * final fields so callers can reach them without repeated lookups. Callers either inflate the
 * layout through one of the two inflate overloads or pass an already-inflated view to bind. Both
 * paths end in bind, which resolves all twelve child views by id and hands them to the private
 * constructor. An instance holds only references into the inflated hierarchy, so it stays usable
 * for as long as that hierarchy is.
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

public final class ItemRoomMessageListTabBinding implements ViewBinding {
  /**
   * Root of the hierarchy, kept private and exposed only through getRoot; bind stores it after
   * casting the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final ImageView ivIstop;

  @NonNull
  public final TextView ivMengxin;

  @NonNull
  public final FixCircleImageView ivMengxinStatus;

  @NonNull
  public final ImageView ivRoomStatus;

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

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ItemRoomMessageListTabBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatar, @NonNull ImageView ivIstop, @NonNull TextView ivMengxin,
      @NonNull FixCircleImageView ivMengxinStatus, @NonNull ImageView ivRoomStatus,
      @NonNull Space space, @NonNull TextView tvContent, @NonNull TextView tvDelete,
      @NonNull TextView tvNickname, @NonNull TextView tvTime, @NonNull TextView tvToTop,
      @NonNull TextView tvUnread) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivIstop = ivIstop;
    this.ivMengxin = ivMengxin;
    this.ivMengxinStatus = ivMengxinStatus;
    this.ivRoomStatus = ivRoomStatus;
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
  public static ItemRoomMessageListTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes from the XML are not resolved against any
    // container; a caller that adds the view later must supply its own layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomMessageListTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view itself. The parent is still used
    // to build layout params, while bind receives the item root rather than the parent that
    // inflating with attach would return.
    View root = inflater.inflate(R.layout.item_room_message_list_tab, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomMessageListTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding exactly the missing
    // view's id. Lookups run in field order and stop at the first missing view, e.g. if tv_time is
    // absent, tv_to_top and tv_unread are never searched.
    missingId: {
      id = R.id.avatar;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none of them carries the id.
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

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new ItemRoomMessageListTabBinding((LinearLayout) rootView, avatar, ivIstop, ivMengxin,
          ivMengxinStatus, ivRoomStatus, space, tvContent, tvDelete, tvNickname, tvTime, tvToTop,
          tvUnread);
    }
    // Turns the numeric id into its full resource name, so the message names the missing view
    // instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a mismatch between layout and binding at bind time, rather than later when a field
    // would be dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
