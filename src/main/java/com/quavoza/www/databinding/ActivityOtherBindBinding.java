/*
 * Gives typed access to a layout whose RelativeLayout root holds a TitleView and two LinearLayout
 * rows, each paired with a TextView. Both inflate overloads pass their root to bind. Bind fetches
 * the five children in a set order and either returns a binding that holds all of them or throws
 * with the first absent id.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.TitleView;

/**
 * All fields are final and set once in the constructor, so a binding always refers to the views
 * found at bind time.
 */
public final class ActivityOtherBindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llQqBind;

  @NonNull
  public final LinearLayout llWxBind;

  @NonNull
  public final TitleView titleview;

  @NonNull
  public final TextView tvQqBind;

  @NonNull
  public final TextView tvWxBind;

  private ActivityOtherBindBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llQqBind, @NonNull LinearLayout llWxBind,
      @NonNull TitleView titleview, @NonNull TextView tvQqBind, @NonNull TextView tvWxBind) {
    this.rootView = rootView;
    this.llQqBind = llQqBind;
    this.llWxBind = llWxBind;
    this.titleview = titleview;
    this.tvQqBind = tvQqBind;
    this.tvWxBind = tvWxBind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching by hand keeps the returned view equal to the inflated root,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.activity_other_bind, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherBindBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The lookup order decides which id is reported. If neither ll_qq_bind nor ll_wx_bind exists,
    // only ll_qq_bind appears in the message.
    missingId: {
      id = R.id.ll_qq_bind;
      LinearLayout llQqBind = ViewBindings.findChildViewById(rootView, id);
      if (llQqBind == null) {
        break missingId;
      }

      id = R.id.ll_wx_bind;
      LinearLayout llWxBind = ViewBindings.findChildViewById(rootView, id);
      if (llWxBind == null) {
        break missingId;
      }

      id = R.id.titleview;
      // TitleView is an app widget, so the element with id titleview must be that type or a
      // subclass of it.
      TitleView titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
        break missingId;
      }

      id = R.id.tv_qq_bind;
      TextView tvQqBind = ViewBindings.findChildViewById(rootView, id);
      if (tvQqBind == null) {
        break missingId;
      }

      id = R.id.tv_wx_bind;
      TextView tvWxBind = ViewBindings.findChildViewById(rootView, id);
      if (tvWxBind == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here.
      return new ActivityOtherBindBinding((RelativeLayout) rootView, llQqBind, llWxBind, titleview,
          tvQqBind, tvWxBind);
    }
    // getResourceName gives the full package:id/name string used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
