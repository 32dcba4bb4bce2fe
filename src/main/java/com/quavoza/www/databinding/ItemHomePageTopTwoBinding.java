/*
 * Binds a home-page top item with an image view, an SVGA view and an online text view, and exposes
 * its ConstraintLayout root a second time as layoutConfessionWall. inflate builds the layout from
 * item_home_page_top_two and passes the root to bind. bind resolves iv_img, svg_view and tv_online
 * in order and throws NullPointerException naming the first ID that is missing.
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

public final class ItemHomePageTopTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ConstraintLayout layoutConfessionWall;

  @NonNull
  public final SVGAImageView svgView;

  @NonNull
  public final TextView tvOnline;

  private ItemHomePageTopTwoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
      @NonNull ConstraintLayout layoutConfessionWall, @NonNull SVGAImageView svgView,
      @NonNull TextView tvOnline) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.layoutConfessionWall = layoutConfessionWall;
    this.svgView = svgView;
    this.tvOnline = tvOnline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePageTopTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePageTopTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching the view; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_home_page_top_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePageTopTwoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only the three lookups below can break out of this block. For example, if iv_img and
    // svg_view resolve and tv_online does not, id is R.id.tv_online when the message is built.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // layoutConfessionWall is the root itself rather than a child found by ID, so it and
      // getRoot() return the same object. This step cannot take the missing-ID path and leaves id
      // unchanged.
      ConstraintLayout layoutConfessionWall = (ConstraintLayout) rootView;

      id = R.id.svg_view;
      // The result is cast to SVGAImageView, so a view with this ID but of another class throws
      // ClassCastException instead of reaching the missing-ID path.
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
      return new ItemHomePageTopTwoBinding((ConstraintLayout) rootView, ivImg,
          layoutConfessionWall, svgView, tvOnline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
