/*
 * Holds the views of the item_user_image layout: a RelativeLayout root, three RatioRoundImageView
 * children (avatar, img, imgBg), a check icon, an inner RelativeLayout container and a status
 * text. Instances come only from bind, either called directly or through the inflate overloads.
 * bind requires all six children and looks them up in the order avatar, img, imgBg, ivCheck,
 * layoutContent, tvStatus. An absent child stops it with a NullPointerException naming the first
 * absent id, so a constructed binding never holds a null field.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.RatioRoundImageView;

public final class ItemUserImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RatioRoundImageView avatar;

  @NonNull
  public final RatioRoundImageView img;

  @NonNull
  public final RatioRoundImageView imgBg;

  @NonNull
  public final ImageView ivCheck;

  /**
   * This view is found by id lookup like the other fields, not taken from the root, so it is a
   * view inside the root rather than the object getRoot returns.
   */
  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final TextView tvStatus;

  private ItemUserImageBinding(@NonNull RelativeLayout rootView, @NonNull RatioRoundImageView avatar,
      @NonNull RatioRoundImageView img, @NonNull RatioRoundImageView imgBg,
      @NonNull ImageView ivCheck, @NonNull RelativeLayout layoutContent,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.img = img;
    this.imgBg = imgBg;
    this.ivCheck = ivCheck;
    this.layoutContent = layoutContent;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_image, parent, false);
    // If attachToParent is true and parent is null, this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserImageBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup; for instance, if ivCheck is absent, the break leaves id
    // equal to R.id.ivCheck and the message names that resource.
    missingId: {
      id = R.id.avatar;
      RatioRoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.img;
      RatioRoundImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgBg;
      RatioRoundImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the view passed to bind is not a
      // RelativeLayout.
      return new ItemUserImageBinding((RelativeLayout) rootView, avatar, img, imgBg, ivCheck,
          layoutContent, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
