/*
 * Binds the item_room_tab_list_style_2 layout and exposes ten required children: an age text view,
 * five image views, a RoundedImageView thumb, hot and name text views, and an AutoAvatarCarousel.
 * inflate builds the tree from the layout and calls bind, and code that already holds the root
 * view can call bind directly. bind finds each child in field order and builds the binding only
 * after all ten are present. Otherwise it throws with the resource name of the first missing one.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.AutoAvatarCarousel;

public final class ItemRoomTabListStyle2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final ImageView ivAnim;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivPwd;

  @NonNull
  public final ImageView ivSuperscript;

  @NonNull
  public final ImageView ivTag;

  /**
   * Typed as the library's RoundedImageView, unlike the RatioRoundImageView thumb in the style 1
   * binding, so the thumb view in this layout must be that class.
   */
  @NonNull
  public final RoundedImageView thumb;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as AutoAvatarCarousel; if the view under user_avatar_banner is of another class, bind
   * throws ClassCastException.
   */
  @NonNull
  public final AutoAvatarCarousel userAvatarBanner;

  private ItemRoomTabListStyle2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView age,
      @NonNull ImageView ivAnim, @NonNull ImageView ivBg, @NonNull ImageView ivPwd,
      @NonNull ImageView ivSuperscript, @NonNull ImageView ivTag, @NonNull RoundedImageView thumb,
      @NonNull TextView tvHot, @NonNull TextView tvName,
      @NonNull AutoAvatarCarousel userAvatarBanner) {
    this.rootView = rootView;
    this.age = age;
    this.ivAnim = ivAnim;
    this.ivBg = ivBg;
    this.ivPwd = ivPwd;
    this.ivSuperscript = ivSuperscript;
    this.ivTag = ivTag;
    this.thumb = thumb;
    this.tvHot = tvHot;
    this.tvName = tvName;
    this.userAvatarBanner = userAvatarBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomTabListStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomTabListStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only lends layout params during inflation. Passing true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_room_tab_list_style_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomTabListStyle2Binding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so after a break id names exactly the view that was
    // missing. user_avatar_banner is checked last, so it is reported only when the other nine
    // exist.
    missingId: {
      id = R.id.age;
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.iv_anim;
      ImageView ivAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_pwd;
      ImageView ivPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivPwd == null) {
        break missingId;
      }

      id = R.id.iv_superscript;
      ImageView ivSuperscript = ViewBindings.findChildViewById(rootView, id);
      if (ivSuperscript == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.thumb;
      RoundedImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.user_avatar_banner;
      AutoAvatarCarousel userAvatarBanner = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarBanner == null) {
        break missingId;
      }

      // The root cast happens only after all ten lookups, so a root of another class fails with
      // ClassCastException rather than the missing-view error.
      return new ItemRoomTabListStyle2Binding((ConstraintLayout) rootView, age, ivAnim, ivBg, ivPwd,
          ivSuperscript, ivTag, thumb, tvHot, tvName, userAvatarBanner);
    }
    // getResourceName yields a package:type/entry string for the ID, and it is appended to the
    // message so the failure names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
