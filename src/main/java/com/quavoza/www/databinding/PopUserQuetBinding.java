/*
 * Binds pop_user_quet: its LinearLayout root is exposed both as the root and as layoutCancel, and
 * one required TextView, tv_desc, is looked up beneath it. bind throws a NullPointerException
 * naming tv_desc when it is absent, so a returned binding has both fields set.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

/**
 * Class for holding the inflated UI elements of the view layout/pop_user_quet.xml.
 */
public final class PopUserQuetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, so this field and getRoot return the same object.
   */
  @NonNull
  public final LinearLayout layoutCancel;

  @NonNull
  public final TextView tvDesc;

  private PopUserQuetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutCancel,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.layoutCancel = layoutCancel;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUserQuetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUserQuetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_user_quet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUserQuetBinding bind(@NonNull View rootView) {
    // Taken by casting the root rather than by lookup, so it cannot be missing; only a root that
    // is not a LinearLayout makes this fail.
    LinearLayout layoutCancel = (LinearLayout) rootView;

    int id = R.id.tv_desc;
    TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
    if (tvDesc == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new PopUserQuetBinding((LinearLayout) rootView, layoutCancel, tvDesc);
  }
}
