/*
 * Binds a chat-message row whose ConstraintLayout root holds eleven required children of image,
 * avatar, animation, container, list and text types, and exposes each one as a final typed field.
 * Either inflate overload creates the row and passes it to bind. bind resolves the children in a
 * fixed order and then either returns a complete holder or throws for the first absent child. A
 * holder is never built with a missing child.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.quavoza.www.R;
import com.quavoza.www.ui.activity.view.AvatarView;

public final class ItemChatRoomMsgNewEmojiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBubble1;

  @NonNull
  public final ImageView ivBubble2;

  @NonNull
  public final ImageView ivBubble3;

  @NonNull
  public final ImageView ivBubble4;

  /**
   * findChildViewById is generic, so the view with id iv_head must be an AvatarView or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AvatarView ivHead;

  @NonNull
  public final ImageView ivResult;

  /**
   * The view with id iv_svga must likewise be an SVGAImageView from the svgaplayer library for
   * bind to succeed.
   */
  @NonNull
  public final SVGAImageView ivSvga;

  @NonNull
  public final LinearLayout layouttvContent;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvName;

  private ItemChatRoomMsgNewEmojiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBubble1, @NonNull ImageView ivBubble2, @NonNull ImageView ivBubble3,
      @NonNull ImageView ivBubble4, @NonNull AvatarView ivHead, @NonNull ImageView ivResult,
      @NonNull SVGAImageView ivSvga, @NonNull LinearLayout layouttvContent,
      @NonNull LinearLayout llBg, @NonNull RecyclerView recycler, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBubble1 = ivBubble1;
    this.ivBubble2 = ivBubble2;
    this.ivBubble3 = ivBubble3;
    this.ivBubble4 = ivBubble4;
    this.ivHead = ivHead;
    this.ivResult = ivResult;
    this.ivSvga = ivSvga;
    this.layouttvContent = layouttvContent;
    this.llBg = llBg;
    this.recycler = recycler;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomMsgNewEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the row gets no layout params from a container, and it stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomMsgNewEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attachToParent true needs a non-null
    // parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_chat_room_msg_new_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomMsgNewEmojiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The eleven lookups run in field order and stop at the first null. For example, if
    // iv_bubble_3 and tv_name are both missing, only iv_bubble_3 is reported, because the lookups
    // for iv_bubble_4 through tv_name never run.
    missingId: {
      id = R.id.iv_bubble_1;
      ImageView ivBubble1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBubble1 == null) {
        break missingId;
      }

      id = R.id.iv_bubble_2;
      ImageView ivBubble2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBubble2 == null) {
        break missingId;
      }

      id = R.id.iv_bubble_3;
      ImageView ivBubble3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBubble3 == null) {
        break missingId;
      }

      id = R.id.iv_bubble_4;
      ImageView ivBubble4 = ViewBindings.findChildViewById(rootView, id);
      if (ivBubble4 == null) {
        break missingId;
      }

      id = R.id.iv_head;
      AvatarView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.iv_svga;
      SVGAImageView ivSvga = ViewBindings.findChildViewById(rootView, id);
      if (ivSvga == null) {
        break missingId;
      }

      id = R.id.layouttvContent;
      LinearLayout layouttvContent = ViewBindings.findChildViewById(rootView, id);
      if (layouttvContent == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only after all lookups have succeeded, so a missing child is reported
      // before a root of the wrong type.
      return new ItemChatRoomMsgNewEmojiBinding((ConstraintLayout) rootView, ivBubble1, ivBubble2,
          ivBubble3, ivBubble4, ivHead, ivResult, ivSvga, layouttvContent, llBg, recycler, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled with NullPointerException rather than a checked exception, so
    // callers are not forced to catch it, and a wrong layout fails as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
