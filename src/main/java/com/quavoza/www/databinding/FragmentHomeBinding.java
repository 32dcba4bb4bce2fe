/*
 * Binds the view tree of R.layout.fragment_home, a ConstraintLayout root holding three ImageViews,
 * a MagicIndicator, a SystemBarPlaceHolder and a ViewPager, all required. inflate creates the tree
 * and delegates to bind. bind finds each view by id in a fixed order, stops at the first missing
 * one and reports its resource name in a NullPointerException. The private constructor is reached
 * only after every lookup succeeds.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.MagicIndicator;
import com.quavoza.www.ui.widget.view.SystemBarPlaceHolder;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivSign;

  /**
   * Declared as ImageView, so the view with id ll_btn_rank must be an ImageView or a subclass; a
   * view of an unrelated type there fails with ClassCastException in bind.
   */
  @NonNull
  public final ImageView llBtnRank;

  @NonNull
  public final SystemBarPlaceHolder systembar;

  @NonNull
  public final ViewPager viewpager;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnSearch,
      @NonNull MagicIndicator indicator, @NonNull ImageView ivSign,
      @NonNull ImageView llBtnRank, @NonNull SystemBarPlaceHolder systembar,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.indicator = indicator;
    this.ivSign = ivSign;
    this.llBtnRank = llBtnRank;
    this.systembar = systembar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes get no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams; because attachToRoot is false, the call
    // returns the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Each lookup first stores its id, so a break leaves id naming the failed view; if iv_sign
      // is missing, btn_search and indicator are found, id equals R.id.iv_sign, and systembar and
      // viewpager are never searched.
      id = R.id.btn_search;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.ll_btn_rank;
      ImageView llBtnRank = ViewBindings.findChildViewById(rootView, id);
      if (llBtnRank == null) {
        break missingId;
      }

      id = R.id.systembar;
      SystemBarPlaceHolder systembar = ViewBindings.findChildViewById(rootView, id);
      if (systembar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view passed to bind is a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, btnSearch, indicator, ivSign,
          llBtnRank, systembar, viewpager);
    }
    // Reached only through a break; a readable name such as one ending in id/viewpager goes into
    // the message instead of the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
