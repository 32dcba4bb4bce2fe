/*
 * Binds the activity_account_delete layout to thirty-one required views under a RelativeLayout
 * root. inflate produces the tree and always ends in bind, which looks each id up in a fixed
 * sequence inside a labeled block. If every lookup succeeds, the private constructor stores the
 * views in final public fields. Otherwise control leaves the block and a NullPointerException
 * names the first id not found. Callers then use the fields for the individual views and getRoot
 * for the whole layout.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.quavoza.www.ui.widget.view.CodeEditText;
import com.quavoza.www.ui.widget.view.TitleView;

public final class ActivityAccountDeleteBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; bind casts to RelativeLayout, so the
   * layout's root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbAgreement;

  /**
   * Typed as the app's CodeEditText, so bind accepts only that class or a subclass under
   * et_sms_code.
   */
  @NonNull
  public final CodeEditText etSmsCode;

  /**
   * Fields are ordered by name, which is why ivAuthThree precedes ivAuthTwo; the order says
   * nothing about position on screen.
   */
  @NonNull
  public final ImageView ivAuthOne;

  @NonNull
  public final ImageView ivAuthThree;

  @NonNull
  public final ImageView ivAuthTwo;

  @NonNull
  public final ImageView ivTwo1;

  @NonNull
  public final ImageView ivTwo2;

  @NonNull
  public final ImageView ivTwo3;

  @NonNull
  public final ImageView ivTwo4;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final TitleView titleview;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvNextOne;

  @NonNull
  public final TextView tvNextThree;

  @NonNull
  public final TextView tvNextTwo;

  @NonNull
  public final TextView tvOne1;

  @NonNull
  public final TextView tvOne2;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTwo1;

  @NonNull
  public final TextView tvTwo2;

  @NonNull
  public final TextView tvTwo3;

  @NonNull
  public final TextView tvTwo4;

  @NonNull
  public final TextView tvTwo5;

  /**
   * These five are plain View, so whatever widget class the layout uses under their ids is
   * accepted without a cast failure.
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

  /**
   * Private, so instances come only from bind, which passes arguments only after each lookup has
   * returned non-null.
   */
  private ActivityAccountDeleteBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbAgreement, @NonNull CodeEditText etSmsCode,
      @NonNull ImageView ivAuthOne, @NonNull ImageView ivAuthThree, @NonNull ImageView ivAuthTwo,
      @NonNull ImageView ivTwo1, @NonNull ImageView ivTwo2, @NonNull ImageView ivTwo3,
      @NonNull ImageView ivTwo4, @NonNull LinearLayout llOne, @NonNull LinearLayout llThree,
      @NonNull LinearLayout llTwo, @NonNull TitleView titleview, @NonNull TextView tvContent,
      @NonNull TextView tvCountDown, @NonNull TextView tvNextOne, @NonNull TextView tvNextThree,
      @NonNull TextView tvNextTwo, @NonNull TextView tvOne1, @NonNull TextView tvOne2,
      @NonNull TextView tvPhone, @NonNull TextView tvTwo1, @NonNull TextView tvTwo2,
      @NonNull TextView tvTwo3, @NonNull TextView tvTwo4, @NonNull TextView tvTwo5,
      @NonNull View viewAuthOne, @NonNull View viewAuthThree, @NonNull View viewAuthTwo,
      @NonNull View viewLineOne, @NonNull View viewLineTwo) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.etSmsCode = etSmsCode;
    this.ivAuthOne = ivAuthOne;
    this.ivAuthThree = ivAuthThree;
    this.ivAuthTwo = ivAuthTwo;
    this.ivTwo1 = ivTwo1;
    this.ivTwo2 = ivTwo2;
    this.ivTwo3 = ivTwo3;
    this.ivTwo4 = ivTwo4;
    this.llOne = llOne;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.titleview = titleview;
    this.tvContent = tvContent;
    this.tvCountDown = tvCountDown;
    this.tvNextOne = tvNextOne;
    this.tvNextThree = tvNextThree;
    this.tvNextTwo = tvNextTwo;
    this.tvOne1 = tvOne1;
    this.tvOne2 = tvOne2;
    this.tvPhone = tvPhone;
    this.tvTwo1 = tvTwo1;
    this.tvTwo2 = tvTwo2;
    this.tvTwo3 = tvTwo3;
    this.tvTwo4 = tvTwo4;
    this.tvTwo5 = tvTwo5;
    this.viewAuthOne = viewAuthOne;
    this.viewAuthThree = viewAuthThree;
    this.viewAuthTwo = viewAuthTwo;
    this.viewLineOne = viewLineOne;
    this.viewLineTwo = viewLineTwo;
  }

  /**
   * Returns the same root object that bind received, held in the final field.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent, so the root gets no parent layout
    // parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens in the next step, so root is the
    // layout's own top view rather than parent, which bind needs to cast.
    View root = inflater.inflate(R.layout.activity_account_delete, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDeleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below; reaching the
    // return inside it means all thirty-one views were found.
    missingId: {
      // Each lookup first stores its id in id, so that after a break the variable still names the
      // view that was not found.
      id = R.id.cb_agreement;
      AppCompatCheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.et_sms_code;
      // The generic lookup casts to the declared local type, so a view of another class under
      // et_sms_code throws ClassCastException here rather than the missing-view error.
      CodeEditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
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

      id = R.id.iv_two_1;
      ImageView ivTwo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo1 == null) {
        break missingId;
      }

      id = R.id.iv_two_2;
      ImageView ivTwo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo2 == null) {
        break missingId;
      }

      id = R.id.iv_two_3;
      ImageView ivTwo3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo3 == null) {
        break missingId;
      }

      id = R.id.iv_two_4;
      ImageView ivTwo4 = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo4 == null) {
        break missingId;
      }

      // Lookups run in field-name order, so when several views are missing only the first in this
      // sequence, not the first in the layout, appears in the message.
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

      id = R.id.titleview;
      TitleView titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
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

      id = R.id.tv_one_1;
      TextView tvOne1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOne1 == null) {
        break missingId;
      }

      id = R.id.tv_one_2;
      TextView tvOne2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOne2 == null) {
        break missingId;
      }

      // If tv_phone were the only absent view, the twenty checks before it pass, this one breaks
      // with id equal to R.id.tv_phone, and the message ends with a name of the form
      // package:id/tv_phone.
      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_two_1;
      TextView tvTwo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo1 == null) {
        break missingId;
      }

      id = R.id.tv_two_2;
      TextView tvTwo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo2 == null) {
        break missingId;
      }

      id = R.id.tv_two_3;
      TextView tvTwo3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo3 == null) {
        break missingId;
      }

      id = R.id.tv_two_4;
      TextView tvTwo4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo4 == null) {
        break missingId;
      }

      id = R.id.tv_two_5;
      TextView tvTwo5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo5 == null) {
        break missingId;
      }

      // The view_auth and view_line ids are declared as plain View, so these checks test only that
      // something with the id exists.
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

      // Arguments are positional and many share a type, so this order must match the constructor's
      // parameter list exactly; swapping two TextViews would compile and bind the wrong widgets.
      return new ActivityAccountDeleteBinding((RelativeLayout) rootView, cbAgreement, etSmsCode,
          ivAuthOne, ivAuthThree, ivAuthTwo, ivTwo1, ivTwo2, ivTwo3, ivTwo4, llOne, llThree, llTwo,
          titleview, tvContent, tvCountDown, tvNextOne, tvNextThree, tvNextTwo, tvOne1, tvOne2,
          tvPhone, tvTwo1, tvTwo2, tvTwo3, tvTwo4, tvTwo5, viewAuthOne, viewAuthThree, viewAuthTwo,
          viewLineOne, viewLineTwo);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, an unchecked exception, so callers of
    // bind and inflate are not forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
