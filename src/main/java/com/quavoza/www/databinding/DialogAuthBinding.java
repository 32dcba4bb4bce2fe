/*
 * Binds the auth dialog layout: a LinearLayout root with a cancel TextView and a to-auth TextView.
 * inflate builds the tree from R.layout.dialog_auth and hands it to bind. bind finds tv_cancel and
 * then tv_to_auth, and fails with a NullPointerException naming the first id it cannot find, so no
 * binding is ever built with a null field.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class DialogAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvToAuth;

  private DialogAuthBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvToAuth) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvToAuth = tvToAuth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the view passed to bind is the layout root; a parent given here
    // only contributes layout params.
    View root = inflater.inflate(R.layout.dialog_auth, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only when tv_cancel exists, so a missing tv_to_auth is reported only when the
      // cancel view is present.
      id = R.id.tv_to_auth;
      TextView tvToAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvToAuth == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new DialogAuthBinding((LinearLayout) rootView, tvCancel, tvToAuth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
