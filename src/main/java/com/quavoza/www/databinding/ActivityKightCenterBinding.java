/*
 * Gives typed access to the views of the activity_kight_center layout, seven children under a
 * ConstraintLayout root. The inflate overloads inflate the layout detached and forward its root to
 * bind. bind resolves each child by ID in a fixed order and stops at the first one missing,
 * throwing with that ID's resource name. The constructor is private, so bind is the only path to
 * an instance.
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
import androidx.viewpager.widget.ViewPager;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.MagicIndicator;

public final class ActivityKightCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * A MagicIndicator; bind checks only that a view with this ID exists, and assigning it fails if
   * the layout puts another type there.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvKnight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so any view type under view_1 satisfies bind.
   */
  @NonNull
  public final View view1;

  /**
   * bind only locates this ViewPager; nothing here sets an adapter or links it to indicator.
   */
  @NonNull
  public final ViewPager viewpager;

  private ActivityKightCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull MagicIndicator indicator, @NonNull ImageView ivRight,
      @NonNull TextView tvKnight, @NonNull TextView tvTitle, @NonNull View view1,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.indicator = indicator;
    this.ivRight = ivRight;
    this.tvKnight = tvKnight;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKightCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKightCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value the layout root instead of the parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.activity_kight_center, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKightCenterBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block is the only way to reach the throw below; id then holds
    // the first ID whose lookup returned null.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_knight;
      TextView tvKnight = ViewBindings.findChildViewById(rootView, id);
      if (tvKnight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws a ClassCastException
      // instead of the missing-view exception.
      return new ActivityKightCenterBinding((ConstraintLayout) rootView, btnBack, indicator, ivRight,
          tvKnight, tvTitle, view1, viewpager);
    }
    // The resource name makes the failure message identify the view, for example the entry for
    // viewpager if that ID is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
