/*
 * Binds a FrameLayout holding a CodeEditText and a TouchDownButton. The inflate overloads create
 * the root, attach it only on request, and pass it to bind, which resolves both children and
 * builds the holder, or throws naming the first one that is absent.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.CodeEditText;
import com.quavoza.www.ui.widget.view.TouchDownButton;

public final class ViewTeenModeStatusPwdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CodeEditText etPwdCode;

  @NonNull
  public final TouchDownButton tvTeenModePwdFinish;

  private ViewTeenModeStatusPwdBinding(@NonNull FrameLayout rootView,
      @NonNull CodeEditText etPwdCode, @NonNull TouchDownButton tvTeenModePwdFinish) {
    this.rootView = rootView;
    this.etPwdCode = etPwdCode;
    this.tvTeenModePwdFinish = tvTeenModePwdFinish;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTeenModeStatusPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, so the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTeenModeStatusPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params without attaching; the flag alone decides the
    // addView below, and a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.view_teen_mode_status_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTeenModeStatusPwdBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so the shared failure exit knows which view was missing: if
    // et_pwd_code is found but tv_teen_mode_pwd_finish is not, the message names
    // tv_teen_mode_pwd_finish.
    missingId: {
      id = R.id.et_pwd_code;
      CodeEditText etPwdCode = ViewBindings.findChildViewById(rootView, id);
      if (etPwdCode == null) {
        break missingId;
      }

      id = R.id.tv_teen_mode_pwd_finish;
      TouchDownButton tvTeenModePwdFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvTeenModePwdFinish == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; any other type throws ClassCastException after both
      // lookups succeed.
      return new ViewTeenModeStatusPwdBinding((FrameLayout) rootView, etPwdCode,
          tvTeenModePwdFinish);
    }
    // Turns the int ID into its resource name so the NullPointerException identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
