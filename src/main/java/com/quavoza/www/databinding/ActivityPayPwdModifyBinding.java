/*
 * Gives typed access to the pay-password-modify layout: a ConstraintLayout root with a
 * TouchDownButton, a PayPwdSetCode view, a TitleView and two TextViews. Both inflate methods end
 * in bind, which looks up the five children in order and throws with the first absent id. It
 * matches ActivityPayPwdSetBinding except for the layout resource and the extra tvFogetPwd, which
 * is checked last.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.PayPwdSetCode;
import com.quavoza.www.ui.widget.view.TitleView;
import com.quavoza.www.ui.widget.view.TouchDownButton;

/**
 * Each field is final and non-null once bind has built the instance.
 */
public final class ActivityPayPwdModifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TouchDownButton btnNext;

  @NonNull
  public final PayPwdSetCode payPwdCode;

  @NonNull
  public final TitleView titleview;

  @NonNull
  public final TextView tv0;

  /**
   * Looked up last, so it is reported as missing only when the four views before it were all
   * found.
   */
  @NonNull
  public final TextView tvFogetPwd;

  private ActivityPayPwdModifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TouchDownButton btnNext, @NonNull PayPwdSetCode payPwdCode,
      @NonNull TitleView titleview, @NonNull TextView tv0, @NonNull TextView tvFogetPwd) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.payPwdCode = payPwdCode;
    this.titleview = titleview;
    this.tv0 = tv0;
    this.tvFogetPwd = tvFogetPwd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayPwdModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayPwdModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching separately keeps the return value equal to the layout
    // root.
    View root = inflater.inflate(R.layout.activity_pay_pwd_modify, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayPwdModifyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Checks btn_next, pay_pwd_code, titleview, tv_0, then tv_foget_pwd. A layout that lacks only
    // tv_foget_pwd fails on the last step with that id in the message.
    missingId: {
      id = R.id.btn_next;
      TouchDownButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.pay_pwd_code;
      PayPwdSetCode payPwdCode = ViewBindings.findChildViewById(rootView, id);
      if (payPwdCode == null) {
        break missingId;
      }

      id = R.id.titleview;
      TitleView titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
        break missingId;
      }

      id = R.id.tv_0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv_foget_pwd;
      TextView tvFogetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvFogetPwd == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after all five
      // lookups succeed.
      return new ActivityPayPwdModifyBinding((ConstraintLayout) rootView, btnNext, payPwdCode,
          titleview, tv0, tvFogetPwd);
    }
    // Expands the missing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
