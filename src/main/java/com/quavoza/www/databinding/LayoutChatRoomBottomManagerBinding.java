/*
 * Holds typed references to the eleven child views of the layout_chat_room_bottom_manager layout
 * and to its LinearLayout root, so callers can reach them without repeated findViewById calls.
 * Both inflate overloads end in bind: inflate builds the view tree, and bind looks up each
 * required id under the root and passes every result to the private constructor. A binding is
 * never built partly; the first missing id stops bind with an exception that names that id. All
 * fields are final and set once, so a binding stays tied to the one view tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class LayoutChatRoomBottomManagerBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot, which narrows
   * ViewBinding's View return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnEmojiSeat;

  @NonNull
  public final ImageView btnGift;

  @NonNull
  public final ImageView btnMic;

  @NonNull
  public final TextView btnMsg;

  @NonNull
  public final FrameLayout btnPrivateMsg;

  @NonNull
  public final ImageView btnUpDownSeat;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final LinearLayout llGuideThree;

  @NonNull
  public final TextView redPoint;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvManagerNum;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private LayoutChatRoomBottomManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnEmojiSeat, @NonNull ImageView btnGift, @NonNull ImageView btnMic,
      @NonNull TextView btnMsg, @NonNull FrameLayout btnPrivateMsg,
      @NonNull ImageView btnUpDownSeat, @NonNull ImageView ivGame,
      @NonNull LinearLayout llGuideThree, @NonNull TextView redPoint, @NonNull RecyclerView rv,
      @NonNull TextView tvManagerNum) {
    this.rootView = rootView;
    this.btnEmojiSeat = btnEmojiSeat;
    this.btnGift = btnGift;
    this.btnMic = btnMic;
    this.btnMsg = btnMsg;
    this.btnPrivateMsg = btnPrivateMsg;
    this.btnUpDownSeat = btnUpDownSeat;
    this.ivGame = ivGame;
    this.llGuideThree = llGuideThree;
    this.redPoint = redPoint;
    this.rv = rv;
    this.tvManagerNum = tvManagerNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatRoomBottomManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater builds no LayoutParams for the root, so its layout_
    // attributes take effect only once whoever adds the view supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatRoomBottomManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching LayoutParams. Attaching is
    // done by hand below so this method can still return the binding. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_chat_room_bottom_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatRoomBottomManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in the shared variable before the search. When a check breaks out
    // of this labeled block, id still holds the id that failed, and the code after the block
    // reports it. Lookups run in field order, so only the first missing view is named.
    missingId: {
      id = R.id.btn_emoji_seat;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no view has this id.
      ImageView btnEmojiSeat = ViewBindings.findChildViewById(rootView, id);
      if (btnEmojiSeat == null) {
        break missingId;
      }

      id = R.id.btn_gift;
      ImageView btnGift = ViewBindings.findChildViewById(rootView, id);
      if (btnGift == null) {
        break missingId;
      }

      id = R.id.btn_mic;
      ImageView btnMic = ViewBindings.findChildViewById(rootView, id);
      if (btnMic == null) {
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

      id = R.id.btn_up_down_seat;
      ImageView btnUpDownSeat = ViewBindings.findChildViewById(rootView, id);
      if (btnUpDownSeat == null) {
        break missingId;
      }

      id = R.id.iv_game;
      ImageView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.ll_guide_three;
      LinearLayout llGuideThree = ViewBindings.findChildViewById(rootView, id);
      if (llGuideThree == null) {
        break missingId;
      }

      id = R.id.red_point;
      TextView redPoint = ViewBindings.findChildViewById(rootView, id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_manager_num;
      TextView tvManagerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerNum == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast assumes the layout's root is a
      // LinearLayout; any other root type fails here with a ClassCastException.
      return new LayoutChatRoomBottomManagerBinding((LinearLayout) rootView, btnEmojiSeat, btnGift,
          btnMic, btnMsg, btnPrivateMsg, btnUpDownSeat, ivGame, llGuideThree, redPoint, rv,
          tvManagerNum);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, if
    // btn_mic is absent, id is R.id.btn_mic and the message ends in id/btn_mic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
