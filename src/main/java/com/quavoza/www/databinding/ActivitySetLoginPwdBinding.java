/*
 * Gives typed access to the activity_set_login_pwd layout: a RelativeLayout root with three
 * EditTexts, two ImageViews, a TitleView and three TextViews, all required. The inflate overloads
 * build the tree from the layout resource and pass it to bind, which can also be called on an
 * existing view. bind looks up the nine children in a fixed order. It returns an instance only
 * when all are present and otherwise throws naming the first absent ID.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.TitleView;

public final class ActivitySetLoginPwdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etAgainPwd;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivShowPwd;

  @NonNull
  public final ImageView showPwd;

  @NonNull
  public final TitleView titleview;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvSure;

  /**
   * The constructor is private, so every instance passes through bind, which guarantees that all
   * nine child references are non-null.
   */
  private ActivitySetLoginPwdBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etAgainPwd, @NonNull EditText etCode, @NonNull EditText etPwd,
      @NonNull ImageView ivShowPwd, @NonNull ImageView showPwd, @NonNull TitleView titleview,
      @NonNull TextView tvBindPhone, @NonNull TextView tvGetCode, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etAgainPwd = etAgainPwd;
    this.etCode = etCode;
    this.etPwd = etPwd;
    this.ivShowPwd = ivShowPwd;
    this.showPwd = showPwd;
    this.titleview = titleview;
    this.tvBindPhone = tvBindPhone;
    this.tvGetCode = tvGetCode;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only shapes layout parameters. addView below attaches on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_login_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetLoginPwdBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID for the error message.
    int id;
    // Checking starts with et_again_pwd and ends with tv_sure. Because of the early break, a
    // layout lacking both et_code and tv_sure reports et_code only.
    missingId: {
      id = R.id.et_again_pwd;
      EditText etAgainPwd = ViewBindings.findChildViewById(rootView, id);
      if (etAgainPwd == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.iv_show_pwd;
      ImageView ivShowPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPwd == null) {
        break missingId;
      }

      // show_pwd and iv_show_pwd are separate IDs, looked up and required independently, so both
      // must exist in the layout.
      id = R.id.show_pwd;
      ImageView showPwd = ViewBindings.findChildViewById(rootView, id);
      if (showPwd == null) {
        break missingId;
      }

      id = R.id.titleview;
      TitleView titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone;
      TextView tvBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhone == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // All lookups succeeded to get here. The root is cast to RelativeLayout, so any other root
      // type throws ClassCastException.
      return new ActivitySetLoginPwdBinding((RelativeLayout) rootView, etAgainPwd, etCode, etPwd,
          ivShowPwd, showPwd, titleview, tvBindPhone, tvGetCode, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
