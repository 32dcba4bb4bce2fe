/*
 * Gives typed access to the views of R.layout.item_preview_img: a MyFrameLayout2 root, also
 * exposed as layoutTop, holding the TextViews itemDuration and tvSelect, the ImageView ivCamera
 * and the RatioImageViews ivBg and ivPhoto. The inflate overloads pass the new root to bind, which
 * resolves five children by id plus the root by cast. Any absent child makes bind throw instead of
 * returning a partly filled binding.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.MyFrameLayout2;
import com.quavoza.www.ui.widget.view.RatioImageView;

public final class ItemPreviewImgBinding implements ViewBinding {
  @NonNull
  private final MyFrameLayout2 rootView;

  @NonNull
  public final TextView itemDuration;

  @NonNull
  public final RatioImageView ivBg;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final RatioImageView ivPhoto;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final MyFrameLayout2 layoutTop;

  @NonNull
  public final TextView tvSelect;

  private ItemPreviewImgBinding(@NonNull MyFrameLayout2 rootView,
      @NonNull TextView itemDuration, @NonNull RatioImageView ivBg, @NonNull ImageView ivCamera,
      @NonNull RatioImageView ivPhoto, @NonNull MyFrameLayout2 layoutTop,
      @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.itemDuration = itemDuration;
    this.ivBg = ivBg;
    this.ivCamera = ivCamera;
    this.ivPhoto = ivPhoto;
    this.layoutTop = layoutTop;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public MyFrameLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_preview_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewImgBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view.
    int id;
    // The checked order is item_duration, iv_bg, iv_camera, iv_photo, tv_select. If iv_camera is
    // the first one absent, id equals R.id.iv_camera at the break, and later views are never
    // looked up.
    missingId: {
      id = R.id.item_duration;
      TextView itemDuration = ViewBindings.findChildViewById(rootView, id);
      if (itemDuration == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      RatioImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      RatioImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // The root is cast rather than searched because findChildViewById only looks below it. This
      // sits between lookups, so id still holds iv_photo here and is reassigned before the next
      // check.
      MyFrameLayout2 layoutTop = (MyFrameLayout2) rootView;

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      return new ItemPreviewImgBinding((MyFrameLayout2) rootView, itemDuration, ivBg, ivCamera,
          ivPhoto, layoutTop, tvSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
