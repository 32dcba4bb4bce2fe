/*
 * Wraps the view tree inflated from R.layout.fragment_conversation and exposes sixteen of its
 * descendant views as final fields, so callers reach them without repeated lookups. Either inflate
 * overload builds the tree and hands its root to bind. bind finds each required child by id in a
 * fixed order and fails fast on the first one that is absent. The constructor is private and bind
 * calls it only after every lookup has succeeded, so every field of an instance is non-null.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavoza.www.R;
import com.quavoza.www.ui.widget.SlideRecyclerView;
import com.quavoza.www.ui.widget.view.DrawableTextView;
import com.quavoza.www.ui.widget.view.TouchDownButton;

public final class FragmentConversationBinding implements ViewBinding {
  /**
   * Top-level view of the layout, which bind casts to ConstraintLayout; getRoot returns it so
   * callers can hand the whole tree to a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgNoticePermission;

  @NonNull
  public final TouchDownButton btnOpenNotice;

  @NonNull
  public final ClassicsFooter footer;

  /**
   * A ConstraintLayout Group has no children of its own; it refers to other views by id so that
   * their visibility can be switched together.
   */
  @NonNull
  public final Group groupNotice;

  @NonNull
  public final ImageView ivCloseNoticeClose;

  @NonNull
  public final DrawableTextView ivEmpty;

  @NonNull
  public final DrawableTextView ivInteractionMsg;

  @NonNull
  public final ImageView ivMsgTabNotify;

  @NonNull
  public final DrawableTextView ivSayHiMsg;

  @NonNull
  public final DrawableTextView ivSystemMsg;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SlideRecyclerView rv;

  @NonNull
  public final TextView tvInteractionUnread;

  @NonNull
  public final TextView tvIvSayHiUnread;

  @NonNull
  public final LinearLayout tvNoticeRemind;

  @NonNull
  public final TextView tvSystemUnread;

  /**
   * Only bind calls this, after every lookup has returned a view, so no argument is null; the
   * references are stored as found.
   */
  private FragmentConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgNoticePermission, @NonNull TouchDownButton btnOpenNotice,
      @NonNull ClassicsFooter footer, @NonNull Group groupNotice,
      @NonNull ImageView ivCloseNoticeClose, @NonNull DrawableTextView ivEmpty,
      @NonNull DrawableTextView ivInteractionMsg, @NonNull ImageView ivMsgTabNotify,
      @NonNull DrawableTextView ivSayHiMsg, @NonNull DrawableTextView ivSystemMsg,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SlideRecyclerView rv,
      @NonNull TextView tvInteractionUnread, @NonNull TextView tvIvSayHiUnread,
      @NonNull LinearLayout tvNoticeRemind, @NonNull TextView tvSystemUnread) {
    this.rootView = rootView;
    this.bgNoticePermission = bgNoticePermission;
    this.btnOpenNotice = btnOpenNotice;
    this.footer = footer;
    this.groupNotice = groupNotice;
    this.ivCloseNoticeClose = ivCloseNoticeClose;
    this.ivEmpty = ivEmpty;
    this.ivInteractionMsg = ivInteractionMsg;
    this.ivMsgTabNotify = ivMsgTabNotify;
    this.ivSayHiMsg = ivSayHiMsg;
    this.ivSystemMsg = ivSystemMsg;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvInteractionUnread = tvInteractionUnread;
    this.tvIvSayHiUnread = tvIvSayHiUnread;
    this.tvNoticeRemind = tvNoticeRemind;
    this.tvSystemUnread = tvSystemUnread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_* attributes on the root get no LayoutParams from a
    // container; use the three-argument form when the view will sit inside a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater returns the parent rather than the
    // new view when attaching; keeping it false means root is the inflated view bind needs, and
    // the parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_conversation, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException, so a
      // parent must be passed whenever attachment is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // id is set before every lookup so that, on a break, it still names the view that was not
      // found; e.g. if group_notice is absent, the first three lookups succeed, id equals
      // R.id.group_notice at the break, and later views are never searched.
      id = R.id.bg_notice_permission;
      ImageView bgNoticePermission = ViewBindings.findChildViewById(rootView, id);
      if (bgNoticePermission == null) {
        break missingId;
      }

      id = R.id.btn_open_notice;
      TouchDownButton btnOpenNotice = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenNotice == null) {
        break missingId;
      }

      id = R.id.footer;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.group_notice;
      Group groupNotice = ViewBindings.findChildViewById(rootView, id);
      if (groupNotice == null) {
        break missingId;
      }

      id = R.id.iv_close_notice_close;
      ImageView ivCloseNoticeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseNoticeClose == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      DrawableTextView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_interaction_msg;
      DrawableTextView ivInteractionMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivInteractionMsg == null) {
        break missingId;
      }

      id = R.id.iv_msg_tab_notify;
      ImageView ivMsgTabNotify = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgTabNotify == null) {
        break missingId;
      }

      id = R.id.iv_say_hi_msg;
      DrawableTextView ivSayHiMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivSayHiMsg == null) {
        break missingId;
      }

      id = R.id.iv_system_msg;
      DrawableTextView ivSystemMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivSystemMsg == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      SlideRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_interaction_unread;
      TextView tvInteractionUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvInteractionUnread == null) {
        break missingId;
      }

      id = R.id.tv_iv_say_hi_unread;
      TextView tvIvSayHiUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvIvSayHiUnread == null) {
        break missingId;
      }

      id = R.id.tv_notice_remind;
      LinearLayout tvNoticeRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeRemind == null) {
        break missingId;
      }

      id = R.id.tv_system_unread;
      TextView tvSystemUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemUnread == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view whose root is not a
      // ConstraintLayout, such as the root of another layout.
      return new FragmentConversationBinding((ConstraintLayout) rootView, bgNoticePermission,
          btnOpenNotice, footer, groupNotice, ivCloseNoticeClose, ivEmpty, ivInteractionMsg,
          ivMsgTabNotify, ivSayHiMsg, ivSystemMsg, refreshLayout, rv, tvInteractionUnread,
          tvIvSayHiUnread, tvNoticeRemind, tvSystemUnread);
    }
    // Reached only through a break; getResourceName turns the int id into a readable
    // package:id/entry name, e.g. one ending in id/group_notice, so the message shows which view
    // was absent instead of returning a binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
