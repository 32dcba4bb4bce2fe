/*
 * Gives typed access to the views of layout_room_flutter_gift_c: two avatars, two user names, two
 * index labels, the send-place text, an SVGA background and the three nested marquee views. Either
 * inflate overload inflates the layout and passes its root to bind. bind looks up each required
 * child by id in a fixed order and builds the binding only when every one is found. The root
 * itself must be a GiftFlutterCStreamerView, because bind casts it and exposes it both through
 * getRoot() and as layoutRoomFlutterGiftC. At the first child that cannot be found, bind stops and
 * throws a NullPointerException naming that id.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.quavoza.common.views.FixCircleImageView;
import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.GiftFlutterCStreamerView;

public final class LayoutRoomFlutterGiftCBinding implements ViewBinding {
  /**
   * Kept as the concrete GiftFlutterCStreamerView type so getRoot can return that subtype instead
   * of a plain View.
   */
  @NonNull
  private final GiftFlutterCStreamerView rootView;

  @NonNull
  public final FixCircleImageView ivAvatarA;

  @NonNull
  public final FixCircleImageView ivAvatarB;

  @NonNull
  public final SVGAImageView ivFlutterGiftBg;

  /**
   * The same object as rootView, because bind fills both fields from the one cast of the root
   * passed to it.
   */
  @NonNull
  public final GiftFlutterCStreamerView layoutRoomFlutterGiftC;

  @NonNull
  public final HorizontalScrollView marqueeClipWrapper;

  @NonNull
  public final FrameLayout marqueeContainer;

  @NonNull
  public final LinearLayout marqueeContent;

  @NonNull
  public final TextView tvIndex1;

  @NonNull
  public final TextView tvIndex2;

  @NonNull
  public final TextView tvSendPlace;

  @NonNull
  public final TextView tvUserA;

  @NonNull
  public final TextView tvUserB;

  /**
   * Private, so the only way to get an instance is through bind, and only after every child view
   * has been found non-null.
   */
  private LayoutRoomFlutterGiftCBinding(@NonNull GiftFlutterCStreamerView rootView,
      @NonNull FixCircleImageView ivAvatarA, @NonNull FixCircleImageView ivAvatarB,
      @NonNull SVGAImageView ivFlutterGiftBg, @NonNull GiftFlutterCStreamerView layoutRoomFlutterGiftC,
      @NonNull HorizontalScrollView marqueeClipWrapper, @NonNull FrameLayout marqueeContainer,
      @NonNull LinearLayout marqueeContent, @NonNull TextView tvIndex1, @NonNull TextView tvIndex2,
      @NonNull TextView tvSendPlace, @NonNull TextView tvUserA, @NonNull TextView tvUserB) {
    this.rootView = rootView;
    this.ivAvatarA = ivAvatarA;
    this.ivAvatarB = ivAvatarB;
    this.ivFlutterGiftBg = ivFlutterGiftBg;
    this.layoutRoomFlutterGiftC = layoutRoomFlutterGiftC;
    this.marqueeClipWrapper = marqueeClipWrapper;
    this.marqueeContainer = marqueeContainer;
    this.marqueeContent = marqueeContent;
    this.tvIndex1 = tvIndex1;
    this.tvIndex2 = tvIndex2;
    this.tvSendPlace = tvSendPlace;
    this.tvUserA = tvUserA;
    this.tvUserB = tvUserB;
  }

  @Override
  @NonNull
  public GiftFlutterCStreamerView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater then has no parent to build layout params from, so the
   * root's layout_ attributes are dropped until the caller adds the view somewhere.
   */
  @NonNull
  public static LayoutRoomFlutterGiftCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params from the root's attributes while still
   * returning the layout root. If attachToParent is true, parent must be non-null, or the addView
   * call below fails.
   */
  @NonNull
  public static LayoutRoomFlutterGiftCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_room_flutter_gift_c, parent, false);
    // Attaching by hand instead of through inflate's own attach flag keeps root pointing at the
    // layout's top view rather than at parent, which is the view bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomFlutterGiftCBinding bind(@NonNull View rootView) {
    // Each lookup assigns id before it searches. After a break out of the labelled block, id
    // therefore still holds the resource that was missing, and the error path below reports it.
    int id;
    missingId: {
      id = R.id.iv_avatar_a;
      FixCircleImageView ivAvatarA = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarA == null) {
        break missingId;
      }

      id = R.id.iv_avatar_b;
      FixCircleImageView ivAvatarB = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarB == null) {
        break missingId;
      }

      id = R.id.iv_flutter_gift_bg;
      SVGAImageView ivFlutterGiftBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFlutterGiftBg == null) {
        break missingId;
      }

      // The root is cast, not searched for, because the child lookups search under the root and
      // never return the root itself. A root of any other type fails here with a
      // ClassCastException rather than the missing-view error.
      GiftFlutterCStreamerView layoutRoomFlutterGiftC = (GiftFlutterCStreamerView) rootView;

      id = R.id.marquee_clip_wrapper;
      HorizontalScrollView marqueeClipWrapper = ViewBindings.findChildViewById(rootView, id);
      if (marqueeClipWrapper == null) {
        break missingId;
      }

      id = R.id.marquee_container;
      FrameLayout marqueeContainer = ViewBindings.findChildViewById(rootView, id);
      if (marqueeContainer == null) {
        break missingId;
      }

      id = R.id.marquee_content;
      LinearLayout marqueeContent = ViewBindings.findChildViewById(rootView, id);
      if (marqueeContent == null) {
        break missingId;
      }

      id = R.id.tv_index1;
      TextView tvIndex1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex1 == null) {
        break missingId;
      }

      id = R.id.tv_index2;
      TextView tvIndex2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex2 == null) {
        break missingId;
      }

      id = R.id.tv_send_place;
      TextView tvSendPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvSendPlace == null) {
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

      return new LayoutRoomFlutterGiftCBinding((GiftFlutterCStreamerView) rootView, ivAvatarA,
          ivAvatarB, ivFlutterGiftBg, layoutRoomFlutterGiftC, marqueeClipWrapper, marqueeContainer,
          marqueeContent, tvIndex1, tvIndex2, tvSendPlace, tvUserA, tvUserB);
    }
    // Turns the numeric id into its resource name, so the message names the missing view. For
    // example, if only tv_user_b is absent, every earlier lookup succeeds and the exception names
    // tv_user_b.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
