/*
 * Binds the views of the item_message_tab_v3 layout to typed final fields, so callers reach each
 * child without doing their own lookups. Either inflate overload creates the layout and hands its
 * root to bind. A caller that already has an inflated view can call bind directly. bind looks up
 * all nineteen children by id in a fixed order and passes them, with the root, to the private
 * constructor. If any child is missing, bind throws instead of returning a partly filled binding,
 * so every field of a returned instance is set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.common.views.NiceImageView;
import com.quavoza.www.R;
import com.quavoza.www.util.IconListView;

/**
 * The constructor is private, so instances come only from bind, whether called directly or through
 * inflate.
 */
public final class ItemMessageTabV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ContentText;

  @NonNull
  public final NiceImageView avatar;

  @NonNull
  public final ImageView ivIstop;

  @NonNull
  public final IconListView ivKnight;

  @NonNull
  public final ImageView ivMsgStatus;

  @NonNull
  public final ImageView ivRoomStatus;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout partAvatar;

  @NonNull
  public final ConstraintLayout partContent;

  @NonNull
  public final ConstraintLayout partContentText;

  @NonNull
  public final ConstraintLayout partLeft;

  @NonNull
  public final ConstraintLayout partNick;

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

  @NonNull
  public final ImageView viewSexAge;

  /**
   * Only stores the views and makes no checks. The non-null guarantee on every field comes from
   * bind, its only caller.
   */
  private ItemMessageTabV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ContentText, @NonNull NiceImageView avatar,
      @NonNull ImageView ivIstop, @NonNull IconListView ivKnight, @NonNull ImageView ivMsgStatus,
      @NonNull ImageView ivRoomStatus, @NonNull ConstraintLayout layoutContent,
      @NonNull ConstraintLayout partAvatar, @NonNull ConstraintLayout partContent,
      @NonNull ConstraintLayout partContentText, @NonNull ConstraintLayout partLeft,
      @NonNull ConstraintLayout partNick, @NonNull TextView tvContent, @NonNull TextView tvDelete,
      @NonNull TextView tvNickname, @NonNull TextView tvTime, @NonNull TextView tvToTop,
      @NonNull TextView tvUnread, @NonNull ImageView viewSexAge) {
    this.rootView = rootView;
    this.ContentText = ContentText;
    this.avatar = avatar;
    this.ivIstop = ivIstop;
    this.ivKnight = ivKnight;
    this.ivMsgStatus = ivMsgStatus;
    this.ivRoomStatus = ivRoomStatus;
    this.layoutContent = layoutContent;
    this.partAvatar = partAvatar;
    this.partContent = partContent;
    this.partContentText = partContentText;
    this.partLeft = partLeft;
    this.partNick = partNick;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
    this.tvToTop = tvToTop;
    this.tvUnread = tvUnread;
    this.viewSexAge = viewSexAge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageTabV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageTabV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_tab_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root itself, not the parent. This holds because the inflater was
    // told not to attach.
    return bind(root);
  }

  @NonNull
  public static ItemMessageTabV3Binding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with that child's id.
    int id;
    // The block ends in a return. Control reaches the code after it only through a break, with id
    // still holding the id that failed.
    missingId: {
      // Lookups run in this fixed order. For example, if both avatar and tv_time are missing, id
      // stops at R.id.avatar and only avatar is named in the error.
      id = R.id.ContentText;
      ConstraintLayout ContentText = ViewBindings.findChildViewById(rootView, id);
      if (ContentText == null) {
        break missingId;
      }

      id = R.id.avatar;
      NiceImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_istop;
      ImageView ivIstop = ViewBindings.findChildViewById(rootView, id);
      if (ivIstop == null) {
        break missingId;
      }

      id = R.id.iv_knight;
      IconListView ivKnight = ViewBindings.findChildViewById(rootView, id);
      if (ivKnight == null) {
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
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.partAvatar;
      ConstraintLayout partAvatar = ViewBindings.findChildViewById(rootView, id);
      if (partAvatar == null) {
        break missingId;
      }

      id = R.id.partContent;
      ConstraintLayout partContent = ViewBindings.findChildViewById(rootView, id);
      if (partContent == null) {
        break missingId;
      }

      id = R.id.partContentText;
      ConstraintLayout partContentText = ViewBindings.findChildViewById(rootView, id);
      if (partContentText == null) {
        break missingId;
      }

      id = R.id.partLeft;
      ConstraintLayout partLeft = ViewBindings.findChildViewById(rootView, id);
      if (partLeft == null) {
        break missingId;
      }

      id = R.id.partNick;
      ConstraintLayout partNick = ViewBindings.findChildViewById(rootView, id);
      if (partNick == null) {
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

      id = R.id.view_sex_age;
      ImageView viewSexAge = ViewBindings.findChildViewById(rootView, id);
      if (viewSexAge == null) {
        break missingId;
      }

      // The root is cast here, after all lookups. A root that is not a ConstraintLayout raises
      // ClassCastException rather than the missing-view error.
      return new ItemMessageTabV3Binding((ConstraintLayout) rootView, ContentText, avatar, ivIstop,
          ivKnight, ivMsgStatus, ivRoomStatus, layoutContent, partAvatar, partContent,
          partContentText, partLeft, partNick, tvContent, tvDelete, tvNickname, tvTime, tvToTop,
          tvUnread, viewSexAge);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout mismatch when binding, instead of leaving a null field to
    // fail later on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
