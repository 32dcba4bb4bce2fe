/*
 * Binds a home-page top item that holds an image view, an SVGA view and an online text view, and
 * also exposes its ConstraintLayout root a second time as layoutTop. inflate hands the new root to
 * bind. bind looks up the three children in order and throws NullPointerException naming the first
 * ID it cannot find.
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

public final class ItemHomePageTopThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final SVGAImageView svgView;

  @NonNull
  public final TextView tvOnline;

  private ItemHomePageTopThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImg, @NonNull ConstraintLayout layoutTop,
      @NonNull SVGAImageView svgView, @NonNull TextView tvOnline) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.layoutTop = layoutTop;
    this.svgView = svgView;
    this.tvOnline = tvOnline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePageTopThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePageTopThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching the view; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_home_page_top_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePageTopThreeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break always carries the ID of the view that was
    // missing. For example, if svg_view is missing, the message names svg_view and tv_online is
    // not searched.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // layoutTop is not searched by ID; it is the root itself, so it and getRoot() return the
      // same object and it can never trigger the missing-ID path.
      ConstraintLayout layoutTop = (ConstraintLayout) rootView;

      id = R.id.svg_view;
      // The result is cast to SVGAImageView, so a view with this ID but of a different class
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
      return new ItemHomePageTopThreeBinding((ConstraintLayout) rootView, ivImg, layoutTop, svgView,
          tvOnline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
