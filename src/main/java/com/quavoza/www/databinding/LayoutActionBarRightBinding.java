/*
 * Binds the layout_action_bar_right layout, whose root ConstraintLayout is also exposed as
 * activityParent. Its children are the LinearLayout consOrder, two pager indicators, a guard
 * image, two texts and two view pagers. inflate builds the tree and passes its root to bind, which
 * takes activityParent straight from the root and then looks up the eight children by id in a
 * fixed order. A binding is created only when all eight are found; otherwise bind throws naming
 * the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.PagerIndicator;

public final class LayoutActionBarRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final ConstraintLayout activityParent;

  @NonNull
  public final LinearLayout consOrder;

  @NonNull
  public final PagerIndicator gameIndicator;

  @NonNull
  public final PagerIndicator indicator;

  @NonNull
  public final ImageView ivGuard;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ViewPager vp;

  @NonNull
  public final ViewPager vpGame;

  private LayoutActionBarRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityParent, @NonNull LinearLayout consOrder,
      @NonNull PagerIndicator gameIndicator, @NonNull PagerIndicator indicator,
      @NonNull ImageView ivGuard, @NonNull TextView tv0, @NonNull TextView tvTime,
      @NonNull ViewPager vp, @NonNull ViewPager vpGame) {
    this.rootView = rootView;
    this.activityParent = activityParent;
    this.consOrder = consOrder;
    this.gameIndicator = gameIndicator;
    this.indicator = indicator;
    this.ivGuard = ivGuard;
    this.tv0 = tv0;
    this.tvTime = tvTime;
    this.vp = vp;
    this.vpGame = vpGame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActionBarRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActionBarRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_action_bar_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActionBarRightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root itself stands for activityParent, so no lookup is made. This cast fails with a
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout activityParent = (ConstraintLayout) rootView;

      id = R.id.cons_order;
      LinearLayout consOrder = ViewBindings.findChildViewById(rootView, id);
      if (consOrder == null) {
        break missingId;
      }

      id = R.id.game_indicator;
      PagerIndicator gameIndicator = ViewBindings.findChildViewById(rootView, id);
      if (gameIndicator == null) {
        break missingId;
      }

      id = R.id.indicator;
      PagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_guard;
      ImageView ivGuard = ViewBindings.findChildViewById(rootView, id);
      if (ivGuard == null) {
        break missingId;
      }

      id = R.id.tv_0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      id = R.id.vp_game;
      ViewPager vpGame = ViewBindings.findChildViewById(rootView, id);
      if (vpGame == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the root and activityParent refer to one
      // view.
      return new LayoutActionBarRightBinding((ConstraintLayout) rootView, activityParent, consOrder,
          gameIndicator, indicator, ivGuard, tv0, tvTime, vp, vpGame);
    }
    // Example: if cons_order and game_indicator are found but indicator is not, id holds
    // R.id.indicator and the message names that id. activityParent can never be the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
