/*
 * Gives typed access to three LinearLayout children of a layout so that callers can act on them
 * without searching the tree. bind resolves the three IDs in order and either returns the binding
 * or throws with the resource name of the first one missing.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class OneLoginOtherMethedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three children and the root share the LinearLayout type, so only their IDs tell them
   * apart.
   */
  @NonNull
  public final LinearLayout llAccountLogin;

  @NonNull
  public final LinearLayout llQqLogin;

  @NonNull
  public final LinearLayout llWxLogin;

  private OneLoginOtherMethedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAccountLogin, @NonNull LinearLayout llQqLogin,
      @NonNull LinearLayout llWxLogin) {
    this.rootView = rootView;
    this.llAccountLogin = llAccountLogin;
    this.llQqLogin = llQqLogin;
    this.llWxLogin = llWxLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneLoginOtherMethedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneLoginOtherMethedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, inflate returns the new root instead of the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.one_login_other_methed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneLoginOtherMethedBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its ID left in "id".
    int id;
    // Three lookups run in turn: ll_account_login, ll_qq_login, ll_wx_login; the first one not
    // found stops the rest.
    missingId: {
      id = R.id.ll_account_login;
      LinearLayout llAccountLogin = ViewBindings.findChildViewById(rootView, id);
      if (llAccountLogin == null) {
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

      return new OneLoginOtherMethedBinding((LinearLayout) rootView, llAccountLogin, llQqLogin,
          llWxLogin);
    }
    // Resolves the int ID left by the break to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
