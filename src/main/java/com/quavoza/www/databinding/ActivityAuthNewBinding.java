/*
 * Binds the activity_auth_new layout, a RelativeLayout holding twenty-three required views: four
 * EditTexts, three ImageViews, five LinearLayouts, a TitleView, five TextViews and five plain
 * Views. inflate creates the tree and calls bind, which resolves the ids one after another and
 * stops at the first one that is absent. The constructor receives the found views in the same
 * order as the fields are declared. Because every field is final and the constructor runs only
 * after all lookups succeed, code holding an instance can use each view without null checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.TitleView;

public final class ActivityAuthNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  /**
   * The three ImageView fields are declared in the order One, Three, Two, following alphabetical
   * naming rather than numeric order; the constructor and bind keep that same order.
   */
  @NonNull
  public final ImageView ivAuthOne;

  @NonNull
  public final ImageView ivAuthThree;

  @NonNull
  public final ImageView ivAuthTwo;

  @NonNull
  public final LinearLayout llBind;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final LinearLayout llUnBind;

  @NonNull
  public final TitleView titleview;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvNextOne;

  @NonNull
  public final TextView tvNextThree;

  @NonNull
  public final TextView tvNextTwo;

  @NonNull
  public final TextView tvPhone;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewAuthOne;

  @NonNull
  public final View viewAuthThree;

  @NonNull
  public final View viewAuthTwo;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineTwo;

  private ActivityAuthNewBinding(@NonNull RelativeLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etIdCard, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull ImageView ivAuthOne, @NonNull ImageView ivAuthThree, @NonNull ImageView ivAuthTwo,
      @NonNull LinearLayout llBind, @NonNull LinearLayout llOne, @NonNull LinearLayout llThree,
      @NonNull LinearLayout llTwo, @NonNull LinearLayout llUnBind, @NonNull TitleView titleview,
      @NonNull TextView tvGetCode, @NonNull TextView tvNextOne, @NonNull TextView tvNextThree,
      @NonNull TextView tvNextTwo, @NonNull TextView tvPhone, @NonNull View viewAuthOne,
      @NonNull View viewAuthThree, @NonNull View viewAuthTwo, @NonNull View viewLineOne,
      @NonNull View viewLineTwo) {
    // Parameters are positional and many share a type, so a swapped pair such as ivAuthThree and
    // ivAuthTwo would still compile. The argument list in bind must match this signature exactly.
    this.rootView = rootView;
    this.etCode = etCode;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivAuthOne = ivAuthOne;
    this.ivAuthThree = ivAuthThree;
    this.ivAuthTwo = ivAuthTwo;
    this.llBind = llBind;
    this.llOne = llOne;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.llUnBind = llUnBind;
    this.titleview = titleview;
    this.tvGetCode = tvGetCode;
    this.tvNextOne = tvNextOne;
    this.tvNextThree = tvNextThree;
    this.tvNextTwo = tvNextTwo;
    this.tvPhone = tvPhone;
    this.viewAuthOne = viewAuthOne;
    this.viewAuthThree = viewAuthThree;
    this.viewAuthTwo = viewAuthTwo;
    this.viewLineOne = viewLineOne;
    this.viewLineTwo = viewLineTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to compute layout params; the real attach is the addView
    // below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_auth_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so at any break id names exactly the view that was
    // not found.
    missingId: {
      // Lookups run in alphabetical order by id. If et_code exists but et_id_card does not, the
      // break occurs at the second step, the message names et_id_card, and the remaining
      // twenty-one lookups never run.
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_id_card;
      EditText etIdCard = ViewBindings.findChildViewById(rootView, id);
      if (etIdCard == null) {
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

      id = R.id.iv_auth_one;
      ImageView ivAuthOne = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthOne == null) {
        break missingId;
      }

      id = R.id.iv_auth_three;
      ImageView ivAuthThree = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthThree == null) {
        break missingId;
      }

      id = R.id.iv_auth_two;
      ImageView ivAuthTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthTwo == null) {
        break missingId;
      }

      id = R.id.ll_bind;
      LinearLayout llBind = ViewBindings.findChildViewById(rootView, id);
      if (llBind == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_three;
      LinearLayout llThree = ViewBindings.findChildViewById(rootView, id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      // ll_un_bind follows ll_two because of alphabetical ordering, not layout position;
      // reordering these steps only changes which missing id gets reported first.
      id = R.id.ll_un_bind;
      LinearLayout llUnBind = ViewBindings.findChildViewById(rootView, id);
      if (llUnBind == null) {
        break missingId;
      }

      id = R.id.titleview;
      TitleView titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_next_one;
      TextView tvNextOne = ViewBindings.findChildViewById(rootView, id);
      if (tvNextOne == null) {
        break missingId;
      }

      id = R.id.tv_next_three;
      TextView tvNextThree = ViewBindings.findChildViewById(rootView, id);
      if (tvNextThree == null) {
        break missingId;
      }

      id = R.id.tv_next_two;
      TextView tvNextTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvNextTwo == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The five View-typed lookups compile because findChildViewById is generic and infers its
      // return type from the variable being assigned.
      id = R.id.view_auth_one;
      View viewAuthOne = ViewBindings.findChildViewById(rootView, id);
      if (viewAuthOne == null) {
        break missingId;
      }

      id = R.id.view_auth_three;
      View viewAuthThree = ViewBindings.findChildViewById(rootView, id);
      if (viewAuthThree == null) {
        break missingId;
      }

      id = R.id.view_auth_two;
      View viewAuthTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewAuthTwo == null) {
        break missingId;
      }

      id = R.id.view_line_one;
      View viewLineOne = ViewBindings.findChildViewById(rootView, id);
      if (viewLineOne == null) {
        break missingId;
      }

      id = R.id.view_line_two;
      View viewLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTwo == null) {
        break missingId;
      }

      // Argument order mirrors the constructor, including the One, Three, Two ordering of the
      // ImageView, TextView and View groups. The cast fails with ClassCastException if the root is
      // not a RelativeLayout.
      return new ActivityAuthNewBinding((RelativeLayout) rootView, etCode, etIdCard, etName,
          etPhone, ivAuthOne, ivAuthThree, ivAuthTwo, llBind, llOne, llThree, llTwo, llUnBind,
          titleview, tvGetCode, tvNextOne, tvNextThree, tvNextTwo, tvPhone, viewAuthOne,
          viewAuthThree, viewAuthTwo, viewLineOne, viewLineTwo);
    }
    // Runs only after a break, so id is the first missing view and getResourceName yields its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
