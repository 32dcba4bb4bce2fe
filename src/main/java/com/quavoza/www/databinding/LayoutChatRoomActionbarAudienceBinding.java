/*
 * Binds the layout_chat_room_actionbar_audience layout, a ConstraintLayout holding image, text and
 * SVGA buttons, a mute icon, a red point text, two nested layouts and a RecyclerView, to fifteen
 * typed public fields. Both inflate overloads create the tree and delegate to bind. bind resolves
 * each child once, in field order, and either returns a complete binding or throws naming the
 * first missing ID. The class keeps no state beyond these final references.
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

public final class LayoutChatRoomActionbarAudienceBinding implements ViewBinding {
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
   * Typed ImageView here, while the Master binding types the same btn_queue ID as FrameLayout.
   * Code written against one binding's field type cannot be reused unchanged for the other.
   */
  @NonNull
  public final ImageView btnQueue;

  @NonNull
  public final ImageView icMute;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final LinearLayout layout1;

  /**
   * Found by a child search, so it is a descendant of rootView and never the same object. If the
   * layout2 ID sat on the root instead, bind would throw.
   */
  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final TextView redPoint;

  /**
   * Nothing here sets an adapter or layout manager on this RecyclerView. The code holding the
   * binding must supply both before it can show items.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SVGAImageView svgaPurchase;

  @NonNull
  public final ImageView tagFreeGift;

  /**
   * Arguments must arrive in the order bind passes them. Eight are plain ImageView, so a swap
   * still compiles but binds the wrong views.
   */
  private LayoutChatRoomActionbarAudienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnEmojiSeat, @NonNull SVGAImageView btnGift, @NonNull ImageView btnMic,
      @NonNull ImageView btnMore, @NonNull TextView btnMsg, @NonNull FrameLayout btnPrivateMsg,
      @NonNull ImageView btnQueue, @NonNull ImageView icMute, @NonNull ImageView ivGame,
      @NonNull LinearLayout layout1, @NonNull ConstraintLayout layout2,
      @NonNull TextView redPoint, @NonNull RecyclerView rv, @NonNull SVGAImageView svgaPurchase,
      @NonNull ImageView tagFreeGift) {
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
  public static LayoutChatRoomActionbarAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatRoomActionbarAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and adding the root is done separately below. A
    // null parent with attachToParent true therefore fails at addView.
    View root = inflater.inflate(R.layout.layout_chat_room_actionbar_audience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatRoomActionbarAudienceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id assignment precedes its lookup so that a break leaves id on the view that was not
    // found. If btn_mic and tag_free_gift were both absent, only btn_mic would be reported because
    // it is checked first.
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
      ImageView btnQueue = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.rv;
      // Declared as RecyclerView, so a view of another class under this ID fails the assignment
      // with ClassCastException rather than returning null.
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

      // The root cast happens only after all fifteen children are found. A root that is not a
      // ConstraintLayout then throws ClassCastException here.
      return new LayoutChatRoomActionbarAudienceBinding((ConstraintLayout) rootView, btnEmojiSeat,
          btnGift, btnMic, btnMore, btnMsg, btnPrivateMsg, btnQueue, icMute, ivGame, layout1,
          layout2, redPoint, rv, svgaPurchase, tagFreeGift);
    }
    // Converts the numeric ID left by the failed step into its readable resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
