/*
 * Gives typed access to the views of the activity_medal_detail layout, twenty-eight children under
 * a ConstraintLayout root. Many views come in pairs, one name plain and one with a 1 suffix, such
 * as tvDesc and tvDesc1 or rvGetGift and rvGetGift1. Each pair has its own ID, so code that fills
 * one side must address the other separately. The inflate overloads inflate the layout detached
 * and forward its root to bind. bind looks up every child in declaration order and throws on the
 * first missing one, so a successful binding has every field non-null.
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
import androidx.viewpager.widget.ViewPager;

import com.quavoza.www.R;
import com.quavoza.www.ui.activity.view.CustomizedProgressBar;
import com.quavoza.www.ui.widget.view.TitleView;

public final class ActivityMedalDetailBinding implements ViewBinding {
  /**
   * The layout root, exposed only through getRoot; bind casts the inflated root to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cprogress pairs with cprogress1, and their containers are layoutCprogress0 and
   * layoutCprogress1; the container IDs end in 0 and 1 even though the bars' IDs are cprogress and
   * cprogress_1.
   */
  @NonNull
  public final CustomizedProgressBar cprogress;

  @NonNull
  public final CustomizedProgressBar cprogress1;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ConstraintLayout layoutCprogress0;

  @NonNull
  public final ConstraintLayout layoutCprogress1;

  @NonNull
  public final ConstraintLayout layoutGift;

  @NonNull
  public final ConstraintLayout layoutGift1;

  /**
   * layoutMeadl and layoutMeadl1 are LinearLayouts, while layoutGift and layoutGift1 are
   * ConstraintLayouts; bind enforces each type.
   */
  @NonNull
  public final LinearLayout layoutMeadl;

  @NonNull
  public final LinearLayout layoutMeadl1;

  /**
   * Typed as a ViewPager despite its rv prefix, so ViewPager APIs apply, and the layout must
   * declare a ViewPager under rv_big_medal or binding fails.
   */
  @NonNull
  public final ViewPager rvBigMedal;

  /**
   * rvGetGift, rvGetGift1, rvGift and rvMedeal are separate RecyclerViews; bind only locates them
   * and configures none of them.
   */
  @NonNull
  public final RecyclerView rvGetGift;

  @NonNull
  public final RecyclerView rvGetGift1;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final RecyclerView rvMedeal;

  /**
   * A TitleView from the app's widget package, found by the ID titleview like any other child.
   */
  @NonNull
  public final TitleView titleview;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvCondition1;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvGet1;

  @NonNull
  public final TextView tvGetTime;

  @NonNull
  public final TextView tvGetTime1;

  @NonNull
  public final TextView tvPrpcess;

  @NonNull
  public final TextView tvPrpcess1;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime1;

  /**
   * tvWear has no 1 counterpart, unlike most TextViews here.
   */
  @NonNull
  public final TextView tvWear;

  /**
   * Takes the views in field order. Adjacent parameters often share a type, with four
   * RecyclerViews in a row and fourteen TextViews at the end, so swapping two arguments still
   * compiles but wires the wrong views. The call in bind must keep this exact order.
   */
  private ActivityMedalDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomizedProgressBar cprogress, @NonNull CustomizedProgressBar cprogress1,
      @NonNull ImageView ivArrow, @NonNull ConstraintLayout layoutCprogress0,
      @NonNull ConstraintLayout layoutCprogress1, @NonNull ConstraintLayout layoutGift,
      @NonNull ConstraintLayout layoutGift1, @NonNull LinearLayout layoutMeadl,
      @NonNull LinearLayout layoutMeadl1, @NonNull ViewPager rvBigMedal,
      @NonNull RecyclerView rvGetGift, @NonNull RecyclerView rvGetGift1,
      @NonNull RecyclerView rvGift, @NonNull RecyclerView rvMedeal, @NonNull TitleView titleview,
      @NonNull TextView tvCondition, @NonNull TextView tvCondition1, @NonNull TextView tvDesc,
      @NonNull TextView tvDesc1, @NonNull TextView tvGet, @NonNull TextView tvGet1,
      @NonNull TextView tvGetTime, @NonNull TextView tvGetTime1, @NonNull TextView tvPrpcess,
      @NonNull TextView tvPrpcess1, @NonNull TextView tvTime, @NonNull TextView tvTime1,
      @NonNull TextView tvWear) {
    this.rootView = rootView;
    this.cprogress = cprogress;
    this.cprogress1 = cprogress1;
    this.ivArrow = ivArrow;
    this.layoutCprogress0 = layoutCprogress0;
    this.layoutCprogress1 = layoutCprogress1;
    this.layoutGift = layoutGift;
    this.layoutGift1 = layoutGift1;
    this.layoutMeadl = layoutMeadl;
    this.layoutMeadl1 = layoutMeadl1;
    this.rvBigMedal = rvBigMedal;
    this.rvGetGift = rvGetGift;
    this.rvGetGift1 = rvGetGift1;
    this.rvGift = rvGift;
    this.rvMedeal = rvMedeal;
    this.titleview = titleview;
    this.tvCondition = tvCondition;
    this.tvCondition1 = tvCondition1;
    this.tvDesc = tvDesc;
    this.tvDesc1 = tvDesc1;
    this.tvGet = tvGet;
    this.tvGet1 = tvGet1;
    this.tvGetTime = tvGetTime;
    this.tvGetTime1 = tvGetTime1;
    this.tvPrpcess = tvPrpcess;
    this.tvPrpcess1 = tvPrpcess1;
    this.tvTime = tvTime;
    this.tvTime1 = tvTime1;
    this.tvWear = tvWear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root has no container layout params until it
    // is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment would return parent instead of the layout root, so attachment is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_medal_detail, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedalDetailBinding bind(@NonNull View rootView) {
    int id;
    // All twenty-eight lookups share id, updated before each search. If both tv_desc and tv_wear
    // are absent, the block exits at tv_desc and only that ID is reported; tv_wear is never
    // checked.
    missingId: {
      id = R.id.cprogress;
      CustomizedProgressBar cprogress = ViewBindings.findChildViewById(rootView, id);
      if (cprogress == null) {
        break missingId;
      }

      id = R.id.cprogress_1;
      CustomizedProgressBar cprogress1 = ViewBindings.findChildViewById(rootView, id);
      if (cprogress1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layout_cprogress_0;
      ConstraintLayout layoutCprogress0 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCprogress0 == null) {
        break missingId;
      }

      id = R.id.layout_cprogress_1;
      ConstraintLayout layoutCprogress1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCprogress1 == null) {
        break missingId;
      }

      id = R.id.layout_gift;
      ConstraintLayout layoutGift = ViewBindings.findChildViewById(rootView, id);
      if (layoutGift == null) {
        break missingId;
      }

      id = R.id.layout_gift_1;
      ConstraintLayout layoutGift1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGift1 == null) {
        break missingId;
      }

      id = R.id.layout_meadl;
      LinearLayout layoutMeadl = ViewBindings.findChildViewById(rootView, id);
      if (layoutMeadl == null) {
        break missingId;
      }

      id = R.id.layout_meadl_1;
      LinearLayout layoutMeadl1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMeadl1 == null) {
        break missingId;
      }

      // The view under rv_big_medal is stored as a ViewPager, so a RecyclerView with that ID would
      // fail at this assignment instead of through the missing-view path.
      id = R.id.rv_big_medal;
      ViewPager rvBigMedal = ViewBindings.findChildViewById(rootView, id);
      if (rvBigMedal == null) {
        break missingId;
      }

      id = R.id.rv_get_gift;
      RecyclerView rvGetGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGetGift == null) {
        break missingId;
      }

      id = R.id.rv_get_gift_1;
      RecyclerView rvGetGift1 = ViewBindings.findChildViewById(rootView, id);
      if (rvGetGift1 == null) {
        break missingId;
      }

      id = R.id.rv_gift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.rv_medeal;
      RecyclerView rvMedeal = ViewBindings.findChildViewById(rootView, id);
      if (rvMedeal == null) {
        break missingId;
      }

      id = R.id.titleview;
      TitleView titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_condition_1;
      TextView tvCondition1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition1 == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc_1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_get_1;
      TextView tvGet1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGet1 == null) {
        break missingId;
      }

      id = R.id.tv_get_time;
      TextView tvGetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGetTime == null) {
        break missingId;
      }

      id = R.id.tv_get_time_1;
      TextView tvGetTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGetTime1 == null) {
        break missingId;
      }

      id = R.id.tv_prpcess;
      TextView tvPrpcess = ViewBindings.findChildViewById(rootView, id);
      if (tvPrpcess == null) {
        break missingId;
      }

      id = R.id.tv_prpcess_1;
      TextView tvPrpcess1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrpcess1 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_wear;
      TextView tvWear = ViewBindings.findChildViewById(rootView, id);
      if (tvWear == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. The cast requires a
      // ConstraintLayout root and throws a ClassCastException otherwise.
      return new ActivityMedalDetailBinding((ConstraintLayout) rootView, cprogress, cprogress1,
          ivArrow, layoutCprogress0, layoutCprogress1, layoutGift, layoutGift1, layoutMeadl,
          layoutMeadl1, rvBigMedal, rvGetGift, rvGetGift1, rvGift, rvMedeal, titleview, tvCondition,
          tvCondition1, tvDesc, tvDesc1, tvGet, tvGet1, tvGetTime, tvGetTime1, tvPrpcess,
          tvPrpcess1, tvTime, tvTime1, tvWear);
    }
    // Resolves the ID from the failed step to its resource name, so the message points at the
    // exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
