/*
 * Keeps typed references to a message row whose root is a ConstraintLayout holding one image and
 * one text child, so callers avoid repeated id lookups. Both inflate overloads create the row and
 * pass it to bind, which finds each child by id and builds the holder in one step. All fields are
 * final, so a holder stays tied to the view tree it was bound from.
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

public final class ItemChatRoomMsgInRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSayWelcome;

  @NonNull
  public final TextView tvContent;

  private ItemChatRoomMsgInRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSayWelcome, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivSayWelcome = ivSayWelcome;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomMsgInRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomMsgInRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it while attaching is left to the
    // next step, so when attachToParent is true the parent must not be null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_chat_room_msg_in_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomMsgInRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The image is looked up before the text, so if both are missing the exception names
    // iv_say_welcome.
    missingId: {
      id = R.id.iv_say_welcome;
      ImageView ivSayWelcome = ViewBindings.findChildViewById(rootView, id);
      if (ivSayWelcome == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the bound tree's root is not a ConstraintLayout.
      return new ItemChatRoomMsgInRoomBinding((ConstraintLayout) rootView, ivSayWelcome,
          tvContent);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name, so the message
    // shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
