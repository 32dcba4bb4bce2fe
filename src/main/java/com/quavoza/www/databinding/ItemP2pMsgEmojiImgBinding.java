/*
 * Binds the item_p2p_msg_emoji_img layout: a plain ImageView at iv_img and an SVGAImageView from
 * the SVGA player library at iv_svga_img, under a ConstraintLayout root. inflate builds the views
 * and passes the root to bind, which requires both ids to resolve.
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
import com.quavoza.www.R;

public final class ItemP2pMsgEmojiImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * Typed as SVGAImageView, so the view with id iv_svga_img must be that class or a subclass.
   * Otherwise the assignment from findChildViewById fails with a ClassCastException.
   */
  @NonNull
  public final SVGAImageView ivSvgaImg;

  private ItemP2pMsgEmojiImgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
      @NonNull SVGAImageView ivSvgaImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivSvgaImg = ivSvgaImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemP2pMsgEmojiImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemP2pMsgEmojiImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the layout params fit it. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_p2p_msg_emoji_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemP2pMsgEmojiImgBinding bind(@NonNull View rootView) {
    int id;
    // Checks iv_img first, then iv_svga_img. Whichever is missing first is the one named in the
    // exception.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_svga_img;
      SVGAImageView ivSvgaImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSvgaImg == null) {
        break missingId;
      }

      // Both views are non-null here, and the root is cast to ConstraintLayout, which throws for
      // any other root type.
      return new ItemP2pMsgEmojiImgBinding((ConstraintLayout) rootView, ivImg, ivSvgaImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
