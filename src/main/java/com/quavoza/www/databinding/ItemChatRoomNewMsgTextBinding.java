/*
 * Binds a text-message row whose ConstraintLayout root holds nine required children: four bubble
 * images, an avatar, a container, a list, and two text views, each exposed as a final typed field.
 * Both inflate overloads create the row and pass it to bind. bind resolves the nine children in a
 * fixed order and returns a complete holder only when all of them exist. Otherwise it throws,
 * naming the first one it could not find.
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

import com.quavoza.www.R;
import com.quavoza.www.ui.activity.view.AvatarView;

public final class ItemChatRoomNewMsgTextBinding implements ViewBinding {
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
   * The view with id iv_head must be an AvatarView or a subclass, because the generic lookup
   * result is assigned to this type and a mismatch throws ClassCastException.
   */
  @NonNull
  public final AvatarView ivHead;

  @NonNull
  public final LinearLayout layouttvContent;

  /**
   * Held as a RecyclerView, so the layout's recycler id must belong to a RecyclerView or a
   * subclass of it.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private ItemChatRoomNewMsgTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBubble1, @NonNull ImageView ivBubble2, @NonNull ImageView ivBubble3,
      @NonNull ImageView ivBubble4, @NonNull AvatarView ivHead,
      @NonNull LinearLayout layouttvContent, @NonNull RecyclerView recycler,
      @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBubble1 = ivBubble1;
    this.ivBubble2 = ivBubble2;
    this.ivBubble3 = ivBubble3;
    this.ivBubble4 = ivBubble4;
    this.ivHead = ivHead;
    this.layouttvContent = layouttvContent;
    this.recycler = recycler;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomNewMsgTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the row has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomNewMsgTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; addView below does that, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_room_new_msg_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomNewMsgTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow field order and stop at the first null. For example, if recycler and
    // tv_content are both absent, recycler is the seventh lookup and fails first, so the message
    // names recycler and the eighth lookup, tv_content, never runs.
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

      id = R.id.layouttvContent;
      LinearLayout layouttvContent = ViewBindings.findChildViewById(rootView, id);
      if (layouttvContent == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed, so a wrong root type is reported
      // after any missing child.
      return new ItemChatRoomNewMsgTextBinding((ConstraintLayout) rootView, ivBubble1, ivBubble2,
          ivBubble3, ivBubble4, ivHead, layouttvContent, recycler, tvContent, tvName);
    }
    // id still holds the value that failed, and getResourceName renders it as a full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
