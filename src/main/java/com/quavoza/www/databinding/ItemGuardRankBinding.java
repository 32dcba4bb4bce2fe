/*
 * Binds the item_guard_rank layout to typed fields for an avatar, an ivCoin image and five text
 * views. Each inflate overload inflates that layout and passes the root to bind. bind looks up all
 * seven children by ID in the order avatar, iv_coin, tv_day, tv_nike_name, tv_num, tv_rank,
 * tv_str. The private constructor runs only after every lookup has succeeded, so no field of a
 * built instance is null.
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

import com.quavoza.common.views.FixCircleImageView;
import com.quavoza.www.R;

public final class ItemGuardRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 头像
   */
  @NonNull
  public final FixCircleImageView avatar;

  @NonNull
  public final ImageView ivCoin;

  /**
   * 天数
   */
  @NonNull
  public final TextView tvDay;

  /**
   * 昵称
   */
  @NonNull
  public final TextView tvNikeName;

  @NonNull
  public final TextView tvNum;

  /**
   * 排行
   */
  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvStr;

  /**
   * Only called from bind, after every argument has been checked for null; the fields are final
   * and set once here.
   */
  private ItemGuardRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull FixCircleImageView avatar, @NonNull ImageView ivCoin, @NonNull TextView tvDay,
      @NonNull TextView tvNikeName, @NonNull TextView tvNum, @NonNull TextView tvRank,
      @NonNull TextView tvStr) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivCoin = ivCoin;
    this.tvDay = tvDay;
    this.tvNikeName = tvNikeName;
    this.tvNum = tvNum;
    this.tvRank = tvRank;
    this.tvStr = tvStr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuardRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuardRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout's own root, which is what bind
    // expects; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_guard_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuardRankBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.avatar;
      // The generic lookup returns whatever type the target variable declares, so a child with
      // this ID that is not a FixCircleImageView fails with ClassCastException rather than the
      // missing-view exception.
      FixCircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_nike_name;
      TextView tvNikeName = ViewBindings.findChildViewById(rootView, id);
      if (tvNikeName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_str;
      TextView tvStr = ViewBindings.findChildViewById(rootView, id);
      if (tvStr == null) {
        break missingId;
      }

      return new ItemGuardRankBinding((ConstraintLayout) rootView, avatar, ivCoin, tvDay,
          tvNikeName, tvNum, tvRank, tvStr);
    }
    // If, say, tv_day is found but tv_nike_name is not, id equals R.id.tv_nike_name here, so the
    // message names that view and none after it are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
