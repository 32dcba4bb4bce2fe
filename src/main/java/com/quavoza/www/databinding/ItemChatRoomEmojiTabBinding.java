/*
 * Wraps one inflated emoji-tab item layout and keeps direct references to its image view and its
 * second child view, so callers do not have to look them up repeatedly. Both inflate overloads end
 * in bind, which finds each required child by ID and throws as soon as one is absent.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class ItemChatRoomEmojiTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final View vSel;

  private ItemChatRoomEmojiTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
      @NonNull View vSel) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.vSel = vSel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomEmojiTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomEmojiTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the root gets the parent's layout params
    // but is not added yet; calling with attachToParent true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_chat_room_emoji_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomEmojiTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first null leaves this block with id still set to that
    // view's ID. For example, if iv_img resolves but v_sel does not, the message names v_sel.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.v_sel;
      View vSel = ViewBindings.findChildViewById(rootView, id);
      if (vSel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemChatRoomEmojiTabBinding((ConstraintLayout) rootView, ivImg, vSel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
