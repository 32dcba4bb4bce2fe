/*
 * Connects the activity_login_phone_new_v2 layout, rooted at a RelativeLayout, to typed references
 * for nine required child views. These are a button, a check box, a text field, two LinearLayout
 * containers, a nested RelativeLayout and three text views. inflate builds the tree and passes it
 * to bind. bind resolves each child by id in field order and returns a binding only when all of
 * them exist. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityLoginPhoneNewV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TouchDownButton btnLogin;

  @NonNull
  public final AppCompatCheckBox cbLogin;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llQqLogin;

  @NonNull
  public final LinearLayout llWxLogin;

  @NonNull
  public final RelativeLayout rlOneClickLogin;

  @NonNull
  public final TextView tvAccountLogin;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvQuhao;

  private ActivityLoginPhoneNewV2Binding(@NonNull RelativeLayout rootView,
      @NonNull TouchDownButton btnLogin, @NonNull AppCompatCheckBox cbLogin,
      @NonNull EditText etPhone, @NonNull LinearLayout llQqLogin,
      @NonNull LinearLayout llWxLogin, @NonNull RelativeLayout rlOneClickLogin,
      @NonNull TextView tvAccountLogin, @NonNull TextView tvContent, @NonNull TextView tvQuhao) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbLogin = cbLogin;
    this.etPhone = etPhone;
    this.llQqLogin = llQqLogin;
    this.llWxLogin = llWxLogin;
    this.rlOneClickLogin = rlOneClickLogin;
    this.tvAccountLogin = tvAccountLogin;
    this.tvContent = tvContent;
    this.tvQuhao = tvQuhao;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPhoneNewV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPhoneNewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here only supplies layout parameters, because attachToRoot is false; the
    // root is added manually below if requested.
    View root = inflater.inflate(R.layout.activity_login_phone_new_v2, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true reaches this call and throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPhoneNewV2Binding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it holds the id of the child that was
    // missing.
    int id;
    // A null result from any lookup breaks to the code after this block, so the constructor runs
    // only when all nine children were found.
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

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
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

      id = R.id.tv_account_login;
      TextView tvAccountLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLogin == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_quhao;
      TextView tvQuhao = ViewBindings.findChildViewById(rootView, id);
      if (tvQuhao == null) {
        break missingId;
      }

      // Casts the given root to RelativeLayout; a different root type throws ClassCastException
      // here after all the lookups have succeeded.
      return new ActivityLoginPhoneNewV2Binding((RelativeLayout) rootView, btnLogin, cbLogin,
          etPhone, llQqLogin, llWxLogin, rlOneClickLogin, tvAccountLogin, tvContent, tvQuhao);
    }
    // Only reached after a break; for example, with tv_content missing, id equals R.id.tv_content
    // and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
