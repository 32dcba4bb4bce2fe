/*
 * Binds the twelve child views of the activity_account_safe layout, under a LinearLayout root, to
 * public final fields: five FrameLayout buttons, a plain View line, a TitleView and five
 * TextViews. Callers get an instance from inflate, which inflates the layout and passes its root
 * to bind, or call bind directly on a view inflated elsewhere. bind finds each child by id in
 * field order and builds the binding only after all are found, so no field is ever null.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.TitleView;

public final class ActivityAccountSafeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnPWD;

  @NonNull
  public final FrameLayout btnPayPwd;

  @NonNull
  public final FrameLayout btnTeen;

  @NonNull
  public final FrameLayout btnTransferDiamond;

  @NonNull
  public final FrameLayout btnWx;

  /**
   * Typed as plain View, so any widget class with this id satisfies the lookup.
   */
  @NonNull
  public final View lineTransferDiamond;

  @NonNull
  public final TitleView titleview;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvWxType;

  /**
   * Private: instances come only from bind, after every lookup has succeeded.
   */
  private ActivityAccountSafeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout btnPWD,
      @NonNull FrameLayout btnPayPwd, @NonNull FrameLayout btnTeen,
      @NonNull FrameLayout btnTransferDiamond, @NonNull FrameLayout btnWx,
      @NonNull View lineTransferDiamond, @NonNull TitleView titleview, @NonNull TextView tvDesc,
      @NonNull TextView tvPwd, @NonNull TextView tvTransfer, @NonNull TextView tvWx,
      @NonNull TextView tvWxType) {
    this.rootView = rootView;
    this.btnPWD = btnPWD;
    this.btnPayPwd = btnPayPwd;
    this.btnTeen = btnTeen;
    this.btnTransferDiamond = btnTransferDiamond;
    this.btnWx = btnWx;
    this.lineTransferDiamond = lineTransferDiamond;
    this.titleview = titleview;
    this.tvDesc = tvDesc;
    this.tvPwd = tvPwd;
    this.tvTransfer = tvTransfer;
    this.tvWx = tvWx;
    this.tvWxType = tvWxType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout params on the XML root that depend on a parent are not
   * resolved here.
   */
  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is not forwarded to the inflater; the root is added to parent by hand instead,
   * so true needs a non-null parent or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSafeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it is the id of the first view not
    // found, in field order.
    int id;
    // Each check below breaks out of this block at the first missing view, skipping the
    // constructor call at its end.
    missingId: {
      id = R.id.btnPWD;
      FrameLayout btnPWD = ViewBindings.findChildViewById(rootView, id);
      if (btnPWD == null) {
        break missingId;
      }

      id = R.id.btn_pay_pwd;
      FrameLayout btnPayPwd = ViewBindings.findChildViewById(rootView, id);
      if (btnPayPwd == null) {
        break missingId;
      }

      id = R.id.btnTeen;
      FrameLayout btnTeen = ViewBindings.findChildViewById(rootView, id);
      if (btnTeen == null) {
        break missingId;
      }

      id = R.id.btn_transfer_diamond;
      FrameLayout btnTransferDiamond = ViewBindings.findChildViewById(rootView, id);
      if (btnTransferDiamond == null) {
        break missingId;
      }

      id = R.id.btnWx;
      FrameLayout btnWx = ViewBindings.findChildViewById(rootView, id);
      if (btnWx == null) {
        break missingId;
      }

      id = R.id.line_transfer_diamond;
      View lineTransferDiamond = ViewBindings.findChildViewById(rootView, id);
      if (lineTransferDiamond == null) {
        break missingId;
      }

      id = R.id.titleview;
      TitleView titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_pwd;
      TextView tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.tv_transfer;
      TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      id = R.id.tvWx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.tvWxType;
      TextView tvWxType = ViewBindings.findChildViewById(rootView, id);
      if (tvWxType == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a LinearLayout; a different root type
      // throws ClassCastException here.
      return new ActivityAccountSafeBinding((LinearLayout) rootView, btnPWD, btnPayPwd, btnTeen,
          btnTransferDiamond, btnWx, lineTransferDiamond, titleview, tvDesc, tvPwd, tvTransfer, tvWx,
          tvWxType);
    }
    // Example: if btnPWD is present but btn_pay_pwd is absent, the block stops at the second
    // lookup and the message names btn_pay_pwd; later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
