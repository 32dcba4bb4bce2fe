/*
 * Binds a flutter-gift banner layout and exposes its avatars, name and info labels, gift icon,
 * marquee container and animation background through typed fields. Both inflate overloads end in
 * bind. bind resolves the ten children in field order and stops at the first absent one, throwing
 * with that id's name. A returned instance therefore has every field set, and its root is a
 * ConstraintLayout.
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
 * Holds the views of R.layout.layout_room_flutter_gift_a, streamer A of the gift animations.
 */
public final class LayoutRoomFlutterGiftABinding implements ViewBinding {
  /**
   * Private; exposed through getRoot with the narrowed ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatarA;

  @NonNull
  public final ImageView ivAvatarB;

  /**
   * Typed as SVGAImageView from the svgaplayer library so callers can drive the animation without
   * a cast. A view of a different class under this id fails with ClassCastException at lookup.
   */
  @NonNull
  public final SVGAImageView ivFlutterGiftBg;

  @NonNull
  public final ImageView ivGift;

  /**
   * A LinearLayout container, not a text view, so its content is reached through its children
   * rather than a text setter.
   */
  @NonNull
  public final LinearLayout marqueeContent;

  @NonNull
  public final TextView tvGiftInfo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvUserA;

  @NonNull
  public final TextView tvUserB;

  private LayoutRoomFlutterGiftABinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatarA, @NonNull ImageView ivAvatarB, @NonNull SVGAImageView ivFlutterGiftBg, @NonNull ImageView ivGift, @NonNull LinearLayout marqueeContent, @NonNull TextView tvGiftInfo, @NonNull TextView tvPrice, @NonNull TextView tvRoomName, @NonNull TextView tvUserA, @NonNull TextView tvUserB) {
    this.rootView = rootView;
    this.ivAvatarA = ivAvatarA;
    this.ivAvatarB = ivAvatarB;
    this.ivFlutterGiftBg = ivFlutterGiftBg;
    this.ivGift = ivGift;
    this.marqueeContent = marqueeContent;
    this.tvGiftInfo = tvGiftInfo;
    this.tvPrice = tvPrice;
    this.tvRoomName = tvRoomName;
    this.tvUserA = tvUserA;
    this.tvUserB = tvUserB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomFlutterGiftABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomFlutterGiftABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while parent still supplies layout params. The
    // attach below happens only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_room_flutter_gift_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomFlutterGiftABinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, if tvPrice and tvRoomName were both missing,
    // the loop breaks at tvPrice with id equal to R.id.tvPrice, and only that name reaches the
    // message.
    missingId: {
      id = R.id.iv_avatar_a;
      // findChildViewById looks through the root's descendants, never the root itself, and returns
      // null when nothing carries the id.
      ImageView ivAvatarA = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarA == null) {
        break missingId;
      }

      id = R.id.iv_avatar_b;
      ImageView ivAvatarB = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarB == null) {
        break missingId;
      }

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

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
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

      // The constructor takes several TextView and ImageView parameters in a row, so the argument
      // order must match the field order exactly; a swap would compile and bind the wrong views.
      return new LayoutRoomFlutterGiftABinding((ConstraintLayout) rootView, ivAvatarA, ivAvatarB, ivFlutterGiftBg, ivGift, marqueeContent, tvGiftInfo, tvPrice, tvRoomName, tvUserA, tvUserB);
    }
    // The resource name of the first missing id is appended to the message, and the failure
    // surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
