/*
 * Gives typed access to the activity_secret_set layout: its root LinearLayout and two FrameLayout
 * children, btnBlackList and btnTeen. inflate builds the view tree from the layout resource and
 * hands it to bind, which can also take a view inflated elsewhere. bind resolves both children by
 * ID before constructing, so a binding is never built with a missing child.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class ActivitySecretSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnBlackList;

  @NonNull
  public final FrameLayout btnTeen;

  private ActivitySecretSetBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnBlackList, @NonNull FrameLayout btnTeen) {
    this.rootView = rootView;
    this.btnBlackList = btnBlackList;
    this.btnTeen = btnTeen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecretSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecretSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout parameters at this step, and attaching
    // happens separately. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_secret_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecretSetBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.btn_black_list;
      FrameLayout btnBlackList = ViewBindings.findChildViewById(rootView, id);
      if (btnBlackList == null) {
        break missingId;
      }

      id = R.id.btnTeen;
      FrameLayout btnTeen = ViewBindings.findChildViewById(rootView, id);
      if (btnTeen == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySecretSetBinding((LinearLayout) rootView, btnBlackList, btnTeen);
    }
    // The lookups run in a fixed order, so if both children are absent, only btn_black_list is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
