/*
 * Gives typed access to the twenty required child views of the layout_room_persion_title_info
 * layout, whose root is a ConstraintLayout. Either inflate overload expands the layout and passes
 * its root to bind. bind resolves every child by id in a fixed order and constructs the holder
 * only after all twenty are found; otherwise it throws, naming the first missing id. Field types
 * must match the views in the layout: ivTab is held as a TextView and tvAttention as an ImageView,
 * so name prefixes do not tell the widget type.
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

public final class LayoutRoomPersionTitleInfoBinding implements ViewBinding {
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
  public final TextView ivTab;

  @NonNull
  public final ImageView ivTopicArrow;

  @NonNull
  public final LinearLayout layout0;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutTopic;

  @NonNull
  public final ConstraintLayout roomAnchorInfo;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SystemBarPlaceHolder systembar;

  @NonNull
  public final ImageView tvAttention;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final MarqueTextView tvRoomName;

  @NonNull
  public final TextView tvRoomid;

  @NonNull
  public final MarqueTextView tvTopic;

  @NonNull
  public final TextView tvTurnover;

  private LayoutRoomPersionTitleInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivAnchorHead, @NonNull ImageView ivHotImg,
      @NonNull ImageView ivLock, @NonNull ImageView ivRoomIdPretty, @NonNull ImageView ivRoomMenu,
      @NonNull ImageView ivRoomNotice, @NonNull TextView ivTab, @NonNull ImageView ivTopicArrow,
      @NonNull LinearLayout layout0, @NonNull ConstraintLayout layoutInfo,
      @NonNull LinearLayout layoutTopic, @NonNull ConstraintLayout roomAnchorInfo,
      @NonNull RecyclerView rv, @NonNull SystemBarPlaceHolder systembar,
      @NonNull ImageView tvAttention, @NonNull TextView tvHot, @NonNull MarqueTextView tvRoomName,
      @NonNull TextView tvRoomid, @NonNull MarqueTextView tvTopic, @NonNull TextView tvTurnover) {
    // The fields are final and assigned once, so a binding keeps pointing at the same views for
    // its whole life.
    this.rootView = rootView;
    this.ivAnchorHead = ivAnchorHead;
    this.ivHotImg = ivHotImg;
    this.ivLock = ivLock;
    this.ivRoomIdPretty = ivRoomIdPretty;
    this.ivRoomMenu = ivRoomMenu;
    this.ivRoomNotice = ivRoomNotice;
    this.ivTab = ivTab;
    this.ivTopicArrow = ivTopicArrow;
    this.layout0 = layout0;
    this.layoutInfo = layoutInfo;
    this.layoutTopic = layoutTopic;
    this.roomAnchorInfo = roomAnchorInfo;
    this.rv = rv;
    this.systembar = systembar;
    this.tvAttention = tvAttention;
    this.tvHot = tvHot;
    this.tvRoomName = tvRoomName;
    this.tvRoomid = tvRoomid;
    this.tvTopic = tvTopic;
    this.tvTurnover = tvTurnover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomPersionTitleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomPersionTitleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. With attachToParent passed as false, inflate
    // returns the new root rather than parent, so bind receives the right view, and addView
    // attaches it afterwards. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_room_persion_title_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reads an existing hierarchy without inflating or attaching anything, so any view already built
   * from this layout can be passed in.
   */
  @NonNull
  public static LayoutRoomPersionTitleInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Reaching the
    // return means all twenty lookups succeeded.
    missingId: {
      // Each id is stored before its lookup, so a break leaves the failing id behind for the
      // message.
      id = R.id.iv_anchor_head;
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

      id = R.id.iv_tab;
      // This is a TextView despite the iv prefix. findChildViewById casts to the declared type, so
      // a different widget under iv_tab would throw ClassCastException here.
      TextView ivTab = ViewBindings.findChildViewById(rootView, id);
      if (ivTab == null) {
        break missingId;
      }

      id = R.id.iv_topic_arrow;
      ImageView ivTopicArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicArrow == null) {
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

      id = R.id.layout_topic;
      LinearLayout layoutTopic = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopic == null) {
        break missingId;
      }

      id = R.id.roomAnchorInfo;
      ConstraintLayout roomAnchorInfo = ViewBindings.findChildViewById(rootView, id);
      if (roomAnchorInfo == null) {
        break missingId;
      }

      id = R.id.rv;
      // The RecyclerView is only located here; the binding attaches no adapter or layout manager.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.systembar;
      SystemBarPlaceHolder systembar = ViewBindings.findChildViewById(rootView, id);
      if (systembar == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      // Held as an ImageView although the name starts with tv.
      ImageView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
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

      id = R.id.tv_topic;
      MarqueTextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tv_turnover;
      TextView tvTurnover = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnover == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of another type fails with
      // ClassCastException even when every child exists.
      return new LayoutRoomPersionTitleInfoBinding((ConstraintLayout) rootView, ivAnchorHead,
          ivHotImg, ivLock, ivRoomIdPretty, ivRoomMenu, ivRoomNotice, ivTab, ivTopicArrow, layout0,
          layoutInfo, layoutTopic, roomAnchorInfo, rv, systembar, tvAttention, tvHot, tvRoomName,
          tvRoomid, tvTopic, tvTurnover);
    }
    // Lookups stop at the first failure. If iv_lock and tv_hot are both absent, iv_lock comes
    // first in the order above and is the only one named, by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
