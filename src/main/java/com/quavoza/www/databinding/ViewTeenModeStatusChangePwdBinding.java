/*
 * Binds a FrameLayout form with two CodeEditText inputs and a TouchDownButton, and exposes them as
 * final fields. inflate creates the root and calls bind, which resolves the three children in a
 * fixed order. The holder is built only when all three exist; otherwise bind throws with the first
 * missing ID.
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

public final class ViewTeenModeStatusChangePwdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CodeEditText etNpdCode;

  @NonNull
  public final CodeEditText etOpdCode;

  @NonNull
  public final TouchDownButton tvTeenModeChangePwdFinish;

  private ViewTeenModeStatusChangePwdBinding(@NonNull FrameLayout rootView,
      @NonNull CodeEditText etNpdCode, @NonNull CodeEditText etOpdCode,
      @NonNull TouchDownButton tvTeenModeChangePwdFinish) {
    this.rootView = rootView;
    this.etNpdCode = etNpdCode;
    this.etOpdCode = etOpdCode;
    this.tvTeenModeChangePwdFinish = tvTeenModeChangePwdFinish;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTeenModeStatusChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached; the caller attaches it and gives it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTeenModeStatusChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false keeps the parent's layout params but leaves attachment
    // to the explicit addView below.
    View root = inflater.inflate(R.layout.view_teen_mode_status_change_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTeenModeStatusChangePwdBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order et_npd_code, et_opd_code, tv_teen_mode_change_pwd_finish. id always
    // holds the ID being searched, so a break reports that one: with both inputs present and the
    // button absent, the message names tv_teen_mode_change_pwd_finish.
    missingId: {
      id = R.id.et_npd_code;
      CodeEditText etNpdCode = ViewBindings.findChildViewById(rootView, id);
      if (etNpdCode == null) {
        break missingId;
      }

      id = R.id.et_opd_code;
      CodeEditText etOpdCode = ViewBindings.findChildViewById(rootView, id);
      if (etOpdCode == null) {
        break missingId;
      }

      id = R.id.tv_teen_mode_change_pwd_finish;
      TouchDownButton tvTeenModeChangePwdFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvTeenModeChangePwdFinish == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException after all
      // three lookups have succeeded.
      return new ViewTeenModeStatusChangePwdBinding((FrameLayout) rootView, etNpdCode, etOpdCode,
          tvTeenModeChangePwdFinish);
    }
    // The int ID is turned back into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
