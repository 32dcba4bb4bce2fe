/*
 * Binds the activity_teen_mode layout, whose root holds a TitleView and four included sub-layouts.
 * bind finds each child by id and wraps each of the four included views in its own binding class
 * by calling that class's bind, so this binding exposes nested bindings rather than raw views.
 * inflate builds the tree and then calls bind; a missing id throws a NullPointerException naming
 * it.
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
import com.quavoza.www.ui.widget.view.TitleView;

public final class ActivityTeenModeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TitleView titleview;

  /**
   * Nested binding created from the view with id view_status_close. The views inside it are
   * checked by its own bind, not here.
   */
  @NonNull
  public final ViewTeenModeStatusCloseBinding viewStatusClose;

  /**
   * The field viewStatusModify holds a ViewTeenModeStatusChangePwdBinding, built from the view
   * with id view_status_modify.
   */
  @NonNull
  public final ViewTeenModeStatusChangePwdBinding viewStatusModify;

  @NonNull
  public final ViewTeenModeStatusPwdBinding viewStatusPwd;

  @NonNull
  public final ViewTeenModeStatusSetBinding viewStatusSet;

  private ActivityTeenModeBinding(@NonNull FrameLayout rootView, @NonNull TitleView titleview,
      @NonNull ViewTeenModeStatusCloseBinding viewStatusClose,
      @NonNull ViewTeenModeStatusChangePwdBinding viewStatusModify,
      @NonNull ViewTeenModeStatusPwdBinding viewStatusPwd,
      @NonNull ViewTeenModeStatusSetBinding viewStatusSet) {
    this.rootView = rootView;
    this.titleview = titleview;
    this.viewStatusClose = viewStatusClose;
    this.viewStatusModify = viewStatusModify;
    this.viewStatusPwd = viewStatusPwd;
    this.viewStatusSet = viewStatusSet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeenModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeenModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only supplies layout params unless attachToParent asks to add
    // the view, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_teen_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeenModeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.titleview;
      TitleView titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
        break missingId;
      }

      id = R.id.view_status_close;
      // Looked up as a plain View because the nested binding class, not this one, types the views
      // inside it.
      View viewStatusClose = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusClose == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup. Any exception it throws leaves this method at
      // once, so the ids after it are never checked.
      ViewTeenModeStatusCloseBinding binding_viewStatusClose = ViewTeenModeStatusCloseBinding.bind(viewStatusClose);

      id = R.id.view_status_modify;
      View viewStatusModify = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusModify == null) {
        break missingId;
      }
      ViewTeenModeStatusChangePwdBinding binding_viewStatusModify = ViewTeenModeStatusChangePwdBinding.bind(viewStatusModify);

      id = R.id.view_status_pwd;
      View viewStatusPwd = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusPwd == null) {
        break missingId;
      }
      ViewTeenModeStatusPwdBinding binding_viewStatusPwd = ViewTeenModeStatusPwdBinding.bind(viewStatusPwd);

      id = R.id.view_status_set;
      View viewStatusSet = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusSet == null) {
        break missingId;
      }
      ViewTeenModeStatusSetBinding binding_viewStatusSet = ViewTeenModeStatusSetBinding.bind(viewStatusSet);

      // Reached only after all five lookups and all four nested binds succeed.
      return new ActivityTeenModeBinding((FrameLayout) rootView, titleview, binding_viewStatusClose,
          binding_viewStatusModify, binding_viewStatusPwd, binding_viewStatusSet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
