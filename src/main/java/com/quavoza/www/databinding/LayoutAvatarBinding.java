/*
 * Holds the views of the layout_avatar layout: a circular avatar image layered with two border
 * views, a plain ImageView and an SVGAImageView. bind resolves iv_avatar, iv_png_border and
 * lottie_border in that order and throws NullPointerException naming the first absent id. It then
 * builds the binding with the root stored twice. Callers reach the root through getRoot or through
 * the public rootView field, and both give the same object.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.quavoza.common.views.FixCircleImageView;
import com.quavoza.www.R;

public final class LayoutAvatarBinding implements ViewBinding {
  /**
   * Backs getRoot; the trailing underscore keeps it apart from the public rootView field, which
   * holds the same view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final FixCircleImageView ivAvatar;

  @NonNull
  public final ImageView ivPngBorder;

  @NonNull
  public final SVGAImageView lottieBorder;

  /**
   * Public alias of the root; bind passes the same cast root view for both this field and
   * rootView_.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private LayoutAvatarBinding(@NonNull ConstraintLayout rootView_,
      @NonNull FixCircleImageView ivAvatar, @NonNull ImageView ivPngBorder,
      @NonNull SVGAImageView lottieBorder, @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.ivAvatar = ivAvatar;
    this.ivPngBorder = ivPngBorder;
    this.lottieBorder = lottieBorder;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAvatarBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view currently being looked up, so a break leaves the failing id for the
    // message built after the block.
    missingId: {
      id = R.id.iv_avatar;
      FixCircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_png_border;
      ImageView ivPngBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivPngBorder == null) {
        break missingId;
      }

      id = R.id.lottie_border;
      SVGAImageView lottieBorder = ViewBindings.findChildViewById(rootView, id);
      if (lottieBorder == null) {
        break missingId;
      }

      // This cast and the one below both throw ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      return new LayoutAvatarBinding((ConstraintLayout) rootView, ivAvatar, ivPngBorder,
          lottieBorder, rootView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
