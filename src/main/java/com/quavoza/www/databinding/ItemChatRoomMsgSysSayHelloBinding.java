/*
 * Binds a greeting row whose ConstraintLayout root holds an image and a text child. layout_9 is
 * the root itself, so layout_9 and getRoot() return the same object. Either inflate overload
 * passes the new row to bind. bind checks iv_room_hello, then casts the root, then checks
 * tv_content, and this order decides which error is raised when more than one thing is wrong.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class ItemChatRoomMsgSysSayHelloBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRoomHello;

  @NonNull
  public final ConstraintLayout layout_9;

  @NonNull
  public final TextView tvContent;

  private ItemChatRoomMsgSysSayHelloBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRoomHello, @NonNull ConstraintLayout layout_9,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivRoomHello = ivRoomHello;
    this.layout_9 = layout_9;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomMsgSysSayHelloBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the row comes back detached and without parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomMsgSysSayHelloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_chat_room_msg_sys_say_hello, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomMsgSysSayHelloBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // iv_room_hello is checked before the root cast below, so a missing image is reported as the
      // missing-view exception even when the root is not a ConstraintLayout.
      id = R.id.iv_room_hello;
      ImageView ivRoomHello = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomHello == null) {
        break missingId;
      }

      // This cast runs only after the image lookup succeeds, and it throws ClassCastException
      // before tv_content is checked if the root is another type.
      ConstraintLayout layout9 = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemChatRoomMsgSysSayHelloBinding((ConstraintLayout) rootView, ivRoomHello, layout9,
          tvContent);
    }
    // id holds whichever of iv_room_hello or tv_content failed, and getResourceName makes it
    // readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
