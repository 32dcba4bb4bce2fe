/*
 * Binds the cover and img children of the item_chat_choose_img layout and keeps its RelativeLayout
 * root for getRoot. inflate builds the layout and hands its root to bind. bind looks both children
 * up by id, and either returns a holder with both set or throws, naming the first one absent.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.SquareImageView;

public final class ItemChatChooseImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SquareImageView cover;

  @NonNull
  public final ImageView img;

  private ItemChatChooseImgBinding(@NonNull RelativeLayout rootView, @NonNull SquareImageView cover,
      @NonNull ImageView img) {
    this.rootView = rootView;
    this.cover = cover;
    this.img = img;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatChooseImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatChooseImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, which the cast in bind
    // relies on, while a parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_chat_choose_img, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatChooseImgBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.cover;
      SquareImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The root must be a RelativeLayout here; another type fails with a ClassCastException, not
      // with the missing-view error.
      return new ItemChatChooseImgBinding((RelativeLayout) rootView, cover, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
