/*
 * Binds the layout_chat_room_actionbar_master layout to sixteen typed public fields plus its
 * ConstraintLayout root. It looks up the same IDs as the audience binding and adds
 * red_point_queue. It also types btn_queue as a FrameLayout instead of an ImageView. inflate
 * builds the tree and passes it to bind, which finds each child in field order, stops at the first
 * missing one and throws with its resource name. A successful bind leaves every field non-null and
 * fixed for the binding's life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.quavoza.www.R;

public final class LayoutChatRoomActionbarMasterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnEmojiSeat;

  @NonNull
  public final SVGAImageView btnGift;

  @NonNull
  public final ImageView btnMic;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final TextView btnMsg;

  @NonNull
  public final FrameLayout btnPrivateMsg;

  /**
   * A FrameLayout here, not an ImageView as in the audience binding. Click or visibility handling
   * written against ImageView will not accept this field.
   */
  @NonNull
  public final FrameLayout btnQueue;

  @NonNull
  public final ImageView icMute;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final TextView redPoint;

  /**
   * Present only in this binding; the audience layout is bound without a red_point_queue view.
   * Code shared between the two action bars must not assume this field exists.
   */
  @NonNull
  public final ImageView redPointQueue;

  /**
   * This code attaches no adapter or layout manager; the holder of the binding must set them.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SVGAImageView svgaPurchase;

  @NonNull
  public final ImageView tagFreeGift;

  /**
   * Argument order mirrors the return statement in bind. With nine ImageView parameters, a
   * reordering mistake would still compile and wire the wrong views.
   */
  private LayoutChatRoomActionbarMasterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnEmojiSeat, @NonNull SVGAImageView btnGift, @NonNull ImageView btnMic,
      @NonNull ImageView btnMore, @NonNull TextView btnMsg, @NonNull FrameLayout btnPrivateMsg,
      @NonNull FrameLayout btnQueue, @NonNull ImageView icMute, @NonNull ImageView ivGame,
      @NonNull LinearLayout layout1, @NonNull ConstraintLayout layout2,
      @NonNull TextView redPoint, @NonNull ImageView redPointQueue, @NonNull RecyclerView rv,
      @NonNull SVGAImageView svgaPurchase, @NonNull ImageView tagFreeGift) {
    this.rootView = rootView;
    this.btnEmojiSeat = btnEmojiSeat;
    this.btnGift = btnGift;
    this.btnMic = btnMic;
    this.btnMore = btnMore;
    this.btnMsg = btnMsg;
    this.btnPrivateMsg = btnPrivateMsg;
    this.btnQueue = btnQueue;
    this.icMute = icMute;
    this.ivGame = ivGame;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.redPoint = redPoint;
    this.redPointQueue = redPointQueue;
    this.rv = rv;
    this.svgaPurchase = svgaPurchase;
    this.tagFreeGift = tagFreeGift;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatRoomActionbarMasterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root has no container layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatRoomActionbarMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params while attachToRoot stays false. Attachment then happens
    // manually and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_chat_room_actionbar_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatRoomActionbarMasterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always names the view currently being sought, so breaking out of this block leaves it on
    // the first missing one. If red_point and red_point_queue were both missing, the message would
    // name red_point.
    missingId: {
      id = R.id.btn_emoji_seat;
      ImageView btnEmojiSeat = ViewBindings.findChildViewById(rootView, id);
      if (btnEmojiSeat == null) {
        break missingId;
      }

      id = R.id.btn_gift;
      SVGAImageView btnGift = ViewBindings.findChildViewById(rootView, id);
      if (btnGift == null) {
        break missingId;
      }

      id = R.id.btn_mic;
      ImageView btnMic = ViewBindings.findChildViewById(rootView, id);
      if (btnMic == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_msg;
      TextView btnMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnMsg == null) {
        break missingId;
      }

      id = R.id.btn_private_msg;
      FrameLayout btnPrivateMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivateMsg == null) {
        break missingId;
      }

      id = R.id.btn_queue;
      // The variable is a FrameLayout, so a btn_queue view of another class fails here with
      // ClassCastException. A view of the wrong class does not take the missing-ID path.
      FrameLayout btnQueue = ViewBindings.findChildViewById(rootView, id);
      if (btnQueue == null) {
        break missingId;
      }

      id = R.id.ic_mute;
      ImageView icMute = ViewBindings.findChildViewById(rootView, id);
      if (icMute == null) {
        break missingId;
      }

      id = R.id.iv_game;
      ImageView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.red_point;
      TextView redPoint = ViewBindings.findChildViewById(rootView, id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.red_point_queue;
      // Checked after red_point and before rv, which fixes where a missing red_point_queue falls
      // in the reporting order.
      ImageView redPointQueue = ViewBindings.findChildViewById(rootView, id);
      if (redPointQueue == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.svga_purchase;
      SVGAImageView svgaPurchase = ViewBindings.findChildViewById(rootView, id);
      if (svgaPurchase == null) {
        break missingId;
      }

      id = R.id.tag_free_gift;
      ImageView tagFreeGift = ViewBindings.findChildViewById(rootView, id);
      if (tagFreeGift == null) {
        break missingId;
      }

      // The root is cast only after all sixteen lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new LayoutChatRoomActionbarMasterBinding((ConstraintLayout) rootView, btnEmojiSeat,
          btnGift, btnMic, btnMore, btnMsg, btnPrivateMsg, btnQueue, icMute, ivGame, layout1,
          layout2, redPoint, redPointQueue, rv, svgaPurchase, tagFreeGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the package:type/entry name from getResourceName, so the failing view
    // can be located in the layout by name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
