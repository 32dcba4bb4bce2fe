/*
 * Binds the activity_teen_set_pwd layout, which holds four CodeEditText inputs, an ImageView,
 * three LinearLayout groups and three TextViews under a LinearLayout root. inflate builds the tree
 * and calls bind, which finds all eleven children by id in a fixed order and stores them in final
 * fields. The first missing child stops binding with a NullPointerException naming it, so callers
 * get either a binding with every field set or an exception, never a partial one.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.CodeEditText;

public final class ActivityTeenSetPwdBinding implements ViewBinding {
  /**
   * The root has the same type as the three ll fields, but it is the view passed to bind, not one
   * found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four CodeEditText fields share one type, so only their ids (et_pwd_again, et_pwd_close,
   * et_pwd_code, et_pwd_open) tell them apart.
   */
  @NonNull
  public final CodeEditText etPwdAgain;

  @NonNull
  public final CodeEditText etPwdClose;

  @NonNull
  public final CodeEditText etPwdCode;

  @NonNull
  public final CodeEditText etPwdOpen;

  @NonNull
  public final ImageView ivBack;

  /**
   * Group found by id ll_close_teen. ll_open_teen and ll_set_pwd below are found the same way.
   */
  @NonNull
  public final LinearLayout llCloseTeen;

  @NonNull
  public final LinearLayout llOpenTeen;

  @NonNull
  public final LinearLayout llSetPwd;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvResetPwd;

  /**
   * Bound from id tv_reset_pwd_1. The resource name has an underscore before the 1 that the field
   * name drops.
   */
  @NonNull
  public final TextView tvResetPwd1;

  /**
   * Takes twelve views, one per field. It is private, so only bind can build an instance, after it
   * has checked each view.
   */
  private ActivityTeenSetPwdBinding(@NonNull LinearLayout rootView,
      @NonNull CodeEditText etPwdAgain, @NonNull CodeEditText etPwdClose,
      @NonNull CodeEditText etPwdCode, @NonNull CodeEditText etPwdOpen, @NonNull ImageView ivBack,
      @NonNull LinearLayout llCloseTeen, @NonNull LinearLayout llOpenTeen,
      @NonNull LinearLayout llSetPwd, @NonNull TextView tvContent, @NonNull TextView tvResetPwd,
      @NonNull TextView tvResetPwd1) {
    this.rootView = rootView;
    this.etPwdAgain = etPwdAgain;
    this.etPwdClose = etPwdClose;
    this.etPwdCode = etPwdCode;
    this.etPwdOpen = etPwdOpen;
    this.ivBack = ivBack;
    this.llCloseTeen = llCloseTeen;
    this.llOpenTeen = llOpenTeen;
    this.llSetPwd = llSetPwd;
    this.tvContent = tvContent;
    this.tvResetPwd = tvResetPwd;
    this.tvResetPwd1 = tvResetPwd1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeenSetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeenSetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so parent only shapes layout params. With attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_teen_set_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeenSetPwdBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups follow the field order. If both et_pwd_code and tv_content were missing, the error
    // would name et_pwd_code, because checking stops at the first null.
    missingId: {
      id = R.id.et_pwd_again;
      CodeEditText etPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (etPwdAgain == null) {
        break missingId;
      }

      id = R.id.et_pwd_close;
      CodeEditText etPwdClose = ViewBindings.findChildViewById(rootView, id);
      if (etPwdClose == null) {
        break missingId;
      }

      id = R.id.et_pwd_code;
      CodeEditText etPwdCode = ViewBindings.findChildViewById(rootView, id);
      if (etPwdCode == null) {
        break missingId;
      }

      id = R.id.et_pwd_open;
      CodeEditText etPwdOpen = ViewBindings.findChildViewById(rootView, id);
      if (etPwdOpen == null) {
        break missingId;
      }

      // iv_back also appears in the activity_teen binding. The lookup searches only under this
      // rootView, so only this tree's iv_back counts.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_close_teen;
      LinearLayout llCloseTeen = ViewBindings.findChildViewById(rootView, id);
      if (llCloseTeen == null) {
        break missingId;
      }

      id = R.id.ll_open_teen;
      LinearLayout llOpenTeen = ViewBindings.findChildViewById(rootView, id);
      if (llOpenTeen == null) {
        break missingId;
      }

      id = R.id.ll_set_pwd;
      LinearLayout llSetPwd = ViewBindings.findChildViewById(rootView, id);
      if (llSetPwd == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_reset_pwd;
      TextView tvResetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvResetPwd == null) {
        break missingId;
      }

      id = R.id.tv_reset_pwd_1;
      TextView tvResetPwd1 = ViewBindings.findChildViewById(rootView, id);
      if (tvResetPwd1 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null. The cast needs the root itself to
      // be a LinearLayout.
      return new ActivityTeenSetPwdBinding((LinearLayout) rootView, etPwdAgain, etPwdClose,
          etPwdCode, etPwdOpen, ivBack, llCloseTeen, llOpenTeen, llSetPwd, tvContent, tvResetPwd,
          tvResetPwd1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
