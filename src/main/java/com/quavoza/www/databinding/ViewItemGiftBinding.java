/*
 * Binds the view_item_gift layout. Its root ConstraintLayout is exposed twice, by getRoot() and as
 * conGift, next to a Guideline, three ImageViews, a RecyclerView, two TextViews and a plain View.
 * bind resolves the eight children in a fixed order: guide_line, iv_gold, iv_right,
 * iv_tv_top_2_arrow, rv, tv_gold, tv_num, then view_0. It stops at the first one absent, so a
 * layout change that drops several ids reports only the earliest. inflate always inflates
 * detached, attaches to the parent itself if asked, and then calls bind.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class ViewItemGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView. bind fills it by casting the root rather than by an id
   * lookup, so it can never be the id named in the error.
   */
  @NonNull
  public final ConstraintLayout conGift;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTvTop2Arrow;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvNum;

  /**
   * Typed only as View, so any kind of view under id view_0 passes the lookup.
   */
  @NonNull
  public final View view0;

  private ViewItemGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conGift, @NonNull Guideline guideLine, @NonNull ImageView ivGold,
      @NonNull ImageView ivRight, @NonNull ImageView ivTvTop2Arrow, @NonNull RecyclerView rv,
      @NonNull TextView tvGold, @NonNull TextView tvNum, @NonNull View view0) {
    this.rootView = rootView;
    this.conGift = conGift;
    this.guideLine = guideLine;
    this.ivGold = ivGold;
    this.ivRight = ivRight;
    this.ivTvTop2Arrow = ivTvTop2Arrow;
    this.rv = rv;
    this.tvGold = tvGold;
    this.tvNum = tvNum;
    this.view0 = view0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView; only the inflation step accepts a
    // null parent.
    View root = inflater.inflate(R.layout.view_item_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemGiftBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Taken straight from the root rather than looked up. A root that is not a ConstraintLayout
      // throws ClassCastException here, before any id is checked.
      ConstraintLayout conGift = (ConstraintLayout) rootView;

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.iv_gold;
      ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_tv_top_2_arrow;
      ImageView ivTvTop2Arrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTvTop2Arrow == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.view_0;
      View view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      // rootView and conGift are passed the same instance, so the holder's two root references
      // always agree.
      return new ViewItemGiftBinding((ConstraintLayout) rootView, conGift, guideLine, ivGold,
          ivRight, ivTvTop2Arrow, rv, tvGold, tvNum, view0);
    }
    // For example, if tv_gold and tv_num were both gone, id still holds R.id.tv_gold when the
    // block is left, so only tv_gold is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
