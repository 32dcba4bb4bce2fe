/*
 * Binds the activity_account_safety layout, which holds three LinearLayouts, three TextViews and a
 * TitleView under a RelativeLayout root. inflate builds the tree and passes it to bind. bind
 * checks each id in a fixed order and either constructs the binding with all seven views or throws
 * a NullPointerException naming the first one missing. The fields are final, so a binding keeps
 * the views it found for its whole life.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.TitleView;

public final class ActivityAccountSafetyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llOtherBind;

  @NonNull
  public final LinearLayout llPhoneBind;

  @NonNull
  public final LinearLayout llSetPwd;

  @NonNull
  public final TitleView titleview;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvOtherBind;

  @NonNull
  public final TextView tvSetPwd;

  /**
   * Private, so bind is the only way to obtain an instance, and it calls this only after all seven
   * lookups returned non-null.
   */
  private ActivityAccountSafetyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llOtherBind, @NonNull LinearLayout llPhoneBind,
      @NonNull LinearLayout llSetPwd, @NonNull TitleView titleview, @NonNull TextView tvBindPhone,
      @NonNull TextView tvOtherBind, @NonNull TextView tvSetPwd) {
    this.rootView = rootView;
    this.llOtherBind = llOtherBind;
    this.llPhoneBind = llPhoneBind;
    this.llSetPwd = llSetPwd;
    this.titleview = titleview;
    this.tvBindPhone = tvBindPhone;
    this.tvOtherBind = tvOtherBind;
    this.tvSetPwd = tvSetPwd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSafetyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root has no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached separately, so root is always the layout's own top view,
    // which is what bind expects to cast.
    View root = inflater.inflate(R.layout.activity_account_safety, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, since parent is dereferenced without
      // a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSafetyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If ll_set_pwd and tv_bind_phone were both absent, the block breaks at ll_set_pwd, the
      // third check, and the message names that id alone.
      id = R.id.ll_other_bind;
      LinearLayout llOtherBind = ViewBindings.findChildViewById(rootView, id);
      if (llOtherBind == null) {
        break missingId;
      }

      id = R.id.ll_phone_bind;
      LinearLayout llPhoneBind = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneBind == null) {
        break missingId;
      }

      id = R.id.ll_set_pwd;
      LinearLayout llSetPwd = ViewBindings.findChildViewById(rootView, id);
      if (llSetPwd == null) {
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

      id = R.id.tv_other_bind;
      TextView tvOtherBind = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherBind == null) {
        break missingId;
      }

      id = R.id.tv_set_pwd;
      TextView tvSetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPwd == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters, since the three LinearLayouts and
      // the three TextViews are each interchangeable by type.
      return new ActivityAccountSafetyBinding((RelativeLayout) rootView, llOtherBind, llPhoneBind,
          llSetPwd, titleview, tvBindPhone, tvOtherBind, tvSetPwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
