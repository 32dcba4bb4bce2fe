/*
 * Binds the activity_auth_success layout, under a ConstraintLayout root, to ten public final
 * fields: five TextViews, two ImageViews, a TitleView and two plain Views. inflate turns the
 * layout into views and passes the root to bind. bind looks up each child by id and builds the
 * binding once every lookup succeeds; otherwise it throws with the name of the first missing id.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.TitleView;

public final class ActivityAuthSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so an EditText under this id also matches, since EditText extends
   * TextView; only TextView methods are reachable through the field without a cast.
   */
  @NonNull
  public final TextView etName;

  @NonNull
  public final TextView etNumber;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivSuccessBg;

  @NonNull
  public final TitleView titleview;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  /**
   * view1 and view2 are typed as plain View, so any widget with these ids satisfies the lookup.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private ActivityAuthSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull TextView etName,
      @NonNull TextView etNumber, @NonNull ImageView ivBg, @NonNull ImageView ivSuccessBg,
      @NonNull TitleView titleview, @NonNull TextView tv01, @NonNull TextView tv3,
      @NonNull TextView tv4, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.etName = etName;
    this.etNumber = etNumber;
    this.ivBg = ivBg;
    this.ivSuccessBg = ivSuccessBg;
    this.titleview = titleview;
    this.tv01 = tv01;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with no parent and no attaching; the caller attaches the returned root,
   * for example through setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityAuthSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToParent false and the root is added afterwards by addView, so
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityAuthSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_auth_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthSuccessBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, once a break leaves the block, it names the view that
    // failed.
    int id;
    missingId: {
      id = R.id.et_name;
      TextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_number;
      TextView etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_success_bg;
      ImageView ivSuccessBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessBg == null) {
        break missingId;
      }

      id = R.id.titleview;
      TitleView titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
        break missingId;
      }

      id = R.id.tv_01;
      TextView tv01 = ViewBindings.findChildViewById(rootView, id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new ActivityAuthSuccessBinding((ConstraintLayout) rootView, etName, etNumber, ivBg,
          ivSuccessBg, titleview, tv01, tv3, tv4, view1, view2);
    }
    // getResourceName turns the numeric id back into its resource name for the message; with ivBg
    // missing, etName and etNumber are found first and the thrown message names iv_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
