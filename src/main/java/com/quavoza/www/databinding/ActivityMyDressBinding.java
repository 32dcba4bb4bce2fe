/*
 * Gives typed access to the activity_my_dress layout. Its RelativeLayout root holds seventeen
 * required views: an avatar, a fragment container, a tab indicator with its pager, a run of
 * preview image views, two SVGA animation views, a title bar and a play text view. inflate creates
 * the tree and delegates to bind. bind walks the ids one by one and stops at the first one that
 * cannot be found. Only if every lookup succeeds does it call the private constructor, so a partly
 * bound instance cannot exist. After construction the fields never change.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.opensource.svgaplayer.SVGAImageView;
import com.quavoza.common.views.FixCircleImageView;
import com.quavoza.www.R;
import com.quavoza.www.ui.activity.view.AvatarView;
import com.quavoza.www.ui.widget.view.TitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMyDressBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's top element must be one, or bind throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivChatBubble;

  @NonNull
  public final ImageView ivDefault;

  /**
   * Typed as the app's FixCircleImageView, not a plain ImageView. The lookup in bind casts to that
   * class, so the layout must declare exactly this view type under iv_head.
   */
  @NonNull
  public final FixCircleImageView ivHead;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivTaillight;

  @NonNull
  public final ImageView ivUserInfoPreview;

  @NonNull
  public final RelativeLayout layout0;

  @NonNull
  public final RelativeLayout rlCar;

  /**
   * svgaCar and svgaSound share a class but are resolved from separate ids, svga_car and
   * svga_sound, so neither can stand in for the other.
   */
  @NonNull
  public final SVGAImageView svgaCar;

  @NonNull
  public final SVGAImageView svgaSound;

  @NonNull
  public final TitleView titleview;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, and reached only from bind once all seventeen lookups have succeeded. The argument
   * order must match the field order, because several parameters share a type and a swap would
   * compile without error.
   */
  private ActivityMyDressBinding(@NonNull RelativeLayout rootView, @NonNull AvatarView avatar,
      @NonNull FrameLayout fragment, @NonNull MagicIndicator indicator, @NonNull ImageView ivCar,
      @NonNull ImageView ivChatBubble, @NonNull ImageView ivDefault,
      @NonNull FixCircleImageView ivHead, @NonNull ImageView ivPreview,
      @NonNull ImageView ivTaillight, @NonNull ImageView ivUserInfoPreview,
      @NonNull RelativeLayout layout0, @NonNull RelativeLayout rlCar,
      @NonNull SVGAImageView svgaCar, @NonNull SVGAImageView svgaSound,
      @NonNull TitleView titleview, @NonNull TextView tvPlay, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.fragment = fragment;
    this.indicator = indicator;
    this.ivCar = ivCar;
    this.ivChatBubble = ivChatBubble;
    this.ivDefault = ivDefault;
    this.ivHead = ivHead;
    this.ivPreview = ivPreview;
    this.ivTaillight = ivTaillight;
    this.ivUserInfoPreview = ivUserInfoPreview;
    this.layout0 = layout0;
    this.rlCar = rlCar;
    this.svgaCar = svgaCar;
    this.svgaSound = svgaSound;
    this.titleview = titleview;
    this.tvPlay = tvPlay;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDressBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the no-parent form: the view is built without parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater means the call returns the layout root even when a parent is
    // given. The parent is used only for layout params.
    View root = inflater.inflate(R.layout.activity_my_dress, parent, false);
    if (attachToParent) {
      // Attaching manually needs a non-null parent. A true flag with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDressBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avatar;
      // Each lookup casts its generic result to the local's declared type, so a view that has the
      // right id but the wrong class fails with ClassCastException instead of the missing-view
      // error.
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_car;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.iv_chat_bubble;
      ImageView ivChatBubble = ViewBindings.findChildViewById(rootView, id);
      if (ivChatBubble == null) {
        break missingId;
      }

      id = R.id.iv_default;
      ImageView ivDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // The cast target is FixCircleImageView, so an ordinary ImageView with id iv_head would fail
      // at this assignment.
      FixCircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.iv_taillight;
      ImageView ivTaillight = ViewBindings.findChildViewById(rootView, id);
      if (ivTaillight == null) {
        break missingId;
      }

      id = R.id.iv_user_info_preview;
      ImageView ivUserInfoPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivUserInfoPreview == null) {
        break missingId;
      }

      id = R.id.layout_0;
      RelativeLayout layout0 = ViewBindings.findChildViewById(rootView, id);
      if (layout0 == null) {
        break missingId;
      }

      id = R.id.rl_car;
      RelativeLayout rlCar = ViewBindings.findChildViewById(rootView, id);
      if (rlCar == null) {
        break missingId;
      }

      id = R.id.svga_car;
      SVGAImageView svgaCar = ViewBindings.findChildViewById(rootView, id);
      if (svgaCar == null) {
        break missingId;
      }

      id = R.id.svga_sound;
      // The sound animation view is looked up separately from svga_car, even though both are
      // SVGAImageView.
      SVGAImageView svgaSound = ViewBindings.findChildViewById(rootView, id);
      if (svgaSound == null) {
        break missingId;
      }

      id = R.id.titleview;
      TitleView titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
        break missingId;
      }

      id = R.id.tv_play;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The argument list follows the lookup order. Every local here is known to be non-null,
      // because each null check above leaves the block early.
      return new ActivityMyDressBinding((RelativeLayout) rootView, avatar, fragment, indicator,
          ivCar, ivChatBubble, ivDefault, ivHead, ivPreview, ivTaillight, ivUserInfoPreview,
          layout0, rlCar, svgaCar, svgaSound, titleview, tvPlay, viewPager);
    }
    // id is the first id that was not found. For example, if the fifteen lookups through titleview
    // succeed but tv_play does not, id is R.id.tv_play and the message gives its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
