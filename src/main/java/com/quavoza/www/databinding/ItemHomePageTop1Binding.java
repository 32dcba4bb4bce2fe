/*
 * Binds the first home-page top item, holding an image view and an avatar carousel under a
 * ConstraintLayout root. The one-argument inflate uses no parent, so the root's layout attributes
 * have no parent to resolve against. The three-argument form can add the view to a parent. Both
 * hand the root to bind, which finds each child by ID and throws if either is missing.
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
import com.quavoza.www.ui.widget.view.AutoAvatarCarousel;

public final class ItemHomePageTop1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final AutoAvatarCarousel userAvatarBanner;

  private ItemHomePageTop1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
      @NonNull AutoAvatarCarousel userAvatarBanner) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.userAvatarBanner = userAvatarBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePageTop1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePageTop1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_home_page_top_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePageTop1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups matters only for the error. If iv_img is missing, user_avatar_banner is
    // never searched and the message names iv_img.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.user_avatar_banner;
      AutoAvatarCarousel userAvatarBanner = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarBanner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemHomePageTop1Binding((ConstraintLayout) rootView, ivImg, userAvatarBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
