/*
 * Binds the activity_bind_phone_child layout, whose RelativeLayout root holds a phone entry field,
 * a title bar and two text views. inflate creates the views and defers to bind, which resolves
 * each id below the root. bind either returns a binding with all four views set or throws, naming
 * the first absent one.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.TitleView;

public final class ActivityBindPhoneChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TitleView titleview;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvOtherBind;

  private ActivityBindPhoneChildBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etPhone, @NonNull TitleView titleview, @NonNull TextView tvBind,
      @NonNull TextView tvOtherBind) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.titleview = titleview;
    this.tvBind = tvBind;
    this.tvOtherBind = tvOtherBind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root instead of parent; the manual
    // addView then attaches it when asked.
    View root = inflater.inflate(R.layout.activity_bind_phone_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.et_phone;
      // findChildViewById searches the children of rootView, not rootView itself, and yields null
      // when nothing under it has the id.
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.titleview;
      TitleView titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_other_bind;
      TextView tvOtherBind = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherBind == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a root of another type given to bind
      // throws ClassCastException here.
      return new ActivityBindPhoneChildBinding((RelativeLayout) rootView, etPhone, titleview,
          tvBind, tvOtherBind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
