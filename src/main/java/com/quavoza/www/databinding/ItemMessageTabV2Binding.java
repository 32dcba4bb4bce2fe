/*
 * Binds the item_message_tab_v2 layout to eighteen typed child views under a LinearLayout root.
 * This holder differs from ItemMessageTabBinding: avatar is a NiceImageView, iv_knight is an
 * IconListView, and it adds several elf views, ll_elf_state and view_sex_age but no iv_mengxin,
 * iv_mengxin_status or space. Both inflate overloads build the tree and pass its root to bind.
 * bind resolves each ID in order and throws on the first absent one, so a holder is returned only
 * when all eighteen views are present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.common.views.NiceImageView;
import com.quavoza.www.R;
import com.quavoza.www.util.IconListView;

public final class ItemMessageTabV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiceImageView avatar;

  @NonNull
  public final ImageView ivElfHead;

  @NonNull
  public final ImageView ivElfState;

  @NonNull
  public final ImageView ivIstop;

  @NonNull
  public final IconListView ivKnight;

  @NonNull
  public final ImageView ivMsgStatus;

  @NonNull
  public final ImageView ivRoomStatus;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout llElfState;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvElfContent;

  @NonNull
  public final TextView tvElfContent2;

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

  private ItemMessageTabV2Binding(@NonNull LinearLayout rootView, @NonNull NiceImageView avatar,
      @NonNull ImageView ivElfHead, @NonNull ImageView ivElfState, @NonNull ImageView ivIstop,
      @NonNull IconListView ivKnight, @NonNull ImageView ivMsgStatus,
      @NonNull ImageView ivRoomStatus, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout llElfState, @NonNull TextView tvContent, @NonNull TextView tvDelete,
      @NonNull TextView tvElfContent, @NonNull TextView tvElfContent2,
      @NonNull TextView tvNickname, @NonNull TextView tvTime, @NonNull TextView tvToTop,
      @NonNull TextView tvUnread, @NonNull ImageView viewSexAge) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivElfHead = ivElfHead;
    this.ivElfState = ivElfState;
    this.ivIstop = ivIstop;
    this.ivKnight = ivKnight;
    this.ivMsgStatus = ivMsgStatus;
    this.ivRoomStatus = ivRoomStatus;
    this.layoutContent = layoutContent;
    this.llElfState = llElfState;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvElfContent = tvElfContent;
    this.tvElfContent2 = tvElfContent2;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
    this.tvToTop = tvToTop;
    this.tvUnread = tvUnread;
    this.viewSexAge = viewSexAge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageTabV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageTabV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root that bind searches. addView
    // then attaches it, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_tab_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageTabV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.avatar;
      // The generic lookup result is cast on assignment to each typed local. A view of the wrong
      // class under an ID throws ClassCastException here instead of producing the missing-view
      // message.
      NiceImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_elf_head;
      ImageView ivElfHead = ViewBindings.findChildViewById(rootView, id);
      if (ivElfHead == null) {
        break missingId;
      }

      id = R.id.iv_elf_state;
      ImageView ivElfState = ViewBindings.findChildViewById(rootView, id);
      if (ivElfState == null) {
        break missingId;
      }

      id = R.id.iv_istop;
      ImageView ivIstop = ViewBindings.findChildViewById(rootView, id);
      if (ivIstop == null) {
        break missingId;
      }

      id = R.id.iv_knight;
      // If iv_knight holds a plain ImageView rather than an IconListView, this assignment fails
      // with ClassCastException.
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
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.ll_elf_state;
      LinearLayout llElfState = ViewBindings.findChildViewById(rootView, id);
      if (llElfState == null) {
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

      id = R.id.tv_elf_content;
      TextView tvElfContent = ViewBindings.findChildViewById(rootView, id);
      if (tvElfContent == null) {
        break missingId;
      }

      id = R.id.tv_elf_content_2;
      // The ID tv_elf_content_2 is bound to the field tvElfContent2.
      TextView tvElfContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvElfContent2 == null) {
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

      // Reached only after every lookup, from avatar through view_sex_age, found a view. The root
      // cast is the final check.
      return new ItemMessageTabV2Binding((LinearLayout) rootView, avatar, ivElfHead, ivElfState,
          ivIstop, ivKnight, ivMsgStatus, ivRoomStatus, layoutContent, llElfState, tvContent,
          tvDelete, tvElfContent, tvElfContent2, tvNickname, tvTime, tvToTop, tvUnread,
          viewSexAge);
    }
    // Only the earliest failure in lookup order is named. If iv_elf_head and view_sex_age were
    // both absent, the message would end in com.quavoza.www:id/iv_elf_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
