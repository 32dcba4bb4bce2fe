/*
 * Binds the layout_chat_room_bottom_user layout: a LinearLayout root and eleven required child
 * views, including a queue button. Callers get an instance from either inflate overload or from
 * bind on a tree they inflated themselves. bind resolves each child by id in a fixed order and
 * passes them to the private constructor, so every public field is non-null once a binding exists.
 * If any view is absent, no binding is returned; bind throws instead, naming the first id it could
 * not find.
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

public final class LayoutChatRoomBottomUserBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a LinearLayout, so callers can add the whole bar to a
   * container.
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
  public final ImageView btnQueue;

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

  /**
   * Private so that only bind, after its null checks, can create a binding.
   */
  private LayoutChatRoomBottomUserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnEmojiSeat, @NonNull ImageView btnGift, @NonNull ImageView btnMic,
      @NonNull TextView btnMsg, @NonNull FrameLayout btnPrivateMsg, @NonNull ImageView btnQueue,
      @NonNull ImageView btnUpDownSeat, @NonNull ImageView ivGame,
      @NonNull LinearLayout llGuideThree, @NonNull TextView redPoint, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.btnEmojiSeat = btnEmojiSeat;
    this.btnGift = btnGift;
    this.btnMic = btnMic;
    this.btnMsg = btnMsg;
    this.btnPrivateMsg = btnPrivateMsg;
    this.btnQueue = btnQueue;
    this.btnUpDownSeat = btnUpDownSeat;
    this.ivGame = ivGame;
    this.llGuideThree = llGuideThree;
    this.redPoint = redPoint;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatRoomBottomUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller owns placing the returned root and
    // giving it LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatRoomBottomUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to LayoutInflater as false. The parent only shapes
    // LayoutParams, and the optional addView below does the attaching. A true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.layout_chat_room_bottom_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatRoomBottomUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed check jump straight to the error path. Because id is
    // reassigned before every lookup, it always identifies the lookup that broke out.
    missingId: {
      id = R.id.btn_emoji_seat;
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

      id = R.id.btn_queue;
      // btn_queue is one of the required ids here, so a tree without it is rejected even if every
      // other view is present.
      ImageView btnQueue = ViewBindings.findChildViewById(rootView, id);
      if (btnQueue == null) {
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

      // All eleven views were found, so this is the only successful exit. The cast to LinearLayout
      // throws ClassCastException if the layout's root is of another type.
      return new LayoutChatRoomBottomUserBinding((LinearLayout) rootView, btnEmojiSeat, btnGift,
          btnMic, btnMsg, btnPrivateMsg, btnQueue, btnUpDownSeat, ivGame, llGuideThree, redPoint,
          rv);
    }
    // Converts the failing id to its resource name. For example, a missing red_point gives a
    // message ending in id/red_point rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
