/*
 * Binds the item_chat_emoji_1 layout: its ConstraintLayout root and the iv_img image inside it.
 * bind needs only one lookup, since layoutContent is the root itself. It either returns the holder
 * or throws naming iv_img, and both inflate methods route through bind.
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

public final class ItemChatEmoji1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * Refers to the same object as rootView, so changes made through one show on the other.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  private ItemChatEmoji1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
      @NonNull ConstraintLayout layoutContent) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatEmoji1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatEmoji1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the layout root, not the parent; attaching
    // happens below only on request.
    View root = inflater.inflate(R.layout.item_chat_emoji_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatEmoji1Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // Taken by cast rather than by lookup, so layoutContent can never be the view reported
      // missing.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      return new ItemChatEmoji1Binding((ConstraintLayout) rootView, ivImg, layoutContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
