/*
 * Binds the item_p2p_msg_base_item layout: two AvatarView children, a status ImageView, a
 * FrameLayout, a LinearLayout and a time TextView under a ConstraintLayout root. inflate inflates
 * the layout and calls bind. bind looks up six ids in a fixed order and builds the binding only
 * when all are found; otherwise it throws, naming the first missing id. The FrameLayout field is
 * called layout_9 but is bound from the id R.id.layout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.activity.view.AvatarView;

public final class ItemP2pMsgBaseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * avatarLeft and avatarRight are separate views with the ids avatar_left and avatar_right. Both
   * must exist for bind to succeed.
   */
  @NonNull
  public final AvatarView avatarLeft;

  @NonNull
  public final AvatarView avatarRight;

  @NonNull
  public final ImageView ivMsgStatus;

  /**
   * Set from the view with id layout, not layout_9, so code that searches by id must use
   * R.id.layout.
   */
  @NonNull
  public final FrameLayout layout_9;

  @NonNull
  public final LinearLayout layoutMsgParent;

  @NonNull
  public final TextView tvTime;

  private ItemP2pMsgBaseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatarLeft, @NonNull AvatarView avatarRight,
      @NonNull ImageView ivMsgStatus, @NonNull FrameLayout layout_9,
      @NonNull LinearLayout layoutMsgParent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.avatarLeft = avatarLeft;
    this.avatarRight = avatarRight;
    this.ivMsgStatus = ivMsgStatus;
    this.layout_9 = layout_9;
    this.layoutMsgParent = layoutMsgParent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemP2pMsgBaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemP2pMsgBaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching happens below and needs parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_p2p_msg_base_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemP2pMsgBaseItemBinding bind(@NonNull View rootView) {
    int id;
    // For example, if avatar_left, avatar_right and iv_msg_status are found but the view with id
    // layout is not, the fourth break leaves id at R.id.layout, and the message names layout.
    missingId: {
      id = R.id.avatar_left;
      AvatarView avatarLeft = ViewBindings.findChildViewById(rootView, id);
      if (avatarLeft == null) {
        break missingId;
      }

      id = R.id.avatar_right;
      AvatarView avatarRight = ViewBindings.findChildViewById(rootView, id);
      if (avatarRight == null) {
        break missingId;
      }

      id = R.id.iv_msg_status;
      ImageView ivMsgStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgStatus == null) {
        break missingId;
      }

      // The local variable is named layout9 and is passed to the constructor parameter layout_9.
      id = R.id.layout;
      FrameLayout layout9 = ViewBindings.findChildViewById(rootView, id);
      if (layout9 == null) {
        break missingId;
      }

      id = R.id.layout_msg_parent;
      LinearLayout layoutMsgParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutMsgParent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Arguments are in constructor order. Swapping the two AvatarView arguments would still
      // compile but would bind the left view to avatarRight.
      return new ItemP2pMsgBaseItemBinding((ConstraintLayout) rootView, avatarLeft, avatarRight,
          ivMsgStatus, layout9, layoutMsgParent, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
