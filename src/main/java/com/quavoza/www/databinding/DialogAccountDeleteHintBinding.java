/*
 * Binds the account-deletion hint dialog layout, whose LinearLayout root holds three TextViews:
 * cancel, content and to-auth. inflate builds the tree from R.layout.dialog_account_delete_hint,
 * optionally adds it to a parent, and passes it to bind. bind checks the ids in a fixed order and
 * throws a NullPointerException naming the first id it cannot find, so a returned binding has all
 * three fields set.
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

public final class DialogAccountDeleteHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvToAuth;

  private DialogAccountDeleteHintBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvContent, @NonNull TextView tvToAuth) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvToAuth = tvToAuth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountDeleteHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountDeleteHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the root handed to bind is the layout's own LinearLayout
    // and not the parent. Attaching, when requested, happens by addView just after.
    View root = inflater.inflate(R.layout.dialog_account_delete_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountDeleteHintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of the checks decides the error. If both tv_cancel and tv_content are absent,
      // the message names tv_cancel, because the block exits at the first failure.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_to_auth;
      TextView tvToAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvToAuth == null) {
        break missingId;
      }

      // A root that is not a LinearLayout raises ClassCastException here, after every child was
      // found.
      return new DialogAccountDeleteHintBinding((LinearLayout) rootView, tvCancel, tvContent,
          tvToAuth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
