/*
 * Binds the activity_calf_love_matching layout: a ConstraintLayout root with an SVGA animation
 * view, a system bar placeholder, a title bar and two text views. inflate creates the tree and
 * calls bind, which finds the five views under the root. bind throws on the first absent view and
 * otherwise stores all five in final fields.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.SystemBarPlaceHolder;
import com.quavoza.www.ui.widget.view.TitleView;

public final class ActivityCalfLoveMatchingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null after bind; the binding only holds the reference and starts no animation itself.
   */
  @NonNull
  public final SVGAImageView animview;

  @NonNull
  public final SystemBarPlaceHolder systembar;

  @NonNull
  public final TitleView titleview;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesc;

  private ActivityCalfLoveMatchingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SVGAImageView animview, @NonNull SystemBarPlaceHolder systembar,
      @NonNull TitleView titleview, @NonNull TextView tvCancel, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.animview = animview;
    this.systembar = systembar;
    this.titleview = titleview;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalfLoveMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the result is detached, and the caller must place its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalfLoveMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent because attachToRoot is false; the optional
    // attach is done manually next.
    View root = inflater.inflate(R.layout.activity_calf_love_matching, parent, false);
    if (attachToParent) {
      // parent must be non-null here, as it is dereferenced without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalfLoveMatchingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookup order is animview, systembar, titleview, tv_cancel, tv_desc; this order decides
      // which id is reported when more than one is absent.
      id = R.id.animview;
      SVGAImageView animview = ViewBindings.findChildViewById(rootView, id);
      if (animview == null) {
        break missingId;
      }

      id = R.id.systembar;
      SystemBarPlaceHolder systembar = ViewBindings.findChildViewById(rootView, id);
      if (systembar == null) {
        break missingId;
      }

      id = R.id.titleview;
      TitleView titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast throws ClassCastException for a root that is not a
      // ConstraintLayout.
      return new ActivityCalfLoveMatchingBinding((ConstraintLayout) rootView, animview, systembar,
          titleview, tvCancel, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
