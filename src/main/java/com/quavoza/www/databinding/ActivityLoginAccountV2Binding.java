/*
 * Binds the twelve required views of the activity_login_account_v2 layout to final fields under a
 * LinearLayout root. These include the custom TouchDownButton, an AppCompatCheckBox and two
 * EditText inputs. Either inflate overload inflates the layout unattached, optionally adds it to a
 * parent, and passes the root to bind. bind looks the views up in a fixed order and returns a
 * binding only when every one exists; otherwise it throws naming the first missing id. Because the
 * constructor is private and bind never passes null, each field of a binding is non-null.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.TouchDownButton;

public final class ActivityLoginAccountV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TouchDownButton btnLogin;

  @NonNull
  public final AppCompatCheckBox cbLogin;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPwdShow;

  @NonNull
  public final LinearLayout llQqLogin;

  @NonNull
  public final LinearLayout llWxLogin;

  @NonNull
  public final RelativeLayout rlOneClickLogin;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvContent;

  /**
   * Only bind calls this, after all twelve lookups have succeeded.
   */
  private ActivityLoginAccountV2Binding(@NonNull LinearLayout rootView,
      @NonNull TouchDownButton btnLogin, @NonNull AppCompatCheckBox cbLogin,
      @NonNull EditText etAccount, @NonNull EditText etPwd, @NonNull TextView forgotPassword,
      @NonNull ImageView ivBack, @NonNull ImageView ivPwdShow, @NonNull LinearLayout llQqLogin,
      @NonNull LinearLayout llWxLogin, @NonNull RelativeLayout rlOneClickLogin,
      @NonNull TextView tvCode, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbLogin = cbLogin;
    this.etAccount = etAccount;
    this.etPwd = etPwd;
    this.forgotPassword = forgotPassword;
    this.ivBack = ivBack;
    this.ivPwdShow = ivPwdShow;
    this.llQqLogin = llQqLogin;
    this.llWxLogin = llWxLogin;
    this.rlOneClickLogin = rlOneClickLogin;
    this.tvCode = tvCode;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginAccountV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must install getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginAccountV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, with the parent
    // only supplying layout params.
    View root = inflater.inflate(R.layout.activity_login_account_v2, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginAccountV2Binding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it on the first missing view, and later
    // lookups never run. Layout ids are snake_case, while the fields are camelCase.
    missingId: {
      id = R.id.btn_login;
      TouchDownButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_login;
      AppCompatCheckBox cbLogin = ViewBindings.findChildViewById(rootView, id);
      if (cbLogin == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_pwd_show;
      ImageView ivPwdShow = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdShow == null) {
        break missingId;
      }

      id = R.id.ll_qq_login;
      LinearLayout llQqLogin = ViewBindings.findChildViewById(rootView, id);
      if (llQqLogin == null) {
        break missingId;
      }

      id = R.id.ll_wx_login;
      LinearLayout llWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (llWxLogin == null) {
        break missingId;
      }

      id = R.id.rl_one_click_login;
      RelativeLayout rlOneClickLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlOneClickLogin == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires rootView to be the LinearLayout at the top of the inflated tree.
      return new ActivityLoginAccountV2Binding((LinearLayout) rootView, btnLogin, cbLogin,
          etAccount, etPwd, forgotPassword, ivBack, ivPwdShow, llQqLogin, llWxLogin,
          rlOneClickLogin, tvCode, tvContent);
    }
    // For example, if btn_login, cb_login and et_account are found but et_pwd is not, the message
    // reads "Missing required view with ID: " followed by a resource name ending in id/et_pwd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
