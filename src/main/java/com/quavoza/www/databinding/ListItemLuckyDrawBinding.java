/*
 * Binds a list item layout whose root is a MyFrameLayout2 and exposes two RatioImageViews, two
 * TextViews and a plain View as final non-null fields. inflate builds the tree and hands it to
 * bind. bind looks the five children up by id in order and throws a NullPointerException naming
 * the first id it cannot find, so a returned binding has every field set.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.MyFrameLayout2;
import com.quavoza.www.ui.widget.view.RatioImageView;

public final class ListItemLuckyDrawBinding implements ViewBinding {
  @NonNull
  private final MyFrameLayout2 rootView;

  @NonNull
  public final RatioImageView ivBg;

  @NonNull
  public final RatioImageView ivLottery;

  @NonNull
  public final TextView tvLotteryName;

  @NonNull
  public final TextView tvPrize;

  /**
   * Declared as a plain View, so whatever widget class sits under view_shadow is accepted without
   * a cast failure.
   */
  @NonNull
  public final View viewShadow;

  private ListItemLuckyDrawBinding(@NonNull MyFrameLayout2 rootView, @NonNull RatioImageView ivBg,
      @NonNull RatioImageView ivLottery, @NonNull TextView tvLotteryName, @NonNull TextView tvPrize,
      @NonNull View viewShadow) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivLottery = ivLottery;
    this.tvLotteryName = tvLotteryName;
    this.tvPrize = tvPrize;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public MyFrameLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLuckyDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes the inflater return the item's own root, which bind needs, while
    // still sizing LayoutParams for parent when one is given. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.list_item_lucky_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLuckyDrawBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups run iv_bg, iv_lottery, tv_lottery_name, tv_prize, view_shadow. If tv_prize is
    // absent, the first three succeed and the exception names tv_prize. The root is cast to
    // MyFrameLayout2 only after all five lookups pass, so a root of another type fails there with
    // ClassCastException.
    missingId: {
      id = R.id.iv_bg;
      RatioImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_lottery;
      RatioImageView ivLottery = ViewBindings.findChildViewById(rootView, id);
      if (ivLottery == null) {
        break missingId;
      }

      id = R.id.tv_lottery_name;
      TextView tvLotteryName = ViewBindings.findChildViewById(rootView, id);
      if (tvLotteryName == null) {
        break missingId;
      }

      id = R.id.tv_prize;
      TextView tvPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      return new ListItemLuckyDrawBinding((MyFrameLayout2) rootView, ivBg, ivLottery, tvLotteryName,
          tvPrize, viewShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
