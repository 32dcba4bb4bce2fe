/*
 * Binds the activity_bind_bankcard layout, rooted in a LinearLayout, to eleven required views:
 * five EditTexts, one LinearLayout, a TitleView and four TextViews. Both inflate overloads build
 * the view tree from the layout and pass its root to bind. bind resolves the ids in alphabetical
 * order and returns a binding only when every lookup succeeds. The first absent view ends the
 * search with a NullPointerException that carries its resource name. Fields are final and set once
 * in the private constructor, so a returned instance never holds a null view.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.TitleView;

public final class ActivityBindBankcardBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, matching the layout's root element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBankcardName;

  @NonNull
  public final EditText etBankcardNum;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSmsCode;

  /**
   * The only LinearLayout child exposed here; other containers in the layout, if any, have no id
   * and get no field.
   */
  @NonNull
  public final LinearLayout llBankcardName;

  @NonNull
  public final TitleView titleview;

  @NonNull
  public final TextView tvBankcardLeft;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvNameLeft;

  /**
   * Five parameters share the EditText type and four share TextView, so a swapped argument would
   * compile; the call in bind must keep this exact order.
   */
  private ActivityBindBankcardBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBankcardName, @NonNull EditText etBankcardNum, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull EditText etSmsCode,
      @NonNull LinearLayout llBankcardName, @NonNull TitleView titleview,
      @NonNull TextView tvBankcardLeft, @NonNull TextView tvBind, @NonNull TextView tvGetCode,
      @NonNull TextView tvNameLeft) {
    this.rootView = rootView;
    this.etBankcardName = etBankcardName;
    this.etBankcardNum = etBankcardNum;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etSmsCode = etSmsCode;
    this.llBankcardName = llBankcardName;
    this.titleview = titleview;
    this.tvBankcardLeft = tvBankcardLeft;
    this.tvBind = tvBind;
    this.tvGetCode = tvGetCode;
    this.tvNameLeft = tvNameLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindBankcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created without a parent and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindBankcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the inflater returns the layout's own root; parent only influences
    // its layout params. When attachToParent is true, parent must be non-null, since addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.activity_bind_bankcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindBankcardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Assigning id before each lookup is what lets the code after the block report the right
      // view on any break.
      id = R.id.et_bankcard_name;
      EditText etBankcardName = ViewBindings.findChildViewById(rootView, id);
      if (etBankcardName == null) {
        break missingId;
      }

      id = R.id.et_bankcard_num;
      EditText etBankcardNum = ViewBindings.findChildViewById(rootView, id);
      if (etBankcardNum == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // If the first four EditTexts are found but et_sms_code is missing, the break happens here,
      // the remaining six lookups are skipped, and the message names et_sms_code.
      id = R.id.et_sms_code;
      EditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.ll_bankcard_name;
      LinearLayout llBankcardName = ViewBindings.findChildViewById(rootView, id);
      if (llBankcardName == null) {
        break missingId;
      }

      id = R.id.titleview;
      TitleView titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
        break missingId;
      }

      // The TextView lookups run after titleview and after the EditTexts, so a layout missing both
      // an EditText and a TextView reports the EditText.
      id = R.id.tv_bankcard_left;
      TextView tvBankcardLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBankcardLeft == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_name_left;
      TextView tvNameLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLeft == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast needs a LinearLayout root, and
      // the arguments must follow the constructor's parameter order.
      return new ActivityBindBankcardBinding((LinearLayout) rootView, etBankcardName, etBankcardNum,
          etName, etPhone, etSmsCode, llBankcardName, titleview, tvBankcardLeft, tvBind, tvGetCode,
          tvNameLeft);
    }
    // getResourceName maps the failing numeric id to its package:type/entry name, so the exception
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
