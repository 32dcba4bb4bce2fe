/*
 * Binds the activity_launcher layout's seven required views, including the custom
 * SystemBarPlaceHolder and SplashVideoView, to final fields under a ConstraintLayout root. The
 * inflate overloads inflate without attaching, optionally add the root to a parent, then call
 * bind. bind resolves the views in order and builds the binding only when all of them exist;
 * otherwise it throws naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.SplashVideoView;
import com.quavoza.www.ui.widget.view.SystemBarPlaceHolder;

public final class ActivityLauncherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conSkip;

  @NonNull
  public final ImageView ivSplash;

  @NonNull
  public final RelativeLayout rlSkip;

  @NonNull
  public final SystemBarPlaceHolder systembar;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final SplashVideoView videoView;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ActivityLauncherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conSkip, @NonNull ImageView ivSplash,
      @NonNull RelativeLayout rlSkip, @NonNull SystemBarPlaceHolder systembar,
      @NonNull TextView tvNum, @NonNull TextView tvSkip, @NonNull SplashVideoView videoView) {
    this.rootView = rootView;
    this.conSkip = conSkip;
    this.ivSplash = ivSplash;
    this.rlSkip = rlSkip;
    this.systembar = systembar;
    this.tvNum = tvNum;
    this.tvSkip = tvSkip;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only provides layout params, and bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLauncherBinding bind(@NonNull View rootView) {
    int id;
    // Lookups use the layout's snake_case ids such as con_skip and video_view, while fields use
    // camelCase names. Since id is set before each lookup, the thrown message names the first
    // missing id.
    missingId: {
      id = R.id.con_skip;
      ConstraintLayout conSkip = ViewBindings.findChildViewById(rootView, id);
      if (conSkip == null) {
        break missingId;
      }

      id = R.id.iv_splash;
      ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.rl_skip;
      RelativeLayout rlSkip = ViewBindings.findChildViewById(rootView, id);
      if (rlSkip == null) {
        break missingId;
      }

      id = R.id.systembar;
      SystemBarPlaceHolder systembar = ViewBindings.findChildViewById(rootView, id);
      if (systembar == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.video_view;
      SplashVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires the passed view to be the ConstraintLayout root of the tree.
      return new ActivityLauncherBinding((ConstraintLayout) rootView, conSkip, ivSplash, rlSkip,
          systembar, tvNum, tvSkip, videoView);
    }
    // For example, with con_skip through tv_num present and tv_skip absent, the message ends in
    // id/tv_skip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
