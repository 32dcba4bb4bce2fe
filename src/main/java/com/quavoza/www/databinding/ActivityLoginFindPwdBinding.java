/*
 * Connects the activity_login_find_pwd layout to typed references for its nine required child
 * views. Callers either call inflate, which builds the view tree from the layout and passes it to
 * bind, or call bind on a tree they already hold. bind looks up each child by id in the order the
 * fields are declared. It then either returns a binding holding every reference or throws, naming
 * the first id it could not find. Apart from those final references the binding keeps no state,
 * and getRoot returns the same view that was given to bind.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.TouchDownButton;

public final class ActivityLoginFindPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TouchDownButton btnGetCode;

  @NonNull
  public final TouchDownButton btnSubmit;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final TextView phoneLogin;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final View vLine;

  private ActivityLoginFindPwdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull TouchDownButton btnGetCode, @NonNull TouchDownButton btnSubmit,
      @NonNull EditText etCode, @NonNull EditText etPhone, @NonNull EditText etPwd,
      @NonNull TextView phoneLogin, @NonNull TextView tvAreaCode, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnGetCode = btnGetCode;
    this.btnSubmit = btnSubmit;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.phoneLogin = phoneLogin;
    this.tvAreaCode = tvAreaCode;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginFindPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // parameters from a parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so inflate returns the layout's own
    // root rather than the parent; the parent still supplies layout parameters when it is
    // non-null.
    View root = inflater.inflate(R.layout.activity_login_find_pwd, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginFindPwdBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the child that was not
    // found, which the message below reports.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_get_code;
      TouchDownButton btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TouchDownButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.phone_login;
      TextView phoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (phoneLogin == null) {
        break missingId;
      }

      id = R.id.tv_area_code;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ActivityLoginFindPwdBinding((ConstraintLayout) rootView, btnBack, btnGetCode,
          btnSubmit, etCode, etPhone, etPwd, phoneLogin, tvAreaCode, vLine);
    }
    // Reached only through a break: if btn_back is found but btn_get_code is not, id still equals
    // R.id.btn_get_code, so the exception names that resource and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
