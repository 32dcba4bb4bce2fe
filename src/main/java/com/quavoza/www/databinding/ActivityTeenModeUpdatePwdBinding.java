/*
 * Binds the activity_teen_mode_update_pwd layout, which holds two CodeEditText inputs and a
 * TouchDownButton under a FrameLayout root. inflate creates the tree and calls bind, which looks
 * each view up by id and throws a NullPointerException naming the first id it cannot find.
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

public final class ActivityTeenModeUpdatePwdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound from id et_npd_code. Both CodeEditText fields share a type, so only the id tells them
   * apart.
   */
  @NonNull
  public final CodeEditText etNpdCode;

  @NonNull
  public final CodeEditText etOpdCode;

  /**
   * Typed TouchDownButton and found under id tv_teen_mode_change_pwd_finish.
   */
  @NonNull
  public final TouchDownButton tvTeenModeChangePwdFinish;

  private ActivityTeenModeUpdatePwdBinding(@NonNull FrameLayout rootView,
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
  public static ActivityTeenModeUpdatePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeenModeUpdatePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used for layout params only. When attachToParent is true the
    // root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_teen_mode_update_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeenModeUpdatePwdBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The order is et_npd_code, et_opd_code, tv_teen_mode_change_pwd_finish. The first null breaks
    // out with id left at that entry.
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

      // The cast requires the bound view to be a FrameLayout.
      return new ActivityTeenModeUpdatePwdBinding((FrameLayout) rootView, etNpdCode, etOpdCode,
          tvTeenModeChangePwdFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
