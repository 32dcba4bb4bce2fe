/*
 * Binds the views of the activity_task_center layout to typed fields, so callers reach them
 * without their own findViewById calls. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up fourteen ids in a fixed order and, if all are found, stores them in
 * the private constructor's final fields. If any id is missing, bind names the first absent one in
 * a NullPointerException. getRoot then hands back the LinearLayout that the instance wraps.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.HomePageBanner;
import com.quavoza.www.ui.widget.view.MagicIndicator;
import com.quavoza.www.ui.widget.view.TitleView;
import com.quavoza.www.ui.widget.view.ToggleButton;
import com.quavoza.www.ui.widget.view.WrapContentHeightViewPagerV2;

public final class ActivityTaskCenterBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns. bind casts the view it receives to
   * LinearLayout, so a layout whose top element is another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout con0;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView iv0;

  @NonNull
  public final ImageView ivSign0;

  @NonNull
  public final RecyclerView rvSign;

  @NonNull
  public final TextView signInDay;

  @NonNull
  public final ToggleButton switchOpen;

  @NonNull
  public final HomePageBanner taskBanner;

  @NonNull
  public final TitleView titleview;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final WrapContentHeightViewPagerV2 viewpager;

  /**
   * Private, so the only way to get an instance is bind, which has already checked that each
   * argument is non-null before calling this.
   */
  private ActivityTaskCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout con0, @NonNull ConstraintLayout con1,
      @NonNull MagicIndicator indicator, @NonNull ImageView iv0, @NonNull ImageView ivSign0,
      @NonNull RecyclerView rvSign, @NonNull TextView signInDay, @NonNull ToggleButton switchOpen,
      @NonNull HomePageBanner taskBanner, @NonNull TitleView titleview, @NonNull TextView tvDetail,
      @NonNull TextView tvGet, @NonNull TextView tvScore,
      @NonNull WrapContentHeightViewPagerV2 viewpager) {
    this.rootView = rootView;
    this.con0 = con0;
    this.con1 = con1;
    this.indicator = indicator;
    this.iv0 = iv0;
    this.ivSign0 = ivSign0;
    this.rvSign = rvSign;
    this.signInDay = signInDay;
    this.switchOpen = switchOpen;
    this.taskBanner = taskBanner;
    this.titleview = titleview;
    this.tvDetail = tvDetail;
    this.tvGet = tvGet;
    this.tvScore = tvScore;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container against which to resolve the root element's
   * layout_ attributes, so the root's layout params from the XML are not applied. Suits
   * setContentView, where the activity window supplies the params.
   */
  @NonNull
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to that
    // parent while leaving attachment to the next step. When attachToParent is true, parent must
    // be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_task_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating and attaching never skip validation, because every path ends in the same checks.
    return bind(root);
  }

  /**
   * Accepts any already-inflated view, for example one a fragment or adapter inflated itself,
   * provided it has the required ids under it and is a LinearLayout.
   */
  @NonNull
  public static ActivityTaskCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The check order decides which id is reported. If both con_0 and viewpager are absent, the
      // exception names con_0, because the first failed lookup leaves the block.
      id = R.id.con_0;
      ConstraintLayout con0 = ViewBindings.findChildViewById(rootView, id);
      if (con0 == null) {
        break missingId;
      }

      id = R.id.con_1;
      ConstraintLayout con1 = ViewBindings.findChildViewById(rootView, id);
      if (con1 == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_0;
      ImageView iv0 = ViewBindings.findChildViewById(rootView, id);
      if (iv0 == null) {
        break missingId;
      }

      id = R.id.iv_sign_0;
      ImageView ivSign0 = ViewBindings.findChildViewById(rootView, id);
      if (ivSign0 == null) {
        break missingId;
      }

      id = R.id.rv_sign;
      RecyclerView rvSign = ViewBindings.findChildViewById(rootView, id);
      if (rvSign == null) {
        break missingId;
      }

      id = R.id.sign_in_day;
      TextView signInDay = ViewBindings.findChildViewById(rootView, id);
      if (signInDay == null) {
        break missingId;
      }

      id = R.id.switch_open;
      ToggleButton switchOpen = ViewBindings.findChildViewById(rootView, id);
      if (switchOpen == null) {
        break missingId;
      }

      id = R.id.task_banner;
      HomePageBanner taskBanner = ViewBindings.findChildViewById(rootView, id);
      if (taskBanner == null) {
        break missingId;
      }

      id = R.id.titleview;
      TitleView titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.viewpager;
      WrapContentHeightViewPagerV2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views, so every @NonNull field is
      // filled.
      return new ActivityTaskCenterBinding((LinearLayout) rootView, con0, con1, indicator, iv0,
          ivSign0, rvSign, signInDay, switchOpen, taskBanner, titleview, tvDetail, tvGet, tvScore,
          viewpager);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the package:type/entry form. A missing tv_score yields a name ending in id/tv_score.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported at bind time rather than as a later null dereference somewhere in
    // the activity.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
