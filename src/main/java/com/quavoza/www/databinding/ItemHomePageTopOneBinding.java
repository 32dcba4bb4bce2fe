/*
 * Binds a home-page top item that has an SVGA animation view alongside an image view and an online
 * text view. inflate passes the new root to bind. bind resolves iv_img, svg_view and tv_online in
 * that order and stops at the first one that is missing, throwing NullPointerException with its
 * resource name.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.quavoza.www.R;

public final class ItemHomePageTopOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final SVGAImageView svgView;

  @NonNull
  public final TextView tvOnline;

  private ItemHomePageTopOneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
      @NonNull SVGAImageView svgView, @NonNull TextView tvOnline) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.svgView = svgView;
    this.tvOnline = tvOnline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePageTopOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePageTopOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching the view; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_home_page_top_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePageTopOneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There are three checks in sequence. For example, if iv_img is found and svg_view is not,
    // tv_online is never searched and the message names svg_view.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.svg_view;
      // The result is cast to the assignment's type, so a view with this ID but of another class
      // throws ClassCastException instead of reaching the missing-ID path.
      SVGAImageView svgView = ViewBindings.findChildViewById(rootView, id);
      if (svgView == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemHomePageTopOneBinding((ConstraintLayout) rootView, ivImg, svgView, tvOnline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
