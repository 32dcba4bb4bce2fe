/*
 * Gives typed access to the views of the fragment_mine_knight layout: a ConstraintLayout root over
 * an AvatarView, three ImageViews, four TextViews and a plain View. The inflate overloads create
 * the tree from that resource and hand its root to bind. bind resolves the nine children by id, in
 * the order of the fields, and builds the binding only when every one is found. Otherwise it
 * throws a NullPointerException carrying the resource name of the first missing id.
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

import com.quavoza.www.R;
import com.quavoza.www.ui.activity.view.AvatarView;

public final class FragmentMineKnightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final ImageView ivBigKnight;

  @NonNull
  public final ImageView ivDiamondEx;

  @NonNull
  public final ImageView ivMyKnight;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoKnight;

  @NonNull
  public final View viewBg;

  /**
   * This constructor is reached only through bind, so every argument has already been found
   * non-null.
   */
  private FragmentMineKnightBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView avatar,
      @NonNull ImageView ivBigKnight, @NonNull ImageView ivDiamondEx, @NonNull ImageView ivMyKnight,
      @NonNull TextView tvBottom, @NonNull TextView tvDay, @NonNull TextView tvName,
      @NonNull TextView tvNoKnight, @NonNull View viewBg) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivBigKnight = ivBigKnight;
    this.ivDiamondEx = ivDiamondEx;
    this.ivMyKnight = ivMyKnight;
    this.tvBottom = tvBottom;
    this.tvDay = tvDay;
    this.tvName = tvName;
    this.tvNoKnight = tvNoKnight;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineKnightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineKnightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself rather than parent,
    // which is what bind needs; parent only supplies layout params. Attaching is then done by
    // hand, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mine_knight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineKnightBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id still set to that lookup's id. For example,
    // a layout lacking tv_day but holding the first five views leaves id at R.id.tv_day.
    missingId: {
      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_big_knight;
      ImageView ivBigKnight = ViewBindings.findChildViewById(rootView, id);
      if (ivBigKnight == null) {
        break missingId;
      }

      id = R.id.iv_diamond_ex;
      ImageView ivDiamondEx = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamondEx == null) {
        break missingId;
      }

      id = R.id.iv_my_knight;
      ImageView ivMyKnight = ViewBindings.findChildViewById(rootView, id);
      if (ivMyKnight == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_knight;
      TextView tvNoKnight = ViewBindings.findChildViewById(rootView, id);
      if (tvNoKnight == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast then fails with ClassCastException
      // unless the root is a ConstraintLayout.
      return new FragmentMineKnightBinding((ConstraintLayout) rootView, avatar, ivBigKnight,
          ivDiamondEx, ivMyKnight, tvBottom, tvDay, tvName, tvNoKnight, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull promise on every field: no binding is built while a view is
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
