/*
 * Binds the views of the activity_withdraw_new layout to typed fields so callers can reach them
 * without repeated lookups. Both inflate overloads expand the layout and pass its root to bind.
 * bind looks up twenty-five child views by id in a fixed order and calls the private constructor
 * only after every lookup has succeeded. As a result, every public field is non-null once an
 * instance exists. A missing view instead ends bind with a NullPointerException that names that
 * view's resource. The binding holds view references and nothing else.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.common.views.FixCircleImageView;
import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.TitleView;

public final class ActivityWithdrawNewBinding implements ViewBinding {
  /**
   * The inflated layout root, exposed only through getRoot. bind casts it to LinearLayout, so a
   * root of any other type fails with a ClassCastException after the child lookups have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field below, this is set exactly once by the constructor, from a lookup
   * that bind has already checked against null. Code holding a binding can therefore use it
   * without a null check of its own.
   */
  @NonNull
  public final EditText etWithdrawNum;

  @NonNull
  public final FixCircleImageView ivHead;

  @NonNull
  public final ImageView ivSelectAli;

  @NonNull
  public final ImageView ivSelectIdcard;

  @NonNull
  public final ImageView ivWithdrawCenterLeft;

  @NonNull
  public final LinearLayout llBind;

  @NonNull
  public final LinearLayout llGotoDetails;

  @NonNull
  public final LinearLayout llSelectAli;

  @NonNull
  public final LinearLayout llSelectIdcard;

  @NonNull
  public final LinearLayout llUnbind;

  /**
   * Typed as TitleView, so the view found under R.id.titleview must be that class or a subclass.
   * Otherwise the generic lookup in bind throws a ClassCastException when its result is assigned.
   */
  @NonNull
  public final TitleView titleview;

  @NonNull
  public final TextView tvBindInfoContent;

  @NonNull
  public final TextView tvBindInfoName;

  @NonNull
  public final TextView tvGotoBind;

  @NonNull
  public final TextView tvMoneyNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSureWithdraw;

  @NonNull
  public final TextView tvToAccountTime;

  @NonNull
  public final TextView tvUnBindAccount;

  @NonNull
  public final TextView tvWithdrawDescription;

  @NonNull
  public final TextView tvWithdrawHint;

  @NonNull
  public final TextView tvWithdrawRule;

  @NonNull
  public final TextView tvWithdrawToMethodBottom;

  @NonNull
  public final TextView tvWithdrawToMethodTop;

  @NonNull
  public final TextView tvWithdrawTopLeft;

  /**
   * Private, so instances come only from bind. The argument order must match the call in bind
   * exactly: many neighbouring parameters share a type, and a swap would still compile while
   * wiring the wrong view to a field.
   */
  private ActivityWithdrawNewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etWithdrawNum, @NonNull FixCircleImageView ivHead,
      @NonNull ImageView ivSelectAli, @NonNull ImageView ivSelectIdcard,
      @NonNull ImageView ivWithdrawCenterLeft, @NonNull LinearLayout llBind,
      @NonNull LinearLayout llGotoDetails, @NonNull LinearLayout llSelectAli,
      @NonNull LinearLayout llSelectIdcard, @NonNull LinearLayout llUnbind,
      @NonNull TitleView titleview, @NonNull TextView tvBindInfoContent,
      @NonNull TextView tvBindInfoName, @NonNull TextView tvGotoBind, @NonNull TextView tvMoneyNum,
      @NonNull TextView tvName, @NonNull TextView tvSureWithdraw, @NonNull TextView tvToAccountTime,
      @NonNull TextView tvUnBindAccount, @NonNull TextView tvWithdrawDescription,
      @NonNull TextView tvWithdrawHint, @NonNull TextView tvWithdrawRule,
      @NonNull TextView tvWithdrawToMethodBottom, @NonNull TextView tvWithdrawToMethodTop,
      @NonNull TextView tvWithdrawTopLeft) {
    this.rootView = rootView;
    this.etWithdrawNum = etWithdrawNum;
    this.ivHead = ivHead;
    this.ivSelectAli = ivSelectAli;
    this.ivSelectIdcard = ivSelectIdcard;
    this.ivWithdrawCenterLeft = ivWithdrawCenterLeft;
    this.llBind = llBind;
    this.llGotoDetails = llGotoDetails;
    this.llSelectAli = llSelectAli;
    this.llSelectIdcard = llSelectIdcard;
    this.llUnbind = llUnbind;
    this.titleview = titleview;
    this.tvBindInfoContent = tvBindInfoContent;
    this.tvBindInfoName = tvBindInfoName;
    this.tvGotoBind = tvGotoBind;
    this.tvMoneyNum = tvMoneyNum;
    this.tvName = tvName;
    this.tvSureWithdraw = tvSureWithdraw;
    this.tvToAccountTime = tvToAccountTime;
    this.tvUnBindAccount = tvUnBindAccount;
    this.tvWithdrawDescription = tvWithdrawDescription;
    this.tvWithdrawHint = tvWithdrawHint;
    this.tvWithdrawRule = tvWithdrawRule;
    this.tvWithdrawToMethodBottom = tvWithdrawToMethodBottom;
    this.tvWithdrawToMethodTop = tvWithdrawToMethodTop;
    this.tvWithdrawTopLeft = tvWithdrawTopLeft;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout and returns the exact view that bind
   * received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent until something adds
   * it to one.
   */
  @NonNull
  public static ActivityWithdrawNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params for the root. Any
    // attaching is done explicitly below, which keeps the layout root, not the parent, as the view
    // handed to bind.
    View root = inflater.inflate(R.layout.activity_withdraw_new, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated anywhere, not only by inflate. Each call builds a new binding object
   * that refers to the same view instances.
   */
  @NonNull
  public static ActivityWithdrawNewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still set.
    int id;
    // The labeled block keeps all lookups in one flat sequence. Its end always returns, so the
    // code after the block runs only after a break.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first is
      // reported. For example, if both et_withdraw_num and tv_name are absent, the error names
      // et_withdraw_num.
      id = R.id.et_withdraw_num;
      EditText etWithdrawNum = ViewBindings.findChildViewById(rootView, id);
      if (etWithdrawNum == null) {
        break missingId;
      }

      id = R.id.iv_head;
      FixCircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_select_ali;
      ImageView ivSelectAli = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAli == null) {
        break missingId;
      }

      id = R.id.iv_select_idcard;
      ImageView ivSelectIdcard = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectIdcard == null) {
        break missingId;
      }

      id = R.id.iv_withdraw_center_left;
      ImageView ivWithdrawCenterLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdrawCenterLeft == null) {
        break missingId;
      }

      id = R.id.ll_bind;
      LinearLayout llBind = ViewBindings.findChildViewById(rootView, id);
      if (llBind == null) {
        break missingId;
      }

      id = R.id.ll_goto_details;
      LinearLayout llGotoDetails = ViewBindings.findChildViewById(rootView, id);
      if (llGotoDetails == null) {
        break missingId;
      }

      id = R.id.ll_select_ali;
      LinearLayout llSelectAli = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAli == null) {
        break missingId;
      }

      id = R.id.ll_select_idcard;
      LinearLayout llSelectIdcard = ViewBindings.findChildViewById(rootView, id);
      if (llSelectIdcard == null) {
        break missingId;
      }

      id = R.id.ll_unbind;
      LinearLayout llUnbind = ViewBindings.findChildViewById(rootView, id);
      if (llUnbind == null) {
        break missingId;
      }

      id = R.id.titleview;
      TitleView titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
        break missingId;
      }

      id = R.id.tv_bind_info_content;
      TextView tvBindInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBindInfoContent == null) {
        break missingId;
      }

      id = R.id.tv_bind_info_name;
      TextView tvBindInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvBindInfoName == null) {
        break missingId;
      }

      id = R.id.tv_goto_bind;
      TextView tvGotoBind = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoBind == null) {
        break missingId;
      }

      id = R.id.tv_money_num;
      TextView tvMoneyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sure_withdraw;
      TextView tvSureWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvSureWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_to_account_time;
      TextView tvToAccountTime = ViewBindings.findChildViewById(rootView, id);
      if (tvToAccountTime == null) {
        break missingId;
      }

      id = R.id.tv_un_bind_account;
      TextView tvUnBindAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnBindAccount == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_description;
      TextView tvWithdrawDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawDescription == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_hint;
      TextView tvWithdrawHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawHint == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_rule;
      TextView tvWithdrawRule = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawRule == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_to_method_bottom;
      TextView tvWithdrawToMethodBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawToMethodBottom == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_to_method_top;
      TextView tvWithdrawToMethodTop = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawToMethodTop == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_top_left;
      TextView tvWithdrawTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTopLeft == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null. The root cast assumes the
      // layout's top element is a LinearLayout.
      return new ActivityWithdrawNewBinding((LinearLayout) rootView, etWithdrawNum, ivHead,
          ivSelectAli, ivSelectIdcard, ivWithdrawCenterLeft, llBind, llGotoDetails, llSelectAli,
          llSelectIdcard, llUnbind, titleview, tvBindInfoContent, tvBindInfoName, tvGotoBind,
          tvMoneyNum, tvName, tvSureWithdraw, tvToAccountTime, tvUnBindAccount, tvWithdrawDescription,
          tvWithdrawHint, tvWithdrawRule, tvWithdrawToMethodBottom, tvWithdrawToMethodTop,
          tvWithdrawTopLeft);
    }
    // id still holds the value from the failed lookup. getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException, so callers are not forced by the
    // compiler to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
