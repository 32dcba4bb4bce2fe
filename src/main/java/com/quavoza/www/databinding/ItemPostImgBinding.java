/*
 * Gives typed access to the views of R.layout.item_post_img: a MyFrameLayout2 root, also exposed
 * as layoutTop, containing the ImageView ivDel and the RatioRoundImageView ivPhoto. The inflate
 * overloads build the tree and pass it to bind. bind finds iv_del, then iv_photo, then casts the
 * root, and throws naming the first id it cannot find.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.MyFrameLayout2;
import com.quavoza.www.ui.widget.view.RatioRoundImageView;

public final class ItemPostImgBinding implements ViewBinding {
  @NonNull
  private final MyFrameLayout2 rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final RatioRoundImageView ivPhoto;

  /**
   * Points at the same MyFrameLayout2 as rootView.
   */
  @NonNull
  public final MyFrameLayout2 layoutTop;

  private ItemPostImgBinding(@NonNull MyFrameLayout2 rootView, @NonNull ImageView ivDel,
      @NonNull RatioRoundImageView ivPhoto, @NonNull MyFrameLayout2 layoutTop) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivPhoto = ivPhoto;
    this.layoutTop = layoutTop;
  }

  @Override
  @NonNull
  public MyFrameLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent, so it is not attached, and the root's layout_ attributes
    // have no container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_post_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostImgBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view.
    int id;
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      RatioRoundImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // Taken by cast because the root is not among the views findChildViewById searches. A root
      // of another type throws ClassCastException here.
      MyFrameLayout2 layoutTop = (MyFrameLayout2) rootView;

      return new ItemPostImgBinding((MyFrameLayout2) rootView, ivDel, ivPhoto, layoutTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
