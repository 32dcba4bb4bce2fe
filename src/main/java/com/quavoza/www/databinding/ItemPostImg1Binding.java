/*
 * Gives typed access to the views of R.layout.item_post_img1: a ConstraintLayout root, also
 * exposed as layoutTop, holding the ImageViews iconPlay and ivDel and the RatioRoundImageView
 * ivPhoto. The inflate overloads pass the new root to bind, which looks up the three children in a
 * fixed order and casts the root for the remaining field. The first missing child stops the
 * lookups and is named in a NullPointerException.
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
import com.quavoza.www.ui.widget.view.RatioRoundImageView;

public final class ItemPostImg1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconPlay;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final RatioRoundImageView ivPhoto;

  /**
   * Refers to the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout layoutTop;

  private ItemPostImg1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconPlay,
      @NonNull ImageView ivDel, @NonNull RatioRoundImageView ivPhoto,
      @NonNull ConstraintLayout layoutTop) {
    this.rootView = rootView;
    this.iconPlay = iconPlay;
    this.ivDel = ivDel;
    this.ivPhoto = ivPhoto;
    this.layoutTop = layoutTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostImg1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostImg1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_post_img1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostImg1Binding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view.
    int id;
    // Lookups run icon_play, iv_del, iv_photo. If iv_del and iv_photo are both absent, id still
    // holds iv_del at the break, so only iv_del is reported.
    missingId: {
      id = R.id.icon_play;
      ImageView iconPlay = ViewBindings.findChildViewById(rootView, id);
      if (iconPlay == null) {
        break missingId;
      }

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

      // layoutTop is the root itself, which findChildViewById never matches, so it is taken by
      // cast instead.
      ConstraintLayout layoutTop = (ConstraintLayout) rootView;

      return new ItemPostImg1Binding((ConstraintLayout) rootView, iconPlay, ivDel, ivPhoto,
          layoutTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
