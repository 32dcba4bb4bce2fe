/*
 * Gives typed access to the item_gift_small_streamer layout, whose root must itself be a
 * GiftSmallStreamerView. inflate turns the layout into a view tree, adds it to a parent only when
 * asked, and passes the root to bind. bind looks up twelve descendants in a fixed order and stops
 * at the first one that is absent. Only when all twelve are found does it call the private
 * constructor, so every public field of an instance refers to a non-null view in the same tree.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.common.views.FixCircleImageView;
import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.GiftSmallStreamerView;

public final class ItemGiftSmallStreamerBinding implements ViewBinding {
  /**
   * The root is typed as GiftSmallStreamerView, so getRoot returns that custom view and callers
   * need no cast.
   */
  @NonNull
  private final com.quavoza.www.ui.widget.view.GiftSmallStreamerView rootView;

  @NonNull
  public final FixCircleImageView ivAvatar;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final FrameLayout ivGiftFrame;

  @NonNull
  public final ImageView ivGiftSmallStreamerBg;

  @NonNull
  public final ImageView ivKnight;

  @NonNull
  public final ConstraintLayout layoutUserInfo;

  @NonNull
  public final TextView tvFromName;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvToName;

  private ItemGiftSmallStreamerBinding(@NonNull com.quavoza.www.ui.widget.view.GiftSmallStreamerView rootView,
      @NonNull FixCircleImageView ivAvatar, @NonNull ImageView ivGift,
      @NonNull FrameLayout ivGiftFrame, @NonNull ImageView ivGiftSmallStreamerBg,
      @NonNull ImageView ivKnight, @NonNull ConstraintLayout layoutUserInfo,
      @NonNull TextView tvFromName, @NonNull TextView tvGiftName, @NonNull TextView tvNum,
      @NonNull TextView tvQuantity, @NonNull TextView tvSend, @NonNull TextView tvToName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivGift = ivGift;
    this.ivGiftFrame = ivGiftFrame;
    this.ivGiftSmallStreamerBg = ivGiftSmallStreamerBg;
    this.ivKnight = ivKnight;
    this.layoutUserInfo = layoutUserInfo;
    this.tvFromName = tvFromName;
    this.tvGiftName = tvGiftName;
    this.tvNum = tvNum;
    this.tvQuantity = tvQuantity;
    this.tvSend = tvSend;
    this.tvToName = tvToName;
  }

  @Override
  @NonNull
  public com.quavoza.www.ui.widget.view.GiftSmallStreamerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftSmallStreamerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftSmallStreamerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater only borrows layout params from parent. The addView
    // call then attaches the view when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_gift_small_streamer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftSmallStreamerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its id is then reported in the exception.
    int id;
    missingId: {
      // Each lookup overwrites id first, so the exception reports the first missing view in this
      // order. With tv_num and tv_send both absent, tv_num is named and the remaining lookups are
      // skipped.
      id = R.id.iv_avatar;
      // findChildViewById is generic, so the requested type comes from this declaration. A view
      // with this id but of an unrelated class fails with ClassCastException rather than the
      // missing-id message.
      FixCircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_gift_frame;
      FrameLayout ivGiftFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftFrame == null) {
        break missingId;
      }

      id = R.id.iv_gift_small_streamer_bg;
      ImageView ivGiftSmallStreamerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftSmallStreamerBg == null) {
        break missingId;
      }

      id = R.id.iv_knight;
      ImageView ivKnight = ViewBindings.findChildViewById(rootView, id);
      if (ivKnight == null) {
        break missingId;
      }

      id = R.id.layout_user_info;
      ConstraintLayout layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_from_name;
      TextView tvFromName = ViewBindings.findChildViewById(rootView, id);
      if (tvFromName == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_to_name;
      TextView tvToName = ViewBindings.findChildViewById(rootView, id);
      if (tvToName == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a root of the wrong class throws
      // ClassCastException, not the missing-view exception.
      return new ItemGiftSmallStreamerBinding((com.quavoza.www.ui.widget.view.GiftSmallStreamerView) rootView,
          ivAvatar, ivGift, ivGiftFrame, ivGiftSmallStreamerBg, ivKnight, layoutUserInfo, tvFromName,
          tvGiftName, tvNum, tvQuantity, tvSend, tvToName);
    }
    // getResourceName gives the full package:type/entry name, so the message shows the id's name
    // rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
