/*
 * Binds the activity_identity_confirm layout, giving callers typed access to a next button, a code
 * entry field, a title view and two text views. inflate builds the view tree and forwards it to
 * bind. bind finds each of the five views and builds the binding only when all of them are present
 * under a ConstraintLayout root.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.TitleView;
import com.quavoza.www.ui.widget.view.TouchDownButton;

public final class ActivityIdentityConfirmBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TouchDownButton btnNext;

  public final EditText etCode;

  public final TitleView titleview;

  public final TextView tvCountDown;

  public final TextView tvPhone;

  private ActivityIdentityConfirmBinding(ConstraintLayout rootView, TouchDownButton btnNext,
      EditText etCode, TitleView titleview, TextView tvCountDown, TextView tvPhone) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etCode = etCode;
    this.titleview = titleview;
    this.tvCountDown = tvCountDown;
    this.tvPhone = tvPhone;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentityConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentityConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. parent only supplies layout
    // params, and the addView below does the attaching when it is requested.
    View root = inflater.inflate(R.layout.activity_identity_confirm, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentityConfirmBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in a fixed order starting with btn_next. When several views are missing, only
      // the earliest one in this order is reported.
      id = R.id.btn_next;
      TouchDownButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.titleview;
      TitleView titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // All five lookups returned non-null, so every field is set. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityIdentityConfirmBinding((ConstraintLayout) rootView, btnNext, etCode,
          titleview, tvCountDown, tvPhone);
    }
    // Converts the failing numeric ID to its resource name for the message. id is set just before
    // each lookup, so it names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
