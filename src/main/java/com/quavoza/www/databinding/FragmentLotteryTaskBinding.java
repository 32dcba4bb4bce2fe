/*
 * Binds the views of the fragment_lottery_task layout to typed, non-null fields, with a
 * NestedScrollView root that getRoot returns. Inflating goes through the three-argument inflate,
 * which hands the new root to bind. bind looks up seven child views by id in order and builds the
 * binding only when all of them are present; otherwise it throws NullPointerException with the
 * resource name of the first missing one.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.LuckyDrawView;
import com.quavoza.www.ui.widget.VerticalBannerView;

public final class FragmentLotteryTaskBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot; its type is fixed by the cast in bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout con0;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ImageView ivLottery;

  /**
   * The view at ldv_top must be a LuckyDrawView, or bind fails on the assignment with
   * ClassCastException rather than with the missing-view exception.
   */
  @NonNull
  public final LuckyDrawView ldvTop;

  @NonNull
  public final TextView tvLotteryPrice;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final VerticalBannerView viewBanner;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private FragmentLotteryTaskBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout con0, @NonNull ConstraintLayout con1, @NonNull ImageView ivLottery,
      @NonNull LuckyDrawView ldvTop, @NonNull TextView tvLotteryPrice, @NonNull TextView tvRecord,
      @NonNull VerticalBannerView viewBanner) {
    this.rootView = rootView;
    this.con0 = con0;
    this.con1 = con1;
    this.ivLottery = ivLottery;
    this.ldvTop = ldvTop;
    this.tvLotteryPrice = tvLotteryPrice;
    this.tvRecord = tvRecord;
    this.viewBanner = viewBanner;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLotteryTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLotteryTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to the next step, so the returned
    // view is the layout root.
    View root = inflater.inflate(R.layout.fragment_lottery_task, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLotteryTaskBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding that view's id.
    int id;
    missingId: {
      // Checked first, so con_0 is the id reported when it and any later view are both missing.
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

      id = R.id.iv_lottery;
      ImageView ivLottery = ViewBindings.findChildViewById(rootView, id);
      if (ivLottery == null) {
        break missingId;
      }

      id = R.id.ldv_top;
      LuckyDrawView ldvTop = ViewBindings.findChildViewById(rootView, id);
      if (ldvTop == null) {
        break missingId;
      }

      id = R.id.tv_lottery_price;
      TextView tvLotteryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLotteryPrice == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.view_banner;
      VerticalBannerView viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }

      // The cast assumes the root is a NestedScrollView; any other root type throws
      // ClassCastException here even after every lookup has succeeded.
      return new FragmentLotteryTaskBinding((NestedScrollView) rootView, con0, con1, ivLottery,
          ldvTop, tvLotteryPrice, tvRecord, viewBanner);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
