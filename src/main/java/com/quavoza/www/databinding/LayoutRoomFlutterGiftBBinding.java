/*
 * Binds the second flutter-gift banner layout, which keeps the animation background, gift icon,
 * marquee container and info and user labels of the A banner under the same ids but has no
 * avatars, price or room name. Both inflate overloads end in bind. bind resolves six children in
 * field order and throws on the first missing id. On success every field is non-null and the root
 * is a ConstraintLayout.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.quavoza.www.R;

/**
 * Holds the views of R.layout.layout_room_flutter_gift_b, streamer B of the gift animations.
 */
public final class LayoutRoomFlutterGiftBBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be an SVGAImageView in the layout; another view class under this id throws
   * ClassCastException during lookup.
   */
  @NonNull
  public final SVGAImageView ivFlutterGiftBg;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final LinearLayout marqueeContent;

  @NonNull
  public final TextView tvGiftInfo;

  @NonNull
  public final TextView tvUserA;

  @NonNull
  public final TextView tvUserB;

  private LayoutRoomFlutterGiftBBinding(@NonNull ConstraintLayout rootView, @NonNull SVGAImageView ivFlutterGiftBg, @NonNull ImageView ivGift, @NonNull LinearLayout marqueeContent, @NonNull TextView tvGiftInfo, @NonNull TextView tvUserA, @NonNull TextView tvUserB) {
    this.rootView = rootView;
    this.ivFlutterGiftBg = ivFlutterGiftBg;
    this.ivGift = ivGift;
    this.marqueeContent = marqueeContent;
    this.tvGiftInfo = tvGiftInfo;
    this.tvUserA = tvUserA;
    this.tvUserB = tvUserB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomFlutterGiftBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomFlutterGiftBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching so parent only contributes layout params. addView below runs when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_room_flutter_gift_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomFlutterGiftBBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the failing id in place. With tv_gift_info
    // absent, for example, the error names tv_gift_info and the user-label lookups never run.
    missingId: {
      id = R.id.iv_flutter_gift_bg;
      SVGAImageView ivFlutterGiftBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFlutterGiftBg == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.marquee_content;
      LinearLayout marqueeContent = ViewBindings.findChildViewById(rootView, id);
      if (marqueeContent == null) {
        break missingId;
      }

      id = R.id.tv_gift_info;
      TextView tvGiftInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftInfo == null) {
        break missingId;
      }

      id = R.id.tv_user_a;
      TextView tvUserA = ViewBindings.findChildViewById(rootView, id);
      if (tvUserA == null) {
        break missingId;
      }

      id = R.id.tv_user_b;
      TextView tvUserB = ViewBindings.findChildViewById(rootView, id);
      if (tvUserB == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. tvGiftInfo, tvUserA and tvUserB share the
      // TextView type, so a reordering here would compile and silently swap them.
      return new LayoutRoomFlutterGiftBBinding((ConstraintLayout) rootView, ivFlutterGiftBg, ivGift, marqueeContent, tvGiftInfo, tvUserA, tvUserB);
    }
    // The id's resource name goes into the message of a NullPointerException, which is the only
    // failure type bind reports for a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
