/*
 * Binds the children of layout_dynamic_top, a ConstraintLayout-rooted layout, to typed fields. It
 * has the same shape as the other bindings: the inflate overloads create the tree, and bind
 * resolves nine children by id, failing on the first one that is absent. The root also serves as
 * conTop. Compared with the info-top binding, this layout uses a FixCircleImageView avatar and has
 * no room icon or avatar carousel.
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

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.quavoza.common.views.FixCircleImageView;
import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.DynamicPageBanner;

public final class LayoutDynamicTopBinding implements ViewBinding {
  /**
   * Shares its reference with conTop; bind casts the same root view into both fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FixCircleImageView avatar;

  @NonNull
  public final ConstraintLayout conTop;

  @NonNull
  public final DynamicPageBanner dynamicBanner;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final StandardGSYVideoPlayer video1;

  @NonNull
  public final ImageView viewSexAge;

  /**
   * Reached only from bind, after every lookup has returned a non-null view.
   */
  private LayoutDynamicTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull FixCircleImageView avatar, @NonNull ConstraintLayout conTop,
      @NonNull DynamicPageBanner dynamicBanner, @NonNull TextView tvAddress,
      @NonNull TextView tvAttention, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull StandardGSYVideoPlayer video1,
      @NonNull ImageView viewSexAge) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.conTop = conTop;
    this.dynamicBanner = dynamicBanner;
    this.tvAddress = tvAddress;
    this.tvAttention = tvAttention;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.video1 = video1;
    this.viewSexAge = viewSexAge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDynamicTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDynamicTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView lets the parent set layout params
    // without inflate attaching the view itself. Passing attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.layout_dynamic_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDynamicTopBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // Falling out of this block means a lookup failed. The success path never leaves it except by
    // return.
    missingId: {
      id = R.id.avatar;
      FixCircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The root is taken as conTop without a search, so a root that is not a ConstraintLayout
      // fails here with a ClassCastException.
      ConstraintLayout conTop = (ConstraintLayout) rootView;

      id = R.id.dynamic_banner;
      DynamicPageBanner dynamicBanner = ViewBindings.findChildViewById(rootView, id);
      if (dynamicBanner == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The player is looked up like any other child, and a missing video_1 stops binding just as
      // a missing text view would.
      id = R.id.video_1;
      StandardGSYVideoPlayer video1 = ViewBindings.findChildViewById(rootView, id);
      if (video1 == null) {
        break missingId;
      }

      id = R.id.view_sex_age;
      ImageView viewSexAge = ViewBindings.findChildViewById(rootView, id);
      if (viewSexAge == null) {
        break missingId;
      }

      return new LayoutDynamicTopBinding((ConstraintLayout) rootView, avatar, conTop, dynamicBanner,
          tvAddress, tvAttention, tvContent, tvName, tvTime, video1, viewSexAge);
    }
    // Reports the first id that failed, in the order the lookups run. Later ids are never checked
    // once one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
