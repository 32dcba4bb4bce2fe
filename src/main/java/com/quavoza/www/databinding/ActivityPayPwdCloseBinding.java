/*
 * Gives typed access to the pay-password-close layout: a ConstraintLayout root with a
 * TouchDownButton, a PayPwdSetCode view, a TitleView and one TextView. Both inflate methods pass
 * through bind, which finds the four children in order and throws with the first absent id. Its
 * fields and lookup order match ActivityPayPwdSetBinding; only the layout resource differs.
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
 * Fields are final and non-null after construction, and the only way to get one is through bind.
 */
public final class ActivityPayPwdCloseBinding implements ViewBinding {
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

  private ActivityPayPwdCloseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TouchDownButton btnNext, @NonNull PayPwdSetCode payPwdCode,
      @NonNull TitleView titleview, @NonNull TextView tv0) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.payPwdCode = payPwdCode;
    this.titleview = titleview;
    this.tv0 = tv0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayPwdCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayPwdCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching below keeps the returned view equal to the inflated root.
    View root = inflater.inflate(R.layout.activity_pay_pwd_close, parent, false);
    // A null parent with attachToParent true fails here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayPwdCloseBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Checks btn_next, pay_pwd_code, titleview, then tv_0, and the first one not found is the one
    // reported. With pay_pwd_code and tv_0 both absent, the message names pay_pwd_code.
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

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityPayPwdCloseBinding((ConstraintLayout) rootView, btnNext, payPwdCode,
          titleview, tv0);
    }
    // The id left in id is expanded to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
