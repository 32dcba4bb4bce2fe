/*
 * Binds the item_chat_emoji_tab layout, a ConstraintLayout root holding the iv_img image and a
 * plain View v_sel. Both inflate methods end in bind. bind looks up iv_img and then v_sel, and
 * either returns a holder with both set or throws, naming the first id not found.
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

public final class ItemChatEmojiTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * Typed only as View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View vSel;

  private ItemChatEmojiTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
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
  public static ItemChatEmojiTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatEmojiTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root, which bind casts; a true flag below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_emoji_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatEmojiTabBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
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

      // Throws ClassCastException if the root is not a ConstraintLayout, separate from the
      // missing-view path.
      return new ItemChatEmojiTabBinding((ConstraintLayout) rootView, ivImg, vSel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
